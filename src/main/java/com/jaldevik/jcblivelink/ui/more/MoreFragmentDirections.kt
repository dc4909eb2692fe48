/*
 * Each function wraps one action id of the more screen in ActionOnlyNavDirections, which carries
 * no arguments, so the destination gets an empty bundle. The result is meant for
 * NavController.navigate.
 */
package com.jaldevik.jcblivelink.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldevik.jcblivelink.R

/** The "more" screen's navigation actions (more_nav_graph). */
object MoreFragmentDirections {
    /**
     * The action id must be reachable from the controller's current destination, or navigate
     * throws.
     */
    fun actionMoreFragmentToMembersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_membersFragment)
    fun actionMoreFragmentToDealerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_dealerFragment)
    fun actionMoreFragmentToProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_profileFragment)
    fun actionMoreFragmentToSitesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_sitesFragment)
    fun actionMoreFragmentToSecurityFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_securityFragment)
    fun actionMoreFragmentToUptimeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_uptimeFragment)
}
