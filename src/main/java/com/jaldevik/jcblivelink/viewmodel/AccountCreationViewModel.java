package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;

/**
 * Holds the photo URI picked during account creation. It lives in the view model, so it survives
 * configuration changes.
 */
public final class AccountCreationViewModel extends ViewModelBase implements app.webview.DeepLinkHandler {
    public final String tag = "AccountCreationViewModel";
    /**
     * This is null until a photo is set.
     */
    public Uri photoUri;

    public AccountCreationViewModel(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcherProvider) {
        super(coroutineDispatcherProvider);
    }
    public final Uri getPhotoUri() {
        return this.photoUri;
    }

    @Override // app.jobs.ViewModelBase
    public final String getTag() {
        return this.tag;
    }
    public final void setPhotoUri(Uri uri) {
        this.photoUri = uri;
    }

    @Override
    public final Uri getParentDeepLinkUrl() {
        return this.photoUri;
    }

    @Override
    public final void setParentDeepLinkUrl(Uri uri) {
        this.photoUri = uri;
    }
}
