package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.a1_2;

import app.shared.AuthManager;

import app.casedata.AssetPagingSource;

import com.ibm.icu.impl.u3_2;

import app.jobs.ViewModelBase;
import jobs.WrappedFlow;

import kotlinx.coroutines.f0_2;

import models.ProfileModel;

import app.repository.UserRepositoryImpl;

import source.UserRepository;

import streams.SelectorFlow;

public final class ProfileViewModel extends ViewModelBase implements ProfileModel {
    public final AuthManager auth;
    public final a1_2 messages;
    public final androidx.lifecycle.k_2 profileLiveData;
    public final a1_2 isSaving;
    public final String tag;

    public ProfileViewModel(AuthManager auth, UserRepository userRepo, kotlinx.coroutines.scheduling.e_2 dispatch) {
        super(dispatch);
        u3_2.I("userRepo", userRepo);
        u3_2.I("auth", auth);
        this.auth = auth;
        this.tag = "ProfileViewModel";
        this.messages = new a1_2();
        // The cast means this view model only works with the UserRepositoryImpl implementation;
        // any other UserRepository fails here with ClassCastException.
        UserRepositoryImpl repositoryImpl = (UserRepositoryImpl) userRepo;
        WrappedFlow flow = AssetPagingSource.asFlow(new SelectorFlow(repositoryImpl.userSource, 18));
        // Profile data is derived from the repository's user source flow and exposed as observable
        // data on the given dispatcher.
        this.profileLiveData = f0_2.f(new WrappedFlow(flow, 1), dispatch, 2);
        // Starts false so no save is shown as in progress before one begins.
        this.isSaving = new a1_2(Boolean.FALSE);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
