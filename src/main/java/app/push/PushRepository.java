package app.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import api.ApiClient;

import app.assets.CurrentUserDao;

import app.shared.AuthManager;

import collection.KeyedMap;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import components.ComponentOwner;

import app.coroutines.context.CoroutineContext;

import app.credentials.CredentialRepository;

import device.DeviceContext;

import dispatch.DispatcherFactory;

import messaging.RemoteMessage;

import metadata.TokenHelper;

import notificationcompat.AudioAttributesBuilder;
import notificationcompat.NotificationBuilder;

import notifications.NotificationRepository;

import scopes.CoroutineScopes;

import tokens.TokenParser;

/**
 * Owns one coroutine scope for push-token work. The constructor wires deregistration into auth and
 * starts state collection, so building an instance has side effects.
 */
public final class PushRepository implements ComponentOwner
{
    public final kotlinx.coroutines.internal.d_2 scope;

    public final ApiClient api;
    public final NotificationRepository notificationRepo;
    public final AuthManager auth;
    public final CoroutineContext coroutineContext;

    public PushRepository(
            ApiClient apiClient,
            CurrentUserDao currentUserDao,
            kotlinx.coroutines.scheduling.e_2 dispatcher,
            NotificationRepository notificationRepo,
            AuthManager authManager)
    {
        u3_2.I("api", apiClient);
        u3_2.I("notificationRepo", notificationRepo);
        u3_2.I("auth", authManager);

        this.api = apiClient;
        this.notificationRepo = notificationRepo;
        this.auth = authManager;

        CoroutineContext coroutineContext = com.bumptech.glide.e_2.H0(
                dispatcher,
                new DispatcherFactory(1)
        );
        this.coroutineContext = coroutineContext;

        kotlinx.coroutines.internal.d_2 scope = CoroutineScopes.create(coroutineContext);
        this.scope = scope;

        // Queued on the credential repository's pendingCallbacks. The cast requires authManager to
        // be a CredentialRepository, otherwise ClassCastException.
        DeregisterPushLambda deregisterOnLogout = new DeregisterPushLambda(this, null);
        ((CredentialRepository) authManager).pendingCallbacks.add(deregisterOnLogout);

        // Launched from the constructor, so the scope field must be assigned before this line.
        com.bumptech.glide.d_2.a0(scope, null, null, new CollectStateLambda(this, null), 3);
    }

    /**
     * Asynchronous. callback runs only when the token task succeeds with a non-null result, and
     * never on failure.
     */
    public static void fetchFirebaseToken(TokenCallback callback)
    {
        FirebaseMessaging firebaseMessaging;

        synchronized (FirebaseMessaging.class)
        {
            firebaseMessaging = FirebaseMessaging.getInstance(DeviceContext.current());
        }

        FirebaseInstanceId instanceId = firebaseMessaging.b;
        DeviceContext app = instanceId.b;
        FirebaseInstanceId.c(app);

        instanceId.f(TokenHelper.tokenFor(app))
            .continueWith(TokenParser.PARSER)
            .addOnCompleteListener(new TokenTaskListener(callback));
    }

    /**
     * A new PushNotificationChannel is built on every call, so each notification gets its own
     * PendingIntent. Channel defaults are applied first, then the pinpoint title and body override
     * them when present.
     */
    public final Notification createNotification(Context context, RemoteMessage remoteMessage)
    {
        PushNotificationChannel channel = new PushNotificationChannel(context, remoteMessage);

        NotificationBuilder notificationBuilder = new NotificationBuilder(context, channel.channelId);

        Notification notification = notificationBuilder.notification;
        notification.icon = R.drawable.ic_notification_icon;
        // -1 sets every bit of the defaults field.
        notification.defaults = -1;

        notification.flags |= 1;

        notificationBuilder.setAutoCancel(true);

        String defaultTitle = channel.defaultTitle;
        // Placeholder title, replaced below when the message carries
        // "pinpoint.notification.title".
        notificationBuilder.title = NotificationBuilder.textOf(defaultTitle);

        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        notification.sound = defaultUri;

        notification.audioStreamType = Notification.STREAM_DEFAULT;

        var builder = AudioAttributesBuilder.builder();
        int contentType = 4;
        builder = AudioAttributesBuilder.setContentType(builder, contentType);
        builder = AudioAttributesBuilder.setUsage(builder, 5);
        notification.audioAttributes = AudioAttributesBuilder.build(builder);

        // Same pattern as the channel. Before API 26 vibration comes from the notification itself,
        // and from API 26 from the channel.
        notification.vibrate = channel.vibrationPattern;

        notificationBuilder.priority = 2;
        notificationBuilder.visibility = 0;

        PendingIntent pendingIntent = channel.contentIntent;
        notificationBuilder.contentIntent = pendingIntent;

        KeyedMap extras = (KeyedMap) remoteMessage.getData();
        // A missing title keeps the default title. A missing body leaves the notification without
        // text.
        String contentTitle = (String) extras.getOrDefault("pinpoint.notification.title", null);

        if (contentTitle != null)
        {
            CharSequence text = NotificationBuilder.textOf(contentTitle);
            notificationBuilder.title = text;
        }

        KeyedMap extras1 = (KeyedMap) remoteMessage.getData();
        String body = (String) extras1.getOrDefault("pinpoint.notification.body", null);

        if (body != null)
        {
            CharSequence text = NotificationBuilder.textOf(body);
            notificationBuilder.text = text;
        }

        Notification notificationCompat = notificationBuilder.build();

        u3_2.H("notificationBuilder.build()", notificationCompat);

        return notificationCompat;
    }
}
