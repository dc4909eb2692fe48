/*
 * Hosts the fleet list as a single ComposeView whose content comes from FleetAssetListContent, and
 * sets the activity's toolbar title each time the screen resumes.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MainActivity
import app.fleet.ui.FleetAssetListContent
import app.fleet.ui.FleetHiltFragment

class FleetAssetListFragment : FleetHiltFragment(0) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Compose lifecycle
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The content object is built with the fragment and then invoked as the composable
                // body.
                FleetAssetListContent(this@FleetAssetListFragment)()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setToolbarTitle(getString(R.string.fleet))
    }
}
