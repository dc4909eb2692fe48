package com.jaldevik.jcblivelink.util.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import app.assets.AppDatabase2;
import app.cache.LoaderCache;
import app.entry.DatabaseBuilder;
import app.glide.auth.AuthorizedHostLoaderFactory;
import app.image.loader.LoaderRegistry;
import app.image.loader.SharedHelpers;
import app.injection.AppComponent;
import app.model.TypedModelLoader;
import app.session.SessionProvider;
import app.vector.VectorImage;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;

import java.io.InputStream;

/**
 * Adds authorized-host loading and vector image decoding to Glide.
 */
public class LiveLinkGlideModule extends AppDatabase2 {

    public interface GlideEntryPoint {
    }

    @Override // app.assets.AppDatabase2
    public final void registerComponents(Context context, b_2 glide, k_2 registry) {
        // The application context is used so the component lookup does not hold onto an activity.
        AppComponent appComponent = (AppComponent) DatabaseBuilder.get(context.getApplicationContext(), GlideEntryPoint.class);
        // The factory gets the base URL and session provider, so image requests to that host can
        // be made with the session.
        AuthorizedHostLoaderFactory authorizedHostLoaderFactory = new AuthorizedHostLoaderFactory(appComponent.getBaseUrl(), (SessionProvider) appComponent.sessionProviderProvider.get());
        registry.j(VectorImage.class, PictureDrawable.class, new SharedHelpers());
        // This is appended, so loaders registered earlier for InputStream are still tried first.
        registry.a(new TypedModelLoader(3), InputStream.class, VectorImage.class, "legacy_append");
        com.google.android.gms.internal.measurement.f2_2 loaders = registry.a;
        // Registration and cache clearing happen under the same lock. This stops a lookup from
        // getting a cached loader list that leaves out the new factory.
        synchronized (loaders) {
            ((LoaderRegistry) loaders.c).register(authorizedHostLoaderFactory);
            ((LoaderCache) loaders.d).clear();
        }
    }
}
