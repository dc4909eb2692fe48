package com.jaldevik.jcblivelink

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import com.jaldevik.jcblivelink.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not a test of its own): starts the API replacement seeded from -Dseed, launches
 * MainActivity, signs in through the stand-in, opens -Dscreen (a destination id name such as
 * overviewFragment, or a deep link URL handed over as the "url" extra), lays the window out as a drawn frame
 * does, prints the view tree with its texts (Compose texts included) and what the laid-out screen shows, and saves a screenshot to target/screen.png.
 *   mvn -B -Dtest=StartCommand -Dseed=stubs/seed.json -Dscreen=overviewFragment test
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class StartCommand {
    @Test
    fun run() {
        AppTestSupport.startApi(System.getProperty("seed") ?: "stubs/seed.json")
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            AppTestSupport.signIn(activity, refuse = System.getProperty("refuse") == "true")
            val screen = System.getProperty("screen") ?: ""
            // A URL is handed to the running activity as a new intent, as a tapped link would be.
            if (screen.contains("://")) {
                controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("url", screen))
            } else if (screen.isNotEmpty()) {
                val id = activity.resources.getIdentifier(screen, "id", activity.packageName)
                // Navigation waits until sign-in has left the login screen. When login is the
                // screen asked for, there is no wait.
                AppTestSupport.await { AppTestSupport.destination(activity) != R.id.loginFragment || id == R.id.loginFragment }
                if (AppTestSupport.destination(activity) != id) {
                    // A screen in a nested graph is reached through each graph that holds it, as the app's own menus go.
                    val path = generateSequence(find(activity.navController.graph, id)) { it.parent }.toList().reversed()
                    path.drop(1).forEach { node -> if (AppTestSupport.destination(activity) != node.id) activity.navController.navigate(node.id) }
                }
            }
            AppTestSupport.await { true }
            println("destination: " + activity.navController.currentDestination?.label)
            val root = activity.window.decorView
            val texts = AppTestSupport.screenTexts(activity)
            print(root, "")
            println("texts on the laid-out screen:")
            texts.forEach { println("  $it") }
            // drawToBitmap throws for a view that is not laid out. A failed screenshot does not
            // fail the run, and its line is printed only on success.
            runCatching { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, File("target/screen.png").outputStream()) }
                .onSuccess { println("screenshot: target/screen.png") }
        } finally {
            AppTestSupport.stopApi()
        }
    }

    private fun find(graph: androidx.navigation.NavGraph, id: Int): androidx.navigation.NavDestination? =
        graph.firstOrNull { it.id == id } ?: graph.filterIsInstance<androidx.navigation.NavGraph>().firstNotNullOfOrNull { find(it, id) }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val rect = android.graphics.Rect()
        // Zero-sized views and views with no visible rectangle are marked rather than skipped.
        val place = if (view.width == 0 || view.height == 0 || !view.getGlobalVisibleRect(rect)) " (off screen)" else ""
        // Ids made at run time have no resource entry name, so a failed lookup just leaves the id
        // out.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + place)
        if (view is androidx.compose.ui.node.RootForTest) AppTestSupport.composeTexts(view).forEach { println("$indent  [compose] \"$it\"") }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
