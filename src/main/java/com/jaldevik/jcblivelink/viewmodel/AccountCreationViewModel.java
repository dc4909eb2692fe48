package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;

/**
 * Holds the deep link of the account creation screen. It lives in the view model, so it survives
 * configuration changes.
 */
public final class AccountCreationViewModel extends ViewModelBase implements app.webview.DeepLinkHandler {
    public final String tag = "AccountCreationViewModel";
    /**
     * This is null until a deep link is set.
     */
    public Uri deepLinkUri;

    public AccountCreationViewModel(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcherProvider) {
        super(coroutineDispatcherProvider);
    }
    public final Uri getDeepLinkUri() {
        return this.deepLinkUri;
    }

    @Override // app.jobs.ViewModelBase
    public final String getTag() {
        return this.tag;
    }
    public final void setDeepLinkUri(Uri uri) {
        this.deepLinkUri = uri;
    }

    @Override
    public final Uri getParentDeepLinkUrl() {
        return this.deepLinkUri;
    }

    @Override
    public final void setParentDeepLinkUrl(Uri uri) {
        this.deepLinkUri = uri;
    }
}
