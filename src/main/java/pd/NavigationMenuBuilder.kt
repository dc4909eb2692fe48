/*
 * Fills a bottom navigation bar with five fixed destinations and builds the More screen's entries
 * from the current user's permissions and feature toggles. filterItems records each destination's
 * graph resource as it adds the item, and buildMoreMenuItems caches its list in pending, so only
 * the first call queries the user. Failures during that build are logged, not thrown.
 */
package pd

import app.data.source.UserRepository
import android.view.Menu
import app.di.base.Logger2
import app.repository.UserRepositoryImpl
import com.bumptech.glide.e_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_LABELED
import com.ibm.icu.impl.j_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.authentication.UserPermission
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import com.jaldevik.jcblivelink.ui.more.MoreMenuItemType
import java.io.Serializable
import navigation.NavBuilder
import ui.more.host.MoreMenuItemModel

class NavigationMenuBuilder(
    val currentUserSource: UserRepository
) : NavBuilder {
    /**
     * Graph resource ids, in the order filterItems adds items; cleared on each call so repeated
     * calls do not accumulate duplicates.
     */
    val filtered = ArrayList<Int>()
    val cache = LinkedHashSet<Int>()
    val pending = ArrayList<MoreMenuItemModel>()

    var isInitialized = false

    /**
     * Seeds the five top-level fragment destinations; the LinkedHashSet keeps this insertion order
     * and ignores repeated ids.
     */
    init {
        cache.add(R.id.overviewFragment)
        cache.add(R.id.fleetFragment)
        cache.add(R.id.notificationsFragment)
        cache.add(R.id.moreFragment)
        cache.add(R.id.analyticsFragment)
    }

    fun filterItems(view: BottomNavigationView): BottomNavigationView {
        filtered.clear()
        val menu = view.menu
        // Menu items use nav graph ids while filtered gets the matching R.navigation resources,
        // both in display order.
        menu.add(Menu.NONE, R.id.overview_nav_graph, Menu.NONE, R.string.overview_page_title).setIcon(R.drawable.ic_nav_overview)
        filtered.add(R.navigation.overview_nav_graph)
        menu.add(Menu.NONE, R.id.fleet_nav_graph, Menu.NONE, R.string.fleet_screen_title).setIcon(R.drawable.ic_nav_fleet)
        filtered.add(R.navigation.fleet_nav_graph)
        menu.add(Menu.NONE, R.id.analytics_nav_graph, Menu.NONE, R.string.analytics_screen_title).setIcon(R.drawable.ic_nav_analytics)
        filtered.add(R.navigation.analytics_nav_graph)
        menu.add(Menu.NONE, R.id.notifications_nav_graph, Menu.NONE, R.string.notifications_screen_title).setIcon(R.drawable.ic_nav_notifications)
        filtered.add(R.navigation.notifications_nav_graph)
        menu.add(Menu.NONE, R.id.more_nav_graph, Menu.NONE, R.string.more_screen_title).setIcon(R.drawable.ic_nav_more)
        filtered.add(R.navigation.more_nav_graph)

        view.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED)
        isInitialized = true
        return view
    }

    suspend fun buildMoreMenuItems(): Serializable {
        // The items are built once and reused afterwards
        if (pending.isNotEmpty()) {
            return pending
        }
        // Stays null if the lookup throws, in which case only the fixed trailing entries are
        // added.
        var user: CurrentUserWithPermissions? = null
        try {
            // A source that is not a UserRepositoryImpl, or a result of another type, throws
            // ClassCastException here and is logged like any other failure.
            user = (currentUserSource as UserRepositoryImpl).queryCurrentUser() as CurrentUserWithPermissions?
        } catch (e: Exception) {
            Logger2.logException("PermissionBasedNavigationBuilder", e)
        }
        // A failure partway through keeps the entries already added, and the fixed entries below
        // are still appended.
        try {
            if (user != null) {
                // Each feature entry needs j_2.U to pass for its permission and j_2.X to pass for
                // its toggle; entries land in this order: uptime, members, sites, dealer,
                // security.
                if (j_2.U(user, UserPermission.FEATURE_CASES) && j_2.X(user, FeatureToggle.CASES)) {
                    pending.add(
                        MoreMenuItemModel(
                            R.id.uptime_nav_graph, R.string.uptime, R.drawable.ic_nav_uptime,
                            MoreMenuItemType.FRAGMENT_LAUNCHER
                        )
                    )
                }
                if (j_2.U(user, UserPermission.FEATURE_MEMBERS) && j_2.X(user, FeatureToggle.MEMBERS)) {
                    pending.add(
                        MoreMenuItemModel(
                            R.id.membersFragment, R.string.more_members, R.drawable.ic_nav_operators,
                            MoreMenuItemType.FRAGMENT_LAUNCHER
                        )
                    )
                }
                if (j_2.U(user, UserPermission.FEATURE_SITES) && j_2.X(user, FeatureToggle.SITES)) {
                    pending.add(
                        MoreMenuItemModel(
                            R.id.sitesFragment, R.string.more_sites, R.drawable.ic_nav_sites,
                            MoreMenuItemType.FRAGMENT_LAUNCHER
                        )
                    )
                }
                if (j_2.U(user, UserPermission.FEATURE_DEALER) && j_2.X(user, FeatureToggle.DEALER)) {
                    pending.add(
                        MoreMenuItemModel(R.id.dealerFragment, R.string.more_dealer,
                            R.drawable.ic_nav_dealer, MoreMenuItemType.FRAGMENT_LAUNCHER)
                    )
                }
                // Security is gated only by j_2.X on its toggle, with no permission check.
                if (j_2.X(user, FeatureToggle.SECURITY)) {
                    pending.add(
                        MoreMenuItemModel(
                            R.id.geofenceListFragment, R.string.more_security, R.drawable.ic_nav_security,
                            MoreMenuItemType.FRAGMENT_LAUNCHER
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Logger2.logException("PermissionBasedNavigationBuilder", e)
        }

        // Appended after the feature entries even when no user was found; the terms entry has id
        // and icon 0 and opens an external URL.
        pending.addAll(e_2.x0(
            MoreMenuItemModel(
                0, R.string.more_terms_and_conditions,
                0, MoreMenuItemType.EXTERNAL_URL
            ),
            MoreMenuItemModel(
                R.id.profileFragment, R.string.profile_title, 0,
                MoreMenuItemType.FRAGMENT_LAUNCHER
            )
        ))
        // Because these trailing entries leave pending non-empty, later calls return this list
        // even if the user or permissions change.
        return pending
    }
}
