package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates along [directions] only when the current screen has that action (a repeated tap does nothing). */
fun NavController.navigateTo(directions: NavDirections) {
    // A null current destination also skips navigation, instead of letting navigate throw for an
    // unknown action.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
