/*
 * Holds what a More screen needs: the injected NavBuilder and a navigationEvents MutableLiveData
 * created empty at construction. Besides returning its tag, it adds no logic.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ibm.icu.impl.u3_2;

import navigation.NavBuilder;
import app.jobs.ViewModelBase;


import kotlinx.coroutines.CoroutineDispatcher;

public final class MoreViewModel extends ViewModelBase {
   public final NavBuilder navBuilder;
   public final String tag;
   public final MutableLiveData navigationEvents;

   public MoreViewModel(NavBuilder navBuilder, CoroutineDispatcher dispatcher) {
      super(dispatcher);
      u3_2.I("navBuilder", navBuilder);
      this.navBuilder = navBuilder;
      this.tag = "MoreViewModel";
      this.navigationEvents = new MutableLiveData();
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
