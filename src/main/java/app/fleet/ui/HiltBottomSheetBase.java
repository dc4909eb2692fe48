package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertMenuBottomSheetDialogFragment;
import com.jaldevik.jcblivelink.ui.notifications.NotificationMenuBottomSheetDialogFragment;
import notifications.NotificationMenuInjector;

// Shared Hilt base for two bottom sheets: variant 0 is the fleet asset alert menu,
// any other value the notification menu.
public abstract class HiltBottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ch.c_2 {
    public volatile dagger.hilt.android.internal.managers.g_2 component;
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean injected;
    public final int variant;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;

    /**
     * variant picks which concrete sheet the instance is; it must match the subclass, or the casts
     * in injectBottomSheet fail.
     */
    public HiltBottomSheetBase(int variant) {
        this.variant = variant;
    }

    /**
     * Double-checked lazy creation; both variants build the same kind of component.
     */
    private final dagger.hilt.android.internal.managers.g_2 lazyComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    dagger.hilt.android.internal.managers.g_2 manager;
                    switch (this.variant) {
                        case 0:
                            manager = new dagger.hilt.android.internal.managers.g_2(this);
                            break;
                        default:
                            manager = new dagger.hilt.android.internal.managers.g_2(this);
                            break;
                    }
                    this.component = manager;
                }
            }
        }
        return this.component;
    }

    /**
     * Both branches end with the same lazily created component.
     */
    public final dagger.hilt.android.internal.managers.g_2 getComponent() {
        switch (this.variant) {
            case 0:
                if (this.component == null) {
                    synchronized (this.componentLock) {
                        if (this.component == null) {
                            dagger.hilt.android.internal.managers.g_2 manager;
                            switch (this.variant) {
                                case 0:
                                    manager = new dagger.hilt.android.internal.managers.g_2(this);
                                    break;
                                default:
                                    manager = new dagger.hilt.android.internal.managers.g_2(this);
                                    break;
                            }
                            this.component = manager;
                        }
                    }
                }
                return this.component;
            default:
                return lazyComponent();
        }
    }

    /**
     * Creates the context wrapper once from the host context; the same logic applies to both
     * variants.
     */
    public final void ensureComponentManager() {
        switch (this.variant) {
            case 0:
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.F(), this);
                    this.injected = u3_2.j0(super.F());
                }
                return;
            default:
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.F(), this);
                    this.injected = u3_2.j0(super.F());
                }
                return;
        }
    }

    /**
     * Runs at most once per instance. Variant 0 casts to the alert menu sheet and any other value
     * to the notification menu, so a wrong variant throws ClassCastException.
     */
    public final void injectBottomSheet() {
        switch (this.variant) {
            case 0:
                if (!this.contextInjected) {
                    this.contextInjected = true;
                    AlertMarker alertMarker = (AlertMarker) f();
                    FleetAssetAlertMenuBottomSheetDialogFragment fragment = (FleetAssetAlertMenuBottomSheetDialogFragment) this;
                    alertMarker.getClass();
                }
                return;
            default:
                if (!this.contextInjected) {
                    this.contextInjected = true;
                    NotificationMenuInjector notificationMenuInjector = (NotificationMenuInjector) f();
                    NotificationMenuBottomSheetDialogFragment fragment = (NotificationMenuBottomSheetDialogFragment) this;
                    notificationMenuInjector.getClass();
                }
                return;
        }
    }

    @Override
    public final Context F() {
        dagger.hilt.android.internal.managers.i_2 manager = null;
        switch (this.variant) {
            case 0:
                // Returns null before attach unless injection already happened.
                if (super.F() != null || this.injected) {
                    ensureComponentManager();
                    manager = this.componentManager;
                }
                return manager;
            default:
                if (super.F() != null || this.injected) {
                    ensureComponentManager();
                    manager = this.componentManager;
                }
                return manager;
        }
    }

    @Override
    public final void S(Activity activity) {
        switch (this.variant) {
            case 0:
                {
                    this.P = true;
                    dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
                    // Re-attaching to a different activity fails this check, as the component is
                    // tied to the first one.
                    oi.n_2.w(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManager();
                    injectBottomSheet();
                    return;
                }
            default:
                {
                    this.P = true;
                    dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
                    oi.n_2.w(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManager();
                    injectBottomSheet();
                    return;
                }
        }
    }

    @Override
    public final void T(Context context) {
        switch (this.variant) {
            case 0:
                super.T(context);
                ensureComponentManager();
                injectBottomSheet();
                return;
            default:
                super.T(context);
                ensureComponentManager();
                injectBottomSheet();
                return;
        }
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                {
                    LayoutInflater inflater = super.a0(savedInstanceState);
                    // Inflated views get a Hilt-aware context so they can be injected too.
                    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
                }
            default:
                {
                    LayoutInflater inflater = super.a0(savedInstanceState);
                    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
                }
        }
    }

    @Override
    public final Object f() {
        switch (this.variant) {
            case 0:
                return getComponent().f();
            default:
                return getComponent().f();
        }
    }

    @Override
    public final androidx.lifecycle.e2_2 j() {
        switch (this.variant) {
            case 0:
                return u3_2.U(this, super.j());
            default:
                return u3_2.U(this, super.j());
        }
    }

    @Override
    public final ch.b_2 u() {
        switch (this.variant) {
            case 0:
                return getComponent();
            default:
                return getComponent();
        }
    }
}
