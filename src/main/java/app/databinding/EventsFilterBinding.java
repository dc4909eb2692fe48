/*
 * Binds the event-type filter screen: three rows each hold a radio button, the checked state of
 * the radios follows the filter held in the view model's filterState flow, and tapping a row asks
 * the view model to apply a new filter. The constructor creates three listener objects that
 * executeBindings attaches to the rows on a full refresh, and onClick branches on ids 1, 2 and 3,
 * the same values given to those objects. Dirty bits: 1 for a filterState change reported through
 * o, 2 for setSelection, 4 not set in this class, 8 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.security.EventsFilterTypeFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;

import component.BindingComponent;
import app.jobs.AllEventsFilter;
import app.jobs.AppliedEventFilters;
import app.jobs.DepartingFilter;
import app.jobs.EnteringFilter;
import app.jobs.GeofenceEventFilter;
import app.device.BindingUtils;
import handlers.RadioOption;
import app.callback.ClickHandler;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
public final class EventsFilterBinding extends ViewRadioGroupBinding implements ClickHandler {

    /**
     * The view ids of the three rows map to slots 7, 8 and 9 of the ten-slot array from
     * mapBindings; none of those slots are kept in fields.
     */
    @Nullable
    public static final SparseIntArray filterIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout allTimeRow;

    @NonNull
    public final ConstraintLayout customRow;
    public long mDirtyFlags;

    @NonNull
    public final com.google.android.material.datepicker.j0_2 mboundView2;

    @NonNull
    public final com.google.android.material.datepicker.j0_2 mboundView3;

    @NonNull
    public final com.google.android.material.datepicker.j0_2 mboundView5;

    @NonNull
    public final ConstraintLayout todayRow;

    static {
        filterIds.put(R.id.events_filter_all_time, 7);
        filterIds.put(R.id.events_filter_today, 8);
        filterIds.put(R.id.events_filter_custom, 9);
    }

    public EventsFilterBinding(@NonNull View view, @NonNull BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, filterIds));
    }

    private EventsFilterBinding(View view, BindingComponent bindingComponent, Object[] mapBindings) {
        // Slot 2 becomes radioOne, slot 6 radioTwo and slot 4 radioThree, while the rows
        // themselves are slots 1, 3 and 5.
        super(bindingComponent, view, (RadioButton) mapBindings[2], (RadioButton) mapBindings[6], (RadioButton) mapBindings[4]);
        this.mDirtyFlags = -1L;
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioThree.setTag(null);
        ((ScrollView) mapBindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        this.allTimeRow = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings[3];
        this.todayRow = constraintLayout2;
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings[5];
        this.customRow = constraintLayout3;
        constraintLayout3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The first arguments 2, 3 and 1 match the branches of onClick; executeBindings attaches
        // these objects to the today, custom and all-time rows respectively.
        this.mboundView2 = new com.google.android.material.datepicker.j0_2(2, 1, this);
        this.mboundView3 = new com.google.android.material.datepicker.j0_2(3, 1, this);
        this.mboundView5 = new com.google.android.material.datepicker.j0_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        // Id 1, attached to the all-time row, applies ALL_EVENTS; id 2 on the today row applies
        // ENTERING; id 3 on the custom row applies DEPARTING.
        if (i == 1) {
            RadioOption radioOption = this.selection;
            if (radioOption != null) {
                EventsFilterTypeFragment fragment = (EventsFilterTypeFragment) radioOption;
                GeofenceEventListViewModel filterTimeHost = fragment.getViewModel();
                AllEventsFilter allEventsFilter = AllEventsFilter.ALL_EVENTS;
                ((GeofenceEventListViewModel) filterTimeHost).updateFilter(allEventsFilter);
            }
        } else if (i == 2) {
            RadioOption radioOption2 = this.selection;
            if (radioOption2 != null) {
                EventsFilterTypeFragment fragment2 = (EventsFilterTypeFragment) radioOption2;
                GeofenceEventListViewModel filterTimeHost2 = fragment2.getViewModel();
                EnteringFilter enteringFilter = EnteringFilter.ENTERING;
                ((GeofenceEventListViewModel) filterTimeHost2).updateFilter(enteringFilter);
            }
        } else if (i == 3) {
            RadioOption radioOption3 = this.selection;
            if (radioOption3 != null) {
                EventsFilterTypeFragment fragment3 = (EventsFilterTypeFragment) radioOption3;
                GeofenceEventListViewModel filterTimeHost3 = fragment3.getViewModel();
                DepartingFilter departingFilter = DepartingFilter.DEPARTING;
                ((GeofenceEventListViewModel) filterTimeHost3).updateFilter(departingFilter);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GeofenceEventListViewModel viewModel = this.viewModel;
        // Mask 13 covers bits 1, 4 and 8, so a filterState change, bit 4 or a full refresh
        // re-reads the filter; the bit 2 set by setSelection alone does not touch the radios.
        long j2 = j & 13;
        boolean z = false;
        boolean z2;
        boolean z3;
        if (j2 != 0) {
            GeofenceEventFilter typeFilter = null;
            kotlinx.coroutines.flow.p1_2 filterState;
            if (viewModel != null) {
                filterState = ((GeofenceEventListViewModel) viewModel).filterState;
            } else {
                filterState = null;
            }
            // Registers filterState under id 0, the only id that o accepts; this call runs even
            // when the view model or flow is null.
            BindingUtils.observeFlow(this, 0, filterState);
            AppliedEventFilters appliedEventFilters;
            if (filterState != null) {
                appliedEventFilters = (AppliedEventFilters) filterState.getValue();
            } else {
                appliedEventFilters = null;
            }
            if (appliedEventFilters != null) {
                typeFilter = appliedEventFilters.eventFilter;
            }
            // A null filter state or a null filter leaves all three flags false, so no radio
            // receives true. Example: an EnteringFilter gives z3 true and the other two false, so
            // only radioThree receives true.
            z3 = typeFilter instanceof EnteringFilter;
            z = typeFilter instanceof AllEventsFilter;
            z2 = typeFilter instanceof DepartingFilter;
            if (j2 != 0) {
                j |= z3 ? 32L : 16L;
            }
            if ((j & 13) != 0) {
                j |= z ? 128L : 64L;
            }
            if ((j & 13) != 0) {
                j |= z2 ? 512L : 256L;
            }
        } else {
            z3 = false;
            z2 = false;
        }
        // radioOne receives the all-events flag, radioTwo the departing flag and radioThree the
        // entering flag.
        if ((13 & j) != 0) {
            com.ibm.icu.impl.l_2.Z0(this.radioOne, z);
            com.ibm.icu.impl.l_2.Z0(this.radioTwo, z2);
            com.ibm.icu.impl.l_2.Z0(this.radioThree, z3);
        }
        // Bit 8 is set only by invalidateAll, which the constructor calls, so the row listeners
        // are attached on the first binding and again after any later full refresh.
        if ((j & 8) != 0) {
            this.allTimeRow.setOnClickListener(this.mboundView5);
            this.todayRow.setOnClickListener(this.mboundView2);
            this.customRow.setOnClickListener(this.mboundView3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int i2, @Nullable Object obj) {
        // Only id 0 with change code 0 is handled: it marks bit 1 and returns true; any other
        // combination returns false and marks nothing.
        boolean z = false;
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setSelection(@Nullable RadioOption radioOption) {
        // Sets bit 2 and notifies property id 15 before rebinding; onClick reads this selection
        // each time a row is tapped.
        this.selection = radioOption;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
