/*
 * Carries a push notification's id and url for Gson, which fills the fields from the JSON keys
 * notification_id and url; @Keep stops code shrinking from removing or renaming the class that
 * Gson's reflection needs.
 */
package com.jaldevik.jcblivelink.pushnotification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PushNotificationPayload {
    public static final int $stable = 8;
    @SerializedName("notification_id")
    private String notificationId;
    @SerializedName("url")
    private String url;

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setNotificationId(String str) {
        this.notificationId = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
