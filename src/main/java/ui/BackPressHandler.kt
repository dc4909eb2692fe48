package ui

import android.app.Activity

/**
 * A screen that handles the back button itself. MainActivity asks the current screen first and
 * runs the default back behaviour only when this answers false.
 */
interface BackPressHandler {
    /**
     * True when the press was consumed; false lets the default back behaviour run.
     */
    fun handleBackPressed(activity: Activity): Boolean
}
