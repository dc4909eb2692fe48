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
 * overviewFragment, or a deep link URL handed over as the "url" extra), prints the view tree with its
 * texts and saves a screenshot to target/screen.png.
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
            if (screen.contains("://")) {
                controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("url", screen))
            } else if (screen.isNotEmpty()) {
                val id = activity.resources.getIdentifier(screen, "id", activity.packageName)
                AppTestSupport.await { AppTestSupport.destination(activity) != R.id.loginFragment || id == R.id.loginFragment }
                if (AppTestSupport.destination(activity) != id) activity.navController.navigate(id)
            }
            AppTestSupport.await { true }
            println("destination: " + activity.navController.currentDestination?.label)
            print(activity.window.decorView, "")
            val root = activity.window.decorView
            runCatching { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, File("target/screen.png").outputStream()) }
                .onSuccess { println("screenshot: target/screen.png") }
        } finally {
            AppTestSupport.stopApi()
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
