/*
 * Runs the app's start-up jobs from a fresh launch against a local API that each test starts:
 * sign-in reaching the overview, a refused or forged-signature sign-in staying on login, sign-out
 * returning to login, and the version check's two blocking outcomes. Tests that need other server
 * answers stop the API, edit a copy of stubs/seed.json with Gson and start it again from a temp
 * file before launching. The @After step always stops the API, and the @Before step resets the
 * JVM-wide version store so that each test runs its own check.
 */
package com.jaldevik.jcblivelink

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.content.AppUpdateState
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import javax.inject.Provider
import app.content.PlayAppUpdatesManager
import app.di.base.Module
import app.injection.AppComponent
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.JsonParser
import java.io.File
import app.shared.TwoInstanceHolder
import com.jaldevik.jcblivelink.util.AppUpdateStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class StartJobsTest {
    @Before fun api() {
        AppTestSupport.startApi()
        // The version store (one for the whole JVM) may hold an earlier test's answer of this hour: each test's check is due.
        kotlinx.coroutines.runBlocking {
            ((RuntimeEnvironment.getApplication() as HiltApp).f() as AppComponent).versionPreferences().setRefreshTime(java.time.Instant.EPOCH)
        }
    }
    @After fun stop() = AppTestSupport.stopApi()

    @Test
    fun signInLeadsToTheOverview() {
        val activity = AppTestSupport.launch()
        AppTestSupport.signIn(activity)
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.overviewFragment }
    }

    @Test
    fun refusedSignInStaysOnLogin() {
        val activity = AppTestSupport.launch()
        AppTestSupport.signIn(activity, refuse = true)
        // The test waits for the auth state to become TwoInstanceHolder.second, then checks that
        // navigation never left the login screen.
        AppTestSupport.await { activity.viewModel.auth.authState.value == TwoInstanceHolder.second }
        assertEquals(R.id.loginFragment, AppTestSupport.destination(activity))
    }

    @Test
    fun idTokenWithAForgedSignatureIsRefused() {
        // forgeSignature is a global flag on Module. It is cleared in finally so that a failed
        // assertion cannot leave it on for later tests in the same JVM.
        Module.forgeSignature = true
        try {
            val activity = AppTestSupport.launch()
            AppTestSupport.signIn(activity)
            AppTestSupport.await { activity.viewModel.auth.authState.value == TwoInstanceHolder.second }
            assertEquals(R.id.loginFragment, AppTestSupport.destination(activity))
        } finally {
            Module.forgeSignature = false
        }
    }

    @Test
    fun signOutReturnsToLogin() {
        val activity = AppTestSupport.launch()
        AppTestSupport.signIn(activity)
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.overviewFragment }
        // A push token is seeded before signing out. Calling syncCredentials on the main thread at
        // this point is what returns the app to login in this test.
        AppTestSupport.seedPushToken(activity)
        AppTestSupport.onMain { activity.viewModel.auth.syncCredentials(activity) }
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.loginFragment }
    }

    @Test
    fun versionCheckAsksForASystemUpdateWhenTheSystemIsTooOld() {
        // The seed's minimum system version is raised above the device's for this run.
        AppTestSupport.stopApi()
        // Each field sits under supported_versions.android. The edited seed is written to a temp
        // file and handed to startApi.
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("supported_versions").getAsJsonObject("android").addProperty("supported_api_version", 99)
        seed.getAsJsonObject("supported_versions").getAsJsonObject("android").addProperty("supported_version", "99.0.0")
        seed.getAsJsonObject("supported_versions").getAsJsonObject("android").addProperty("deprecated_version", "98.0.0")
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }
        AppTestSupport.startApi(file.path)
        val activity = AppTestSupport.launch()
        val component = (activity.application as HiltApp).f() as AppComponent
        // The controller is built here directly with a FakeAppUpdateManager, not taken from the
        // graph, so that the state returned by its run can be read back.
        val controller = PlayAppUpdatesManager(component.appVersionRepository.get(), FakeAppUpdateManager(activity))
        var state: AppUpdateState? = null
        // run is called with an empty block on the main thread. Its result is captured through the
        // local var, which is why state is nullable and is unwrapped with !! afterwards.
        AppTestSupport.onMain { state = controller.run {} }
        assertEquals(AppUpdateStatus.FORCE_UPDATE_OS, state!!.status)
    }

    @Test
    fun cancelledForcedUpdateClosesTheApp() {
        // The seed's supported app version is raised above the app's for this run; the store offers an update.
        AppTestSupport.stopApi()
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("supported_versions").getAsJsonObject("android").addProperty("supported_version", "99.0.0")
        seed.getAsJsonObject("supported_versions").getAsJsonObject("android").addProperty("deprecated_version", "98.0.0")
        AppTestSupport.startApi(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        val app = RuntimeEnvironment.getApplication() as HiltApp
        val component = app.f() as AppComponent
        // The fake store reports an available version code of 300, with the immediate update flow
        // allowed.
        val store = FakeAppUpdateManager(app).apply { setUpdateAvailable(300, AppUpdateType.IMMEDIATE) }
        // Play services are missing here, so the app's graph would pick its no-update controller: the store's is put in.
        component.appUpdateControllerProvider = Provider { PlayAppUpdatesManager(component.appVersionRepository.get(), store) }
        val activity = AppTestSupport.launch()
        // The immediate flow becomes visible only once the app has started the forced update
        // through the fake store.
        AppTestSupport.await { store.isImmediateFlowVisible }
        // The store's update screen opens through the launcher it was given (as Play's does), and the user backs out.
        val launcher = ReflectionHelpers.getField<ActivityResultLauncher<IntentSenderRequest>>(activity, "forcedUpdateResultLauncher")
        launcher.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)).build())
        store.userRejectsUpdate()
        // onActivityResult is called by reflection with the recorded request code and
        // RESULT_CANCELED, as though the update screen had returned after the user backed out. The
        // app must then finish.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onActivityResult",
            ClassParameter.from(Int::class.javaPrimitiveType, shadowOf(activity).lastIntentSenderRequest.requestCode),
            ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_CANCELED), ClassParameter.from(Intent::class.java, null))
        assertTrue(activity.isFinishing)
    }
}
