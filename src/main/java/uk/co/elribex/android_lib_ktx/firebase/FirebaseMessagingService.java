/*
 * Receives push messages and token changes from Firebase Cloud Messaging and hands them to a
 * PushRepository looked up through Hilt. A received message becomes a system notification: on
 * Android 8.0 and later its channel is registered first, and then it is posted with a time-based
 * id. A token sync runs afterwards whether or not posting worked. A new token is passed to the
 * repository for registration.
 */
package uk.co.elribex.android_lib_ktx.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;

import app.injection.AppComponent;

import app.di.base.Logger2;

import app.push.PushNotificationChannel;
import app.push.PushRepository;
import app.push.RegisterPushTokenLambda;
import app.push.SyncPushTokenLambda;

import dagger.hilt.android.EntryPointAccessors;

import kotlinx.coroutines.CoroutineScopeKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

  // built from the minutes, seconds and milliseconds of the current time
  public static int generateNotificationId() {
    // The pattern writes minutes, seconds and milliseconds without padding, so 10:05:07.123
    // becomes '57123'; the largest value, '5959999', still fits an int.
    String newId = (new SimpleDateFormat("msS", Locale.getDefault())).format(new Date());
    String message = "Notification Id set to " + newId;
    Logger2.d("FirebaseMessagingService", message);
    return Integer.parseInt(newId);
  }

  @Override
  public final void onMessageReceived(RemoteMessage remoteMessage) {
    Logger2.d("FirebaseMessagingService", "Firebase message received from: " + remoteMessage.getFrom());
    getPushHandler();
    Context context = this.getApplicationContext();
    PushNotificationChannel notificationChannel = new PushNotificationChannel(context, remoteMessage);
    Logger2.d("FirebaseMessagingService", "Creating system notification.");

    // Any exception while building or posting the notification is logged and swallowed, so it
    // cannot stop the token sync below.
    try {
      PushRepository pushHandler = this.getPushHandler();
      Context applicationContext = this.getApplicationContext();
      Notification notification = ((PushRepository) pushHandler).createNotification(applicationContext, remoteMessage);
      if (Build.VERSION.SDK_INT >= 26) {
         // On API 26 and later a notification is only shown on a registered channel, so the
         // channel is created before notify is called.
         NotificationChannel channel = notificationChannel.notificationChannel;
         if (channel != null) {
            Object service = this.getSystemService("notification");
            if (service instanceof NotificationManager) {
               ((NotificationManager) service).createNotificationChannel(channel);
            }
         }
      }

      NotificationManagerCompat.from(this.getApplicationContext()).notify(generateNotificationId(), notification);
      Logger2.d("FirebaseMessagingService", "Notification sent");
   } catch (Exception e) {
      Logger2.logException("FirebaseMessagingService", e);
   }

    PushRepository pushRepository = getPushHandler();
    // The sync runs in a new scope built from the repository's coroutine context, not in
    // repository.scope as in onNewToken.
    PushRepository.launch(CoroutineScopeKt.CoroutineScope(pushRepository.coroutineContext), new SyncPushTokenLambda(pushRepository));
  }

  @Override
  public final void onNewToken(String newToken) {
    try {
      String message = "onNewToken() -> Firebase token: ".concat(newToken);
      Logger2.d("FirebaseMessagingService", message);

      PushRepository pushRepository = getPushHandler();
      PushRepository.launch(pushRepository.scope, new RegisterPushTokenLambda(pushRepository, newToken));
   } catch (Exception e) {
      Logger2.logException("FirebaseMessagingService", e);
   }

  }

  /**
   * Resolves the entry point from the application context on every call, and relies on the Hilt
   * component being castable to AppComponent to reach pushHandlerProvider.
   */
  public final PushRepository getPushHandler() {
    Object entryPoint = EntryPointAccessors.fromApplication(this.getApplicationContext(), MessagingEntryPoint.class);
    return ((AppComponent) entryPoint).pushHandlerProvider.get();
  }

  /**
   * Empty marker type passed to EntryPointAccessors as the entry-point key.
   */
  public interface MessagingEntryPoint {}
}
