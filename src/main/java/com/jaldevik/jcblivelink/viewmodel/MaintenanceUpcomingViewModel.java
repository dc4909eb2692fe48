package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ibm.icu.impl.u3_2;

import java.util.HashMap;

import domain.MaintenanceRepo;
import domain.UserRepo;
import paging.AssetPager;

import com.bumptech.glide.c_2;

import app.jcb.ui.EmptyState;
import screens.MaintenanceUpcomingScreen;

import kotlinx.coroutines.z1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;

/**
 * Extends ViewModel directly, unlike the others, so it takes no dispatcher; state starts EMPTY
 * with an empty filter map.
 */
public final class MaintenanceUpcomingViewModel extends ViewModel implements MaintenanceUpcomingScreen {
   public final MaintenanceRepo maintenanceRepo;
   public final UserRepo userRepo;
   public final p1_2 stateFlow;
   public final y0_2 upcomingState;
   public final p1_2 filters;
   public AssetPager upcomingPager;
   public z1_2 loadJob;
   public String filterText;

   public MaintenanceUpcomingViewModel(MaintenanceRepo maintenanceRepo, UserRepo userRepo) {
      u3_2.I("maintenanceRepo", maintenanceRepo);
      u3_2.I("userRepo", userRepo);
      super();
      this.maintenanceRepo = maintenanceRepo;
      this.userRepo = userRepo;
      this.stateFlow = c_2.b(EmptyState.EMPTY);
      this.upcomingState = new y0_2(this.stateFlow);
      this.filters = c_2.b(new HashMap<>());
   }
}
