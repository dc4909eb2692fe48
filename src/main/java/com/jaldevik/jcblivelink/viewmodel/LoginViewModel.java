/*
 * Holds the login screen's state together with the authentication manager, user repository and
 * analytics tracker it works with. The state starts as LoginState.INITIAL in a mutable flow, and
 * readOnlyState exposes that same flow without write access. As the constructor's last step, once
 * every field is set, a coroutine in the view model's scope runs LoginStateObserver with this view
 * model.
 */
package com.jaldevik.jcblivelink.viewmodel;

import com.ibm.icu.impl.u3_2;

import androidx.lifecycle.ViewModelKt;

import app.content.AnalyticsTracker;
import app.shared.AuthManager;
import app.data.source.UserRepository;
import app.jobs.LoginStateObserver;
import app.jobs.ViewModelBase;
import app.ui.login.LoginState;


import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginViewModel extends ViewModelBase {
   public final String tag;
   public final MutableStateFlow<LoginState> stateFlow;
   public final StateFlow<LoginState> readOnlyState;
   public final AuthManager auth;
   public final UserRepository userRepo;
   public final AnalyticsTracker analytics;

   public LoginViewModel(CoroutineDispatcher dispatcher, AuthManager auth, UserRepository userRepo, AnalyticsTracker analytics) {
      super(dispatcher);
      u3_2.I("auth", auth);
      u3_2.I("userRepo", userRepo);
      u3_2.I("analytics", analytics);
      this.auth = auth;
      this.userRepo = userRepo;
      this.analytics = analytics;
      this.tag = "LoginViewModel";
      this.stateFlow = StateFlowKt.MutableStateFlow(LoginState.INITIAL);
      this.readOnlyState = FlowKt.asStateFlow(this.stateFlow);
      // Launched last so that the observer finds the services and stateFlow already assigned. The
      // coroutine is cancelled together with the view model scope.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> new LoginStateObserver(this).invoke(continuation));
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
