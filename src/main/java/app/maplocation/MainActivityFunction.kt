/*
 * Applies one observed value to a MainActivity action chosen by kind. Kind 0 sets the view model's
 * loading flag, 1 shows or removes the unread notification badge, and 2 shows or hides the bottom
 * navigation. Any other kind offers a snackbar once an update download has finished. The value is
 * cast to the type its kind expects, so a mismatch throws.
 */
package app.maplocation

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MainActivity

class MainActivityFunction(
    private val kind: Int,
    private val activity: MainActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> handleValue(p1)
            1 -> {
                val countUnreadNotifications = p1 as Int
                // A count of zero or below removes the badge instead of showing 0; for example, a
                // count of 3 shows a red badge reading 3 in white.
                if (countUnreadNotifications > 0) {
                    val badge = activity.binding.bottomNavigation.getOrCreateBadge(R.id.notifications_nav_graph)
                    badge.isVisible = true
                    badge.number = countUnreadNotifications
                    badge.badgeTextColor = Color.WHITE
                    badge.backgroundColor = ContextCompat.getColor(activity, R.color.red_300)
                } else {
                    activity.binding.bottomNavigation.removeBadge(R.id.notifications_nav_graph)
                }
            }

            2 -> {
                val isVisible = p1 as Boolean
                activity.binding.bottomNavigation.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }

            else -> handleValue(p1)
        }
    }

    /**
     * This is reached only for kind 0 and for kinds outside 0 to 2, so its else branch serves only
     * those outside kinds.
     */
    private fun handleValue(value: Any?) {
        when (kind) {
            0 -> {
                activity.viewModel.loading.value = value as Boolean
            }

            else -> {
                val isDownloaded = value as Boolean
                // A false value does nothing. The indefinite snackbar stays on screen until it is
                // dismissed or its action is tapped.
                if (isDownloaded) {
                    val snackbar = Snackbar.make(
                        activity.findViewById<View>(R.id.main_activity)!!,
                        R.string.app_update_download_finished,
                        Snackbar.LENGTH_INDEFINITE
                    )
                    snackbar.setAction(R.string.app_update_download_finish_prompt) {
                        // The controller's dismiss completes the downloaded update.
                        activity.viewModel.appUpdatesManager.dismiss()
                    }
                    snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.brand_1))
                    snackbar.show()
                }
            }
        }
    }
}
