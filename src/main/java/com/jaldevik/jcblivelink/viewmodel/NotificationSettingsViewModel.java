package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;


import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds a Uri for notification settings; it stays null until setUri is called.
 */
public final class NotificationSettingsViewModel extends ViewModelBase {
   public Uri uri;
   public final String tag;

   public NotificationSettingsViewModel(CoroutineDispatcher dispatcher) {
      super(dispatcher);
      this.tag = "NotificationSettings";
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
