/*
 * Keeps one dealer Uri and exposes it both through its own accessors and through the parent
 * deep-link methods of DeepLinkHandler.
 */
package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;

public final class DealerViewModel extends ViewModelBase implements app.webview.DeepLinkHandler {
    public Uri dealerUri;
    public final String tag;

    public DealerViewModel(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.tag = "DealerViewModel";
    }
    public final Uri getDealerUri() {
        return this.dealerUri;
    }
    public final void setDealerUri(Uri uri) {
        this.dealerUri = uri;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    /**
     * Both this getter and setParentDeepLinkUrl use the same dealerUri field as getDealerUri and
     * setDealerUri, so each pair sees the other's writes; the value is null until a setter runs.
     */
    @Override
    public final Uri getParentDeepLinkUrl() {
        return this.dealerUri;
    }

    @Override
    public final void setParentDeepLinkUrl(Uri uri) {
        this.dealerUri = uri;
    }
}
