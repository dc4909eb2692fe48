package uk.co.elribex.android_lib_ktx.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import y2.NotificationManagerCompat;

import com.bumptech.glide.d_2;

import ob.RemoteMessage;

import app.injection.AppComponent;

import app.di.base.Logger2;

import app.push.PushNotificationChannel;
import app.push.PushRepository;
import app.push.RegisterPushTokenLambda;
import app.push.SyncPushTokenLambda;

import app.compose.dispatch.ListJoiner;

import fj.ErrorState;

import j1.ComposerUtils;

import cj.PushHandler;

import kotlinx.coroutines.a1_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

  // built from the minutes, seconds and milliseconds of the current time
  public static int generateNotificationId() {
    String newId = (new SimpleDateFormat("msS", Locale.getDefault())).format(new Date());
    String message = ListJoiner.concat("Notification Id set to ", newId);
    ErrorState err = d_2.f;
    // Logs only when the debug state exists and is enabled.
    if ((err != null ? err.enabled : false) && message != null) {
      Log.d(err != null ? err.tag : null, message);
    }
    // "msS" is not padded, so 5 min, 7 s, 42 ms gives "5742". The largest value is 5959999, which
    // fits in an int.
    return Integer.parseInt(newId);
  }

  @Override
  public final void onMessageReceived(RemoteMessage remoteMessage) {
    Logger2.log("Firebase message received from: " + remoteMessage.bundle.getString("from"));
    getPushHandler();
    Context context = this.getApplicationContext();
    PushNotificationChannel notificationChannel = new PushNotificationChannel(context, remoteMessage);
    Logger2.log("Creating system notification.");

    // Failures while building or posting are logged and swallowed, so the token sync below still
    // runs.
    try {
      PushHandler pushHandler = this.getPushHandler();
      Context applicationContext = this.getApplicationContext();
      Notification notification = ((PushRepository) pushHandler).createNotification(applicationContext, remoteMessage);
      // Notification channels exist only from API 26, and the channel has to be registered before
      // posting to it.
      if (Build.VERSION.SDK_INT >= 26) {
         NotificationChannel channel = notificationChannel.channel;
         if (channel != null) {
            Object service = this.getSystemService("notification");
            if (service instanceof NotificationManager) {
               ((NotificationManager) service).createNotificationChannel(channel);
            }
         }
      }

      new NotificationManagerCompat(this.getApplicationContext()).notify(generateNotificationId(), notification);
      Logger2.log("Notification sent");
   } catch (Exception e) {
      Logger2.logException("FirebaseMessagingService", e);
   }

    PushRepository pushRepository = (PushRepository) getPushHandler();
    d_2.a0(a1_2.a, pushRepository.dispatcher, null, new SyncPushTokenLambda(pushRepository, null), 2);
  }

  @Override
  public final void onNewToken(String newToken) {
    try {
      String message = "onNewToken() -> Firebase token: ".concat(newToken);
      ErrorState err = d_2.f;
      if (err != null ? err.enabled : false) {
         Log.d((err != null ? err.tag : null) + "FirebaseMessagingService", message);
      }

      PushRepository pushRepository = (PushRepository) getPushHandler();
      d_2.a0(pushRepository.scope, null, null, new RegisterPushTokenLambda(pushRepository, newToken, null), 3);
   } catch (Exception e) {
      Logger2.logException("FirebaseMessagingService", e);
   }

  }

  /**
   * Resolves the handler through the application context on every call. The casts assume an
   * AppComponent whose provider yields a PushHandler.
   */
  public final PushHandler getPushHandler() {
    Object entryPoint = ComposerUtils.fromApplication(MessagingEntryPoint.class, this.getApplicationContext());
    return (PushHandler) ((AppComponent) entryPoint).pushHandlerProvider.get();
  }

  public interface MessagingEntryPoint {}
}
