/*
 * Shows a recycler list through a RentalInformationAdapter, with a view model scoped to this
 * fragment. onCreateView creates a fresh adapter, inflates the data-bound layout and attaches the
 * adapter. It then passes a FleetRentalInfoCollector built with this fragment along with a
 * lifecycle scope. onDestroyView drops the adapter.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import androidx.databinding.DataBindingUtil
import app.databinding.FleetRentalInformationBinding
import com.jaldevik.jcblivelink.R

import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.viewmodel.FleetRentalInformationViewModel

import app.fleet.ui.FleetRentalInformationFragmentBase
import app.fleet.ui.RentalInformationAdapter
import app.fleet.ui.FleetRentalInfoCollector

class FleetRentalInformationFragment : FleetRentalInformationFragmentBase() {
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true
    override fun getScreenName() = "FleetRentalInformation"

    val viewModel: FleetRentalInformationViewModel by viewModels()
    /**
     * Internal, and non-null only between onCreateView and onDestroyView.
     */
    internal var adapter: RentalInformationAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = RentalInformationAdapter()
        return DataBindingUtil.inflate<FleetRentalInformationBinding>(
            inflater,
            R.layout.fragment_fleet_rental_information,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.setAdapter(this@FleetRentalInformationFragment.adapter)
            // This is the fragment's lifecycleScope, not the view's. It stays active across view
            // recreation until the fragment is destroyed, and each onCreateView passes it another
            // collector.
            d_2.a0(
                this@FleetRentalInformationFragment.lifecycleScope,
                null,
                null,
                FleetRentalInfoCollector(this@FleetRentalInformationFragment),
                3
            )
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
