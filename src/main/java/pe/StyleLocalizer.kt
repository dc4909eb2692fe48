/*
 * Style-load callback that localizes the loaded style's labels to the locale given at
 * construction.
 */
package pe

import com.mapbox.maps.Style
import com.mapbox.maps.extension.localization.localizeLabels
import java.util.Locale

class StyleLocalizer(
    val locale: Locale
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        style.localizeLabels(locale)
    }
}
