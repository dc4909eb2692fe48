package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import dagger.hilt.android.EntryPointAccessors
import kotlin.coroutines.CoroutineContext

/**
 * Shrunk name of a set of top-level functions from several libraries (Kotlin's collection
 * builders, Hilt's entry-point access, Compose's sp) and the app's dp-to-pixel conversion.
 */
object e_2 {
    /** listOf(element). */
    @JvmStatic
    fun <T> t0(element: T): List<T> = listOf(element)

    /** listOf(*elements). */
    @JvmStatic
    fun <T> u0(elements: Array<out T>): List<T> = listOf(*elements)

    /** mutableListOf(*elements). */
    @JvmStatic
    fun <T> x0(vararg elements: T): MutableList<T> = mutableListOf(*elements)

    /** arrayListOf(*elements). */
    @JvmStatic
    fun <T> Q(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

    /** list.lastIndex. */
    @JvmStatic
    fun i0(list: List<*>): Int = list.size - 1

    /** Thrown when an index overflows an Int (stdlib's throwIndexOverflow). */
    @JvmStatic
    fun S0() {
        // This always throws. Its return type is Unit rather than Nothing, so code after a call is
        // not treated as unreachable.
        throw ArithmeticException("Index overflow has happened.")
    }

    /** context + element (a dispatcher plus its exception handler). */
    @JvmStatic
    fun H0(context: CoroutineContext, element: CoroutineContext): CoroutineContext = context + element

    /** EntryPointAccessors.fromApplication(context, entryPoint). */
    @JvmStatic
    fun <T : Any> a0(context: Context, entryPoint: Class<T>): T = EntryPointAccessors.fromApplication(context, entryPoint)

    /** [value] dp in pixels. */
    @JvmStatic
    fun f0(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

    /** value.sp. */
    @JvmStatic
    fun n0(value: Int): TextUnit = value.sp

    /** PullToRefreshBox(refreshing, onRefresh, modifier) { content }; content is a composable lambda of the box scope. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun z(onRefresh: () -> Unit, modifier: Modifier?, refreshing: Boolean = false, content: Any) {
        // A null modifier falls back to the empty Modifier. The content is invoked with the box
        // scope as its receiver and a changed value of 0.
        PullToRefreshBox(refreshing, onRefresh, modifier ?: Modifier) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }

    /** The asset card's telemetry chip (status dot, reading icon, value), in the composer-passing form lowered callers use. */
    @JvmStatic
    fun K(chipItem: Any?, composer: androidx.compose.runtime.Composer?, changed: Int) {
        // A null item, or an item of any other type, makes this cast throw.
        val item = chipItem as app.fleet.model.FleetListTelemetryItem
        val chip: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
            ) {
                // Image views, as the asset details show these icons (shape drawables, which painterResource does not draw).
                androidx.compose.ui.viewinterop.AndroidView({ android.widget.ImageView(it) }, Modifier.size(8.dp)) { it.setImageResource(item.trafficLightIconId) }
                androidx.compose.ui.viewinterop.AndroidView({ android.widget.ImageView(it) }, Modifier.size(18.dp)) { it.setImageResource(item.iconId) }
                // The text is resolved against the current context, so it follows the active
                // configuration's language.
                androidx.compose.material3.Text(item.value.resolve(androidx.compose.ui.platform.LocalContext.current))
            }
        }
        // composer!! throws when the caller passes no composer. The changed argument is ignored
        // and 0 is passed, so nothing is skipped on the caller's word.
        @Suppress("UNCHECKED_CAST")
        (chip as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /** The telemetry chip in source form, for source callers (the compiled form above serves lowered ones). */
    @Composable
    @JvmStatic
    @JvmName("telemetryChip")
    fun K(item: app.fleet.model.FleetListTelemetryItem) {
        // This delegates with the current composer, and the other overload then passes changed as
        // 0 as well.
        K(item, currentComposer, 0)
    }
}
