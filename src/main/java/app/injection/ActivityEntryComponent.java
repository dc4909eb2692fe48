/*
 * Wires one activity into the Hilt graph. RetainedComponent creates it through Builder with the
 * application and retained graphs. It then fills MainActivity's fields from application providers,
 * builds view model factories over both parent graphs, and starts fragment graphs that point back
 * to it. The permission requester is created at most once per instance of this component, while
 * the auth manager provider is shared with the application graph.
 */
package app.injection;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.maplocation.PermissionRequester;
import app.shared.AuthManager;

import com.jaldevik.jcblivelink.ui.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Graph of one activity: injects MainActivity, holds the activity-scoped permission requester and
 * makes the view model factory and the fragments' graphs.
 */
public final class ActivityEntryComponent implements ActivityComponent, dagger.hilt.internal.GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;
    public final Activity activity;
    public final Provider<PermissionRequester> permissionRequesterProvider;
    public final Provider<AuthManager> authManagerProvider;

    public ActivityEntryComponent(AppComponent appComponent, RetainedComponent retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        // DoubleCheck memoizes the SwitchingProvider, so the first get creates the requester and
        // every later get on this component returns that same object.
        this.permissionRequesterProvider = DoubleCheck.provider((Provider) new SwitchingProvider(appComponent, this, 0, 0));
        // This is the application graph's provider object itself, so every activity graph holds
        // the same provider.
        this.authManagerProvider = appComponent.authManagerProvider;
    }

    /**
     * Each field comes from a get on the application graph's provider. Whether the same instance
     * is shared across activities therefore depends on that provider, not on this component.
     */
    public final void injectMainActivity(MainActivity mainActivity) {
        mainActivity.navigationBuilder = this.appComponent.navBuilderProvider.get();
        mainActivity.okHttpClient = this.appComponent.okHttpClientProvider.get();
        mainActivity.analytics = this.appComponent.analyticsTrackerProvider.get();
    }

    /** The view models the graph builds, each marked as injected. */
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // A fresh map is built on every call. Each listed view model class maps to TRUE,
        // duplicates collapse into one key, and an empty list gives an empty map.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<? extends ViewModel> viewModelClass : ViewModelComponent.VIEW_MODELS) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        return keys;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new ViewModelComponent.Builder over the application
        // and retained graphs.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), new ViewModelComponent.Builder(this.appComponent, this.retainedComponent));
    }

    /** For view models scoped to a navigation graph (hiltNavGraphViewModels). */
    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponent.Builder(this.appComponent, this.retainedComponent);
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder.Builder(this);
    }

    /**
     * The activity should be set before build. Otherwise the component is built with a null
     * activity. Every build call creates a separate component.
     */
    public static final class Builder implements ActivityComponentBuilder {
        private final AppComponent appComponent;
        private final RetainedComponent retainedComponent;
        private Activity activity;

        public Builder(AppComponent appComponent, RetainedComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public final ActivityEntryComponent build() {
            return new ActivityEntryComponent(this.appComponent, this.retainedComponent, this.activity);
        }
    }
}
