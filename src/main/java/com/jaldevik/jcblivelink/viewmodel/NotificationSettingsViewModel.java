package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;

import screens.NotificationSettingsScreen;

import kotlinx.coroutines.scheduling.e_2;

/**
 * Holds a Uri for notification settings; it stays null until setUri is called.
 */
public final class NotificationSettingsViewModel extends ViewModelBase implements NotificationSettingsScreen {
   public Uri uri;
   public final String tag;

   public NotificationSettingsViewModel(e_2 dispatcher) {
      super(dispatcher);
      this.tag = "NotificationSettings";
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final void setUri(Uri uri) {
      this.uri = uri;
   }

   @Override
   public final String getTag() {
      return this.tag;
   }
}
