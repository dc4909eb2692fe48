package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.ComponentManager;
import app.hilt.ComponentManagerHolder;
import com.jaldevik.jcblivelink.ui.BaseFragment;
import app.util.Checks;
import com.ibm.icu.impl.u3_2;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt base for a fragment. It lazily builds a wrapped context and a component holder, and injects
 * at most once per instance.
 */
public abstract class HiltFragmentBase extends BaseFragment implements ComponentManagerHolder {
    public i_2 componentManager;
    public final Object componentLock = new Object();
    public volatile g_2 generatedComponent;
    public boolean hasContext;
    public boolean injected = false;

    /**
     * Creates the wrapper only once. hasContext records the result of u3_2.j0 on the context it
     * was built from, and getContext uses that flag.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.hasContext = u3_2.j0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no recorded context, this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.P = true;
        i_2 contextWrapper = this.componentManager;
        // A second attach must come from the same activity. A fragment retained across activities
        // would fail this check.
        Checks.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes repeated attach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            HiltFragmentInjector injector = (HiltFragmentInjector) generatedComponent();
            HiltFragment fragment = (HiltFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            HiltFragmentInjector injector = (HiltFragmentInjector) generatedComponent();
            HiltFragment fragment = (HiltFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapped context, not the raw one.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers create only one g_2.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Uses the same lazy creation as generatedComponent, so both methods share one instance.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public final androidx.lifecycle.e2_2 getDefaultViewModelProviderFactory() {
        return u3_2.U(this, super.getDefaultViewModelProviderFactory());
    }
}
