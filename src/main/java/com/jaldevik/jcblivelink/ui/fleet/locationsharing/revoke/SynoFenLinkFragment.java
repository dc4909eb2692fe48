/*
 * Hosts a Compose screen for this fragment inside a ComposeView and tells its base class that the
 * screen is for signed-in users, requests permissions and has no screen name. onCreateView builds
 * a new view from the fragment's own context on each call, ignoring the container and saved state.
 * It hands all rendering to RevokeLinkContent, which receives this fragment.
 */
package com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.ibm.icu.impl.u3_2;


import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.synofen.BaseSynoFenLinkFragment;
import app.synofen.RevokeLinkContent;

public final class SynoFenLinkFragment extends BaseSynoFenLinkFragment {

    public static final int $stable = 0;

    @Override
    public final boolean isSignedIn() {
        return true;
    }

    @Override
    public final String getScreenName() {
        return null;
    }

    @Override
    public final boolean shouldRequestPermissions() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        u3_2.I("inflater", inflater);
        ComposeView composeView = new ComposeView(requireContext());
        // Disposing when the view tree's lifecycle is destroyed ties the composition to the
        // fragment's view rather than to the fragment, so it is released on view teardown and
        // built again on the next onCreateView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // RevokeLinkContent gets this fragment and the constant 2, and the wrapped lambda is cast
        // to the Function2 that setContent accepts.
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1978783950, true, new RevokeLinkContent(this, 2)));
        return composeView;
    }
}
