/*
 * Login screen: renders LoginContent.userFlow in a ComposeView, and on each start it launches
 * loadUser on the view lifecycle scope. observeUser accepts any user value but acts only on a
 * LoggedIn user. It navigates onward only while the login destination is current. The base class
 * is told that this screen is not signed in and requests no permissions, and both the bottom
 * navigation and the toolbar report false.
 */
package com.jaldevik.jcblivelink.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.data.source.UserRepository;
import app.login.AuthBaseFragment;
import app.login.LoadUserCoroutineKt;
import app.login.LoginContent;
import app.repository.LoggedIn;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginFragment extends AuthBaseFragment {
    public final String title;
    /**
     * This class never assigns the field.
     */
    public UserRepository userRepo;

    public LoginFragment() {
        // The title also serves as the analytics screen name through getScreenName.
        title = "Login";
    }

    public final String getTitle() {
        return title;
    }

    public final boolean getShouldShowBottomNavigation() {
        return false;
    }

    public final boolean getShouldShowToolbar() {
        return false;
    }

    @Override
    public final String getScreenName() {
        return title;
    }

    @Override
    public final boolean isSignedIn() {
        return false;
    }

    @Override
    public final boolean shouldRequestPermissions() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        u3_2.I("inflater", inflater);
        ComposeView view = new ComposeView(requireContext());
        // The composition is disposed with the view's lifecycle, so it is rebuilt each time the
        // view is recreated.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        view.setContent((Function2) LoginContent.userFlow);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Because the job uses the view lifecycle's scope, it is cancelled when the view is
        // destroyed. Because onStart runs each time the fragment becomes visible, loadUser runs
        // again after each return.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> LoadUserCoroutineKt.loadUser(this, continuation));
    }

    /**
     * Once a user is signed in, the login screen gives way to the overview, or to the screen for
     * users without an organisation.
     */
    public final void observeUser(Object user) {
        // Non-LoggedIn values are ignored, and so is any value that arrives after the fragment has
        // detached, because looking up the NavController needs an attached fragment.
        if (!(user instanceof LoggedIn) || !isAdded()) {
            return;
        }
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination current = navController.getCurrentDestination();
        // This guard stops a repeated LoggedIn value from navigating a second time once the app
        // has left the login destination, where these actions are not defined.
        if (current == null || current.getId() != com.jaldevik.jcblivelink.R.id.loginFragment) {
            return;
        }
        // For example, a user with a null organisation id goes to the no-organisation screen, and
        // any non-null id leads into the overview graph.
        if (((LoggedIn) user).user.getOrganisationId() == null) {
            navController.navigate(com.jaldevik.jcblivelink.R.id.action_loginFragment_to_noOrganisationFragment);
        } else {
            navController.navigate(com.jaldevik.jcblivelink.R.id.action_loginFragment_to_overview_nav_graph);
        }
    }
}
