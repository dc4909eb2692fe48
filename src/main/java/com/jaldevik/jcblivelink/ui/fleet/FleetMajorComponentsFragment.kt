package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import bindings.FragmentFleetMajorComponentsBinding

import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.viewmodel.FleetMajorComponentsViewModel

import app.fleet.ui.FleetMajorComponentsFragmentBase
import app.fleet.ui.MajorComponentsAdapter
import app.fleet.ui.MajorComponentsCollector

/**
 * Lists major components through an adapter that lives only as long as the fragment's view.
 */
class FleetMajorComponentsFragment : FleetMajorComponentsFragmentBase() {
    override fun showToolbar() = true
    override fun showBottomNavigation() = true
    override val screenName = "FleetMajorComponents"

    val viewModel: FleetMajorComponentsViewModel by viewModels()
    private var adapter: MajorComponentsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = MajorComponentsAdapter()
        return FragmentFleetMajorComponentsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.setAdapter(this@FleetMajorComponentsFragment.adapter)
            // Collection runs in the fragment's lifecycleScope rather than the view's, so it
            // continues across view recreation while the fragment exists.
            d_2.a0(
                this@FleetMajorComponentsFragment.lifecycleScope,
                null,
                null,
                MajorComponentsCollector(this@FleetMajorComponentsFragment, null),
                3
            )
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter with the view avoids holding the destroyed RecyclerView.
        adapter = null
    }
}
