/*
 * Base activity that creates one Hilt component manager per instance on first use and injects the
 * activity's fields through it. f() and u() both create the manager under componentLock with
 * double-checked locking. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.maplocation;

import androidx.lifecycle.ViewModelProvider;

import com.jaldevik.jcblivelink.ui.MainActivity;
import com.transifex.txnative.activity.TxBaseAppCompatActivity;

import app.injection.ActivityEntryComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseActivity extends TxBaseAppCompatActivity implements ch.c_2 {
    public boolean injected = false;
    /**
     * Volatile so the double-checked creation in f() and u() gives other threads a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();

    public BaseActivity() {
        // Injects the activity's fields as soon as it has a context, before onCreate runs.
        addOnContextAvailableListener(context -> inject());
    }

    public void inject() {
        // The flag turns repeat calls into no-ops; the cast to MainActivity makes injection throw
        // ClassCastException for any other subclass.
        if (!this.injected) {
            this.injected = true;
            ((ActivityEntryComponent) f()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        // Returns the manager's own f() result, which inject casts to ActivityEntryComponent.
        return this.componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ch.b_2 u() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
