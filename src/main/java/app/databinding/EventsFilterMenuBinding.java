/*
 * Binds a geofence event filter menu: titleView shows the current value of an all-events state
 * flow, subtitleView the value of a today state flow, and two rows stand for the asset and status
 * filters. o(), setItemViewModel() and l() record changes as bits in mDirtyFlags. d() takes and
 * clears those bits under the lock, builds or reuses the two flows, and writes only the views
 * whose bits are set. onClick, for ids 1 (asset) and 2 (status), replaces the FilterDrawerState
 * held in the fragment view model's stateFlow.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
import app.device.BindingUtils;
import handlers.ItemViewModel;
import app.jobs.ContextFlow;
import app.jobs.FilterDrawerState;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.security.EventsFilterMenuFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.StateFlow;

public final class EventsFilterMenuBinding extends TextPairBinding implements ClickHandler {
    public final ConstraintLayout assetFilterLayout;
    /**
     * Built in the constructor with 1, the id onClick treats as the asset row.
     */
    public final com.google.android.material.datepicker.j0_2 assetClickListener;
    public final ConstraintLayout statusFilterLayout;
    public final com.google.android.material.datepicker.j0_2 statusClickListener;
    /**
     * Pairs the two filter view ids with slots 5 and 6 of the seven-slot bindings array that the
     * private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 is an all-events flow emission, 2 a today flow emission, 4 a replaced
     * item view model and 16 a full rebind. d() also tests 8 together with 16. Reads and writes
     * happen inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Kept between d() runs, so a rebind caused only by an emission reads the existing flow
     * instead of building a new one.
     */
    private StateFlow cachedAllEventsFlow;
    private StateFlow cachedTodayFlow;

    static {
        sViewsWithIds.put(R.id.events_filter_menu_asset, 5);
        sViewsWithIds.put(R.id.events_filter_menu_status, 6);
    }

    public EventsFilterMenuBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.n_2.n(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private EventsFilterMenuBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[4]);
        // Every bit starts set; the l() call at the end of the constructor replaces them with 16.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root scroll view, 1 and 3 are the asset and status rows, and 2 and 4 are
        // the title and subtitle text given to the superclass.
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.assetFilterLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[3];
        this.statusFilterLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.assetClickListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        this.statusClickListener = new com.google.android.material.datepicker.j0_2(2, 1, this);
        // The full-rebind bit makes the first d() run fill both texts and attach the row
        // listeners.
        l();
    }

    /**
     * With no item view model a click does nothing. Otherwise the item view model is cast to
     * EventsFilterMenuFragment without a check, so it must be one. Ids other than 1 and 2 are
     * ignored.
     */
    @Override
    public final void onClick(View view, int i) {
        if (i != 1) {
            if (i == 2) {
                ItemViewModel itemViewModel = this.itemViewModel;
                boolean z = itemViewModel != null;
                if (z) {
                    EventsFilterMenuFragment eventsFilterMenuFragment = (EventsFilterMenuFragment) itemViewModel;
                    eventsFilterMenuFragment.getClass();
                    com.ibm.icu.impl.u3_2.I("view", view);
                    GeofenceEventListViewModel geofenceEventListViewModel = (GeofenceEventListViewModel) eventsFilterMenuFragment.getViewModel();
                    p1_2 stateFlow;
                    Object value;
                    // retry until the state is swapped without a concurrent change
                    do {
                        // Status row: the new state is FilterDrawerState.copy of the value just
                        // read, with 2 where the asset branch passes 1.
                        stateFlow = geofenceEventListViewModel.stateFlow;
                        value = stateFlow.getValue();
                    } while (!stateFlow.k(value, FilterDrawerState.copy((FilterDrawerState) value, 2, false, 2)));
                    return;
                }
                return;
            }
            return;
        }
        // Asset row: same update as the status branch, with 1 as the copy's second argument.
        ItemViewModel itemViewModel2 = this.itemViewModel;
        boolean z3 = itemViewModel2 != null;
        if (z3) {
            EventsFilterMenuFragment eventsFilterMenuFragment2 = (EventsFilterMenuFragment) itemViewModel2;
            eventsFilterMenuFragment2.getClass();
            com.ibm.icu.impl.u3_2.I("view", view);
            GeofenceEventListViewModel geofenceEventListViewModel2 = (GeofenceEventListViewModel) eventsFilterMenuFragment2.getViewModel();
            p1_2 stateFlow2;
            Object value2;
            // retry until the state is swapped without a concurrent change
            do {
                stateFlow2 = geofenceEventListViewModel2.stateFlow;
                value2 = stateFlow2.getValue();
            } while (!stateFlow2.k(value2, FilterDrawerState.copy((FilterDrawerState) value2, 1, false, 2)));
        }
    }

    /**
     * The bits are cleared while still under the lock, so a change arriving later in this run sets
     * fresh bits for the next run instead of being lost.
     */
    @Override
    public final void d() {
        long j;
        StateFlow todayFlow;
        String str;
        StateFlow allEventsFlow;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GeofenceEventListViewModel filterTimeHost = this.listViewModel;
        // Mask 27 is 1|2|8|16, so a run with only bit 4 pending touches no flow. Mask 25 (1|8|16)
        // drives the title and 26 (2|8|16) the subtitle. For example, j = 1 passes 25 but not 24,
        // so the cached all-events flow is reused and only the title is rewritten.
        if ((27 & j) != 0) {
            if ((j & 25) != 0) {
                // A label change reuses the flow; only a view model change or full rebind builds one.
                if ((j & 24) == 0) {
                    allEventsFlow = this.cachedAllEventsFlow;
                } else if (filterTimeHost != null) {
                    Context context = e.getContext();
                    GeofenceEventListViewModel geofenceEventListViewModel = (GeofenceEventListViewModel) filterTimeHost;
                    com.ibm.icu.impl.u3_2.I("context", context);
                    String string = context.getString(R.string.geofence_filter_all_events);
                    com.ibm.icu.impl.u3_2.H("context.getString(R.stri…ofence_filter_all_events)", string);
                    // Built from the view model's filterState, the current context and the view
                    // model's scope, with the localized all-events label passed along.
                    allEventsFlow = BindingUtils.toStateFlow(new ContextFlow(geofenceEventListViewModel.filterState, context, 0), BindingAdapters.scopeOf(geofenceEventListViewModel), new kotlinx.coroutines.flow.h1_2(1), string);
                } else {
                    allEventsFlow = null;
                }
                this.cachedAllEventsFlow = allEventsFlow;
                // Id 0 is the local id that o() turns into bit 1. Registration happens even when
                // the flow is null.
                BindingUtils.registerFlow(this, 0, allEventsFlow);
                if (allEventsFlow != null) {
                    str2 = (String) allEventsFlow.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 26) != 0) {
                if ((j & 24) == 0) {
                    todayFlow = this.cachedTodayFlow;
                } else if (filterTimeHost != null) {
                    Context context2 = e.getContext();
                    GeofenceEventListViewModel geofenceEventListViewModel2 = (GeofenceEventListViewModel) filterTimeHost;
                    com.ibm.icu.impl.u3_2.I("context", context2);
                    String string2 = context2.getString(R.string.geofence_filter_today);
                    com.ibm.icu.impl.u3_2.H("context.getString(R.string.geofence_filter_today)", string2);
                    // Same construction as the all-events flow, using the today label and 2
                    // instead of 0 as ContextFlow's third argument.
                    todayFlow = BindingUtils.toStateFlow(new ContextFlow(geofenceEventListViewModel2.filterState, context2, 2), BindingAdapters.scopeOf(geofenceEventListViewModel2), new kotlinx.coroutines.flow.h1_2(1), string2);
                } else {
                    todayFlow = null;
                }
                this.cachedTodayFlow = todayFlow;
                // Id 1 is the local id that o() hands to onChangeViewModelStatus, which sets bit
                // 2.
                BindingUtils.registerFlow(this, 1, todayFlow);
                if (todayFlow != null) {
                    str = (String) todayFlow.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
        }
        if ((j & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((j & 16) != 0) {
            this.assetFilterLayout.setOnClickListener(this.assetClickListener);
            this.statusFilterLayout.setOnClickListener(this.statusClickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i1, Object obj) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            n1_2 todayFlow = (n1_2) obj;
            return onChangeViewModelStatus(i1);
        }
        n1_2 allEventsFlow = (n1_2) obj;
        if (i1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    public final boolean onChangeViewModelStatus(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItemViewModel(ItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        c(15);
        q();
    }
}
