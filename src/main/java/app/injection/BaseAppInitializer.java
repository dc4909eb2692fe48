/*
 * Base Application that owns the Hilt component manager and, on creation, runs a guarded injection
 * step and then sets up services in a fixed order: Crashlytics collection, the data binding
 * default component, navigation deep-link state, a coroutine in the app scope, and locale
 * handling. The component comes from ApplicationComponentManager, built with an
 * AppComponentSupplier bound to this instance. f and generatedComponent return the component, and
 * u and componentManager return the manager. The setup reads entry points from that component.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.base.LocaleAwareApplication;

import component.BindingComponent;

import com.google.firebase.FirebaseApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaldevik.jcblivelink.HiltApp;
import com.jaldevik.jcblivelink.R;
import com.transifex.txnative.LocaleState;
import com.transifex.txnative.TxNative;

import app.content.LocaleConfig;

import dagger.hilt.EntryPoints;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseAppInitializer extends LocaleAwareApplication implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_VALUE;
    /**
     * Guards only the injection step in onCreate, once per instance; initializeServices runs on
     * every onCreate call.
     */
    public boolean initialized;
    public final ApplicationComponentManager componentManager;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseAppInitializer() {
        this.initialized = false;
        this.componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));
    }

    /**
     * Runs the superclass onCreate first. If the default FirebaseApp has no Crashlytics component,
     * it throws NullPointerException before any later step runs.
     */
    public final void initializeServices() {
        super.onCreate();
        Object component = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (component != null) {
            FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) component;
            boolean crashlyticsEnabled = this.getResources().getBoolean(R.bool.crashlytics_enabled);
            // Stores the collection flag and resolves or resets the pending data collection task
            crashlytics.setCrashlyticsCollectionEnabled(crashlyticsEnabled);
            // Bound layouts that are inflated without an explicit component use this default, so
            // it is set during application creation.
            Object bindingComponent = EntryPoints.get(this.getApplicationContext(), BindingComponent.class);
            DataBindingUtil.setDefaultComponent((BindingComponent) bindingComponent);
            NavController.enableDeepLinkSaveState(false);
            Object dependencies = EntryPoints.get(this, Dependencies.class);
            // launch returns at once, so the locale steps below do not wait for
            // ServiceInitCoroutine to finish.
            BuildersKt.launch(((AppComponent) (Dependencies) dependencies).scopeProvider.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceInitCoroutine(this, null));
            Object localeDependencies = EntryPoints.get(this, Dependencies.class);
            LocaleConfig localeConfig = (LocaleConfig) ((AppComponent) (Dependencies) localeDependencies).assetProvider.get();
            Context context = localeConfig.context;
            LocaleState state = new LocaleState(context.getApplicationContext(), localeConfig.supportedLocales);
            // Transifex is initialised only once per locale config
            if (!localeConfig.enabled) {
                TxNative.b(context.getApplicationContext(), state);
                localeConfig.enabled = true;
            }
            TxNative.a();
        } else {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }

    public final Object f() {
        return this.componentManager.generatedComponent();
    }

    public final GeneratedComponentManager<?> u() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return f();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return u();
    }

    @Override
    public final void onCreate() {
        // A repeated onCreate skips this block but still runs initializeServices, including
        // super.onCreate.
        if (!this.initialized) {
            this.initialized = true;
            AuthOutcome injector = (AuthOutcome) this.f();
            HiltApp app = (HiltApp) this;
            // getClass() throws NullPointerException if the component is null, so this acts as a
            // null check.
            injector.getClass();
        }

        this.initializeServices();
    }
}
