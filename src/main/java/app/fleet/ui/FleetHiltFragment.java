/*
 * Shared base for several Hilt-style fragments, chosen by a type number fixed at construction.
 * Attaching runs initComponentManager, which builds a context wrapper once, then injectFragment,
 * which asks the lazily created component manager for its component and, for types 3 and 4 only,
 * assigns an analytics tracker. getContext and onGetLayoutInflater hand out wrapped contexts.
 * generatedComponent and componentManager both go through selectComponentManager, so every path
 * shares one manager kept in a volatile field under lock. Almost every switch runs identical code
 * in all branches; only injectFragment and the choice of helper getter differ by type.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetListFragment;
import com.jaldevik.jcblivelink.ui.profile.RequestAccountDeletionFragment;
import com.jaldevik.jcblivelink.ui.profile.RequestAccountDeletionSuccessFragment;

import app.content.AnalyticsTracker;
import app.injection.FragmentComponentBuilder;

/**
 * Every override below switches on fragmentType even where the branches match, so adding a type
 * means adding a case to each switch or relying on default.
 */
public abstract class FleetHiltFragment extends androidx.fragment.app.z_2 implements ch.c_2 {
    /**
     * Null until initComponentManager first runs; after that it is never replaced, so getContext
     * and the attach check in S always see the first wrapper built.
     */
    public dagger.hilt.android.internal.managers.i_2 fragmentComponentManager;
    /**
     * Holds whatever u3_2.j0 returned for the base context when the wrapper was built; getContext
     * treats true as leave to return the wrapper even when the base context is null.
     */
    public boolean contextAvailable;
    /**
     * Written by createComponentManager through the lazy paths and read everywhere else; volatile
     * so the unlocked first check sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    // Selects which generated fragment this shared base class serves
    public final int fragmentType;
    /**
     * Monitor for every lazy getter below, so the manager is created at most once even when two
     * getters race.
     */
    public final Object lock;
    /**
     * Plain, unsynchronized flag set at the start of injectFragment and never cleared, so each
     * instance injects at most once, even across repeated attaches.
     */
    public boolean injected;

    /**
     * fragmentType is stored once and never changes; 0 to 5 pick named cases and any other number
     * takes default. lock and injected are set here, before any attach can use them.
     */
    public FleetHiltFragment(int fragmentType) {
        super();
        this.fragmentType = fragmentType;
        lock = new Object();
        injected = false;
    }

    /**
     * Reached from selectComponentManager for every type outside 0 to 5. The five helpers that
     * follow have the same body and share the same field, so whichever runs first creates the
     * manager that every later caller gets.
     */
    private final dagger.hilt.android.internal.managers.g_2 createdFilterComponentManager() {
        // The outer check avoids taking lock once the manager exists; the inner check stops a
        // second thread that also saw null from replacing the first thread's manager.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Used by type 1 only; the locking pattern is the same as in the helper above.
     */
    private final dagger.hilt.android.internal.managers.g_2 filteredAssetListComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    private final dagger.hilt.android.internal.managers.g_2 groupListComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    private final dagger.hilt.android.internal.managers.g_2 accountDeletionComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    private final dagger.hilt.android.internal.managers.g_2 accountDeletionSuccessComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    private final dagger.hilt.android.internal.managers.g_2 searchableFilterComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Every branch, default included, returns a new g_2 around this fragment, so fragmentType has
     * no effect on the result. The result is not stored here; a call outside the lazy getters
     * makes a manager no other method sees.
     */
    public final dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        switch (fragmentType) {
            case 0:
                return new dagger.hilt.android.internal.managers.g_2(this);
            case 1:
                return new dagger.hilt.android.internal.managers.g_2(this);
            case 2:
                return new dagger.hilt.android.internal.managers.g_2(this);
            case 3:
                return new dagger.hilt.android.internal.managers.g_2(this);
            case 4:
                return new dagger.hilt.android.internal.managers.g_2(this);
            case 5:
                return new dagger.hilt.android.internal.managers.g_2(this);
            default:
                return new dagger.hilt.android.internal.managers.g_2(this);
        }
    }

    /**
     * Reads super.getContext() rather than this.getContext() because the override calls back into
     * this method and would recurse. The null check makes later calls, from getContext, S or
     * onAttach, return without work.
     */
    public final void initComponentManager() {
        switch (fragmentType) {
            case 0:
                if (fragmentComponentManager == null) {
                    // If the base context is still null here, the wrapper is built around null and
                    // kept, because the field is no longer null afterwards.
                    Context context = super.getContext();
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
                    contextAvailable = u3_2.j0(super.getContext());
                }
                return;
            case 1:
                if (fragmentComponentManager == null) {
                    Context context = super.getContext();
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
                    contextAvailable = u3_2.j0(super.getContext());
                }
                return;
            case 2:
                if (fragmentComponentManager == null) {
                    Context context = super.getContext();
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
                    contextAvailable = u3_2.j0(super.getContext());
                }
                return;
            case 3:
                if (fragmentComponentManager == null) {
                    Context context = super.getContext();
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
                    contextAvailable = u3_2.j0(super.getContext());
                }
                return;
            case 4:
                if (fragmentComponentManager == null) {
                    Context context = super.getContext();
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
                    contextAvailable = u3_2.j0(super.getContext());
                }
                return;
            case 5:
                if (fragmentComponentManager == null) {
                    Context context = super.getContext();
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
                    contextAvailable = u3_2.j0(super.getContext());
                }
                return;
            default:
                if (fragmentComponentManager == null) {
                    Context context = super.getContext();
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
                    contextAvailable = u3_2.j0(super.getContext());
                }
                return;
        }
    }

    /**
     * Only types 3 and 4 store a value: each follows the fragment component to its appComponent
     * and assigns analyticsProvider.get() to the subclass's analytics field. injected is set
     * before the component lookup, so if generatedComponent or a cast throws, later attaches skip
     * injection rather than retry.
     */
    public final void injectFragment() {
        switch (fragmentType) {
            case 0:
                if (!injected) {
                    injected = true;
                    // For types 0, 1, 2, 5 and default nothing is injected; the cast only checks
                    // that the component is the fragment graph. (Types 1, 2, 5 and default serve
                    // fragments these sources do not have.)
                    FragmentComponentBuilder fleetAssetListEntryPoint = (FragmentComponentBuilder) generatedComponent();
                    // Type 0 also requires this to be a FleetAssetListFragment; a different
                    // subclass constructed with 0 throws ClassCastException on first attach.
                    FleetAssetListFragment fleetAssetListFragment = (FleetAssetListFragment) this;
                    fleetAssetListEntryPoint.getClass();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    FragmentComponentBuilder fleetFilteredAssetListEntryPoint = (FragmentComponentBuilder) generatedComponent();
                    fleetFilteredAssetListEntryPoint.getClass();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    FragmentComponentBuilder fleetGroupListEntryPoint = (FragmentComponentBuilder) generatedComponent();
                    fleetGroupListEntryPoint.getClass();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    // Example: the first attach of a type 3 fragment goes through
                    // selectComponentManager, accountDeletionComponentManager and
                    // createComponentManager, calls f() on the new g_2, casts the result and
                    // copies the provider's value into RequestAccountDeletionFragment.analytics.
                    FragmentComponentBuilder requestAccountDeletionEntryPoint = (FragmentComponentBuilder) generatedComponent();
                    ((RequestAccountDeletionFragment) this).analytics =
                            (AnalyticsTracker) requestAccountDeletionEntryPoint.appComponent.analyticsProvider.get();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    // Same as type 3, but the target is RequestAccountDeletionSuccessFragment and
                    // the helper is accountDeletionSuccessComponentManager.
                    FragmentComponentBuilder requestAccountDeletionSuccessEntryPoint = (FragmentComponentBuilder) generatedComponent();
                    ((RequestAccountDeletionSuccessFragment) this).analytics =
                            (AnalyticsTracker) requestAccountDeletionSuccessEntryPoint.appComponent.analyticsProvider.get();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    FragmentComponentBuilder caseListSearchableFilterEntryPoint = (FragmentComponentBuilder) generatedComponent();
                    caseListSearchableFilterEntryPoint.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    FragmentComponentBuilder caseListCreatedFilterEntryPoint = (FragmentComponentBuilder) generatedComponent();
                    caseListCreatedFilterEntryPoint.getClass();
                }
                return;
        }
    }

    /**
     * Returns null while the fragment has no base context, unless an earlier init recorded
     * contextAvailable as true; otherwise it makes sure the wrapper exists and returns it in place
     * of the base context. Example: before the first attach, super.getContext() is null and
     * contextAvailable false, so the result is null; after attach it is the wrapper.
     */
    @Override
    public final Context getContext() {
        int fragmentType = this.fragmentType;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = null;
        switch (fragmentType) {
            case 0:
                // Uses super.getContext() for the same recursion reason as initComponentManager.
                if (super.getContext() != null || contextAvailable) {
                    initComponentManager();
                    contextWrapper = fragmentComponentManager;
                }
                return contextWrapper;
            case 1:
                if (super.getContext() != null || contextAvailable) {
                    initComponentManager();
                    contextWrapper = fragmentComponentManager;
                }
                return contextWrapper;
            case 2:
                if (super.getContext() != null || contextAvailable) {
                    initComponentManager();
                    contextWrapper = fragmentComponentManager;
                }
                return contextWrapper;
            case 3:
                if (super.getContext() != null || contextAvailable) {
                    initComponentManager();
                    contextWrapper = fragmentComponentManager;
                }
                return contextWrapper;
            case 4:
                if (super.getContext() != null || contextAvailable) {
                    initComponentManager();
                    contextWrapper = fragmentComponentManager;
                }
                return contextWrapper;
            case 5:
                if (super.getContext() != null || contextAvailable) {
                    initComponentManager();
                    contextWrapper = fragmentComponentManager;
                }
                return contextWrapper;
            default:
                if (super.getContext() != null || contextAvailable) {
                    initComponentManager();
                    contextWrapper = fragmentComponentManager;
                }
                return contextWrapper;
        }
    }

    /**
     * Activity form of attach. It sets P itself rather than calling the superclass method, checks
     * that any existing wrapper belongs to this activity, then builds the wrapper and injects as
     * onAttach(Context) does.
     */
    @Override
    public final void S(Activity activity) {
        int fragmentType = this.fragmentType;
        switch (fragmentType) {
            case 0:
                {
                    this.P = true;
                    // Read before initComponentManager, so on a first attach it is null and the
                    // condition holds; on a later attach it holds only if g_2.b of the kept
                    // wrapper returns this same activity object.
                    dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentComponentManager;
                    oi.n_2.w(
                            contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
                    // Wrapper first, then injection; both do nothing after their first run.
                    initComponentManager();
                    injectFragment();
                    return;
                }
            case 1:
                {
                    this.P = true;
                    dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentComponentManager;
                    oi.n_2.w(
                            contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
                    initComponentManager();
                    injectFragment();
                    return;
                }
            case 2:
                {
                    this.P = true;
                    dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentComponentManager;
                    oi.n_2.w(
                            contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
                    initComponentManager();
                    injectFragment();
                    return;
                }
            case 3:
                {
                    this.P = true;
                    dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentComponentManager;
                    oi.n_2.w(
                            contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
                    initComponentManager();
                    injectFragment();
                    return;
                }
            case 4:
                {
                    this.P = true;
                    dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentComponentManager;
                    oi.n_2.w(
                            contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
                    initComponentManager();
                    injectFragment();
                    return;
                }
            case 5:
                {
                    this.P = true;
                    dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentComponentManager;
                    oi.n_2.w(
                            contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
                    initComponentManager();
                    injectFragment();
                    return;
                }
            default:
                {
                    this.P = true;
                    dagger.hilt.android.internal.managers.i_2 contextWrapper = this.fragmentComponentManager;
                    oi.n_2.w(
                            contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
                    initComponentManager();
                    injectFragment();
                    return;
                }
        }
    }

    /**
     * Calls the superclass first, then the same two guarded steps as S; a second attach reuses the
     * wrapper and skips injection.
     */
    @Override
    public final void onAttach(Context context) {
        switch (fragmentType) {
            case 0:
                super.onAttach(context);
                initComponentManager();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                initComponentManager();
                injectFragment();
                return;
            case 2:
                super.onAttach(context);
                initComponentManager();
                injectFragment();
                return;
            case 3:
                super.onAttach(context);
                initComponentManager();
                injectFragment();
                return;
            case 4:
                super.onAttach(context);
                initComponentManager();
                injectFragment();
                return;
            case 5:
                super.onAttach(context);
                initComponentManager();
                injectFragment();
                return;
            default:
                super.onAttach(context);
                initComponentManager();
                injectFragment();
                return;
        }
    }

    /**
     * Builds a new i_2 around the superclass inflater on every call, separate from the cached
     * fragmentComponentManager, and returns a clone of the inflater bound to it, so views inflated
     * with it get that wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (fragmentType) {
            case 0:
                {
                    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                    return onGetLayoutInflater.cloneInContext(
                            new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
                }
            case 1:
                {
                    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                    return onGetLayoutInflater.cloneInContext(
                            new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
                }
            case 2:
                {
                    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                    return onGetLayoutInflater.cloneInContext(
                            new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
                }
            case 3:
                {
                    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                    return onGetLayoutInflater.cloneInContext(
                            new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
                }
            case 4:
                {
                    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                    return onGetLayoutInflater.cloneInContext(
                            new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
                }
            case 5:
                {
                    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                    return onGetLayoutInflater.cloneInContext(
                            new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
                }
            default:
                {
                    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                    return onGetLayoutInflater.cloneInContext(
                            new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
                }
        }
    }

    /**
     * Creates the shared g_2 on the first call through selectComponentManager and returns its f()
     * result each time; injectFragment casts this result to FragmentComponentBuilder.
     */
    @Override
    public final Object generatedComponent() {
        switch (fragmentType) {
            case 0:
                return selectComponentManager().f();
            case 1:
                return selectComponentManager().f();
            case 2:
                return selectComponentManager().f();
            case 3:
                return selectComponentManager().f();
            case 4:
                return selectComponentManager().f();
            case 5:
                return selectComponentManager().f();
            default:
                return selectComponentManager().f();
        }
    }

    /**
     * Passes this fragment and the superclass factory to u3_2.U; all branches make the same call.
     */
    @Override
    public final androidx.lifecycle.e2_2 getDefaultViewModelProviderFactory() {
        switch (fragmentType) {
            case 0:
                return u3_2.U(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return u3_2.U(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return u3_2.U(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return u3_2.U(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return u3_2.U(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return u3_2.U(this, super.getDefaultViewModelProviderFactory());
            default:
                return u3_2.U(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Exposes the same stored manager that generatedComponent uses, typed as ch.b_2.
     */
    @Override
    public final ch.b_2 componentManager() {
        switch (fragmentType) {
            case 0:
                return selectComponentManager();
            case 1:
                return selectComponentManager();
            case 2:
                return selectComponentManager();
            case 3:
                return selectComponentManager();
            case 4:
                return selectComponentManager();
            case 5:
                return selectComponentManager();
            default:
                return selectComponentManager();
        }
    }

    /**
     * Type 0 inlines the double-checked creation and the other types call a helper with the same
     * body, so every type ends with one manager per instance. Example: a type 5 fragment calls
     * searchableFilterComponentManager, which creates the manager on its first call and returns
     * the stored one afterwards.
     */
    public final dagger.hilt.android.internal.managers.g_2 selectComponentManager() {
        switch (fragmentType) {
            case 0:
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = createComponentManager();
                        }
                    }
                }
                return generatedComponentManager;
            case 1:
                return filteredAssetListComponentManager();
            case 2:
                return groupListComponentManager();
            case 3:
                return accountDeletionComponentManager();
            case 4:
                return accountDeletionSuccessComponentManager();
            case 5:
                return searchableFilterComponentManager();
            default:
                return createdFilterComponentManager();
        }
    }
}
