/*
 * Sets up Hilt for an ImageDialogFragment on top of BaseDialogFragment. Attaching through either
 * overload caches one context wrapper and makes a single pass through injectFragment. The
 * component manager is made lazily, at most once, under componentLock, and generatedComponent and
 * componentManager share it. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route context, inflation and view models through Hilt.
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

public abstract class HiltFragmentBaseD extends BaseDialogFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;

    /**
     * Public here, so it can be called before attach. It builds the wrapper only once and records
     * the context-fix flag at that moment.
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
        // Returns null once the host context is gone, unless the recorded flag was true, in which
        // case the cached wrapper keeps being returned.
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
        // The first attach passes because nothing is cached. A reattach to a different activity
        // object throws IllegalStateException, since the cached wrapper would still point at the
        // old activity.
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
        // Views inflated through this inflater get a Hilt context wrapper around the inflater as
        // their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists, and the second test inside the
        // lock stops two threads from creating two managers.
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
            // The flag is set before the casts, so if a cast throws ClassCastException it is not
            // retried on a later attach.
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            FragmentComponentBuilder component = (FragmentComponentBuilder) generatedComponent();
            ImageDialogFragment fragment = (ImageDialogFragment) this;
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

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one and delegates to it for view models that Hilt does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
