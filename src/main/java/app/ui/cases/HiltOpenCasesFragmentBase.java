package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;
import app.content.AnalyticsTracker;
import app.data.source.FlowStep;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import ch.b_2;
import ch.c_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.uptime.OpenCasesFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Base for the open-cases screen, injecting analytics, flow step and permission requester once.
 */
public abstract class HiltOpenCasesFragmentBase extends AppFragment implements c_2 {

    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public i_2 contextWrapper;
    public boolean hasBaseContext;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.F();

            this.contextWrapper = new i_2(context, this);
            this.hasBaseContext = u3_2.j0(super.F());
        }
    }

    @Override
    public final Context F() {
        // Null only when there is no parent context and none has been seen.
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
        // Reattaching to a different activity fails here instead of keeping a stale wrapper.
        Preconditions.checkState(contextWrapper2 == null || g_2.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final void T(Context context) {
        super.T(context);

        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.a0(savedInstanceState);

        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }

        return this.componentManager.f();
    }

    public final void injectFields() {
        // One-shot guard shared by both attach overloads.
        if (!this.injected) {
            this.injected = true;
            OpenCasesFragmentInjector injector = (OpenCasesFragmentInjector) f();
            AppFragment fragment = (OpenCasesFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) injector;
            AppComponent appComponent = component.appComponent;
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.flowStep = (FlowStep) appComponent.flowStepProvider.get();
            // The permission requester comes from the activity component, so it follows the
            // current activity.
            fragment.permissionRequester = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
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

        return this.componentManager;
    }

    @Override
    public final e2_2 j() {
        return u3_2.U(this, super.j());
    }
}
