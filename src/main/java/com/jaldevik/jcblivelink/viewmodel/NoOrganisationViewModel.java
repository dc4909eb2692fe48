package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k_2;

import com.ibm.icu.impl.u3_2;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.flow.p1_2;

import app.shared.AuthManager;
import app.data.source.UserRepository;
import app.repository.UserRepositoryImpl;
import app.jobs.IndexedFlowCollector;
import app.jobs.ViewModelBase;

import com.bumptech.glide.c_2;


import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Tracks organisation state for a user who has none yet.
 */
public final class NoOrganisationViewModel extends ViewModelBase {
   public final UserRepository userRepo;
   public final AuthManager auth;
   public final String tag;
   public final MutableLiveData events;
   public final p1_2 organisationState;
   public final k_2 loadJob;

   public NoOrganisationViewModel(AuthManager auth, UserRepository userRepository, CoroutineDispatcher dispatcher) {
      super(dispatcher);
      u3_2.I("userRepository", userRepository);
      u3_2.I("auth", auth);
      this.userRepo = userRepository;
      this.auth = auth;
      this.tag = "NoOrganisationDialogViewModel";
      this.events = new MutableLiveData();
      this.organisationState = c_2.b(null);
      // Called on organisationState, which starts as null, before the user flow is wired up.
      f0_2.f(this.organisationState, null, 3);
      // Only works with the concrete user repository; any other UserRepo throws
      // ClassCastException.
      UserRepositoryImpl repository = (UserRepositoryImpl)userRepository;
      this.loadJob = f0_2.f(new IndexedFlowCollector(repository.getCurrentUserFlow(), 25), null, 3);
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
