/*
 * Gathers the settings for an ImageLoader and builds one: the application context, the default
 * request options from Defaults, an optional event listener factory, an optional component config
 * and a new RequestService.
 */
package app.compat;

import android.content.Context;

import collections.EmptyList;

import com.ibm.icu.impl.u3_2;

import lang.Lazy;

import app.ui.providers.LazyProvider;

import request.DefaultRequestOptions;

import util.Defaults;
import util.RequestService;

public final class ImageLoaderBuilder {
    public final Context context;
    public final DefaultRequestOptions defaults;
    public Lazy eventListenerFactory;
    public ComponentsConfig componentRegistry;
    public final RequestService requestService;

    public ImageLoaderBuilder(Context context) {
        // Keeping the application context means the builder does not hold the Context it was
        // given, which may be a short-lived one.
        this.context = context.getApplicationContext();
        this.defaults = Defaults.DEFAULT_OPTIONS;
        this.eventListenerFactory = null;
        this.componentRegistry = null;
        this.requestService = new RequestService();
    }

    public final ImageLoader build() {
        // If no event listener factory or components were set, build uses one made from
        // LazyProvider.mainHandlerProvider and a ComponentsConfig of five empty lists. The two
        // BuilderInitializer values, tagged 0 and 1, both receive this builder.
        return new ImageLoader(this.context, this.defaults, u3_2.m0(new BuilderInitializer(this, 0)), u3_2.m0(new BuilderInitializer(this, 1)), this.eventListenerFactory == null ? u3_2.m0(LazyProvider.mainHandlerProvider) : this.eventListenerFactory, this.componentRegistry == null ? new ComponentsConfig(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) : this.componentRegistry, this.requestService);
    }
}
