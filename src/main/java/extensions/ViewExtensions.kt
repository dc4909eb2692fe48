package extensions

import android.view.View

/** Runs [block] after the view's pending layout work, on the main thread. */
fun View.runDeferred(block: () -> Unit) {
    // block always runs later from the view's queue, never inline, even on the main thread.
    post { block() }
}
