/*
 * A coroutine body that takes a Boolean and calls d() on the fragment's drawer layout when it is
 * true, or r() when it is false. create stores the flag in a new instance bound to the same
 * fragment, and invoke runs that instance at once.
 */
package app.geofence;

import app.coroutines.ContinuationHandle;
import app.coroutines.SuspendBlock;
import app.databinding.ViewDrawerLayoutBinding;
import app.functions.BinaryFunction;
import app.lang.UnitValue;
import app.util.Results;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;

public final class GeofenceEventVisibilityCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * Copied from the argument to create; false unless create set it.
     */
    public boolean drawerVisibility;
    public final GeofenceEventListFragment fragment;

    public GeofenceEventVisibilityCoroutine(GeofenceEventListFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        GeofenceEventVisibilityCoroutine coroutine = new GeofenceEventVisibilityCoroutine(this.fragment, completion);
        // Unboxes the argument, so a null obj throws NullPointerException here.
        boolean bool = (Boolean) obj;
        coroutine.drawerVisibility = bool;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes here and re-boxes when calling create, which unboxes it again into the field.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((GeofenceEventVisibilityCoroutine) create(booleanValue, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        boolean drawerVisibility = this.drawerVisibility;
        GeofenceEventListFragment fragment = this.fragment;
        // Both branches read fragment.binding again and pass it to u3_2.F before using its
        // drawerLayout.
        if (drawerVisibility) {
            ViewDrawerLayoutBinding binding = fragment.binding;
            u3_2.F(binding);
            binding.drawerLayout.d();
        } else {
            ViewDrawerLayoutBinding binding = fragment.binding;
            u3_2.F(binding);
            binding.drawerLayout.r();
        }
        return UnitValue.INSTANCE;
    }
}
