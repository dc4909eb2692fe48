package compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import zc.ActivityContent

/** The activity a Compose screen is shown in. */
val LocalHostActivity = staticCompositionLocalOf<Activity?> { null }

/** Runs a screen's content with its hosting activity provided as [LocalHostActivity] and the window's size class (zc.ActivityContent). */
@Composable
fun ActivityHost(activity: Activity, content: @Composable () -> Unit) {
    // A static local, so reads are not tracked, and providing a different activity re-runs all the
    // content beneath.
    CompositionLocalProvider(LocalHostActivity provides activity) { ActivityContent(activity, content) }
}
