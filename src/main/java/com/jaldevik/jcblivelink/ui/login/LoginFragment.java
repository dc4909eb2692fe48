package com.jaldevik.jcblivelink.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.ibm.icu.impl.u3_2;

import lifecycle.ComposerUtils;

import app.compat.CompatHelper;

import app.login.AuthBaseFragment;
import app.login.LoadUserCoroutine;
import app.login.LoginContent;

/**
 * Login screen without toolbar or bottom navigation, built with Compose.
 */
public final class LoginFragment extends AuthBaseFragment {
    public final String title;

    public LoginFragment() {
        title = "Login";
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean getShouldShowBottomNavigation() {
        return false;
    }

    @Override
    public final boolean getShouldShowToolbar() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        u3_2.I("inflater", inflater);
        ComposeView view = new ComposeView(requireContext(), null, 6);
        view.setViewCompositionStrategy(CompatHelper.viewCompositionStrategy);
        view.setContent(LoginContent.INSTANCE);
        return view;
    }

    /**
     * The user load is launched in the view lifecycle scope, so it is cancelled when the view is
     * destroyed.
     */
    @Override
    public final void f0() {
        super.f0();
        com.bumptech.glide.d_2.a0(ComposerUtils.lifecycleScope(getViewLifecycleOwner()), null, null, new LoadUserCoroutine(this, null), 3);
    }
}
