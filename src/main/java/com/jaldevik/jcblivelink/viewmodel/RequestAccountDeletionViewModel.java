/*
 * Holds state for an account-deletion request screen: the user repository, a message holder, a
 * requesting flag that starts false, and holders for navigation and error events.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ibm.icu.impl.u3_2;

import app.jobs.ViewModelBase;


import app.data.source.UserRepository;

public final class RequestAccountDeletionViewModel extends ViewModelBase implements app.screen.ButtonsViewModel {
    public final String tag;
    public final UserRepository userRepo;
    public final MutableLiveData messages;
    public final MutableLiveData isRequesting;
    public final MutableLiveData navigateEvent;
    public final MutableLiveData errorEvent;

    /**
     * Only the constructor and getTag run code in this class, and neither calls the repository nor
     * writes to the holders after creating them.
     */
    public RequestAccountDeletionViewModel(UserRepository userRepo, kotlinx.coroutines.CoroutineDispatcher dispatch) {
        super(dispatch);
        u3_2.I("userRepo", userRepo);
        this.userRepo = userRepo;
        this.tag = "RequestAccountDeletionViewModel";
        this.messages = new MutableLiveData();
        // isRequesting starts at FALSE. messages, navigateEvent and errorEvent start with no
        // value, so their observers are not called until something sets one.
        this.isRequesting = new MutableLiveData(Boolean.FALSE);
        this.navigateEvent = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
