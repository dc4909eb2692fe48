/*
 * Runs one update of a platform Magnifier from several observed values. When the show flag is true
 * it reads the raw center, asks centerProvider for a center given the density, passes both with
 * the zoom to magnifierState.a, then compares the magnifier's width and height with the size kept
 * in lastSize; when the flag is false the magnifier is dismissed instead.
 */
package app.compose.dispatch

import android.widget.Magnifier

class MagnifierUpdater(
    magnifierState: s2_2,
    val density: i2.b_2,
    val showMagnifier: l0.w2_2,
    val center: l0.w2_2,
    val centerProvider: l0.w2_2,
    val fallbackOffset: l0.g1_2,
    val zoom: l0.w2_2,
    val lastSize: kotlin.jvm.internal.v_2,
    val onSizeChanged: l0.w2_2
) : () -> Unit {

    val magnifierState: q2_2 = magnifierState

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val shouldShow = showMagnifier.value as Boolean
        if (shouldShow) {
            val rawCenter = (center.value as a1.c_2).a
            val provider = centerProvider.value as (Any?) -> Any?
            val magnifierCenter = (provider.invoke(density) as a1.c_2).a
            // The fallback offset is combined with the provider's center only when d_2.Y accepts
            // that center; otherwise a1.c_2.d is passed.
            val finalCenter = if (com.bumptech.glide.d_2.Y(magnifierCenter)) {
                a1.c_2.g((fallbackOffset.value as a1.c_2).a, magnifierCenter)
            } else {
                a1.c_2.d
            }
            magnifierState.a(rawCenter, finalCenter, (zoom.value as Number).toFloat())
            val platformMagnifier: Magnifier = (magnifierState as s2_2).a
            val newSize = com.bumptech.glide.d_2.k(platformMagnifier.width, platformMagnifier.height)
            // Storing the new size before the callback means it fires once per change, not on
            // every invoke with the same size.
            if (!i2.i_2.a(newSize, lastSize.a)) {
                lastSize.a = newSize
                val sizeChangeCallback = onSizeChanged.value as ((Any?) -> Any?)?
                if (sizeChangeCallback != null) {
                    val sizeInDp = density.m(com.bumptech.glide.d_2.p0(newSize))
                    sizeChangeCallback.invoke(i2.f_2(sizeInDp))
                }
            }
        } else {
            (magnifierState as s2_2).a.dismiss()
        }
    }
}
