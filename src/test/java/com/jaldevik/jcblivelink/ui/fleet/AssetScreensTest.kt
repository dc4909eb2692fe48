/*
 * A single Robolectric test opens an asset through its overview link, signed in against the seeded
 * API replacement, and waits until the asset screen shows its details. The texts helper walks the
 * view tree itself, reading Compose roots through their semantics nodes and plain TextViews
 * directly.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.ui.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    /**
     * Gives an empty list when the node has no Text property.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Every text the screen shows: its views' and its compositions'. */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> AppTestSupport.composeNodes(view).flatMap { it.texts() }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun overviewLinkOpensTheAssetWithItsDetails() {
        AppTestSupport.openLink(activity, "http://localhost:8089/web/fleet/asset-2/overview")
        val asset = AppTestSupport.awaitShown<FleetAssetFragment>(activity)
        // The fleet id must match a whole text, while the model name only needs to appear inside
        // one.
        AppTestSupport.await { texts(asset.requireView()).let { "MX-202" in it && it.any { t -> "Compact 19E" in t } } }
    }
}
