/*
 * Returns the captured drawable for every variant and every Int argument, so neither input changes
 * the result.
 */
package app.fleet.ui

import android.graphics.drawable.Drawable

class DrawableProvider(private val drawable: Drawable, private val variant: Int) : (Int) -> Drawable {
    override fun invoke(p1: Int): Drawable {
        return when (variant) {
            0 -> drawable
            1 -> drawable
            else -> drawable
        }
    }
}
