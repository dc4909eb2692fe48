/*
 * A message from page script, read by Gson from the JSON fields key and payload into a string key
 * and a string map; either getter returns null when its field was absent.
 */
package com.jaldevik.jcblivelink.ui.webviews.javascriptinterface;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@Keep
public final class JavascriptMessage {
    public static final int $stable = 8;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("payload")
    @Expose
    private Map<String, String> payload;

    public final String getKey() {
        return this.key;
    }

    public final Map<String, String> getPayload() {
        return this.payload;
    }
}
