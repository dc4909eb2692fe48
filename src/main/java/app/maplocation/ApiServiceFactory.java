/*
 * Builds an ImageClient for the main activity, attaching the activity's OkHttp client through an
 * OkHttpClientProvider set as the builder's event listener factory.
 */
package app.maplocation;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.MainActivity;

import app.http.OkHttpClientProvider;
import app.imaging.ImageClient;
import app.compat.ImageLoaderBuilder;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory {
    public final MainActivity activity;

    public ApiServiceFactory(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final ImageClient createApiService() {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(this.activity);
        OkHttpClient okHttpClient = this.activity.okHttpClient;
        // If the activity's client is still null, u3_2.J0 is called with the field name, and throw
        // null raises a NullPointerException if that call returns.
        if (okHttpClient != null) {
            builder.eventListenerFactory = new OkHttpClientProvider(okHttpClient);
            return builder.build();
        }
        u3_2.J0("okHttpClient");
        throw null;
    }
}
