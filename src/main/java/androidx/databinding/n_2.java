package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;

/**
 * Shrunk name of ViewDataBinding: the generated bindings extend it and call its members under
 * short names (d executeBindings, j hasPendingBindings, l invalidateAll, o onFieldChange,
 * q requestRebind, c notifyPropertyChanged, t setLifecycleOwner, u updateLiveDataRegistration,
 * f executePendingBindings). Bindings written with the long names work as well.
 */
public abstract class n_2 extends ViewDataBinding {
    /** The root view. */
    public final View e;
    /** The binding that includes this one, set by the including binding. */
    public n_2 j;

    /**
     * Takes the field count first and the component last, and reorders them into ViewDataBinding's
     * (component, root, count) order.
     */
    protected n_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
    }

    /**
     * Bindings override d, j, l and o. The defaults bind nothing, report no pending work, ignore
     * invalidation and claim no field change.
     */
    public void d() {
    }

    public boolean j() {
        return false;
    }

    public void l() {
    }

    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        d();
    }

    @Override
    public boolean hasPendingBindings() {
        return j();
    }

    @Override
    public void invalidateAll() {
        l();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Swaps the framework's (localFieldId, object, fieldId) order into o's (localFieldId,
        // fieldId, object) order.
        return o(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted here, so callers get false unless a subclass overrides this.
        return false;
    }

    public void q() {
        requestRebind();
    }

    public void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void f() {
        executePendingBindings();
    }

    public void t(o0_2 lifecycleOwner) {
        // Calls the superclass directly. Going through setLifecycleOwner would land back in the
        // override below and call t again without end.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // A null owner, or one that already is an o0_2, goes straight through. Any other owner is
        // adapted by a method reference to its getLifecycle, so the registered owner reports the
        // same lifecycle.
        if (lifecycleOwner == null || lifecycleOwner instanceof o0_2) {
            t((o0_2) lifecycleOwner);
        } else {
            t(lifecycleOwner::getLifecycle);
        }
    }

    public boolean u(int localFieldId, LiveData<?> liveData) {
        // Returns true when the registration changed, for example when a different LiveData
        // replaces the one observed in that slot.
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public static Object[] n(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Returns numBindings slots, filled with the views found under root by tag or by id
        // through viewsWithIds.
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static n_2 k(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // The cast only succeeds when the inflated layout's binding class extends n_2.
        return (n_2) inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static n_2 g(View view) {
        // Returns null when the view has no binding attached.
        return (n_2) DataBindingUtil.getBinding(view);
    }

    public static int h(TextView view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static boolean s(Boolean value) {
        // A null Boolean unboxes to false rather than throwing.
        return safeUnbox(value);
    }

    public static int r(Integer value) {
        // A null Integer unboxes to 0.
        return safeUnbox(value);
    }
}
