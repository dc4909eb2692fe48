package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;

import args.GeofenceEventListArgs;
import app.device.BindingUtils;
import app.repository.GeofenceRepository;
import flows.FlowOps;
import app.fleet.ui.AssetFlowCollector;
import lambdas.GeofenceEventsLambda;
import navargs.ArgsParser;
import shared.SharedFlows;
import app.jobs.AppliedEventFilters;
import app.jobs.DateRangeOption;
import app.jobs.FilterDrawerState;
import app.jobs.GeofenceEventCollect;
import app.jobs.GeofenceEventFilter;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import screens.FilterTimeHost;

import kotlinx.coroutines.flow.d1_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.scheduling.e_2;

/**
 * Event list for one geofence with filter drawer, applied filters and sort order held in separate
 * state flows.
 */
public final class GeofenceEventListViewModel extends ViewModelBase implements FilterTimeHost {
   public final GeofenceRepository geofenceRepo;
   public final String tag;
   public final p1_2 stateFlow;
   public final p1_2 drawerState;
   public final d1_2 eventsShared;
   public final d1_2 events;
   public final p1_2 loadingFlow;
   public final p1_2 refreshFlow;
   public final p1_2 selectionFlow;
   public final p1_2 userFlow;
   public final p1_2 toggleFlow;
   public final p1_2 accountFlow;
   public final p1_2 selectedFlow;
   public h_2 eventList;

   public GeofenceEventListViewModel(GeofenceRepository geofenceRepo, SavedStateHandle savedStateHandle, e_2 dispatcher) {
      super(dispatcher);
      u3_2.I("geofenceRepo", geofenceRepo);
      u3_2.I("savedStateHandle", savedStateHandle);
      this.geofenceRepo = geofenceRepo;
      this.tag = "GeofenceListViewModel";
      this.stateFlow = c_2.b(new FilterDrawerState(0, false));
      // Same object as stateFlow, exposed under a second name; writes through either are seen by
      // both.
      this.drawerState = this.stateFlow;
      // The two shared flows are created with different first arguments (1 and 0), so only events
      // is given a 1.
      this.events = SharedFlows.create(1, 0, null, 6);
      this.eventsShared = SharedFlows.create(0, 0, null, 7);
      this.loadingFlow = c_2.b(Boolean.FALSE);
      this.refreshFlow = c_2.b(Boolean.FALSE);
      this.selectionFlow = c_2.b(Boolean.FALSE);
      this.userFlow = c_2.b(new AppliedEventFilters());
      this.toggleFlow = c_2.b(Boolean.FALSE);
      // The saved state is parsed here and again below; both reads must see the same arguments.
      this.accountFlow = c_2.b(ArgsParser.parse(savedStateHandle).geofenceName);
      this.selectedFlow = c_2.b(null);
      GeofenceEventListArgs args = ArgsParser.parse(savedStateHandle);
      // Each emission of events switches to a new events flow for this geofence, dropping the
      // previous one.
      this.eventList = FlowOps.flatMapLatest(new AssetFlowCollector(this.events, 9, this), new GeofenceEventsLambda(null, this, args.geofenceId, 1));
      // Collection starts at construction and lasts as long as the view model's scope.
      d_2.a0(BindingUtils.scopeOf(this), null, null, new GeofenceEventCollect(this, null), 3);
   }

   /**
    * Replaces only the filter part of the applied filters and keeps the current sort order.
    */
   public final void updateFilter(GeofenceEventFilter eventFilter) {
      u3_2.I("eventFilter", eventFilter);
      p1_2 flow;
      Object value;
      // Retry until the filters are swapped in atomically.
      do {
         // If another writer changes the value between read and swap, the swap fails and the loop
         // reads the new value again, so neither update is lost.
         flow = this.userFlow;
      } while (!flow.k(value = flow.getValue(), AppliedEventFilters.copy((AppliedEventFilters)value, eventFilter, null, 2)));
   }

   /**
    * Same retry loop as updateFilter, but replaces only the sort order; a null sortOrder is not
    * rejected here.
    */
   public final void updateSortOrder(DateRangeOption sortOrder) {
      p1_2 flow;
      Object value;
      do {
         flow = this.userFlow;
      } while (!flow.k(value = flow.getValue(), AppliedEventFilters.copy((AppliedEventFilters)value, null, sortOrder, 1)));
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
