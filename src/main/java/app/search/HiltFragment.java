package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import app.injection.FragmentComponentBuilder;
import com.jaldevik.jcblivelink.ui.BaseFragment;

import com.bumptech.glide.m_2;
import com.ibm.icu.impl.u3_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import oi.n_2;

/**
 * Lazily builds its component manager and component context, and injects its dependencies on first
 * attach.
 */
public abstract class HiltFragment extends BaseFragment implements ch.c_2 {

    /**
     * Volatile so the double-checked creation in f() and u() publishes a fully built manager to
     * other threads.
     */
    public volatile g_2 componentManager;
    public i_2 componentContext;
    public boolean ignoreMissingContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Resolves the fragment's dependencies from the component, only once.
    public final void inject() {
        // Setting the flag first means a second attach, through either S or T, does not inject
        // again.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) f();
            AssetSearchDialogFragment fragment = (AssetSearchDialogFragment) this;
            m_2 requestManager = (m_2) ((FragmentComponentBuilder) injector).singletonComponent.glideProvider.get();
        }
    }

    @Override
    public final Object f() {
        // Double-checked under componentManagerLock, so at most one g_2 is ever created even when
        // called concurrently.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.f();
    }

    /**
     * Uses the same lazy creation as f(), so both return one shared manager.
     */
    @Override
    public final ch.b_2 u() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context F() {
        // Without a host context this returns null, unless the context wrapper reported that a
        // missing context may be ignored.
        if (super.F() == null && !ignoreMissingContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void S(Activity activity) {
        this.P = true;
        i_2 componentContext = this.componentContext;
        // A fragment that is reattached to a different activity would hold a stale wrapped
        // context, so the attach fails instead.
        n_2.w(componentContext == null || g_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.a0(savedInstanceState);
        // Inflated views resolve their context to the wrapper, which is bound to this fragment.
        return baseLayoutInflater.cloneInContext(new i_2(baseLayoutInflater, this));
    }

    @Override
    public final e2_2 j() {
        return u3_2.U(this, super.j());
    }

    private void initializeComponentContext() {
        // Built only once, so later attaches keep the first wrapper and the check in S can compare
        // its activity.
        if (componentContext == null) {
            componentContext = new i_2(super.F(), this);
            ignoreMissingContext = u3_2.j0(super.F());
        }
    }

}
