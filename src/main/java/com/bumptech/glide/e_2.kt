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
        PullToRefreshBox(refreshing, onRefresh, modifier ?: Modifier) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }

    /** The fleet list's telemetry chip: the reading's icon, its value and its traffic light. */
    @Composable
    @JvmStatic
    fun K(item: app.fleet.model.FleetListTelemetryItem) {
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4f)),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(item.iconId), null)
            androidx.compose.material3.Text(item.value.resolve(androidx.compose.ui.platform.LocalContext.current))
            androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(item.trafficLightIconId), null, tint = androidx.compose.ui.graphics.Color.Unspecified)
        }
    }

    /** K(item) in its compiled, composer-passing form, for lowered callers. */
    @JvmStatic
    fun K(item: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        app.fleet.TelemetryChipCall.chip(item, composer, changed)
    }
}
