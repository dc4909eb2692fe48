package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import bindings.FragmentMaintenanceDetailsBinding

import com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel

import app.fleet.ui.MaintenanceDetailsFragmentArgs
import app.fleet.ui.MaintenanceDetailsFragmentBase

class MaintenanceDetailsFragment : MaintenanceDetailsFragmentBase() {
    init {
        MaintenanceDetailsFragmentArgs::class
    }

    override fun showToolbar() = true
    override fun showBottomNavigation() = true
    override val screenName = "MaintenanceDetails"

    private var binding: FragmentMaintenanceDetailsBinding? = null

    /**
     * The view model is scoped to the parent fragment, so sibling pages share one instance; this
     * fragment must be hosted inside another fragment or requireParentFragment throws.
     */
    val viewModel: MaintenanceDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMaintenanceDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is assigned after creation and cleared in onDestroyView, so it is non-null only
        // while the view exists.
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
    }
}
