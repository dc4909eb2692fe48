package app.maplocation;

import androidx.lifecycle.e2_2;

import com.transifex.txnative.activity.TxBaseAppCompatActivity;

import java.util.Set;

import app.collections.KeySet;
import app.injection.ComponentBuilder;
import app.injection.ActivityEntryComponent;
import app.injection.AppComponent;
import app.injection.RetainedComponent;
import app.factories.ViewModelGraphBuilder;
import app.holders.ValueBundle;
import app.support.ContextAvailableHook;
import app.utils.ComposerUtils;
import app.viewmodels.FactoryEntryPoint;
import app.viewmodels.InjectingViewModelFactory;

public abstract class BaseActivity extends TxBaseAppCompatActivity implements ch.c_2 {
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();

    public BaseActivity() {
        l(new ContextAvailableHook(this, 1));
    }

    @Override
    public final Object f() {
        // Double-checked locking on componentLock, which u() shares. Only one manager is ever
        // created, and the volatile field publishes it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final e2_2 j() {
        // Wraps the default factory so that view models whose keys come from the entry point are
        // built through the injected graph. All other view models fall back to the default.
        e2_2 defaultFactory = super.j();
        ActivityEntryComponent component = (ActivityEntryComponent) (FactoryEntryPoint) ComposerUtils.entryPointOf(FactoryEntryPoint.class, this);
        KeySet keys = component.getViewModelKeys();
        RetainedComponent retainedComponent = component.retainedComponent;
        AppComponent appComponent = component.appComponent;
        ViewModelGraphBuilder graphBuilder = new ViewModelGraphBuilder(appComponent, retainedComponent);
        ValueBundle parts = new ValueBundle(keys, 25, graphBuilder);
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        Set keySet = (Set) parts.first;
        ComponentBuilder componentBuilder = (ComponentBuilder) parts.second;
        return new InjectingViewModelFactory(keySet, defaultFactory, componentBuilder);
    }

    /**
     * Returns the manager itself, while f() returns what the manager produces.
     */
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
