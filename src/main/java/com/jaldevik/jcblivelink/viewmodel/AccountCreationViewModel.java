package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.contract.AccountCreationContract;
import app.jobs.ViewModelBase;

/**
 * Holds the photo URI picked during account creation. It lives in the view model, so it survives
 * configuration changes.
 */
public final class AccountCreationViewModel extends ViewModelBase implements AccountCreationContract {
    public final String tag = "AccountCreationViewModel";
    /**
     * This is null until a photo is set.
     */
    public Uri photoUri;

    public AccountCreationViewModel(kotlinx.coroutines.scheduling.e_2 coroutineDispatcherProvider) {
        super(coroutineDispatcherProvider);
    }

    @Override // app.contract.AccountCreationContract
    public final Uri getPhotoUri() {
        return this.photoUri;
    }

    @Override // app.jobs.ViewModelBase
    public final String getTag() {
        return this.tag;
    }

    @Override // app.contract.AccountCreationContract
    public final void setPhotoUri(Uri uri) {
        this.photoUri = uri;
    }
}
