/*
 * Sets up Hilt for DeleteImageDialogFragment, which extends this class, on top of
 * BaseDialogFragment. Attaching through either overload caches one context wrapper and then runs
 * injectFragment a single time, which needs the instance to be a DeleteImageDialogFragment. The
 * component manager is made lazily, at most once, under componentLock, and generatedComponent and
 * componentManager share it. getContext, onGetLayoutInflater and the view model factory go through
 * Hilt.
 */
package app.ui.cases;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.injection.FragmentComponentBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.maplocation.BaseDialogFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOpenBaseFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;

    /**
     * Public, so it may run before attach. Only the first call builds the wrapper and records the
     * context-fix flag.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone this returns null, unless the recorded flag was true, in
        // which case the wrapper made earlier is still returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Nothing is cached on the first attach, so the check passes. A reattach must come from
        // the same activity object as the cached wrapper, or IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through the returned inflater see a Hilt context wrapper instead of the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is read without the lock first and checked again under componentLock,
        // so at most one manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void injectFragment() {
        if (!this.injected) {
            // The flag is set before the casts run, so a ClassCastException is not raised again on
            // a later attach.
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            FragmentComponentBuilder component = (FragmentComponentBuilder) generatedComponent();
            DeleteImageDialogFragment fragment = (DeleteImageDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped, and view models not provided by Hilt still come from it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
