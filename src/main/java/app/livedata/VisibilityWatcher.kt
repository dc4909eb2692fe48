package app.livedata

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.s_2

/**
 * Listens to the [view]'s global layout and invokes [callback] whenever the state computed
 * for the [view] changes.
 *
 * The [callback] is posted to the [view] when the state turns false, to avoid calling it during
 * layout passes, and is invoked directly when it turns true.
 *
 * @property view the [View] to observe.
 * @property visibilityState holds the last seen state; updated on every change.
 * @property callback invoked with the new state.
 */
class VisibilityWatcher(
    @JvmField val view: View,
    @JvmField val visibilityState: s_2,
    @JvmField val callback: (Boolean) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val x: Boolean = androidx.core.view.ViewCompat.getRootWindowInsets(view)?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()) == true
        // The callback runs only on a change. onGlobalLayout fires on every layout pass, so most
        // calls return here.
        if (x == visibilityState.a) return
        val handler: Function1<Boolean, Unit> = callback
        when {
            x -> handler(x)
            else -> view.post {
                handler(x)
            }
        }
        // The state is recorded immediately, even when the callback is still pending. A repeat
        // layout with the same state therefore does not post a second callback.
        visibilityState.a = x
    }
}
