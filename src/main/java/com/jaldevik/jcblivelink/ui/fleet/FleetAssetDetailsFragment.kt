/*
 * Shows an asset's details as four lists inside one data-bound layout, each backed by its own
 * FleetAssetDetailsAdapter. onCreateView builds new adapters, binds the view model as the layout's
 * viewState, and attaches each adapter with a non-scrollable layout manager. It then launches a
 * collector coroutine in the fragment's lifecycleScope. onDestroyView clears only primaryAdapter;
 * the other three are replaced at the next onCreateView.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jaldevik.jcblivelink.util.NonScrollableLinearLayoutManager
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.FleetAssetDetailsSectionBinding2
import com.jaldevik.jcblivelink.R
import app.fleet.ui.AssetDetailsCreatedCollector
import app.fleet.ui.FleetAssetDetailsAdapter
import app.fleet.ui.HiltFleetDetailsBase
import kotlinx.coroutines.launch

class FleetAssetDetailsFragment : HiltFleetDetailsBase() {
    override fun getScreenName(): String = "AssetDetails"
    override fun isSignedIn(): Boolean = true

    val viewModel: FleetAssetDetailsViewModel by viewModels<FleetAssetDetailsViewModel>()

    internal var primaryAdapter: FleetAssetDetailsAdapter? = null
    internal var secondaryAdapter: FleetAssetDetailsAdapter? = null
    internal var tertiaryAdapter: FleetAssetDetailsAdapter? = null
    internal var quaternaryAdapter: FleetAssetDetailsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        primaryAdapter = FleetAssetDetailsAdapter()
        secondaryAdapter = FleetAssetDetailsAdapter()
        tertiaryAdapter = FleetAssetDetailsAdapter()
        quaternaryAdapter = FleetAssetDetailsAdapter()

        // The binding is held only in this local, and each view is reached afterwards through its
        // adapter.
        val binding = DataBindingUtil.inflate<app.databinding.QuadFieldBinding>(inflater, R.layout.fragment_fleet_asset_details, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewState = viewModel

        // The pairings do not follow the button order: buttonThree gets primary, buttonFour
        // secondary, buttonOne tertiary and buttonTwo quaternary.
        binding.buttonThree.recyclerView.adapter = primaryAdapter
        o0()
        binding.buttonThree.recyclerView.layoutManager = NonScrollableLinearLayoutManager()
        binding.buttonFour.recyclerView.adapter = secondaryAdapter
        o0()
        binding.buttonFour.recyclerView.layoutManager = NonScrollableLinearLayoutManager()

        binding.buttonOne.recyclerView.adapter = tertiaryAdapter
        o0()
        binding.buttonOne.recyclerView.layoutManager = NonScrollableLinearLayoutManager()
        binding.buttonTwo.recyclerView.adapter = quaternaryAdapter
        o0()
        binding.buttonTwo.recyclerView.layoutManager = NonScrollableLinearLayoutManager()

        // This launch runs on every onCreateView. The scope is the fragment's, so coroutines from
        // earlier views stay active until the fragment is destroyed.
        lifecycleScope.launch(block = AssetDetailsCreatedCollector(this, null))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        primaryAdapter = null
    }

    override fun shouldRequestPermissions(): Boolean = true
}
