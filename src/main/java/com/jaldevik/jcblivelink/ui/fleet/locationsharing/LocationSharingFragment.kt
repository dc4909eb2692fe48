/*
 * Hosts the location sharing screen as a single ComposeView with a toolbar menu that holds a
 * create-link item. onCreateView starts collectOnStarted and returns the ComposeView that renders
 * LocationSharingContent. The create item's visibility comes from viewModel.canCreateLinks when
 * the menu is built, and tapping the item calls onSharingChanged(true). onStop clears replayed
 * values so they are not delivered again later.
 */
package com.jaldevik.jcblivelink.ui.fleet.locationsharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.locationsharing.collectOnStarted
import app.locationsharing.LocationSharingContent
import app.locationsharing.LocationSharingFragmentBase
import com.jaldevik.jcblivelink.R
import kotlinx.coroutines.launch

class LocationSharingFragment : LocationSharingFragmentBase() {

    val viewModel: LocationSharingViewModel by viewModels()

    override fun isSignedIn(): Boolean = true
    override fun shouldRequestPermissions(): Boolean = true

    override fun getScreenName(): String? = null

    var createItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.location_sharing_menu, menu)
        createItem = menu.findItem(R.id.location_share_create)

        // canCreateLinks is read only once, here. createItem keeps a reference to the item, so its
        // visibility can be changed later without rebuilding the menu.
        createItem?.apply { isVisible = viewModel.canCreateLinks.value }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Launched in the fragment's lifecycleScope, not the view's, so it runs until the fragment
        // itself is destroyed.
        lifecycleScope.launch { collectOnStarted() }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LocationSharingContent(2, this@LocationSharingFragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.location_share_create -> {
                // A tap on the create item asks the view model to start sharing.
                viewModel.onSharingChanged(true)
                false
            }

            else -> false
        }
    }

    override fun onStop() {
        super.onStop()
        // The view model's event flows (panel visibility, link to share) are emptied each time the
        // fragment stops.
        viewModel.visibility.resetReplayCache()
        viewModel.linkActions.resetReplayCache()
    }
}
