/*
 * Shows order parts in a recycler list through an OrderPartsAdapter. onCreateView creates a fresh
 * adapter, inflates the data-bound layout and attaches the adapter. It then passes a
 * FleetOrderDetailsCollector built with this fragment along with the view's lifecycleScope.
 * showOrders feeds a list into that adapter, and onDestroyView drops it.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerListBinding3
import com.jaldevik.jcblivelink.R

import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.viewmodel.FleetOrderDetailsViewModel

import app.fleet.ui.HiltInjectedFragment
import app.fleet.ui.OrderPartsAdapter
import app.fleet.ui.FleetOrderDetailsCollector

class FleetOrderDetailsFragment : HiltInjectedFragment() {
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true
    override fun getScreenName() = "FleetOrderDetails"

    /**
     * Scoped to this fragment by viewModels().
     */
    val viewModel: FleetOrderDetailsViewModel by viewModels()
    /**
     * Private, and non-null only between onCreateView and onDestroyView. showOrders does nothing
     * outside that span.
     */
    private var adapter: OrderPartsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = OrderPartsAdapter()
        return DataBindingUtil.inflate<RecyclerListBinding3>(
            inflater,
            R.layout.fragment_fleet_order_details,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.setAdapter(this@FleetOrderDetailsFragment.adapter)
            // Collection runs in the view's lifecycleScope, so it ends with the view and
            // starts again when the view is recreated.
            d_2.a0(
                this@FleetOrderDetailsFragment.viewLifecycleOwner.lifecycleScope,
                null,
                null,
                FleetOrderDetailsCollector(this@FleetOrderDetailsFragment),
                3
            )
        }.root
    }

    /** Shows the order parts of the asset. */
    fun showOrders(orders: Any?) {
        // When the adapter exists, orders must be a List, or the cast throws. With a null adapter
        // the argument is never evaluated, so nothing happens.
        adapter?.w(orders as List<*>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
