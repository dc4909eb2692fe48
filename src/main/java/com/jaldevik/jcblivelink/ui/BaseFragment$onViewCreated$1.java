/*
 * On each lifecycle event, hands $resumed whether the owner's current state is at least RESUMED:
 * true after ON_RESUME, false once ON_STOP has moved the state back to CREATED.
 */
package com.jaldevik.jcblivelink.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.p1_2;

public final class BaseFragment$onViewCreated$1 implements LifecycleEventObserver {
    public final p1_2 $resumed;

    public BaseFragment$onViewCreated$1(p1_2 resumed) {
        this.$resumed = resumed;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.$resumed.l(Boolean.valueOf(source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)));
    }
}
