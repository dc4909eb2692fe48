/*
 * Glide ModelLoaderFactory that reduces a base URL to its host name and builds an
 * AuthorizedHostLoader for that host. The loader carries the shared AuthManager and wraps the
 * GlideUrl-to-InputStream loader that the multi-factory provides. teardown is empty because the
 * factory holds no resources.
 */
package app.glide.auth;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.shared.AuthManager;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.ibm.icu.impl.u3_2;

import java.io.InputStream;

public final class AuthorizedHostLoaderFactory implements ModelLoaderFactory<String, InputStream> {
    public final String baseUrl;
    public final AuthManager auth;

    public AuthorizedHostLoaderFactory(String baseUrl, @NonNull AuthManager auth) {
        u3_2.I("auth", auth);
        this.baseUrl = baseUrl;
        this.auth = auth;
    }

    @Override
    public final ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        u3_2.I("multiFactory", multiFactory);
        // The host is parsed each time build runs, not in the constructor; a baseUrl without an
        // authority gives a null host, which goes to u3_2.F.
        final String host = Uri.parse(baseUrl).getHost();
        u3_2.F(host);
        // The network fetch is left to this delegate; the loader built below only decides which
        // models to claim and which headers to add.
        final ModelLoader<GlideUrl, InputStream> delegate = multiFactory.build(GlideUrl.class, InputStream.class);
        u3_2.H("multiFactory.build(Glide\u2026 InputStream::class.java)", delegate);
        final AuthManager auth = this.auth;

        return new AuthorizedHostLoader(auth, host, delegate);
    }

    @Override
    public final void teardown() {
    }
}
