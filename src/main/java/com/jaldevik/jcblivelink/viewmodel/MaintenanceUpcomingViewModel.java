package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ibm.icu.impl.u3_2;

import java.util.HashMap;
import java.util.Map;

import app.repository.MaintenanceRepositoryImpl;
import app.repository.UserRepositoryImpl;
import paging.AssetPager;
import app.jobs.MaintenanceUpcomingPagingKt;

import com.bumptech.glide.c_2;

import app.jcb.ui.EmptyState;

import kotlinx.coroutines.z1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;

/**
 * Extends ViewModel directly, unlike the others, so it takes no dispatcher; state starts EMPTY
 * with an empty filter map.
 */
public final class MaintenanceUpcomingViewModel extends ViewModel {
   public final MaintenanceRepositoryImpl maintenanceRepo;
   public final UserRepositoryImpl userRepo;
   public final p1_2 stateFlow;
   public final y0_2 upcomingState;
   public final p1_2 filters;
   public AssetPager upcomingPager;
   public z1_2 loadJob;
   public String filterText;

   public MaintenanceUpcomingViewModel(MaintenanceRepositoryImpl maintenanceRepo, UserRepositoryImpl userRepo) {
      super();
      u3_2.I("maintenanceRepo", maintenanceRepo);
      u3_2.I("userRepo", userRepo);
      this.maintenanceRepo = maintenanceRepo;
      this.userRepo = userRepo;
      this.stateFlow = c_2.b(new EmptyState(null, null));
      this.upcomingState = new y0_2(this.stateFlow);
      this.filters = c_2.b(new HashMap<>());
   }

   /** The asset whose upcoming maintenance is shown; set by init. */
   public String assetId;

   /**
    * Starts loading the upcoming maintenance of the given asset; a second call for the same asset
    * keeps what was loaded.
    */
   public final void init(String assetId) {
      if (this.upcomingPager != null && assetId.equals(this.assetId)) {
         return;
      }
      this.assetId = assetId;
      MaintenanceUpcomingPagingKt.startMaintenanceUpcoming(this, assetId);
   }

   /** Loads the first page again (pull to refresh). */
   public final void refresh() {
      if (this.upcomingPager != null) {
         this.upcomingPager.refresh();
      }
   }

   /** Shows or hides the service intervals of one schedule (the map holds the expanded ones). */
   public final void onExpandIntervalsClick(String scheduleId) {
      HashMap<Object, Object> expanded = new HashMap<>((Map<?, ?>) this.filters.getValue());
      expanded.put(scheduleId, !Boolean.TRUE.equals(expanded.get(scheduleId)));
      this.filters.setValue(expanded);
   }
}
