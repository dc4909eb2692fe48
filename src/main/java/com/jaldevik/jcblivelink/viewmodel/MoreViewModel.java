package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.a1_2;

import com.ibm.icu.impl.u3_2;

import navigation.NavBuilder;
import app.jobs.ViewModelBase;


import kotlinx.coroutines.scheduling.e_2;

/**
 * Keeps the navigation builder and an empty lifecycle holder for navigation events.
 */
public final class MoreViewModel extends ViewModelBase {
   public final NavBuilder navBuilder;
   public final String tag;
   public final a1_2 navigationEvents;

   public MoreViewModel(NavBuilder navBuilder, e_2 dispatcher) {
      super(dispatcher);
      u3_2.I("navBuilder", navBuilder);
      this.navBuilder = navBuilder;
      this.tag = "MoreViewModel";
      this.navigationEvents = new a1_2();
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
