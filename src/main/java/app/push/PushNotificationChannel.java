/*
 * Gathers what is needed to show one incoming push message as a notification, reading from string
 * resources and from that message. It builds the channel id, a default title, a vibration pattern
 * and a one-shot pending intent that reopens the main activity, plus a high-importance channel on
 * Android O or later. All work happens in the constructor, and PushRepository.createNotification
 * reads the public fields right after building it.
 */
package app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.pushnotification.PushNotificationPayload;
import com.jaldevik.jcblivelink.ui.MainActivity;

import app.di.base.Logger2;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class PushNotificationChannel
{
    public final String channelId;

    public final String defaultTitle;

    public final PendingIntent contentIntent;

    public final long[] vibrationPattern;

    public NotificationChannel notificationChannel;

    public PushNotificationChannel(Context context, RemoteMessage remoteMessage)
    {
        // Alternating off and on times in milliseconds: no delay, 250 on, 250 off, 250 on. The
        // channel and the builder in createNotification both use it.
        this.vibrationPattern = new long[] { 0L, 250L, 250L, 250L };

        String idString = context.getString(R.string.notification_channel_id);
        u3_2.H("context.getString(R.stri\u2026.notification_channel_id)", idString);
        this.channelId = idString;

        String nameString = context.getString(R.string.notification_channel_name);
        u3_2.H("context.getString(R.stri\u2026otification_channel_name)", nameString);

        String defaultTitle = context.getString(R.string.notification_channel_default_content_title);
        u3_2.H("context.getString(R.stri\u2026el_default_content_title)", defaultTitle);
        this.defaultTitle = defaultTitle;

        String descriptionString = context.getString(R.string.notification_channel_description);
        u3_2.H("context.getString(R.stri\u2026tion_channel_description)", descriptionString);

        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP closes any activities stacked above an already running main activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Map<String, String> data = remoteMessage.getData();
        Intent extrasIntent = null;
        // The payload JSON is optional; without it the intent carries no url or notificationId
        // extras.
        String jsonBody = data.getOrDefault("pinpoint.jsonBody", null);

        if (jsonBody != null)
        {
            Gson gson = new Gson();
            PushNotificationPayload payload = gson.fromJson(jsonBody, PushNotificationPayload.class);
            intent.putExtra("url", payload.getUrl());
            // putExtra returns the same intent, so extrasIntent is non-null exactly when a payload
            // was parsed.
            extrasIntent = intent.putExtra("notificationId", payload.getNotificationId());
        }

        if (extrasIntent == null)
        {
            Logger2.logException("PushNotificationDto", new Exception("No jsonBody defined in push notification"));
        }

        // Pending intents are matched by action, component and data but not by extras. An action
        // taken from the message's string form stops messages whose strings differ from sharing
        // one pending intent and its extras.
        intent.setAction(remoteMessage.toString());

        int flagOneShot = PendingIntent.FLAG_ONE_SHOT;
        int flagImmutable = PendingIntent.FLAG_IMMUTABLE;
        // ONE_SHOT lets the intent fire only once. IMMUTABLE stops receivers from altering it, and
        // apps targeting Android 12 or later must state mutability.
        int contentIntentFlags = flagOneShot | flagImmutable;

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, contentIntentFlags);
        u3_2.H("getActivity(context,\n   \u2026      pendingIntentFlags)", contentIntent);
        this.contentIntent = contentIntent;

        // Notification channels exist only from API 26, so below that notificationChannel stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {

            NotificationChannel channel = new NotificationChannel(this.channelId, nameString, NotificationManager.IMPORTANCE_HIGH);
            channel.setVibrationPattern(this.vibrationPattern);
            channel.enableVibration(true);
            channel.setDescription(descriptionString);
            this.notificationChannel = channel;
        }
    }
}
