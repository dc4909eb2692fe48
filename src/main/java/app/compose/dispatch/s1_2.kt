package app.compose.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Steps of emitting a layout node: set the last node value, then materialize the modifier. */
object s1_2 {
    /** Updater.set(value, setter) on the node, then the SkippableUpdater for [updaterComposer]. */
    @JvmStatic
    fun l(composer: Composer, value: Any?, setter: (Any?, Any?) -> Unit, updaterComposer: Composer): Any? {
        // The node's value is set before the updater is handed back.
        j1.c_2.u0(composer, value, setter)
        return SkippableUpdater<Any?>(updaterComposer)
    }

    /** Runs the modifier materializer, then opens the content's replaceable group [key]. */
    @JvmStatic
    fun o(changed: Int, materializer: (Any?, Composer, Int) -> Any?, updater: Any?, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        // The caller must close this group with endReplaceableGroup, or the composer's groups go
        // out of balance.
        composer.startReplaceableGroup(key)
    }
}
