/*
 * Stores one Uri, null until set, for the notification settings screen. setUri and
 * setParentDeepLinkUrl write the same uri field that getUri and getParentDeepLinkUrl return, so
 * each pair sees the other's writes.
 */
package com.jaldevik.jcblivelink.viewmodel;

import android.net.Uri;

import app.jobs.ViewModelBase;


import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationSettingsViewModel extends ViewModelBase implements app.webview.DeepLinkHandler {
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

   @Override
   public final Uri getParentDeepLinkUrl() {
      return this.uri;
   }

   @Override
   public final void setParentDeepLinkUrl(Uri uri) {
      this.uri = uri;
   }
}
