package com.jaldevik.jcblivelink

import app.content.AppUpdateState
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
    @Before fun api() = AppTestSupport.startApi()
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
        AppTestSupport.await { activity.viewModel.auth.authState.value == TwoInstanceHolder.second }
        assertEquals(R.id.loginFragment, AppTestSupport.destination(activity))
    }

    @Test
    fun idTokenWithAForgedSignatureIsRefused() {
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
        AppTestSupport.seedPushToken(activity)
        AppTestSupport.onMain { activity.viewModel.auth.syncCredentials(activity) }
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.loginFragment }
    }

    @Test
    fun versionCheckAsksForASystemUpdateWhenTheSystemIsTooOld() {
        // The seed's minimum system version is raised above the device's for this run.
        AppTestSupport.stopApi()
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("supported_versions").getAsJsonObject("android").addProperty("supported_api_version", 99)
        seed.getAsJsonObject("supported_versions").getAsJsonObject("android").addProperty("supported_version", "99.0.0")
        seed.getAsJsonObject("supported_versions").getAsJsonObject("android").addProperty("deprecated_version", "98.0.0")
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }
        AppTestSupport.startApi(file.path)
        val activity = AppTestSupport.launch()
        val component = (activity.application as HiltApp).f() as AppComponent
        val controller = PlayAppUpdatesManager(component.appVersionRepository.get(), FakeAppUpdateManager(activity))
        var state: AppUpdateState? = null
        AppTestSupport.onMain { state = controller.run {} }
        assertEquals(AppUpdateStatus.FORCE_UPDATE_OS, state!!.status)
    }
}
