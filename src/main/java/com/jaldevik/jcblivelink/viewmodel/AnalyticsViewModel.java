/*
 * Holds one nullable deep-link Uri for the analytics screen. The plain getter and setter and the
 * DeepLinkHandler parent-URL pair read and write that same field, so a value set through either
 * pair is seen by both.
 */
package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;

/**
 * Keeps the deep link for the analytics screen across configuration changes.
 */
public final class AnalyticsViewModel extends ViewModelBase implements app.webview.DeepLinkHandler {
    public final String tag = "AnalyticsViewModel";
    /**
     * This is null until setDeepLinkUri is called.
     */
    public Uri deepLinkUri;

    public AnalyticsViewModel(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcherProvider) {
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
