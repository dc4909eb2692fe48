/*
 * Glide String model loader that claims only URLs whose host matches the configured host. It
 * passes the URL string unchanged to the wrapped GlideUrl loader for the actual fetch. It attaches
 * an Authorization header whose value BearerTokenProvider builds only when the header is read.
 */
package app.glide.auth;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.shared.AuthManager;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import com.ibm.icu.impl.u3_2;

import java.io.InputStream;

public final class AuthorizedHostLoader extends BaseGlideUrlLoader<String> {
    public final AuthManager auth;
    public final String host;

    public AuthorizedHostLoader(@NonNull AuthManager auth, String host, ModelLoader<GlideUrl, InputStream> delegate) {
        // The model cache argument is null, so Glide calls getUrl for every load instead of
        // reusing a cached GlideUrl.
        super(delegate, null);
        u3_2.I("auth", auth);
        this.auth = auth;
        this.host = host;
    }

    @Override
    public final boolean handles(@NonNull String model) {
        u3_2.I("model", model);
        // Uri.parse yields a host only for a string with a scheme and an authority; for a relative
        // string the host is null, and that null is what gets compared with this.host.
        return u3_2.z(Uri.parse(model).getHost(), this.host);
    }

    /** The model is the URL itself. */
    @Override
    protected final String getUrl(String model, int width, int height, Options options) {
        return model;
    }

    /** The user's access token goes with every request this loader claims. */
    @Override
    protected final Headers getHeaders(String model, int width, int height, Options options) {
        // Each request gets a new BearerTokenProvider bound to this loader; LazyHeaders calls it
        // when the headers are read, not when they are built here.
        return new LazyHeaders.Builder().addHeader("Authorization", new BearerTokenProvider(this)).build();
    }
}
