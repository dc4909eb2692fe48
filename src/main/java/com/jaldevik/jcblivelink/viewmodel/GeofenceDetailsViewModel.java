/*
 * Builds the read-only streams that a geofence details screen observes, all started in the view
 * model's scope once the constructor has checked its navigation arguments. The geofence id from
 * the saved state feeds three repository-backed sources: details, events (the loader is given the
 * value 5) and silence hours. The events source becomes detailsFlow, which starts as a LOADING
 * result with an empty list, and loadingFlow is derived from detailsFlow. The details source alone
 * feeds stateFlow, and details plus silence hours are combined into combinedState. The map
 * repository's hybrid style flow is exposed as it is, as mapFlow.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;

import androidx.lifecycle.ViewModelKt;

import app.device.BindingUtils;
import app.di.base.ViewModelSuspendLambda;
import app.repository.GeofenceDetailsCollector;
import app.repository.GeofenceEventsLoader;
import app.repository.GeofenceRepository;
import app.repository.GeofenceSilenceHoursLoader;
import app.repository.MapRepository;
import app.data.source.LoadResult;
import app.data.source.LoadState;
import app.jobs.IndexedFlowCollector;
import app.jobs.ViewModelBase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.h1_2;
import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.v0_2;

public final class GeofenceDetailsViewModel extends ViewModelBase {
   public final String tag;
   public final String geofenceId;
   public final StateFlow<LoadResult<List<Object>>> detailsFlow;
   public final StateFlow<Object> stateFlow;
   public final StateFlow<Boolean> loadingFlow;
   public final StateFlow<app.jobs.GeofenceDetailsState> combinedState;
   public final Flow mapFlow;

   public GeofenceDetailsViewModel(GeofenceRepository geofenceRepo, MapRepository mapRepo, SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
      super(dispatcher);
      u3_2.I("geofenceRepo", geofenceRepo);
      u3_2.I("mapRepo", mapRepo);
      u3_2.I("savedStateHandle", savedStateHandle);
      this.tag = "GeofenceDetailsViewModel";
      // Both checks run before any field is set, so a missing key and a key holding null each fail
      // construction with IllegalArgumentException, and no flow is started.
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

            this.mapFlow = mapRepo.hybridStyleFlow();
            this.geofenceId = id;
            // These locals are captured by the three source lambdas below, and each lambda builds
            // a new collector object every time it runs.
            GeofenceRepository repository = geofenceRepo;
            String geofence = this.geofenceId;
            l_2 detailsSource = new l_2((collector, continuation) -> new GeofenceDetailsCollector(repository, geofence).invoke((FlowCollector) collector, (Continuation) continuation));
            l_2 eventsSource = new l_2((collector, continuation) -> new GeofenceEventsLoader(repository, geofence, 5).invoke((FlowCollector) collector, (Continuation) continuation));
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            // One policy object built with 0 is shared by detailsFlow and loadingFlow. A second
            // one built with 1 is shared by stateFlow and combinedState.
            h1_2 standard = new h1_2(0);
            List<Object> empty = CollectionsKt.emptyList();
            // detailsFlow is built from eventsSource, and its initial value is a LOADING result
            // with an empty list and a null third argument.
            this.detailsFlow = BindingUtils.stateIn(eventsSource, scope, standard, new LoadResult<List<Object>>(LoadState.LOADING, empty, null));
            // loadingFlow reads detailsFlow, so it has to come after detailsFlow is assigned. It
            // starts as false.
            this.loadingFlow = BindingUtils.stateIn(new IndexedFlowCollector(this.detailsFlow, 13), ViewModelKt.getViewModelScope(this), standard, Boolean.FALSE);
            l_2 silenceHoursSource = new l_2((collector, continuation) -> new GeofenceSilenceHoursLoader(repository, geofence).invoke((FlowCollector) collector, (Continuation) continuation));
            IndexedFlowCollector stateSource = new IndexedFlowCollector(detailsSource, 14);
            CoroutineScope stateScope = ViewModelKt.getViewModelScope(this);
            h1_2 alternate = new h1_2(1);
            // stateFlow starts from the nested enum's LOADING, while combinedState below uses the
            // app.jobs state type instead.
            this.stateFlow = BindingUtils.stateIn(stateSource, stateScope, alternate, GeofenceDetailsState.LOADING);
            ViewModelSuspendLambda combiner = new ViewModelSuspendLambda(this, null, 4);
            // detailsSource is used both by stateSource and by this combination, and the combiner
            // is given this view model. combinedState starts from a new
            // app.jobs.GeofenceDetailsState.
            this.combinedState = BindingUtils.stateIn(new v0_2(detailsSource, silenceHoursSource, combiner), ViewModelKt.getViewModelScope(this), alternate, new app.jobs.GeofenceDetailsState());
         }
      }
   }

   @Override
   public final String getTag() {
      return this.tag;
   }

   /**
    * Nested status values; the constructor uses LOADING as stateFlow's initial value.
    */
   public enum GeofenceDetailsState {
      SUCCESS,
      ERROR,
      LOADING
   }
}
