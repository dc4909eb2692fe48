package app.maplocation

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MainActivity
import android.view.View

/**
 * Kind 0 expects owner to be a MainActivity; any other kind expects a fleet list screen (a
 * Runnable that updates its filter menu: FleetListFragment), and a mismatch fails the cast.
 */
class DestinationChangedListener(
    private val kind: Int,
    private val owner: Any,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        when (kind) {
            0 -> {
                val activity = owner as MainActivity
                // Hide the soft keyboard on every navigation
                val currentFocus = activity.window.currentFocus
                if (currentFocus != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                // Setting the destination id lets observers of refreshTrigger react to each
                // navigation.
                activity.viewModel.refreshTrigger.value = destination.id
                // These three destinations are shown without the toolbar; all others show it.
                if (listOf(
                        R.id.loginFragment,
                        R.id.overviewFragment,
                        R.id.noOrganisationFragment
                    ).contains(destination.id)
                ) {
                    activity.binding.toolbar.visibility = View.GONE
                } else {
                    activity.binding.toolbar.visibility = View.VISIBLE
                }
            }

            else -> {
                // FleetListFragment's updateFilterMenuVisibility, handed over as a Runnable so this
                // listener (which MainActivity needs) does not depend on the fleet list screen.
                val updateFilterMenuVisibility = owner as Runnable
                updateFilterMenuVisibility.run()
            }
        }
    }
}
