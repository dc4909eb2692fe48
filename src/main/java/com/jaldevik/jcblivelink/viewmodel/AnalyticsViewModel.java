package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;

/**
 * Keeps a photo URI for the analytics screen across configuration changes.
 */
public final class AnalyticsViewModel extends ViewModelBase implements app.webview.DeepLinkHandler {
    public final String tag = "AnalyticsViewModel";
    /**
     * This is null until setPhotoUri is called.
     */
    public Uri photoUri;

    public AnalyticsViewModel(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcherProvider) {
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
