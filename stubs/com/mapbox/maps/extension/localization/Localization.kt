// Stand-in for the Mapbox Maps SDK label localization extension (not served here): only the members the app calls.
@file:JvmName("LocalizationKt")

package com.mapbox.maps.extension.localization

import com.mapbox.maps.Style
import java.util.Locale

/** Labels of the style follow the given locale. */
fun Style.localizeLabels(locale: Locale) {
    // Only records the locale; unlike the SDK, no symbol layer's text field is rewritten.
    labelLocale = locale
}
