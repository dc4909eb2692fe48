/*
 * Drives a time-filter screen with three exclusive options (all time, today, custom range), two
 * date containers shown only for a custom range, and start and end labels. Clicks on five views
 * reach onClick with a source number, which either passes a filter to the view model's
 * updateSortOrder or asks the handler to show a date picker. d() reads the view model's
 * filterState flow and two label flows built from it, and passes them to BindingUtils.registerFlow
 * under local ids 0, 1 and 2. o() turns a change reported for those ids into bits 0x1, 0x2 and
 * 0x4, so the next d() rewrites only the affected views.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.security.EventsFilterTimeFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import com.jaldevik.jcblivelink.ui.security.EventsFilterTimeFragment;
import app.jobs.AllTimeFilter;
import app.jobs.AppliedEventFilters;
import app.jobs.CustomDateRangeFilter;
import app.jobs.DateRangeOption;
import app.jobs.IndexedFlowCollector;
import app.jobs.TodayFilterOption;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
import java.time.LocalDateTime;
import adapters.BindingAdapters;
import app.callback.ClickHandler;

public final class EventsFilterTimeBinding extends FilterOptionsBinding implements ClickHandler {

    /**
     * Maps four layout ids to slots 11 to 14 of the 15-slot bindings array; unlike slots 0 to 10,
     * none of those views is stored or tagged below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty bits: 0x1 filter state, 0x2 start label, 0x4 end label, 0x8 handler, 0x20 everything
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView1;

    public final TextView mboundView10;

    public final ConstraintLayout mboundView3;

    public final ConstraintLayout mboundView5;

    public final TextView mboundView8;

    public final com.google.android.material.datepicker.j0_2 mCallback2;

    public final com.google.android.material.datepicker.j0_2 mCallback4;

    public final com.google.android.material.datepicker.j0_2 mCallback5;

    public final com.google.android.material.datepicker.j0_2 mCallback1;

    public final com.google.android.material.datepicker.j0_2 mCallback3;

    /**
     * Cached start label flow, reused by d() when only bit 0x2 is set, so the flow registered
     * under id 1 and the flow read stay the same object.
     */
    private kotlinx.coroutines.flow.StateFlow mStartTimeLabel;

    /**
     * Same role as mStartTimeLabel, for the end label, local id 2 and bit 0x4.
     */
    private kotlinx.coroutines.flow.StateFlow mEndTimeLabel;

    static {
        sViewsWithIds.put(R.id.events_filter_all_time, 11);
        sViewsWithIds.put(R.id.events_filter_today, 12);
        sViewsWithIds.put(R.id.events_filter_custom, 13);
        sViewsWithIds.put(R.id.custom_divider, 14);
    }

    public EventsFilterTimeBinding(View root, BindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private EventsFilterTimeBinding(View root, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (RadioButton) bindings[4]
        );
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.thirdOption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new com.google.android.material.datepicker.j0_2(2, 1, this);
        mCallback4 = new com.google.android.material.datepicker.j0_2(4, 1, this);
        mCallback5 = new com.google.android.material.datepicker.j0_2(5, 1, this);
        mCallback1 = new com.google.android.material.datepicker.j0_2(1, 1, this);
        mCallback3 = new com.google.android.material.datepicker.j0_2(3, 1, this);
        // Runs once the callbacks exist, since the 0x20 bit it sets is what makes d() pass them to
        // setOnClickListener.
        l();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Every case reads handler at click time and does nothing when it is null, so clicks made
        // before setHandler are dropped.
        switch (sourceId) {
            case 1: {
                EventsFilterTimeFragment handler = this.handler;
                if (handler != null) {
                    GeofenceEventListViewModel viewModel = ((EventsFilterTimeFragment) handler).getViewModel();
                    ((GeofenceEventListViewModel) viewModel).updateSortOrder(AllTimeFilter.ALL_TIME);
                }
                break;
            }
            case 2: {
                EventsFilterTimeFragment handler = this.handler;
                if (handler != null) {
                    GeofenceEventListViewModel viewModel = ((EventsFilterTimeFragment) handler).getViewModel();
                    ((GeofenceEventListViewModel) viewModel).updateSortOrder(TodayFilterOption.INSTANCE);
                }
                break;
            }
            case 3: {
                EventsFilterTimeFragment handler = this.handler;
                if (handler != null) {
                    GeofenceEventListViewModel viewModel = ((EventsFilterTimeFragment) handler).getViewModel();
                    // A newly chosen custom range is built from two separate now() readings, so
                    // both its start and its end sit at the moment of the click.
                    LocalDateTime start = LocalDateTime.now();
                    com.ibm.icu.impl.u3_2.H("now()", start);
                    LocalDateTime end = LocalDateTime.now();
                    com.ibm.icu.impl.u3_2.H("now()", end);
                    CustomDateRangeFilter customRange = new CustomDateRangeFilter(start, end);
                    ((GeofenceEventListViewModel) viewModel).updateSortOrder(customRange);
                }
                break;
            }
            // Cases 4 and 5 come from the two date containers and both call the same
            // showDatePicker with no argument, so which container was clicked is not passed on.
            case 4: {
                EventsFilterTimeFragment handler = this.handler;
                if (handler != null) {
                    ((EventsFilterTimeFragment) handler).showDatePicker();
                }
                break;
            }
            case 5: {
                EventsFilterTimeFragment handler = this.handler;
                if (handler != null) {
                    ((EventsFilterTimeFragment) handler).showDatePicker();
                }
                break;
            }
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so every step of this pass works with the same view model
        // instance.
        final GeofenceEventListViewModel viewModel = this.viewModel;
        boolean viewModelFilterStateTimeFilterIsAllTimeFilter;
        int viewModelFilterStateTimeFilterIsCustomDateRangeFilterViewGONEViewVISIBLE;
        String viewModelStartTimeLabelJavaLangObjectNull;
        String viewModelEndTimeLabelJavaLangObjectNull;
        boolean viewModelFilterStateTimeFilterIsTodayFilterOption;
        boolean viewModelFilterStateTimeFilterIsCustomDateRangeFilter;

        // 0x37 is the union of every bit that feeds a value below (0x1, 0x2, 0x4, 0x10, 0x20);
        // when none is set, the else branch fills placeholders that no later bit test lets reach a
        // view.
        if ((dirtyFlags & 0x37L) != 0L) {
            // Filter-state values are recomputed when bit 0x1, 0x10 or 0x20 is set.
            long filterStateDirtyFlags = dirtyFlags & 0x31L;
            if (filterStateDirtyFlags != 0L) {
                kotlinx.coroutines.flow.p1_2 viewModelFilterState;
                if (viewModel != null) {
                    // read viewModel.filterState
                    viewModelFilterState = ((GeofenceEventListViewModel) viewModel).filterState;
                }
                else {
                    viewModelFilterState = null;
                }
                // Called even when the flow is null, so id 0 always receives whatever flow was
                // read on this pass.
                BindingUtils.registerFlow(this, 0, viewModelFilterState);
                AppliedEventFilters viewModelFilterStateJavaLangObjectNull;
                if (viewModelFilterState != null) {
                    viewModelFilterStateJavaLangObjectNull = (AppliedEventFilters) viewModelFilterState.getValue();
                }
                else {
                    viewModelFilterStateJavaLangObjectNull = null;
                }
                DateRangeOption viewModelFilterStateTimeFilter;
                if (viewModelFilterStateJavaLangObjectNull != null) {
                    viewModelFilterStateTimeFilter = viewModelFilterStateJavaLangObjectNull.timeFilter;
                }
                else {
                    viewModelFilterStateTimeFilter = null;
                }

                // instanceof is false for null, so a missing view model, state or time filter
                // leaves all three options unchecked and both containers hidden.
                viewModelFilterStateTimeFilterIsCustomDateRangeFilter = viewModelFilterStateTimeFilter instanceof CustomDateRangeFilter;
                viewModelFilterStateTimeFilterIsTodayFilterOption = viewModelFilterStateTimeFilter instanceof TodayFilterOption;
                viewModelFilterStateTimeFilterIsAllTimeFilter = viewModelFilterStateTimeFilter instanceof AllTimeFilter;

                if (filterStateDirtyFlags != 0L) {
                    if (viewModelFilterStateTimeFilterIsCustomDateRangeFilter) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // For example, a CustomDateRangeFilter gives VISIBLE, while a TodayFilterOption or
                // an AllTimeFilter gives GONE.
                viewModelFilterStateTimeFilterIsCustomDateRangeFilterViewGONEViewVISIBLE = viewModelFilterStateTimeFilterIsCustomDateRangeFilter ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelFilterStateTimeFilterIsCustomDateRangeFilterViewGONEViewVISIBLE = 0;
                viewModelFilterStateTimeFilterIsTodayFilterOption = false;
                viewModelFilterStateTimeFilterIsAllTimeFilter = false;
                viewModelFilterStateTimeFilterIsCustomDateRangeFilter = false;
            }

            // A new state flow is built only on a view model change or full rebind, with "" as its
            // first value until the source emits; later label changes reuse it.
            if ((dirtyFlags & 0x32L) != 0L) {
                kotlinx.coroutines.flow.StateFlow viewModelStartTimeLabel;
                // With neither 0x10 nor 0x20 set, only the label bit led here, so the cached flow
                // is read again instead of another one being built.
                if ((dirtyFlags & 0x30L) == 0L) {
                    viewModelStartTimeLabel = mStartTimeLabel;
                }
                else if (viewModel != null) {
                    Context context = e.getContext();
                    GeofenceEventListViewModel eventListViewModel = (GeofenceEventListViewModel) viewModel;
                    com.ibm.icu.impl.u3_2.I("context", context);
                    viewModelStartTimeLabel = BindingUtils.stateIn(new IndexedFlowCollector(eventListViewModel.filterState, 16), BindingAdapters.viewModelScope(eventListViewModel), new kotlinx.coroutines.flow.h1_2(1), "");
                }
                else {
                    viewModelStartTimeLabel = null;
                }
                // Stored before registering, so the next label-only pass finds the same flow that
                // is registered under id 1.
                mStartTimeLabel = viewModelStartTimeLabel;
                // Id 1 is the one o() routes to onChangeViewModelStartTimeLabel, which sets 0x2
                // and brings d() back into this block.
                BindingUtils.registerFlow(this, 1, viewModelStartTimeLabel);
                if (viewModelStartTimeLabel != null) {
                    // getValue reads the flow's value at this moment; later emissions reach the
                    // label only after o() marks bit 0x2 and d() runs again.
                    viewModelStartTimeLabelJavaLangObjectNull = (String) viewModelStartTimeLabel.getValue();
                }
                else {
                    viewModelStartTimeLabelJavaLangObjectNull = null;
                }
            }
            else {
                viewModelStartTimeLabelJavaLangObjectNull = null;
            }

            // Mirrors the start label block, using bit 0x4, the cache mEndTimeLabel, local id 2
            // and the end label view.
            if ((dirtyFlags & 0x34L) != 0L) {
                kotlinx.coroutines.flow.StateFlow viewModelEndTimeLabel;
                if ((dirtyFlags & 0x30L) == 0L) {
                    viewModelEndTimeLabel = mEndTimeLabel;
                }
                else if (viewModel != null) {
                    Context context = e.getContext();
                    GeofenceEventListViewModel eventListViewModel = (GeofenceEventListViewModel) viewModel;
                    com.ibm.icu.impl.u3_2.I("context", context);
                    viewModelEndTimeLabel = BindingUtils.stateIn(new IndexedFlowCollector(eventListViewModel.filterState, 17), BindingAdapters.viewModelScope(eventListViewModel), new kotlinx.coroutines.flow.h1_2(1), "");
                }
                else {
                    viewModelEndTimeLabel = null;
                }
                mEndTimeLabel = viewModelEndTimeLabel;
                BindingUtils.registerFlow(this, 2, viewModelEndTimeLabel);
                if (viewModelEndTimeLabel != null) {
                    viewModelEndTimeLabelJavaLangObjectNull = (String) viewModelEndTimeLabel.getValue();
                }
                else {
                    viewModelEndTimeLabelJavaLangObjectNull = null;
                }
            }
            else {
                viewModelEndTimeLabelJavaLangObjectNull = null;
            }
        }
        else {
            viewModelFilterStateTimeFilterIsTodayFilterOption = false;
            viewModelStartTimeLabelJavaLangObjectNull = null;
            viewModelFilterStateTimeFilterIsCustomDateRangeFilter = false;
            viewModelFilterStateTimeFilterIsAllTimeFilter = false;
            viewModelFilterStateTimeFilterIsCustomDateRangeFilterViewGONEViewVISIBLE = 0;
            viewModelEndTimeLabelJavaLangObjectNull = null;
        }
        // Trace with only bit 0x1 pending and a TodayFilterOption time filter: 0x37 and 0x31 pass
        // but 0x32 and 0x34 fail, so thirdOption is checked, the other two options are unchecked,
        // both containers go GONE, and neither label is touched.
        if ((dirtyFlags & 0x31L) != 0L) {
            com.ibm.icu.impl.l_2.Z0(this.firstOption, viewModelFilterStateTimeFilterIsAllTimeFilter);
            com.ibm.icu.impl.l_2.Z0(this.secondOption, viewModelFilterStateTimeFilterIsCustomDateRangeFilter);
            // Both date containers share one visibility value, so they show and hide together.
            this.firstContainer.setVisibility(viewModelFilterStateTimeFilterIsCustomDateRangeFilterViewGONEViewVISIBLE);
            this.secondContainer.setVisibility(viewModelFilterStateTimeFilterIsCustomDateRangeFilterViewGONEViewVISIBLE);
            com.ibm.icu.impl.l_2.Z0(this.thirdOption, viewModelFilterStateTimeFilterIsTodayFilterOption);
        }
        // Listeners are set only on a full rebind; the callbacks read handler at click time, so a
        // new handler needs no rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.firstContainer.setOnClickListener(mCallback4);
            this.secondContainer.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // Guarded by the same masks as the label blocks, so a null placeholder string never
        // overwrites a label.
        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEndTimeLabelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStartTimeLabelJavaLangObjectNull);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // Any pending bit counts, including 0x8 from setHandler, which no mask in d() tests.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 lies in every mask d() tests, so any pending
                // bits it drops are still covered.
                mDirtyFlags = 0x20L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the ids d() registered: 0 for filter state, 1 for the start label,
        // 2 for the end label. Only fieldId 0 marks a bit, and the result is true only when a bit
        // was marked.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelStartTimeLabel(fieldId);
            case 2 :
                return onChangeViewModelEndTimeLabel(fieldId);
        }
        return false;
    }

    @Override
    public final void setHandler(EventsFilterTimeFragment Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 appears in no mask d() tests, so this makes j() report pending work but
            // causes no view to be rewritten.
            mDirtyFlags |= 0x8L;
        }
        c(15);
        q();
    }

    /**
     * Reached through o() for local id 1; any fieldId other than 0 leaves the flags unchanged and
     * returns false.
     */
    public final boolean onChangeViewModelStartTimeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same as onChangeViewModelStartTimeLabel, but for local id 2 and bit 0x4.
     */
    public final boolean onChangeViewModelEndTimeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
