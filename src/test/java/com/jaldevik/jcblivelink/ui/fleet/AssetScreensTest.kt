package com.jaldevik.jcblivelink.ui.fleet

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.ui.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** One asset's screens, signed in, against the API replacement seeded from stubs/seed.json. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class AssetScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = AppTestSupport.startSignedIn()
    }

    @After fun stop() = AppTestSupport.stopApi()

    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> awaitScreen(): T {
        AppTestSupport.await { (screen() as? T)?.view != null }
        return screen() as T
    }

    /** A link as a push message or a web page hands it to the running app. */
    private fun openLink(url: String) = ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
        ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent().putExtra("url", url)))

    /**
     * The merged semantics nodes of every composition under [view], once state changes are applied and the
     * composition laid out (as a frame's draw would; Compose's own test rule does the same before it reads).
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> Snapshot.sendApplyNotifications().also { view.measureAndLayoutForTest() }.let { _ -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { level ->
            level.flatMap { it.children }.ifEmpty { null }
        }.flatten().toList() }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Every text the screen shows: its views' and its compositions'. */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> nodes(view).flatMap { it.texts() }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun overviewLinkOpensTheAssetWithItsDetails() {
        openLink("http://localhost:8089/web/fleet/asset-2/overview")
        val asset = awaitScreen<FleetAssetFragment>()
        AppTestSupport.await { texts(asset.requireView()).let { "MX-202" in it && it.any { t -> "Compact 19E" in t } } }
    }
}
