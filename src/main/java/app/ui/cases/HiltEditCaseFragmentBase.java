package app.ui.cases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;
import app.content.AnalyticsTracker;
import app.content.TempFileCopier;
import app.data.source.FlowStep;
import app.device.BindingUtils;
import app.injection.AppComponent;
import app.injection.FragmentComponentBuilder;
import app.maplocation.AppFragment;
import app.maplocation.PermissionRequester;
import ch.b_2;
import ch.c_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.uptime.EditCaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import kotlinx.coroutines.scheduling.e_2;
import app.io.ContextModule;
import app.io.ModuleProviders;

/**
 * Base for the edit-case screen: handles component creation, context wrapping and one-time field
 * injection.
 */
public abstract class HiltEditCaseFragmentBase extends AppFragment implements c_2 {

    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public i_2 contextWrapper;
    public boolean hasBaseContext;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.F();

            this.contextWrapper = new i_2(context, this);
            this.hasBaseContext = u3_2.j0(super.F());
        }
    }

    @Override
    public final Context F() {
        // Null only when there is no parent context and none was ever seen.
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
        // A retained fragment reattached to a new activity would keep a stale wrapper, so this is
        // rejected.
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
        // The flag is set before injecting, so a re-entrant or repeated attach never injects
        // again.
        if (!this.injected) {
            this.injected = true;
            EditCaseFragmentInjector injector = (EditCaseFragmentInjector) f();
            EditCaseFragment fragment = (EditCaseFragment) this;
            FragmentComponentBuilder component = (FragmentComponentBuilder) injector;
            AppComponent appComponent = component.appComponent;
            // Analytics and flow-step come from the app component; the permission requester comes
            // from the activity component.
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.flowStep = (FlowStep) appComponent.flowStepProvider.get();
            fragment.permissionRequester = (PermissionRequester) component.activityComponent.permissionRequesterProvider.get();
            AppComponent appComponent2 = component.appComponent;
            Context appContext = appComponent2.applicationContextModule.applicationContext;
            // The app context must be non-null before it is handed to the file copier.
            BindingUtils.checkNotNull(appContext);
            e_2 dispatcher = ModuleProviders.provideDispatcher(appComponent2.dispatcherModule);
            // A new copier is built on each injection, using the app context and the provided
            // dispatcher.
            fragment.tempFileCopier = new TempFileCopier(appContext, dispatcher);
            Context moduleContext = appComponent2.applicationContextModule.applicationContext;
            BindingUtils.checkNotNull(moduleContext);
            // The context module is built directly from the application context, again checked
            // non-null first.
            fragment.contextModule = new ContextModule(moduleContext);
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
