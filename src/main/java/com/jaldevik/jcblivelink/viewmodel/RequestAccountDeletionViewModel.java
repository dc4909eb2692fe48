package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.a1_2;

import com.ibm.icu.impl.u3_2;

import app.jobs.ViewModelBase;


import app.data.source.UserRepository;

public final class RequestAccountDeletionViewModel extends ViewModelBase {
    public final String tag;
    public final UserRepository userRepo;
    public final a1_2 messages;
    public final a1_2 isRequesting;
    public final a1_2 navigateEvent;
    public final a1_2 errorEvent;

    public RequestAccountDeletionViewModel(UserRepository userRepo, kotlinx.coroutines.scheduling.e_2 dispatch) {
        super(dispatch);
        // Fails fast on a null repository before any field is assigned.
        u3_2.I("userRepo", userRepo);
        this.userRepo = userRepo;
        this.tag = "RequestAccountDeletionViewModel";
        this.messages = new a1_2();
        // Starts false; the navigate and error events start with no value until something is
        // posted.
        this.isRequesting = new a1_2(Boolean.FALSE);
        this.navigateEvent = new a1_2();
        this.errorEvent = new a1_2();
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
