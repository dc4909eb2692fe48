package app.injection;

import androidx.fragment.app.Fragment;

import app.content.FleetLinks;
import app.overview.OverviewEntryPoint;

import com.jaldevik.jcblivelink.R;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Graph of one fragment. The app's Hilt fragment bases cast their generated component to this
 * class and inject their fields from appComponent (application singletons) and activityComponent
 * (the activity's permission requester).
 */
public final class FragmentComponentBuilder implements FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        OverviewEntryPoint {
    public final AppComponent appComponent;
    public final AppComponent singletonComponent;
    public final ActivityEntryComponent activityComponent;
    public final ActivityEntryComponent requesterHolder;
    /** The activity's graph under the other names the fragments' Hilt bases read it by. */
    public final ActivityEntryComponent fragmentModule;
    public final ActivityEntryComponent componentBuilder;
    public final Fragment fragment;

    public FragmentComponentBuilder(ActivityEntryComponent activityComponent, Fragment fragment) {
        // These six fields hold only two objects, the activity's graph and its application graph.
        this.appComponent = activityComponent.appComponent;
        this.singletonComponent = activityComponent.appComponent;
        this.activityComponent = activityComponent;
        this.requesterHolder = activityComponent;
        this.fragmentModule = activityComponent;
        this.componentBuilder = activityComponent;
        this.fragment = fragment;
    }

    /** Links to the web site's pages of a machine. */
    public final FleetLinks build() {
        // A new FleetLinks is built on each call, reading the base URL from resources each time.
        return new FleetLinks(this.appComponent.appModule.context.getString(R.string.website_base_url));
    }

    /** The same links under the names the fragments' Hilt bases call. */
    public final FleetLinks createPermissionHelper() {
        // This returns a new instance on each call, not a shared one.
        return build();
    }

    public final FleetLinks newScopedDependency() {
        return build();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments therefore use the activity's view model factory and keys.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    public static final class Builder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final ActivityEntryComponent activityComponent;
        /**
         * This stays null until fragment() is set, and build() passes on whatever it holds.
         */
        private Fragment fragment;

        public Builder(ActivityEntryComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public final Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public final FragmentComponentBuilder build() {
            return new FragmentComponentBuilder(this.activityComponent, this.fragment);
        }
    }
}
