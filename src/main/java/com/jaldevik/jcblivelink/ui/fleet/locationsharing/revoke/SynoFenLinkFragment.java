package com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.ibm.icu.impl.u3_2;

import composeruntime.DrawableLoader;

import app.compat.CompatHelper;

import app.synofen.BaseSynoFenLinkFragment;
import app.synofen.RevokeLinkContent;

/**
 * Fragment that renders its screen with Compose, showing both the toolbar and the bottom
 * navigation.
 */
public final class SynoFenLinkFragment extends BaseSynoFenLinkFragment {

    public static final int $stable = 0;

    @Override
    public final boolean getShouldShowToolbar() {
        return true;
    }

    @Override
    public final String getTitle() {
        // A null title is returned here, so no title string is supplied by this fragment.
        return null;
    }

    @Override
    public final boolean getShouldShowBottomNavigation() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        u3_2.I("inflater", inflater);
        ComposeView composeView = new ComposeView(requireContext(), null, 6);
        composeView.setViewCompositionStrategy(CompatHelper.viewCompositionStrategy);
        // The content is wrapped in a composable lambda with a fixed key, and the second argument
        // of RevokeLinkContent selects its variant for this fragment.
        composeView.setContent(DrawableLoader.composableLambda(new RevokeLinkContent(this, 2), true, 1978783950));
        return composeView;
    }
}
