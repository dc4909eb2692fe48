package device

import android.content.Context

/** Facts about the device the app runs on. */
object DeviceInfo {
    /** A phone rather than a tablet: the smallest screen width is under 600dp. */
    fun isMobile(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp < 600
}
