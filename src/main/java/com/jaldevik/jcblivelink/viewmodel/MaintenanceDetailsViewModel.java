/*
 * Loads and exposes the details of one maintenance job whose id comes from the saved state. Three
 * holders (loading, error and screen state) each get a y0_2 field built from them. The first load
 * starts at the end of construction. loadDetails resets the state to Loading, cancels the previous
 * load job if there is one, and launches MaintenanceDetailsLoader in the view model scope, keeping
 * its job in loadJob.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.viewmodel.interfaces.MaintenanceDetailsState;

import androidx.lifecycle.ViewModelKt;
import app.repository.MaintenanceRepositoryImpl;
import app.jobs.MaintenanceDetailsLoader;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import kotlinx.coroutines.z1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

public final class MaintenanceDetailsViewModel extends ViewModelBase {
   public final MaintenanceRepositoryImpl maintenanceRepo;
   public final String tag;
   public final String jobId;
   public final p1_2 loadingFlow;
   public final y0_2 loading;
   public final p1_2 errorFlow;
   public final y0_2 error;
   public final p1_2 stateFlow;
   public final y0_2 state;
   public z1_2 loadJob;

   public MaintenanceDetailsViewModel(MaintenanceRepositoryImpl maintenanceRepo, SavedStateHandle savedStateHandle, e_2 dispatcher) {
      super(dispatcher);
      u3_2.I("maintenanceRepo", maintenanceRepo);
      u3_2.I("savedStateHandle", savedStateHandle);
      this.maintenanceRepo = maintenanceRepo;
      this.tag = "MaintenanceDetailsViewModel";
      // Construction fails with IllegalArgumentException when jobId is absent or null, before any
      // holder exists or any load starts.
      if (!savedStateHandle.contains("jobId")) {
         throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
      } else {
         String id = (String)savedStateHandle.get("jobId");
         if (id == null) {
            throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value");
         } else {
            this.jobId = id;
            this.loadingFlow = c_2.b(Boolean.FALSE);
            this.loading = new y0_2(this.loadingFlow);
            this.errorFlow = c_2.b(null);
            this.error = new y0_2(this.errorFlow);
            this.stateFlow = c_2.b(MaintenanceDetailsState.Loading);
            this.state = new y0_2(this.stateFlow);
            // Called last because loadDetails writes stateFlow, which has to be assigned first.
            // loadJob is still null at this point, so nothing is cancelled.
            this.loadDetails();
         }
      }
   }

   /**
    * Can be called again to reload. Each call first puts the state back to Loading, and only the
    * newest job is kept in loadJob.
    */
   public final void loadDetails() {
      this.stateFlow.l(MaintenanceDetailsState.Loading);
      // Cancel any load still running before starting a new one.
      kotlinx.coroutines.p1_2 job = this.loadJob;
      if (job != null) {
         job.c(null);
      }

      // The new job replaces loadJob, so the next call to loadDetails can cancel it. The loader
      // receives this view model.
      this.loadJob = d_2.a0(ViewModelKt.getViewModelScope(this), null, null, new MaintenanceDetailsLoader(this, null), 3);
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
