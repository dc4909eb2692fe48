/*
 * Fragment whose whole UI is the Compose content from OperatorCheckItemContent, hosted in a
 * ComposeView built in onCreateView. It reports the screen name CheckItem, and its isSignedIn and
 * shouldRequestPermissions overrides always return true.
 */
package com.jaldevik.jcblivelink.ui.fleet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.ibm.icu.impl.u3_2;

import app.fleet.ui.HiltOperatorCheckItemFragment;
import app.fleet.ui.OperatorCheckItemContentKt;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class OperatorCheckItemFragment extends HiltOperatorCheckItemFragment {
    public static final int $stable = 0;
    public final String screenName = "CheckItem";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        u3_2.I("inflater", layoutInflater);
        // requireContext throws IllegalStateException when the fragment is not attached to a host.
        ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed when the view tree's lifecycle owner, for a fragment its
        // view lifecycle, is destroyed, so it ends with the view instead of outliving it.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(OperatorCheckItemContentKt.OperatorCheckItemContent(this));
        return composeView;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final boolean isSignedIn() {
        return true;
    }

    @Override
    public final boolean shouldRequestPermissions() {
        return true;
    }
}
