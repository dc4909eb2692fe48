/*
 * Binds the geofence event list screen: four Boolean flows on GeofenceEventListViewModel drive the
 * visibility of a group and three progress bars, and the view model is passed on to an included
 * filter layout. Each flow is registered with observeFlow under ids 1 to 4; o routes a change for
 * that id to a handler that sets one dirty bit, and executeBindings re-reads only the flows whose
 * bits are set. Invalidation, pending checks and the lifecycle owner are also passed down to the
 * included filter binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;

import component.BindingComponent;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
public final class GeofenceEventsListBinding extends ViewDrawerLayoutBinding {

    /**
     * Slot 5, the ConstraintLayout, includes the geofence_events_list_filter layout, whose binding
     * lands in slot 6 of the eleven-slot array.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;

    /**
     * The RecyclerView and the empty-state icon, title and content take slots 7 to 10; only the
     * recycler in slot 7 is passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bits: 1 from o with id 0, 2 loadingFlow, 4 toggleFlow, 8 selectionFlow, 16 refreshFlow, 64
     * not set in this class, 128 invalidateAll.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(5, new String[] {"geofence_events_list_filter"}, new int[] {6}, new int[] {R.layout.geofence_events_list_filter});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.geofence_recycler_list, 7);
        sparseIntArray.put(R.id.geofence_event_empty_icon, 8);
        sparseIntArray.put(R.id.geofence_event_empty_title, 9);
        sparseIntArray.put(R.id.geofence_event_empty_content, 10);
    }

    public GeofenceEventsListBinding(@NonNull View view, @NonNull BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, viewIds));
    }

    private GeofenceEventsListBinding(View view, BindingComponent bindingComponent, Object[] mapBindings) {
        // Slot 0 is the drawer root and slot 1 the group; slots 3, 4 and 2 become progressOne,
        // progressTwo and progressThree.
        super(bindingComponent, view, (Group) mapBindings[1], (GeofenceFilterBindingBase) mapBindings[6],
                (DrawerLayout) mapBindings[0], (ProgressBar) mapBindings[3], (ProgressBar) mapBindings[4],
                (ProgressBar) mapBindings[2], (RecyclerView) mapBindings[7], (ConstraintLayout) mapBindings[5]);
        this.mDirtyFlags = -1L;
        this.group.setTag(null);
        androidx.databinding.n_2 filterBinding = this.includedFilter;
        if (filterBinding != null) {
            filterBinding.j = this;
        }
        this.drawerLayout.setTag(null);
        this.progressOne.setTag(null);
        this.progressTwo.setTag(null);
        this.progressThree.setTag(null);
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Each of the four change handlers accepts only change code 0, sets its own bit (2, 4, 8 or
     * 16) and returns true; any other code returns false and leaves the flags alone.
     */
    public final boolean onChangeViewModelProgressVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeViewModelFilterGroupVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeViewModelTertiaryProgressVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeViewModelSecondaryProgressVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GeofenceEventListViewModel viewModel = this.viewModel;
        int i;
        int i2;
        int i3;
        int i5;
        // Mask 222 is bits 2, 4, 8, 16, 64 and 128; bit 1 alone skips every flow read, and only
        // the call on the included binding at the end still runs.
        if ((j & 222) != 0) {
            // Each flow is re-read when its own bit, bit 64 or the full-refresh bit 128 is set:
            // mask 194 for loading, 196 for toggle, 200 for selection and 208 for refresh.
            long j2 = j & 194;
            int i6 = 1;
            Boolean bool = null;
            if (j2 != 0) {
                kotlinx.coroutines.flow.p1_2 progressVisible;
                if (viewModel != null) {
                    progressVisible = ((GeofenceEventListViewModel) viewModel).loadingFlow;
                } else {
                    progressVisible = null;
                }
                BindingUtils.observeFlow(this, 1, progressVisible);
                int i7;
                // safeUnbox turns a null flow or null value into false. Example: loadingFlow
                // holding true gives i7 = 1 and i = 0 (View.VISIBLE), while false or null gives i
                // = 8 (View.GONE) for progressOne.
                if (ViewDataBinding.safeUnbox(progressVisible != null ? (Boolean) progressVisible.getValue() : null)) {
                    i7 = 1;
                } else {
                    i7 = 0;
                }
                if (j2 != 0) {
                    j |= i7 != 0 ? 8192L : 4096L;
                }
                i = i7 == 0 ? 8 : 0;
            } else {
                i = 0;
            }
            long j3 = j & 196;
            if (j3 != 0) {
                kotlinx.coroutines.flow.p1_2 filterGroupVisible;
                if (viewModel != null) {
                    filterGroupVisible = ((GeofenceEventListViewModel) viewModel).toggleFlow;
                } else {
                    filterGroupVisible = null;
                }
                BindingUtils.observeFlow(this, 2, filterGroupVisible);
                // The same rule applies to toggleFlow, which drives the group's visibility.
                boolean safeUnbox = ViewDataBinding.safeUnbox(filterGroupVisible != null ? (Boolean) filterGroupVisible.getValue() : null);
                if (j3 != 0) {
                    j |= safeUnbox ? 512L : 256L;
                }
                i2 = !safeUnbox ? 8 : 0;
            } else {
                i2 = 0;
            }
            long j4 = j & 200;
            if (j4 != 0) {
                kotlinx.coroutines.flow.p1_2 tertiaryProgressVisible;
                if (viewModel != null) {
                    tertiaryProgressVisible = ((GeofenceEventListViewModel) viewModel).selectionFlow;
                } else {
                    tertiaryProgressVisible = null;
                }
                BindingUtils.observeFlow(this, 3, tertiaryProgressVisible);
                int i7;
                // selectionFlow follows the same rule and drives progressThree.
                if (ViewDataBinding.safeUnbox(tertiaryProgressVisible != null ? (Boolean) tertiaryProgressVisible.getValue() : null)) {
                    i7 = 1;
                } else {
                    i7 = 0;
                }
                if (j4 != 0) {
                    j |= i7 != 0 ? 32768L : 16384L;
                }
                i3 = i7 == 0 ? 8 : 0;
            } else {
                i3 = 0;
            }
            long j5 = j & 208;
            if (j5 != 0) {
                kotlinx.coroutines.flow.p1_2 secondaryProgressVisible;
                if (viewModel != null) {
                    secondaryProgressVisible = ((GeofenceEventListViewModel) viewModel).refreshFlow;
                } else {
                    secondaryProgressVisible = null;
                }
                BindingUtils.observeFlow(this, 4, secondaryProgressVisible);
                // i6 starts at 1 and drops to 0 when refreshFlow is false; bool is null, so a
                // missing flow also counts as false, and the result drives progressTwo.
                if (!ViewDataBinding.safeUnbox(secondaryProgressVisible != null ? (Boolean) secondaryProgressVisible.getValue() : bool)) {
                    i6 = 0;
                }
                if (j5 != 0) {
                    j |= i6 != 0 ? 2048L : 1024L;
                }
                i5 = i6 == 0 ? 8 : 0;
            } else {
                i5 = 0;
            }
        } else {
            // With none of the mask 222 bits set, none of the view updates below run, so these
            // zeros are not applied.
            i = 0;
            i5 = 0;
            i3 = 0;
            i2 = 0;
        }
        if ((196 & j) != 0) {
            this.group.setVisibility(i2);
        }
        // Only bits 64 and 128 pass the view model to the included filter binding, so a flow
        // change alone does not reassign it.
        if ((192 & j) != 0) {
            this.includedFilter.setViewModel(viewModel);
        }
        if ((194 & j) != 0) {
            this.progressOne.setVisibility(i);
        }
        if ((208 & j) != 0) {
            this.progressTwo.setVisibility(i5);
        }
        if ((j & 200) != 0) {
            this.progressThree.setVisibility(i3);
        }
        // Runs on every pass, whatever bits were set.
        this.includedFilter.f();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Resets to only bit 128 and cascades the full refresh to the included filter binding
        // before scheduling this one.
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.includedFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean o(int i, int i2, @Nullable Object obj) {
        boolean z = false;
        if (i == 0) {
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    z = true;
                }
            }
            return z;
        }
        if (i == 1) {
            return onChangeViewModelProgressVisible(i2);
        }
        if (i == 2) {
            return onChangeViewModelFilterGroupVisible(i2);
        }
        if (i == 3) {
            return onChangeViewModelTertiaryProgressVisible(i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeViewModelSecondaryProgressVisible(i2);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included binding so both bindings use one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFilter.setLifecycleOwner(lifecycleOwner);
    }
}
