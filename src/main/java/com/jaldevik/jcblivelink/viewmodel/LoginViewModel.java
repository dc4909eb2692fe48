package com.jaldevik.jcblivelink.viewmodel;

import com.ibm.icu.impl.u3_2;

import app.content.AnalyticsTracker;
import app.shared.AuthManager;
import app.device.BindingUtils;
import domain.UserRepo;
import app.jobs.LoginStateObserver;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import screens.LoginScreen;
import screens.LoginState;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

/**
 * Login screen state, starting at INITIAL, with auth, user and analytics dependencies checked for
 * null before use.
 */
public final class LoginViewModel extends ViewModelBase implements LoginScreen {
   public final String tag;
   public final p1_2 stateFlow;
   public final y0_2 readOnlyState;
   public final AuthManager auth;
   public final UserRepo userRepo;
   public final AnalyticsTracker analytics;

   public LoginViewModel(e_2 dispatcher, AuthManager auth, UserRepo userRepo, AnalyticsTracker analytics) {
      u3_2.I("auth", auth);
      u3_2.I("userRepo", userRepo);
      u3_2.I("analytics", analytics);
      super(dispatcher);
      this.auth = auth;
      this.userRepo = userRepo;
      this.analytics = analytics;
      this.tag = "LoginViewModel";
      this.stateFlow = c_2.b(LoginState.INITIAL);
      // Read-only wrapper so callers can observe but not write the login state.
      this.readOnlyState = new y0_2(this.stateFlow);
      // The observer is launched at construction, so it runs before any screen interaction and
      // stops when the scope ends.
      d_2.a0(BindingUtils.scopeOf(this), null, null, new LoginStateObserver(this, null), 3);
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
