/*
 * Hosts a caller's composable content inside compose.ActivityHost for an activity, called in
 * Compose's lowered form with an explicit composer.
 */
package app.widgets

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import compose.ActivityHost

/** compose.ActivityHost(activity, content), in the composer-passing form lowered callers use. */
object ScreenContainer {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(activity: Activity, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // Both lambdas are invoked through their lowered (Composer, Int) form; the caller's
        // changed flags are not passed on, and 0 is given instead.
        val host: @Composable () -> Unit = {
            ActivityHost(activity) { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
        }
        (host as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
