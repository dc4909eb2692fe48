/*
 * Builds the graph that creates view models. Builder collects the SavedStateHandle, and the
 * constructor creates 51 SwitchingProvider objects, indices 0 to 50, each given the application
 * graph and this graph. getHiltViewModelMap pairs provider i with entry i of VIEW_MODELS, so a
 * factory can look a view model up by class and build it through the matching provider.
 * locationLoader gives map view models a tracker built from the application context and the
 * application-wide scope. VIEW_MODELS and the provider array must stay in the same order, or
 * classes map to the wrong provider.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.maplocation.MapLocationTracker;

/**
 * One instance exists per graph that Builder.build creates, holding the saved-state handle passed
 * to it and the application graph.
 */
public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /** The view models this graph builds; the provider with the same index builds each one. */
    public static final List<Class<? extends ViewModel>> VIEW_MODELS = java.util.Arrays.asList(
            com.jaldevik.jcblivelink.viewmodel.AccountCreationViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.AnalyticsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.CaseListViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.CloseCaseViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.DealerViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertMenuViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetGroupListViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetMajorComponentsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetOrderDetailsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetRentalInformationViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.FleetViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.ImageDialogViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.LanguageSelectionViewModel.class,
            com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.LoginViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.MembersViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.MoreViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.NoOrganisationViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.NotificationSettingsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.NotificationsMenuViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.OpenCasesViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.OperatorCheckDetailsViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.OperatorCheckItemViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.OverviewViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.ProfileViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.RequestAccountDeletionViewModel.class,
            com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkViewModel.class,
            com.jaldevik.jcblivelink.viewmodel.SitesViewModel.class);

    /**
     * The application graph that getResourceLoader reads the context and scope from, and that
     * every SwitchingProvider here receives.
     */
    public final AppComponent appComponent;

    /**
     * The saved-state handle for the view model being built; it is null if the builder's
     * savedStateHandle was never called.
     */
    public final SavedStateHandle lifecycleOwner;

    /**
     * There is one field per VIEW_MODELS entry, from provider0 for index 0 to provider50 for index
     * 50. The number in each field name equals the index passed to its SwitchingProvider.
     */
    public SwitchingProvider provider0;

    public SwitchingProvider provider1;

    public SwitchingProvider provider2;

    public SwitchingProvider provider3;

    public SwitchingProvider provider4;

    public SwitchingProvider provider5;

    public SwitchingProvider provider6;

    public SwitchingProvider provider7;

    public SwitchingProvider provider8;

    public SwitchingProvider provider9;

    public SwitchingProvider provider10;

    public SwitchingProvider provider11;

    public SwitchingProvider provider12;

    public SwitchingProvider provider13;

    public SwitchingProvider provider14;

    public SwitchingProvider provider15;

    public SwitchingProvider provider16;

    public SwitchingProvider provider17;

    public SwitchingProvider provider18;

    public SwitchingProvider provider19;

    public SwitchingProvider provider20;

    public SwitchingProvider provider21;

    public SwitchingProvider provider22;

    public SwitchingProvider provider23;

    public SwitchingProvider provider24;

    public SwitchingProvider provider25;

    public SwitchingProvider provider26;

    public SwitchingProvider provider27;

    public SwitchingProvider provider28;

    public SwitchingProvider provider29;

    public SwitchingProvider provider30;

    public SwitchingProvider provider31;

    public SwitchingProvider provider32;

    public SwitchingProvider provider33;

    public SwitchingProvider provider34;

    public SwitchingProvider provider35;

    public SwitchingProvider provider36;

    public SwitchingProvider provider37;

    public SwitchingProvider provider38;

    public SwitchingProvider provider39;

    public SwitchingProvider provider40;

    public SwitchingProvider provider41;

    public SwitchingProvider provider42;

    public SwitchingProvider provider43;

    public SwitchingProvider provider44;

    public SwitchingProvider provider45;

    public SwitchingProvider provider46;

    public SwitchingProvider provider47;

    public SwitchingProvider provider48;

    public SwitchingProvider provider49;

    public SwitchingProvider provider50;

    public ViewModelComponent(final AppComponent appComponent,
            final RetainedComponent retainedComponent,
            final SavedStateHandle lifecycleOwner) {
        this.appComponent = appComponent;
        this.lifecycleOwner = lifecycleOwner;
        // The third argument is the provider's index and must match the field's number, because
        // getHiltViewModelMap pairs providers with VIEW_MODELS by position. The fourth argument is
        // 1 for every provider here.
        this.provider0 = new SwitchingProvider(appComponent, this, 0, 1);
        this.provider1 = new SwitchingProvider(appComponent, this, 1, 1);
        this.provider2 = new SwitchingProvider(appComponent, this, 2, 1);
        this.provider3 = new SwitchingProvider(appComponent, this, 3, 1);
        this.provider4 = new SwitchingProvider(appComponent, this, 4, 1);
        this.provider5 = new SwitchingProvider(appComponent, this, 5, 1);
        this.provider6 = new SwitchingProvider(appComponent, this, 6, 1);
        this.provider7 = new SwitchingProvider(appComponent, this, 7, 1);
        this.provider8 = new SwitchingProvider(appComponent, this, 8, 1);
        this.provider9 = new SwitchingProvider(appComponent, this, 9, 1);
        this.provider10 = new SwitchingProvider(appComponent, this, 10, 1);
        this.provider11 = new SwitchingProvider(appComponent, this, 11, 1);
        this.provider12 = new SwitchingProvider(appComponent, this, 12, 1);
        this.provider13 = new SwitchingProvider(appComponent, this, 13, 1);
        this.provider14 = new SwitchingProvider(appComponent, this, 14, 1);
        this.provider15 = new SwitchingProvider(appComponent, this, 15, 1);
        this.provider16 = new SwitchingProvider(appComponent, this, 16, 1);
        this.provider17 = new SwitchingProvider(appComponent, this, 17, 1);
        this.provider18 = new SwitchingProvider(appComponent, this, 18, 1);
        this.provider19 = new SwitchingProvider(appComponent, this, 19, 1);
        this.provider20 = new SwitchingProvider(appComponent, this, 20, 1);
        this.provider21 = new SwitchingProvider(appComponent, this, 21, 1);
        this.provider22 = new SwitchingProvider(appComponent, this, 22, 1);
        this.provider23 = new SwitchingProvider(appComponent, this, 23, 1);
        this.provider24 = new SwitchingProvider(appComponent, this, 24, 1);
        this.provider25 = new SwitchingProvider(appComponent, this, 25, 1);
        this.provider26 = new SwitchingProvider(appComponent, this, 26, 1);
        this.provider27 = new SwitchingProvider(appComponent, this, 27, 1);
        this.provider28 = new SwitchingProvider(appComponent, this, 28, 1);
        this.provider29 = new SwitchingProvider(appComponent, this, 29, 1);
        this.provider30 = new SwitchingProvider(appComponent, this, 30, 1);
        this.provider31 = new SwitchingProvider(appComponent, this, 31, 1);
        this.provider32 = new SwitchingProvider(appComponent, this, 32, 1);
        this.provider33 = new SwitchingProvider(appComponent, this, 33, 1);
        this.provider34 = new SwitchingProvider(appComponent, this, 34, 1);
        this.provider35 = new SwitchingProvider(appComponent, this, 35, 1);
        this.provider36 = new SwitchingProvider(appComponent, this, 36, 1);
        this.provider37 = new SwitchingProvider(appComponent, this, 37, 1);
        this.provider38 = new SwitchingProvider(appComponent, this, 38, 1);
        this.provider39 = new SwitchingProvider(appComponent, this, 39, 1);
        this.provider40 = new SwitchingProvider(appComponent, this, 40, 1);
        this.provider41 = new SwitchingProvider(appComponent, this, 41, 1);
        this.provider42 = new SwitchingProvider(appComponent, this, 42, 1);
        this.provider43 = new SwitchingProvider(appComponent, this, 43, 1);
        this.provider44 = new SwitchingProvider(appComponent, this, 44, 1);
        this.provider45 = new SwitchingProvider(appComponent, this, 45, 1);
        this.provider46 = new SwitchingProvider(appComponent, this, 46, 1);
        this.provider47 = new SwitchingProvider(appComponent, this, 47, 1);
        this.provider48 = new SwitchingProvider(appComponent, this, 48, 1);
        this.provider49 = new SwitchingProvider(appComponent, this, 49, 1);
        // The last index, paired with SitesViewModel, which is the 51st and final VIEW_MODELS
        // entry.
        this.provider50 = new SwitchingProvider(appComponent, this, 50, 1);
    }

    /**
     * Builds a new MapLocationTracker on each call from the application graph's context and its
     * index-1 coroutine scope. The scope handed over is the application-wide one, not one bound to
     * this view model graph.
     */
    public static MapLocationTracker getResourceLoader(ViewModelComponent component) {
        AppComponent appComponent = component.appComponent;
        Context context = appComponent.appModule.context;
        // The cast assumes the provider at index 1 in AppComponent yields a CoroutineScope.
        CoroutineScope scope = (CoroutineScope) appComponent.scopeProvider.get();

        return new MapLocationTracker(context, scope);
    }

    /** A map location tracker for a view model that shows a map. */
    public final MapLocationTracker locationLoader() {
        // Forwards to the static builder, so each call yields a separate tracker.
        return getResourceLoader(this);
    }

    /**
     * Builds a fresh HashMap on every call, keyed by view model class, with one lazy provider per
     * class; no view model is built until a value's get() runs. For example, at i = 30
     * LoginViewModel, the 31st entry, is mapped to provider30.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The array order must follow VIEW_MODELS exactly; swapping two entries here would make
        // one class's lookup build another class's view model.
        SwitchingProvider[] providers = {
                provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9,
                provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19,
                provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29,
                provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39,
                provider40, provider41, provider42, provider43, provider44, provider45, provider46, provider47, provider48, provider49,
                provider50};
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // The loop runs over the array length. If VIEW_MODELS had fewer entries, get(i) would
        // throw IndexOutOfBoundsException, and any extra VIEW_MODELS entries would get no
        // provider.
        for (int i = 0; i < providers.length; i++) {
            // Copied into a final local on each pass because a lambda can capture only an
            // effectively final variable, and i keeps changing.
            final SwitchingProvider provider = providers[i];
            // The lambda calls provider.get() at lookup time and casts the result. A provider
            // yielding something other than a ViewModel fails there with ClassCastException, not
            // while the map is built.
            map.put(VIEW_MODELS.get(i), () -> (ViewModel) provider.get());
        }
        // The map is mutable and new on each call, so changes a caller makes do not reach later
        // callers.
        return map;
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here is registered for assisted injection, so this map is always empty.
        return Collections.emptyMap();
    }

    /** Builds the graph of one view model from the handle of its saved state. */
    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;
        private final RetainedComponent retainedComponent;
        /**
         * Stays null until savedStateHandle is called; build passes whatever it holds at that
         * moment.
         */
        private SavedStateHandle savedStateHandle;

        /**
         * Holds both parent graphs, so every graph this builder builds shares them.
         */
        public Builder(AppComponent appComponent, RetainedComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final Builder savedStateHandle(SavedStateHandle handle) {
            // A later call replaces the earlier handle; only the last one reaches build.
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public final Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Returns this builder so the call chain continues; no builder state changes.
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            // Each call makes a new graph, and with it 51 new SwitchingProvider objects, over the
            // same parents and the current handle.
            return new ViewModelComponent(this.appComponent, this.retainedComponent, this.savedStateHandle);
        }
    }
}
