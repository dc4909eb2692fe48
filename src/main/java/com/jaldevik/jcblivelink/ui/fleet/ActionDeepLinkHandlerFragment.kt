/*
 * Turns a deep link's action, maintenance tab and asset id from the navigation arguments into a
 * destination, and navigates there from inside onCreateView, before the view is returned. A
 * MAINTENANCE action opens the maintenance screen on the chosen tab. Every other action opens the
 * asset alert screen with AlertType.ALL and that action. Unknown action or tab strings fall back
 * to NONE and UPCOMING.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d_2
import com.google.firebase.crashlytics.internal.common.j0_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.ui.fleet.uimodel.AssetDeepLinkAction
import com.jaldevik.jcblivelink.ui.fleet.uimodel.MaintenanceTab
import app.fleet.ui.ActionDeepLinkHandlerFragmentArgs
import app.fleet.ui.ActionDeepLinkHandlerToFleetAssetAlertFragment
import app.fleet.ui.ActionDeepLinkHandlerToMaintenanceFragment
import app.search.HiltFragment

class ActionDeepLinkHandlerFragment : HiltFragment() {
    override fun getScreenName(): String = "ActionDeepLinkHandler"
    override fun isSignedIn(): Boolean = true

    private val navArgs by navArgs<ActionDeepLinkHandlerFragmentArgs>()

    private var binding: j0_2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_action_deep_link_handler, container, false)
            ?: throw NullPointerException("rootView")
        binding = j0_2(24, rootView as FrameLayout)

        // get destination
        val action = try {
            // Uppercasing makes the match case-insensitive, so "maintenance" resolves to
            // MAINTENANCE. valueOf throws IllegalArgumentException for any name outside the enum,
            // and that exception is caught below.
            AssetDeepLinkAction.valueOf(navArgs.action.uppercase())
        } catch (e: IllegalArgumentException) {
            val logConfig = d_2.f
            // The debug line is written only when the config object is non-null and enabled. The
            // fallback is returned either way.
            if (logConfig?.enabled == true) {
                Log.d(logConfig.tag, "Provided action was invalid: ${navArgs.action}\nDefaulting to NONE")
            }
            AssetDeepLinkAction.NONE
        }
        // Only MAINTENANCE reads the maintenance tab argument. NONE and every other action go to
        // the alert screen, and the resolved action is passed along so that screen can act on it.
        val direction = when (action) {
            AssetDeepLinkAction.MAINTENANCE -> {
                val tab = try {
                    // For example, "history" becomes HISTORY if the enum has that entry. Any other
                    // string throws and falls back to UPCOMING.
                    MaintenanceTab.valueOf(navArgs.maintenanceTab.uppercase())
                } catch (e: IllegalArgumentException) {
                    val logConfig = d_2.f
                    if (logConfig?.enabled == true) {
                        Log.d(
                            logConfig.tag,
                            "Provided maintenance tab was invalid: ${navArgs.maintenanceTab}\nDefaulting to UPCOMING"
                        )
                    }
                    MaintenanceTab.UPCOMING
                }
                ActionDeepLinkHandlerToMaintenanceFragment(navArgs.assetId, tab)
            }
            else ->
                ActionDeepLinkHandlerToFleetAssetAlertFragment(navArgs.assetId, AlertType.ALL, action)
        }

        // navigate to destination
        findNavController().navigate(direction)

        return binding!!.c as FrameLayout
    }

    override fun shouldRequestPermissions(): Boolean = true
}
