/*
 * Binds one geofence search result row: the item's name goes into the text view, and a click on
 * the row navigates from the geofence list to the details screen for that geofence. setViewModel
 * sets bit 1 and invalidateAll resets the mask to 4, and executeBindings consumes the mask.
 * onClick reads the handler and the item at tap time, so setting the handler needs no view update.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.device.BindingUtils;
import handlers.GeofenceSearchHandler;
import androidx.navigation.NavController;
import com.google.android.material.datepicker.j0_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceSearchItem;
import com.jaldevik.jcblivelink.ui.security.GeofenceListFragment;

public final class GeofenceItemBinding extends GeofenceSearchItemBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final j0_2 mCallback6;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The divider id takes slot 2; the constructor uses slot 0 for the root and slot 1 for the
        // name text.
        sparseIntArray.put(R.id.action_list_content_divider, 2);
    }

    public GeofenceItemBinding(View view, BindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the mapped views so the layout is only traversed once.
    private GeofenceItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        View divider = (View) bindings[2];
        this.textView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Installed as the root's click listener when bit 4 is set.
        this.mCallback6 = new j0_2(1, 1, this);
        invalidateAll();
    }

    @Override // app.callback.ClickHandler
    public void onClick(View view, int sourceId) {
        GeofenceSearchHandler geofenceSearchHandler = this.mViewModel;
        GeofenceSearchItem geofenceSearchItem = this.mItem;
        if ((geofenceSearchHandler != null ? 1 : 0) != 0) {
            GeofenceListFragment geofenceListFragment = (GeofenceListFragment) geofenceSearchHandler;
            geofenceListFragment.getClass();
            u3_2.I("geofence", geofenceSearchItem);
            NavController navController = BindingUtils.findNavController(geofenceListFragment);
            String id = geofenceSearchItem.getId();
            String name = geofenceSearchItem.getName();
            u3_2.I("geofenceId", id);
            Bundle bundle = new Bundle();
            bundle.putString("geofenceId", id);
            bundle.putString("geofenceName", name);
            navController.navigate(R.id.action_geofenceListFragment_to_geofenceDetailsFragment, bundle, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String name;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GeofenceSearchItem geofenceSearchItem = this.mItem;
        // Mask 6 is 2 + 4, so bit 2 or a full invalidation rewrites the name, and a null item
        // writes null text; bit 1 from setViewModel is not in this mask.
        long itemDirty = 6 & dirtyFlags;
        if (itemDirty != 0) {
            name = geofenceSearchItem != null ? geofenceSearchItem.getName() : null;
        } else {
            name = null;
        }
        if (itemDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback6);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 hits both masks in executeBindings, so the first pass sets the name and the
            // listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean o(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override // app.databinding.GeofenceItemBaseBinding
    public void setViewModel(GeofenceSearchHandler geofenceSearchHandler) {
        this.mViewModel = geofenceSearchHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
