/*
 * Exposes a language choice that starts as null. languageState holds the value, and languageFlow
 * republishes it in the view model's scope, also with an initial value of null.
 */
package com.jaldevik.jcblivelink.viewmodel;

import app.device.BindingUtils;
import androidx.lifecycle.ViewModelKt;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;


import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.m1_2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LanguageSelectionViewModel extends ViewModelBase {
   public final String tag;
   public final StateFlow languageFlow;
   public final p1_2 languageState;

   public LanguageSelectionViewModel(CoroutineDispatcher dispatcher) {
      super(dispatcher);
      this.tag = "LanguageSelectionViewModel";
      this.languageState = c_2.b(null);
      // languageFlow is built from languageState, so it must come after that field is assigned.
      // The policy object receives 5000 and Long.MAX_VALUE.
      this.languageFlow = BindingUtils.stateIn(this.languageState, ViewModelKt.getViewModelScope(this), new m1_2(5000L, Long.MAX_VALUE), null);
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
