package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;


import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds a Uri set by the screen; it is null until setUri is called.
 */
public final class MembersViewModel extends ViewModelBase {
   public Uri uri;
   public final String tag;

   public MembersViewModel(CoroutineDispatcher dispatcher) {
      super(dispatcher);
      this.tag = "MembersViewModel";
   }
   public final Uri getUri() {
      return this.uri;
   }
   public final void setUri(Uri uri) {
      this.uri = uri;
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
