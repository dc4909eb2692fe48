package com.jaldevik.jcblivelink.ui.fleet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.fleet.ui.FilteredAssetListContent
import app.fleet.ui.FleetHiltFragment

/**
 * The fleet's assets narrowed by the filters of the navigation arguments (filterState, title,
 * product group, fuel type, OEM), drawn in Compose; the list's view model reads the arguments.
 */
class FleetFilteredAssetListFragment : FleetHiltFragment(1) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so it follows the
            // fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Passes the fragment itself to the content.
                FilteredAssetListContent(this@FleetFilteredAssetListFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    /** The activity the list's screen is hosted in. */
    fun getScreenState(): Activity = requireActivity()
}
