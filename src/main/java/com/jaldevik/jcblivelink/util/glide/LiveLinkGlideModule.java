package com.jaldevik.jcblivelink.util.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import app.glide.auth.AuthorizedHostLoaderFactory;
import app.injection.AppComponent;
import app.model.TypedModelLoader;
import app.shared.AuthManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import dagger.hilt.android.EntryPointAccessors;

import java.io.InputStream;

/**
 * Adds authorized-host loading and vector image decoding to Glide.
 */
public class LiveLinkGlideModule extends AppGlideModule {

    public interface GlideEntryPoint {
    }

    @Override // com.bumptech.glide.module.LibraryGlideModule
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // The application context is used so the component lookup does not hold onto an activity.
        AppComponent appComponent = (AppComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), GlideEntryPoint.class);
        // The factory gets the base URL and session provider, so image requests to that host can
        // be made with the session.
        AuthorizedHostLoaderFactory authorizedHostLoaderFactory = new AuthorizedHostLoaderFactory(appComponent.getBaseUrl(), (AuthManager) appComponent.sessionProvider.get());
        // A vector image is drawn into a picture at the size the document declares.
        registry.register(SVG.class, PictureDrawable.class, (toTranscode, options) -> new SimpleResource<>(new PictureDrawable(toTranscode.get().renderToPicture())));
        // This is appended, so loaders registered earlier for InputStream are still tried first.
        registry.append("legacy_append", InputStream.class, SVG.class, new TypedModelLoader(3));
        // Registration and cache clearing happen under the same lock (in the model loader
        // registry). This stops a lookup from getting a cached loader list that leaves out the
        // new factory.
        registry.prepend(String.class, InputStream.class, authorizedHostLoaderFactory);
    }
}
