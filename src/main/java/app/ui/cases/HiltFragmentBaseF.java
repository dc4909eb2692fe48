/*
 * Sets up an UpdateOsDialogFragment by the same attach-then-inject steps as the other bases here.
 * It keeps one lazily created g_2, built under componentLock with double-checked locking and
 * shared by f() and u(), plus one cached i_2 wrapping the fragment's context. F() hands out that
 * wrapper. S and T each build the wrapper and then run injectFragment once. That run throws
 * ClassCastException unless f() returns an UpdateOsEntryPoint and the instance is an
 * UpdateOsDialogFragment.
 */
package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;
import app.maplocation.BaseFragment;
import ch.b_2;
import ch.c_2;
import com.ibm.icu.impl.u3_2;
import common.CoroutineScopes;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

public abstract class HiltFragmentBaseF extends BaseFragment implements c_2 {

    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public i_2 contextWrapper;
    public boolean hasBaseContext;

    /**
     * Builds the i_2 once from super.F() and this, and stores u3_2.j0 of that same context in
     * hasBaseContext. Later calls change nothing.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.F();

            this.contextWrapper = new i_2(context, this);
            this.hasBaseContext = u3_2.j0(super.F());
        }
    }

    @Override
    public final Context F() {
        // Returns null when super.F() is null and hasBaseContext is false. Otherwise it returns
        // the cached i_2, creating it here if needed.
        if (super.F() == null && !this.hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final void S(Activity activity) {
        this.P = true;

        i_2 contextWrapper2 = this.contextWrapper;
        // On the first attach no wrapper exists and the check passes. After that, g_2.b of the
        // cached wrapper must be this same Activity object.
        CoroutineScopes.checkState(contextWrapper2 == null || g_2.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void T(Context context) {
        super.T(context);

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.a0(savedInstanceState);
        // The inflater from super.a0 is cloned around a new i_2 that wraps that inflater and this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object f() {
        // componentManager is volatile and is rechecked inside componentLock, so f() and u() share
        // one g_2 even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }

        return this.componentManager.f();
    }

    private void injectFragment() {
        if (!this.injected) {
            // injected is set before the casts, so a failing cast is not repeated on a later
            // attach.
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            UpdateOsEntryPoint component = (UpdateOsEntryPoint) f();
            UpdateOsDialogFragment fragment = (UpdateOsDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final b_2 u() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final e2_2 j() {
        return u3_2.U(this, super.j());
    }
}
