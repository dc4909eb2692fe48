/*
 * Hosts the app's navigation graph under a toolbar and bottom navigation bar, and turns view model
 * output into screen actions. onCreate wires everything in order: executor, layout, navigation,
 * then observers for sign-in state, counts, permission requests and update checks. Permission and
 * update requests go out through result launchers registered in onCreate, and their results are
 * passed back to the view model or the shared callback. Deep links arrive through the "url" extra,
 * both at first launch and through onNewIntent. The state observer is attached only between
 * onResume and onPause.
 */
package com.jaldevik.jcblivelink.ui

import app.content.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.shared.TwoInstanceHolder
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.jaldevik.jcblivelink.R
import app.databinding.MainActivityBinding
import com.jaldevik.jcblivelink.ui.login.LoginFragment
import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel
import com.jaldevik.jcblivelink.viewmodel.MultipleRequestsAwaiting
import com.jaldevik.jcblivelink.viewmodel.SingleRequestAwaiting
import app.compat.MainThreadExecutor
import app.content.AppUpdateState
import app.di.base.Logger2
import app.maplocation.DestinationChangedListener
import app.maplocation.MainActivityFunction
import app.maplocation.MainActivityResultCallback
import app.maplocation.observeState
import app.maplocation.showUpdatePrompt
import app.ui.cases.UpdateOsDialogFragment
import com.jaldevik.jcblivelink.util.AppUpdateStatus
import kotlinx.coroutines.launch
import pd.NavigationMenuBuilder
import device.DeviceInfo
import extensions.runDeferred
import javax.inject.Inject
import listeners.PreDrawListener
import navigation.NavBuilder
import okhttp3.OkHttpClient
import ui.ActivityExecutor
import ui.BackPressHandler
import app.maplocation.BaseActivity

class MainActivity : BaseActivity() {

    lateinit var binding: MainActivityBinding

    @Inject
    lateinit var navigationBuilder: NavBuilder

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var analytics: AnalyticsTracker

    val viewModel: MainActivityViewModel by viewModels()

    /**
     * Every emission refreshes the options menu, and only an AppUpdateState also goes on to the
     * update handling.
     */
    private val stateObserver = Observer<Any?> { state ->
        invalidateOptionsMenu()
        if (state is AppUpdateState) onAppUpdateState(state)
    }

    private lateinit var updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    private lateinit var forcedUpdateResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Refreshes the menu on every destination change, so menu items can depend on the screen now
     * shown.
     */
    private val backStackListener = NavController.OnDestinationChangedListener { _, _, _ ->
        invalidateOptionsMenu()
    }

    /**
     * Looks the host fragment up on each read, so it is only usable after setContentView; the cast
     * throws if nav_host_fragment is missing or is not a NavHostFragment.
     */
    val navController: NavController
        get() {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            return (navHostFragment as NavHostFragment).navController
        }

    fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * Sends the toolbar Up arrow through onBackPressed, so Up and the system back button go
     * through the same handlers.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: update prompts and dialogs are only acted on while the activity is
        // in front. LiveData hands the latest value to an observer when it is attached again, so a
        // state that arrives while paused is handled on the next resume.
        viewModel.stateLive.removeObserver(stateObserver)
    }

    override fun onResume() {
        super.onResume()
        viewModel.stateLive.observe(this, stateObserver)
    }

    override fun onBackPressed() {
        try {
            // Reaches the screen shown inside the NavHostFragment: the primary navigation fragment
            // of the host's child manager.
            val navHostFragment = supportFragmentManager.primaryNavigationFragment
            val current = navHostFragment?.childFragmentManager?.primaryNavigationFragment
            when {
                current is BackPressHandler -> {
                    // The handler returns true when it has used the press itself; false falls
                    // through to the default back behaviour.
                    if (current.handleBackPressed(this)) return
                }
                current is LoginFragment -> {
                    // On the login screen back closes the activity rather than popping to a screen
                    // behind the login.
                    finish()
                    return
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and the press still falls through to the default back
            // behaviour.
            Logger2.logError("MainActivity", e)
        }
        super.onBackPressed()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before anything else in onCreate so later steps that go through the executor have an
        // executor bound to this activity.
        MainThreadExecutor.setExecutor(ActivityExecutor(this))

        // Only devices that DeviceInfo reports as mobile are locked to portrait; other devices may
        // rotate.
        if (DeviceInfo.isMobile(this)) {
            Logger2.d("MainActivity", "Device is a mobile. Locking orientation to portrait")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.root.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this))
        setSupportActionBar(binding.toolbar)

        viewModel.addNotificationCount()
        viewModel.clearPages()
        viewModel.mainWatcher()

        val root = binding.root
        // Deferred through the root view, so the network wake runs after the view is set up rather
        // than inside onCreate.
        root.runDeferred { viewModel.forceWakeNetworkOnce(this) }

        (navigationBuilder as NavigationMenuBuilder).filterItems(binding.bottomNavigation)

        val navController = navController
        binding.bottomNavigation.setupWithNavController(navController)

        // The IDs in the builder's cache become top-level destinations, which show no Up arrow in
        // the toolbar.
        val appBarConfiguration = AppBarConfiguration((navigationBuilder as NavigationMenuBuilder).cache)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(backStackListener)
        // Destination listeners run in the order they are added, so the menu refresh comes before
        // this listener.
        navController.addOnDestinationChangedListener(DestinationChangedListener(0, this))

        if (savedInstanceState == null) {
            // Only on a first start: after recreation NavController restores its own back stack,
            // and handling the link again would navigate a second time.
            handleDeepLink(intent)
        }

        // Signing out, here or on any other screen, returns to the login screen.
        viewModel.auth.authState.asLiveData().observe(this) { state ->
            val current = this.navController.currentDestination?.id
            // A null destination means the graph has no current screen yet, and the check on
            // authFragmentIds keeps the app from navigating to login again while already on a
            // sign-in screen.
            if (state == TwoInstanceHolder.second && current != null && current !in viewModel.authFragmentIds) {
                this.navController.navigate(R.id.action_global_loginFragment)
            }
        }

        viewModel.count.observe(this) { count ->
            invalidateOptionsMenu()
            MainActivityFunction(1, this)(count)
        }
        // The bottom navigation is hidden on the sign-in screens.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            MainActivityFunction(2, this)(destination.id !in viewModel.excludedIds)
        }

        // The combined state is only used to refresh the menu; its value is ignored.
        viewModel.combinedState.observe(this) { invalidateOptionsMenu() }

        // Launchers for the requests that the view model emits
        val requestPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onPermissionResult(result)
        }

        // Launchers must be registered before the activity is started, which is why they are all
        // created here in onCreate and not when a request arrives.
        val requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onPermissionsResult(result)
        }

        // Each request the view model emits launches through the launcher whose result handler
        // matches its kind.
        viewModel.permissionRequests.observe(this) { request ->
            handlePermissionResults(request, requestPermission, requestMultiplePermissions)
        }

        // A cancelled forced update closes the app; a cancelled prompt only logs its dismissal.
        forcedUpdateResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), MainActivityResultCallback(this, 0))
        updateFlowResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), MainActivityResultCallback(this, 1))
    }

    /**
     * Acts on the app version check: an operating system too old for the app gets the update
     * dialog, an app version to update gets the store's update prompt.
     */
    private fun onAppUpdateState(state: AppUpdateState) {
        when (state.status) {
            AppUpdateStatus.FORCE_UPDATE_OS -> {
                // The state can be delivered again on each resume, so the tag lookup keeps a
                // second dialog from stacking on top of the first.
                if (supportFragmentManager.findFragmentByTag(UPDATE_OS_DIALOG) == null) {
                    UpdateOsDialogFragment().show(supportFragmentManager, UPDATE_OS_DIALOG)
                }
            }
            // Both update flows suspend, so they run in lifecycleScope and are cancelled if the
            // activity is destroyed.
            AppUpdateStatus.PROMPT_UPDATE_APP ->
                lifecycleScope.launch { showUpdatePrompt(state, updateFlowResultLauncher) }
            AppUpdateStatus.FORCE_UPDATE_APP ->
                lifecycleScope.launch { observeState(state, forcedUpdateResultLauncher) }
            else -> {}
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A "url" extra replaces the intent's data; without it the intent's own data is what
        // NavController matches.
        val data = intent.getStringExtra("url")
        if (data != null) {
            intent.data = Uri.parse(data)
        }
        setIntent(intent)
        // Added to the same intent just stored by setIntent, so later reads of the activity's
        // intent also see this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        navController.handleDeepLink(intent)
    }

    // Routes the "url" extra of the launch intent to the navigation graph as a VIEW deep link
    private fun handleDeepLink(intent: Intent) {
        if (intent.hasExtra("url")) {
            val navController = navController
            val viewIntent = Intent(Intent.ACTION_VIEW)
            val url = intent.getStringExtra("url")
            viewIntent.data = if (url != null) Uri.parse(url) else null
            // With NEW_TASK and CLEAR_TASK both set, NavController rebuilds the back stack for the
            // link instead of adding it on top of the current screens.
            viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            navController.handleDeepLink(viewIntent)
        }
    }

    private fun handlePermissionResults(
        request: Any?,
        requestPermission: ActivityResultLauncher<Intent>,
        requestMultiplePermissions: ActivityResultLauncher<Intent>
    ) {
        // Requests of any other type, and null, are ignored.
        when (request) {
            is SingleRequestAwaiting -> {
                requestPermission.launch(request.intent)
            }
            is MultipleRequestsAwaiting -> {
                requestMultiplePermissions.launch(request.intent)
            }
        }
    }

    companion object {
        const val UPDATE_OS_DIALOG = "UpdateOsDialogFragment"
    }
}
