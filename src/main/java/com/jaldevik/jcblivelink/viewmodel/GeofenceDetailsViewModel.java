package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;

import app.device.BindingUtils;
import collections.EmptyItems;
import flows.FlowOps;
import app.di.base.ViewModelSuspendLambda;
import app.repository.GeofenceDetailsCollector;
import app.repository.GeofenceEventsLoader;
import app.repository.GeofenceRepository;
import app.repository.GeofenceSilenceHoursLoader;
import app.repository.MapRepository;
import sharing.SharingModes;
import app.data.source.LoadResult;
import state.LoadStatus;
import viewmodels.GeofenceDetailsData;
import app.jobs.IndexedFlowCollector;
import app.jobs.ViewModelBase;

import screens.GeofenceDetailsScreen;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.c_2;
import kotlinx.coroutines.flow.h1_2;
import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

/**
 * Screen state for one geofence, built from the "geofenceId" navigation argument; every flow is
 * started in the view model's own scope.
 */
public final class GeofenceDetailsViewModel extends ViewModelBase implements GeofenceDetailsScreen {
   public final String tag;
   public final String geofenceId;
   public final y0_2 detailsFlow;
   public final y0_2 stateFlow;
   public final y0_2 loadingFlow;
   public final y0_2 combinedState;
   public final c_2 mapFlow;

   public GeofenceDetailsViewModel(GeofenceRepository geofenceRepo, MapRepository mapRepo, SavedStateHandle savedStateHandle, e_2 dispatcher) {
      super(dispatcher);
      u3_2.I("geofenceRepo", geofenceRepo);
      u3_2.I("mapRepo", mapRepo);
      u3_2.I("savedStateHandle", savedStateHandle);
      this.tag = "GeofenceDetailsViewModel";
      // A missing key and a key holding null are rejected separately, so both fail at construction
      // rather than later inside a flow.
      if (!savedStateHandle.contains("geofenceId")) {
         throw new IllegalArgumentException("Required argument \"geofenceId\" is missing and does not have an android:defaultValue");
      } else {
         String id = (String)savedStateHandle.get("geofenceId");
         if (id == null) {
            throw new IllegalArgumentException("Argument \"geofenceId\" is marked as non-null but was passed a null value");
         } else {
            if (savedStateHandle.contains("geofenceName")) {
               // Optional argument: read but not used.
               String geofenceName = (String)savedStateHandle.get("geofenceName");
            }

            this.mapFlow = ((MapRepository)mapRepo).hybridStyleFlow();
            this.geofenceId = id;
            GeofenceRepository repository = (GeofenceRepository)geofenceRepo;
            l_2 detailsSource = new l_2(new GeofenceDetailsCollector(repository, this.geofenceId, null));
            l_2 eventsSource = new l_2(new GeofenceEventsLoader(repository, this.geofenceId, 5, null));
            CoroutineScope scope = BindingUtils.scopeOf(this);
            h1_2 standard = SharingModes.STANDARD;
            EmptyItems empty = EmptyItems.INSTANCE;
            // Although named detailsFlow, this is fed by the events source, which is passed a 5;
            // it starts as LOADING with empty items until the first emission.
            this.detailsFlow = FlowOps.stateIn(eventsSource, scope, standard, new LoadResult(LoadStatus.LOADING, empty, null));
            // Derived from detailsFlow, so it stays FALSE until detailsFlow has produced
            // something.
            this.loadingFlow = FlowOps.stateIn(new IndexedFlowCollector(this.detailsFlow, 13), BindingUtils.scopeOf(this), standard, Boolean.FALSE);
            l_2 silenceHoursSource = new l_2(new GeofenceSilenceHoursLoader(repository, this.geofenceId, null));
            IndexedFlowCollector stateSource = new IndexedFlowCollector(detailsSource, 14);
            CoroutineScope stateScope = BindingUtils.scopeOf(this);
            h1_2 alternate = SharingModes.ALTERNATE;
            // Uses the ALTERNATE sharing mode, unlike detailsFlow, and starts in LOADING.
            this.stateFlow = FlowOps.stateIn(stateSource, stateScope, alternate, GeofenceDetailsState.LOADING);
            ViewModelSuspendLambda combiner = new ViewModelSuspendLambda(this, null, 4);
            // Emits only after both details and silence hours have produced a value; until then it
            // holds an empty GeofenceDetailsData.
            this.combinedState = FlowOps.stateIn(new v0_2(detailsSource, silenceHoursSource, combiner), BindingUtils.scopeOf(this), alternate, new GeofenceDetailsData());
         }
      }
   }

   @Override
   public final String getTag() {
      return this.tag;
   }

   /**
    * Values stateFlow can take; it starts in LOADING.
    */
   public enum GeofenceDetailsState {
      SUCCESS,
      ERROR,
      LOADING
   }
}
