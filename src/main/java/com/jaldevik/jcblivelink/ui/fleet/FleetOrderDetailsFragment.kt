package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import bindings.FragmentFleetOrderDetailsBinding

import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.viewmodel.FleetOrderDetailsViewModel

import app.fleet.ui.FleetOrderDetailsFragmentBase
import app.fleet.ui.OrderDetailsAdapter
import app.fleet.ui.OrderDetailsCollector

/**
 * Lists order details through an adapter that lives only as long as the fragment's view.
 */
class FleetOrderDetailsFragment : FleetOrderDetailsFragmentBase() {
    override fun showToolbar() = true
    override fun showBottomNavigation() = true
    override val screenName = "FleetOrderDetails"

    val viewModel: FleetOrderDetailsViewModel by viewModels()
    private var adapter: OrderDetailsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = OrderDetailsAdapter()
        return FragmentFleetOrderDetailsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.setAdapter(this@FleetOrderDetailsFragment.adapter)
            // Collection runs in the fragment's lifecycleScope rather than the view's, so it
            // continues across view recreation while the fragment exists.
            d_2.a0(
                this@FleetOrderDetailsFragment.lifecycleScope,
                null,
                null,
                OrderDetailsCollector(this@FleetOrderDetailsFragment, null),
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
