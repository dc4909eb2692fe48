/*
 * Keeps one selected Uri that serves both as the selected site and as the parent deep-link URL, so
 * setting either property changes what the other getter returns.
 */
package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;


public final class SitesViewModel extends ViewModelBase implements app.webview.DeepLinkHandler {
    /**
     * This stays null until one of the setters runs, so both getters can return null.
     */
    public Uri selectedUri;
    public final String tag = "SitesViewModel";

    public SitesViewModel(kotlinx.coroutines.CoroutineDispatcher dispatch) {
        super(dispatch);
    }
    public final Uri getSelectedUri() {
        return this.selectedUri;
    }
    public final void setSelectedUri(Uri uri) {
        this.selectedUri = uri;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final Uri getParentDeepLinkUrl() {
        return this.selectedUri;
    }

    @Override
    public final void setParentDeepLinkUrl(Uri uri) {
        this.selectedUri = uri;
    }
}
