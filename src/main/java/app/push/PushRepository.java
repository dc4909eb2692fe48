/*
 * Runs push-token steps on its own coroutine scope and builds notifications from incoming push
 * messages. The constructor creates the scope on the given dispatcher, hands a
 * DeregisterPushLambda to the credential repository's pending callbacks and starts a
 * CollectStateLambda. Later steps are started through launch on the same scope. fetchFirebaseToken
 * asks Firebase for the device token and reaches its TokenCallback only when a token arrives.
 * createNotification combines a PushNotificationChannel built from the message with the message's
 * own title and body fields.
 */
package app.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import api.ApiClient;

import app.assets.CurrentUserDao;

import app.shared.AuthManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.credentials.CredentialRepository;

import app.repository.NotificationRepository;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

import java.util.Map;

public final class PushRepository
{
    public final CoroutineScope scope;

    public final ApiClient api;
    public final NotificationRepository notificationRepo;
    public final AuthManager auth;
    public final CoroutineContext coroutineContext;

    public PushRepository(
            ApiClient apiClient,
            CurrentUserDao currentUserDao,
            CoroutineDispatcher dispatcher,
            NotificationRepository notificationRepo,
            AuthManager authManager)
    {
        u3_2.I("api", apiClient);
        u3_2.I("notificationRepo", notificationRepo);
        u3_2.I("auth", authManager);

        this.api = apiClient;
        this.notificationRepo = notificationRepo;
        this.auth = authManager;

        // A failing child job does not cancel the others.
        CoroutineContext coroutineContext = dispatcher.plus(SupervisorKt.SupervisorJob(null));
        this.coroutineContext = coroutineContext;

        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        this.scope = scope;

        // authManager must be a CredentialRepository, or the cast on the next line throws
        // ClassCastException; the lambda receives this repository.
        DeregisterPushLambda deregisterOnLogout = new DeregisterPushLambda(this);
        ((CredentialRepository) authManager).pendingCallbacks.add(deregisterOnLogout);

        // Launched last, so every field is assigned before the step is scheduled.
        launch(scope, new CollectStateLambda(this));
    }

    public static void fetchFirebaseToken(TokenCallback callback)
    {
        FirebaseMessaging firebaseMessaging;

        // Only the instance lookup is locked. The token request below runs outside the lock and
        // completes asynchronously through the task listener.
        synchronized (FirebaseMessaging.class)
        {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }

        firebaseMessaging.getToken()
            .addOnCompleteListener(new TokenTaskListener(callback));
    }

    /** Runs one of the push token steps in [scope]. */
    public static void launch(CoroutineScope scope, PushStep step)
    {
        // DEFAULT start schedules the step at once, and the empty extra context leaves the scope's
        // dispatcher and supervisor job in charge. The returned Job is dropped, so callers cannot
        // wait for or cancel one step.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> step.invoke(continuation));
    }

    public final Notification createNotification(Context context, RemoteMessage remoteMessage)
    {
        // Each call makes a new channel object, which re-reads the resources and re-parses the
        // payload. On Android O or later the channel id must match a registered channel for the
        // notification to appear.
        PushNotificationChannel channel = new PushNotificationChannel(context, remoteMessage);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channel.channelId);

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        notificationBuilder.setDefaults(-1);

        // Auto-cancel removes the notification when the user taps it.
        notificationBuilder.setAutoCancel(true);

        String defaultTitle = channel.defaultTitle;
        // The default title is set first and is replaced below only when the message carries a
        // title of its own.
        notificationBuilder.setContentTitle(defaultTitle);

        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        notificationBuilder.setSound(defaultUri);

        // Sound, vibration and priority set on the builder apply before Android O. From O onward
        // the channel's settings govern instead.
        notificationBuilder.setVibrate(channel.vibrationPattern);

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);

        PendingIntent pendingIntent = channel.contentIntent;
        notificationBuilder.setContentIntent(pendingIntent);

        Map<String, String> extras = remoteMessage.getData();
        String contentTitle = extras.getOrDefault("pinpoint.notification.title", null);

        if (contentTitle != null)
        {
            notificationBuilder.setContentTitle(contentTitle);
        }

        String body = extras.getOrDefault("pinpoint.notification.body", null);

        if (body != null)
        {
            notificationBuilder.setContentText(body);
        }

        Notification notificationCompat = notificationBuilder.build();

        u3_2.H("notificationBuilder.build()", notificationCompat);

        return notificationCompat;
    }
}
