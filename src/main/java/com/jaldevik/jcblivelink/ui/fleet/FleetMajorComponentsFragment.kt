/*
 * Shows a recycler list through a MajorComponentAdapter, with a view model scoped to this
 * fragment. onCreateView creates a fresh adapter, inflates the data-bound layout and attaches the
 * adapter. It then passes a MajorComponentsCollector built with this fragment along with the
 * view's lifecycleScope. onDestroyView drops the adapter, so each new view gets its own.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import androidx.databinding.DataBindingUtil
import app.databinding.FleetMajorComponentsBinding
import com.jaldevik.jcblivelink.R

import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.viewmodel.FleetMajorComponentsViewModel

import app.fleet.ui.HiltMajorComponentsFragmentBase
import app.fleet.ui.MajorComponentAdapter
import app.fleet.ui.MajorComponentsCollector

class FleetMajorComponentsFragment : HiltMajorComponentsFragmentBase() {
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true
    override fun getScreenName() = "FleetMajorComponents"

    /**
     * viewModels() scopes it to this fragment, so it survives configuration changes but ends when
     * the fragment is removed.
     */
    val viewModel: FleetMajorComponentsViewModel by viewModels()
    /**
     * Internal, so code in the same module can reach it. It is non-null only between onCreateView
     * and onDestroyView.
     */
    internal var adapter: MajorComponentAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = MajorComponentAdapter()
        return DataBindingUtil.inflate<FleetMajorComponentsBinding>(
            inflater,
            R.layout.fragment_fleet_major_components,
            container,
            false
        ).apply {
            // Lets the layout's bound observables follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            recyclerView.setAdapter(this@FleetMajorComponentsFragment.adapter)
            // Collection runs in the view's lifecycleScope, so it ends with the view and
            // starts again when the view is recreated.
            d_2.a0(
                this@FleetMajorComponentsFragment.viewLifecycleOwner.lifecycleScope,
                null,
                null,
                MajorComponentsCollector(this@FleetMajorComponentsFragment, null),
                3
            )
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
