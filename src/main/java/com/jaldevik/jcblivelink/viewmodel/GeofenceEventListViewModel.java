/*
 * Holds the state of a geofence event list screen: the filter drawer state, the loading, refresh
 * and selection flags, the applied filters and a paged event list for one geofence. The
 * constructor reads the navigation arguments from the saved state and gives each holder its
 * starting value. It then launches a coroutine in the view model's scope that hands this view
 * model to GeofenceEventCollect.emitEvent. updateFilter and updateSortOrder each replace one part
 * of the applied filters through a read-copy-retry loop on filterState.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.injection.GeofenceEventFilterArgs;
import app.repository.GeofenceRepository;
import app.jobs.AppliedEventFilters;
import app.jobs.EventListItem;
import app.jobs.DateRangeOption;
import app.jobs.FilterDrawerState;
import app.jobs.GeofenceEventCollect;
import app.jobs.GeofenceEventFilter;
import app.jobs.GeofenceEventFlowUpdater;
import app.jobs.GeofenceEventPages;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.d1_2;
import kotlinx.coroutines.flow.p1_2;

public final class GeofenceEventListViewModel extends ViewModelBase {
   public final GeofenceRepository geofenceRepo;
   public final String tag;
   public final p1_2<FilterDrawerState> stateFlow;
   public final p1_2<FilterDrawerState> drawerState;
   public final d1_2<Boolean> eventsShared;
   public final d1_2<Unit> events;
   public final p1_2<Boolean> loadingFlow;
   public final p1_2<Boolean> refreshFlow;
   public final p1_2<Boolean> selectionFlow;
   public final p1_2<AppliedEventFilters> filterState;
   public final p1_2<Boolean> toggleFlow;
   public final p1_2<String> accountFlow;
   public final p1_2<String> selectedFlow;
   public Flow<PagingData<EventListItem>> eventList;

   public GeofenceEventListViewModel(GeofenceRepository geofenceRepo, SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
      super(dispatcher);
      u3_2.I("geofenceRepo", geofenceRepo);
      u3_2.I("savedStateHandle", savedStateHandle);
      this.geofenceRepo = geofenceRepo;
      this.tag = "GeofenceListViewModel";
      this.stateFlow = c_2.b(new FilterDrawerState(0, false));
      // drawerState is the same object as stateFlow, not a copy, so a write through either name is
      // seen through both.
      this.drawerState = this.stateFlow;
      // events is built with a replay of 1, so a late subscriber still receives the last value.
      // eventsShared gets no replay and no extra buffer, so a value emitted while nobody
      // subscribes is not kept.
      this.events = new d1_2<>(SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND));
      this.eventsShared = new d1_2<>(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
      this.loadingFlow = c_2.b(Boolean.FALSE);
      this.refreshFlow = c_2.b(Boolean.FALSE);
      this.selectionFlow = c_2.b(Boolean.FALSE);
      this.filterState = c_2.b(new AppliedEventFilters());
      this.toggleFlow = c_2.b(Boolean.FALSE);
      // accountFlow starts with the geofence name from the navigation arguments. The arguments are
      // parsed again below to get the id.
      this.accountFlow = c_2.b(GeofenceEventFilterArgs.fromSavedStateHandle(savedStateHandle).geofenceName);
      this.selectedFlow = c_2.b(null);
      GeofenceEventFilterArgs args = GeofenceEventFilterArgs.fromSavedStateHandle(savedStateHandle);
      // eventPages receives this view model, so every holder above is set before it is called.
      this.eventList = GeofenceEventPages.eventPages(this, args.geofenceId);
      d_2.a0(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> GeofenceEventCollect.emitEvent(this, (kotlin.coroutines.Continuation) continuation), 3);
   }

   /**
    * Replaces only the event filter and keeps the other fields. Each pass builds the new
    * AppliedEventFilters from the value read in that same pass, so a concurrent change is not
    * overwritten with stale fields.
    */
   public final void updateFilter(GeofenceEventFilter eventFilter) {
      u3_2.I("eventFilter", eventFilter);
      p1_2 flow;
      Object value;
      // Retry until the filters are swapped in atomically.
      do {
         flow = this.filterState;
      } while (!flow.k(value = flow.getValue(), AppliedEventFilters.copy((AppliedEventFilters)value, eventFilter, null, 2)));
   }

   /**
    * Same loop as updateFilter, but it replaces the sort order and passes null in the filter
    * position.
    */
   public final void updateSortOrder(DateRangeOption sortOrder) {
      p1_2 flow;
      Object value;
      do {
         flow = this.filterState;
      } while (!flow.k(value = flow.getValue(), AppliedEventFilters.copy((AppliedEventFilters)value, null, sortOrder, 1)));
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
