/*
 * Applies a view model flow value to OverviewFragment according to kind. Kind 1 shows or hides the
 * alert badge on the panel icon. Other kinds go to handleList, which switches on kind again: kind
 * 0 updates the cluster assets and then the saved camera, and the rest rebuild the saved camera
 * and may ease to it.
 */
package app.overview

import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import kotlinx.coroutines.flow.FlowCollector

public class OverviewFlowCollector(
    private val kind: Int,
    private val fragment: OverviewFragment
) : FlowCollector<Any?> {
    public override suspend fun emit(p0: Any?) {
        when (kind) {
            0 -> handleList(p0 as List<*>?)
            1 -> {
                // Kind 1 expects a Boolean; nothing happens while the fragment has no alert
                // badge.
                val showBadge = p0 as Boolean
                val badge = fragment.alertBadge
                if (badge == null) return
                val binding = fragment.binding ?: return
                if (showBadge) {
                    com.google.android.material.badge.BadgeUtils.attachBadgeDrawable(badge, binding.panel.icon, null)
                } else {
                    com.google.android.material.badge.BadgeUtils.detachBadgeDrawable(badge, binding.panel.icon)
                }
            }
            else -> handleList(p0 as List<*>?)
        }
    }

    private suspend fun handleList(list: List<*>?) {
        when (kind) {
            0 -> {
                if (list == null) return
                // Assets are applied even before the style loads, and only the camera rebuild
                // below waits for it.
                fragment.assetClusterManager?.run {
                    @Suppress("UNCHECKED_CAST")
                    assets = list as List<Asset>
                    refreshAssetSource()
                }
                val binding = fragment.binding ?: return
                val style = binding.mapView.getMapboxMap().getStyle() ?: return
                if (!style.isStyleLoaded()) return
                fragment.savedCamera = fragment.buildCameraForAssets(list)
                fragment.updateCameraMatchState()
            }
            else -> {
                // Kinds other than 0 and 1 land here, and a null list still reaches
                // buildCameraForAssets.
                fragment.savedCamera = fragment.buildCameraForAssets(list)
                val viewModel = fragment.viewModel
                // A camera state already held by the view model wins: the saved camera is updated
                // but the map does not ease to it.
                if (viewModel.cameraState != null) return
                fragment.easeToSavedCamera()
            }
        }
    }
}
