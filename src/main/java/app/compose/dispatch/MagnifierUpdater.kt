package app.compose.dispatch

import android.widget.Magnifier

/**
 * Redraws the platform magnifier from the current state values and reports its size whenever it
 * changes.
 */
class MagnifierUpdater(
    magnifierState: s2_2,
    val density: androidx.compose.ui.unit.Density,
    val showMagnifier: androidx.compose.runtime.State<Any?>,
    val center: androidx.compose.runtime.State<Any?>,
    val centerProvider: androidx.compose.runtime.State<Any?>,
    val fallbackOffset: androidx.compose.runtime.MutableState<Any?>,
    val zoom: androidx.compose.runtime.State<Any?>,
    val lastSize: kotlin.jvm.internal.v_2,
    val onSizeChanged: androidx.compose.runtime.State<Any?>
) : () -> Unit {

    val magnifierState: q2_2 = magnifierState

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val shouldShow = showMagnifier.value as Boolean
        if (shouldShow) {
            val rawCenter = (center.value as a1.c_2).a
            val provider = centerProvider.value as (Any?) -> Any?
            val magnifierCenter = (provider.invoke(density) as a1.c_2).a
            // The fallback offset is added only when the provided center is specified; otherwise
            // the magnifier center is left unspecified.
            val finalCenter = if (com.bumptech.glide.d_2.Y(magnifierCenter)) {
                a1.c_2.g((fallbackOffset.value as a1.c_2).a, magnifierCenter)
            } else {
                a1.c_2.d
            }
            magnifierState.a(rawCenter, finalCenter, (zoom.value as Number).toFloat())
            val platformMagnifier: Magnifier = (magnifierState as s2_2).a
            val newSize = com.bumptech.glide.d_2.k(platformMagnifier.width, platformMagnifier.height)
            // Reports only real size changes; the last size is updated before the callback so a
            // repeated call with the same size stays silent.
            if (!i2.i_2.a(newSize, lastSize.a)) {
                lastSize.a = newSize
                val sizeChangeCallback = onSizeChanged.value as ((Any?) -> Any?)?
                if (sizeChangeCallback != null) {
                    // The size is converted from pixels to dp with the captured density before
                    // being passed on.
                    val sizeInDp = density.m(com.bumptech.glide.d_2.p0(newSize))
                    sizeChangeCallback.invoke(i2.f_2(sizeInDp))
                }
            }
        } else {
            (magnifierState as s2_2).a.dismiss()
        }
    }
}
