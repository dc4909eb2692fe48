package app.glide.auth;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.image.loader.StreamLoader;
import app.shared.AuthManager;

import com.ibm.icu.impl.u3_2;

/**
 * Image model loader that only claims String URLs whose host equals the configured host, so the
 * auth header goes only to that host.
 */
public final class AuthorizedHostLoader extends h6.a_2 {
    public final AuthManager auth;
    public final String host;

    public AuthorizedHostLoader(@NonNull AuthManager auth, String host, StreamLoader delegate) {
        super(delegate, null);
        u3_2.I("auth", auth);
        this.auth = auth;
        this.host = host;
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        u3_2.I("model", (String) model);
        // A URL with no host gives null here and does not match.
        return u3_2.z(Uri.parse((String) model).getHost(), this.host);
    }
}
