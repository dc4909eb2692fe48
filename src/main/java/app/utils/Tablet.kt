package app.utils

import android.content.Context

/** True on tablet-sized screens (smallest width of 600dp or more). */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
