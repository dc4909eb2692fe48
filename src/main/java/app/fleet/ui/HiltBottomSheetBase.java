/*
 * Gives a bottom-sheet fragment Hilt support. It wraps the host context in a component context
 * once and creates the component manager lazily under a lock. On attach it runs a one-time inject
 * that casts the generated component and the fragment to the type the variant names. Each onAttach
 * overload runs ensureComponentContext before inject, so the wrapper exists before the component
 * is requested. getContext and the layout inflater both hand out wrapped contexts.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.FragmentComponentBuilder;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertMenuBottomSheetDialogFragment;
import com.jaldevik.jcblivelink.ui.notifications.NotificationMenuBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

// Shared Hilt base for two bottom sheets: variant 0 is the fleet asset alert menu,
// any other value the notification menu.
public abstract class HiltBottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureComponentContext and then returned by getContext; onAttach(Activity)
     * checks it against the new activity.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context together with the wrapper; when true, getContext skips its early
     * null return.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, and super.onAttach(context) can reach the
     * onAttach(Activity) override first, so this flag keeps the body to one run.
     */
    public boolean injected = false;
    public final int variant;

    /**
     * variant picks which concrete sheet the instance is; it must match the subclass, or the casts
     * in inject fail.
     */
    public HiltBottomSheetBase(int variant) {
        this.variant = variant;
    }

    /**
     * Builds the wrapper only on the first call; it reads super.getContext(), so it must run after
     * the fragment has a host.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 0 expects FleetAssetAlertMenuBottomSheetDialogFragment and any other value expects
     * the notification menu, so a wrong variant throws ClassCastException. Neither sheet takes
     * injected fields; the casts check the component and the sheet.
     */
    private void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder builder = (FragmentComponentBuilder) generatedComponent();
            switch (this.variant) {
                case 0: {
                    FleetAssetAlertMenuBottomSheetDialogFragment fragment = (FleetAssetAlertMenuBottomSheetDialogFragment) this;
                    builder.getClass();
                    return;
                }
                default: {
                    NotificationMenuBottomSheetDialogFragment fragment = (NotificationMenuBottomSheetDialogFragment) this;
                    builder.getClass();
                    return;
                }
            }
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so this returns null like a plain fragment
        // instead of building a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; a later attach must resolve to
        // the same activity, or checkState throws with this message.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the sheet get an inflater whose context is a fresh Hilt wrapper around
        // the original inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking: only the first caller to find the field null under componentLock
        // creates the manager, and later calls return that same one without locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
