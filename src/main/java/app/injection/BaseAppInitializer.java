package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import base.BaseApplication;

import binding.BindingComponent;

import com.google.firebase.crashlytics.internal.common.a0_2;
import com.google.firebase.crashlytics.internal.common.j0_2;
import com.google.firebase.crashlytics.internal.common.x_2;
import com.jaldevik.jcblivelink.HiltApp;
import com.jaldevik.jcblivelink.R;
import com.transifex.txnative.LocaleState;
import com.transifex.txnative.TxNative;

import app.content.LocaleConfig;

import k4.g0;

import kotlinx.coroutines.c0_2;

/**
 * Application base that builds the Hilt component lazily and starts Crashlytics, data binding,
 * background services and Transifex on creation.
 */
public abstract class BaseAppInitializer extends BaseApplication implements ch.c_2 {
    public static final int DEFAULT_VALUE;
    public boolean initialized;
    public final dagger.hilt.android.internal.managers.g_2 componentManager;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseAppInitializer() {
        this.initialized = false;
        // The component manager is created in the constructor, but the component itself is built
        // only when f() is first called.
        this.componentManager = new dagger.hilt.android.internal.managers.g_2(new j0_2(22, this));
    }

    public final void initializeServices() {
        // super.onCreate runs before any service setup below, so the base application is
        // initialised first.
        super.onCreate();
        Object component = fa.f_2.c().b(ka.b_2.class);
        if (component != null) {
            ka.b_2 crashlytics = (ka.b_2) component;
            boolean crashlyticsEnabled = this.getResources().getBoolean(R.bool.crashlytics_enabled);
            x_2 core = crashlytics.a;
            // The resource boolean is autoboxed, so collectionEnabled is never null here. The null
            // branches below that read the stored default do not run on this path.
            Boolean collectionEnabled = crashlyticsEnabled;
            a0_2 arbiter = core.c;
            // Stores the collection flag and resolves or resets the pending data collection task
            synchronized (arbiter) {
                if (collectionEnabled != null) {
                    arbiter.c = false;
                }
                Boolean resolvedEnabled;
                if (collectionEnabled != null) {
                    resolvedEnabled = collectionEnabled;
                } else {
                    fa.f_2 firebaseApp = (fa.f_2) arbiter.e;
                    firebaseApp.a();
                    resolvedEnabled = arbiter.a(firebaseApp.a);
                }
                arbiter.i = resolvedEnabled;
                SharedPreferences.Editor editor = ((SharedPreferences) arbiter.d).edit();
                if (collectionEnabled != null) {
                    editor.putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled);
                } else {
                    editor.remove("firebase_crashlytics_collection_enabled");
                }
                // commit writes synchronously, so the preference is on disk before the task state
                // is updated.
                editor.commit();
                synchronized (arbiter.f) {
                    if (arbiter.b()) {
                        if (!arbiter.b) {
                            ((l8.k_2) arbiter.g).d(null);
                            arbiter.b = true;
                        }
                    } else if (arbiter.b) {
                        arbiter.g = new l8.k_2();
                        arbiter.b = false;
                    }
                }
            }
            Object bindingComponent = com.bumptech.glide.e_2.a0(this.getApplicationContext(), BindingComponent.class);
            // Installs the Hilt-provided binding component as the global default before any layout
            // is inflated through data binding.
            androidx.databinding.e_2.b = (BindingComponent) bindingComponent;
            g0.D = false;
            Object dependencies = com.bumptech.glide.e_2.a0(this, Dependencies.class);
            // Service start-up runs as a coroutine on the injected scope, so onCreate does not
            // wait for it.
            com.bumptech.glide.d_2.a0((c0_2) ((AppComponent) (Dependencies) dependencies).scopeProvider.get(), null, null, new ServiceInitCoroutine(this, null), 3);
            Object localeDependencies = com.bumptech.glide.e_2.a0(this, Dependencies.class);
            LocaleConfig localeConfig = (LocaleConfig) ((AppComponent) (Dependencies) localeDependencies).assetProvider.get();
            Context context = localeConfig.context;
            LocaleState state = new LocaleState(context.getApplicationContext(), localeConfig.locales);
            // Transifex is initialised only once per locale config
            if (!localeConfig.initialized) {
                TxNative.b(context.getApplicationContext(), state);
                localeConfig.initialized = true;
            }
            TxNative.a();
        } else {
            // Without the Crashlytics component, start-up fails immediately and none of the later
            // steps run.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }

    @Override
    public final Object f() {
        return this.componentManager.f();
    }

    @Override
    public final ch.b_2 u() {
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // The guard ensures the component is fetched for injection only once, even if onCreate
        // runs again. initializeServices itself is not guarded and runs on every call.
        if (!this.initialized) {
            this.initialized = true;
            AuthOutcome injector = (AuthOutcome) this.f();
            HiltApp app = (HiltApp) this;
            injector.getClass();
        }

        this.initializeServices();
    }
}
