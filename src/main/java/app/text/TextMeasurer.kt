/*
 * Measures text width for a given paint and direction, caching both the boring-layout metrics and
 * the width. metrics is computed once, using the factory chosen by BuildVersions. width uses the
 * width from those metrics when there are any, else the ceiling of Layout.getDesiredWidth, and
 * adds half a pixel when letter spacing applies.
 */
package app.text

import android.text.BoringLayout
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import app.compat.BuildVersions
import app.text.span.LetterSpacingSpan
import app.text.span.RelativeLetterSpacingSpan
import kotlin.jvm.internal.k_2

class TextMeasurer(val text: CharSequence, val paint: TextPaint, val textDirection: Int) {

    var cachedMetrics: BoringLayout.Metrics? = null

    /**
     * A separate flag is needed because null is a valid cached result for text that is not boring.
     */
    var isComputed: Boolean = false

    /**
     * NaN marks the width as not yet computed.
     */
    var desiredWidth: Float = Float.NaN

    var minWidth: Float = Float.NaN

    val metrics: BoringLayout.Metrics?
        get() {
            if (!isComputed) {
                val heuristic = SwipeCanvasUtils.getTextDirectionHeuristic(textDirection)
                cachedMetrics = if (BuildVersions.isNewApi()) {
                    NewBoringLayoutFactory.isBoring(text, paint, heuristic)
                } else {
                    DefaultBoringLayoutFactory.isBoring(text, paint, heuristic)
                }
                isComputed = true
            }
            return cachedMetrics
        }

    val width: Float
        get() {
            if (!desiredWidth.isNaN()) {
                return desiredWidth
            }
            // Example: with no metrics and a desired width of 41.2, the width becomes 42, or 42.5
            // once letter spacing is present. A zero width never gets the padding.
            val measureText: Float = metrics?.width?.toFloat()
                ?: Math.ceil(Layout.getDesiredWidth(text, 0, text.length, paint).toDouble()).toFloat()
            // letter spacing, from spans or from the paint, gets an extra half pixel
            val needsPadding = measureText != 0.0f &&
                ((text is Spanned && (k_2.a0(text, LetterSpacingSpan::class.java) || k_2.a0(text, RelativeLetterSpacingSpan::class.java))) ||
                    paint.letterSpacing != 0.0f)
            desiredWidth = if (needsPadding) measureText + 0.5f else measureText
            return desiredWidth
        }
}
