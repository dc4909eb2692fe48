package com.jaldevik.jcblivelink

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.base.Module
import app.login.loginClick
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.login.LoginFragment
import com.jaldevik.jcblivelink.viewmodel.LoginViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer
import java.nio.file.Paths

/** Starts the app against the API replacement (seeded from stubs/seed.json) and drives it. */
object AppTestSupport {
    private var server: ApiServer? = null

    fun startApi(seed: String = "stubs/seed.json") {
        if (server == null) server = ApiServer.start(8089, Paths.get(seed))
    }

    fun stopApi() {
        server?.stop()
        server = null
    }

    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds (work on other threads included), or fails. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity): Int? = activity.navController.currentDestination?.id

    /** Presses the login screen's sign-in through the app's own click handler. */
    fun signIn(activity: MainActivity, refuse: Boolean = false) {
        Module.refuseSignIn = refuse
        await { destination(activity) == R.id.loginFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        runBlocking { loginClick(viewModel, activity) }
    }
}
