package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Compose UI graphics helpers. */
object a_2 {
    /** Color(value) as its packed value. */
    @JvmStatic
    fun c(value: Long): Long = Color(value).value.toLong()

    /** Modifier.graphicsLayer(block). */
    @JvmStatic
    fun k(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)

    /** Modifier.graphicsLayer(scaleX, scaleY, alpha, shape, clip); a set bit in mask keeps that argument's default. */
    @JvmStatic
    fun l(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
            clip = if (mask and 4096 != 0) false else clip,
        )
}
