@file:JvmName("MapPadding")

package maputil

import android.view.View
import com.mapbox.maps.EdgeInsets

/**
 * Padding that keeps framed map content off the edges: a quarter of the view's width and height
 * on each side (150 for a view not laid out yet, as for a 600 by 600 view).
 */
fun mapPadding(view: View?): EdgeInsets {
    // Only a null view falls back to 600; a laid-out view 800 px wide gives 200.
    val horizontal = (view?.width ?: 600) / 4.0
    val vertical = (view?.height ?: 600) / 4.0
    // EdgeInsets takes top, left, bottom, right.
    return EdgeInsets(vertical, horizontal, vertical, horizontal)
}
