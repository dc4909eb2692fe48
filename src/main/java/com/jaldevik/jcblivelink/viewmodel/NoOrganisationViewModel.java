/*
 * Backs a screen for a user without an organisation. The constructor keeps the auth manager and
 * the user repository and creates an events LiveData and an organisation holder that starts at
 * null. It then passes the repository's session status flow, wrapped in an IndexedFlowCollector
 * with 25, to f0_2.f and keeps the result as loadJob. load delegates to refresh, which launches
 * fetchOrganisationUser in the view model scope unless an earlier fetch is still active, and
 * publishes the job through fetchJob both when it starts and when it completes.
 */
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
      f0_2.f(this.organisationState, null, 3);
      // The cast requires the injected UserRepository to be a UserRepositoryImpl; any other
      // implementation makes construction throw ClassCastException.
      UserRepositoryImpl repository = (UserRepositoryImpl)userRepository;
      this.loadJob = f0_2.f(new IndexedFlowCollector(repository.getSessionStatusFlow(), 25), null, 3);
   }

   /** The running user fetch of load() and refresh(); the screen shows its progress. */
   public final MutableLiveData<kotlinx.coroutines.Job> fetchJob = new MutableLiveData<>();
   /** True while a fetch runs. */
   public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
   /** A string resource the screen shows in a dialog. */
   public final MutableLiveData<Integer> dialogData = new MutableLiveData<>();

   /**
    * Same as refresh, so a call made while a fetch is active does nothing.
    */
   public final void load() {
      refresh();
   }

   /** Fetches the current user again, unless a fetch is still running. */
   public final void refresh() {
      kotlinx.coroutines.Job running = this.fetchJob.getValue();
      // A finished or cancelled job is not active, so a new fetch may start. On the first call
      // fetchJob is null and the code goes straight to launch.
      if (running != null && running.isActive()) {
         return;
      }
      kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            (scope, continuation) -> app.jobs.NoOrganisationActionKt.fetchOrganisationUser(this, continuation));
      // setValue requires the main thread, so refresh must be called there. The completion
      // callback below may run on another thread, which is why it uses postValue.
      this.fetchJob.setValue(job);
      // A finished fetch is published again, so the screen's progress ends with it.
      job.invokeOnCompletion(cause -> {
         this.fetchJob.postValue(job);
         return kotlin.Unit.INSTANCE;
      });
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
