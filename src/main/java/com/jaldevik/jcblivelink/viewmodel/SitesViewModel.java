package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;

import models.SitesModel;

public final class SitesViewModel extends ViewModelBase implements SitesModel {
    /**
     * Null until setSelectedUri is called; the getter returns null before then.
     */
    public Uri selectedUri;
    public final String tag = "SitesViewModel";

    public SitesViewModel(kotlinx.coroutines.scheduling.e_2 dispatch) {
        super(dispatch);
    }

    @Override
    public final Uri getSelectedUri() {
        return this.selectedUri;
    }

    @Override
    public final void setSelectedUri(Uri uri) {
        // Stores null as given, clearing the selection.
        this.selectedUri = uri;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
