/*
 * Shows a data-bound layout for a view model scoped to this fragment. onCreateView only inflates
 * the layout. onViewCreated then sets the view model and the view lifecycle owner on the binding,
 * and onDestroyView clears the binding, so it exists only while the view does.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import androidx.databinding.DataBindingUtil
import app.databinding.MaintenanceDetailsBinding
import com.jaldevik.jcblivelink.R

import com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel

import app.fleet.ui.MaintenanceDetailsFragmentArgs
import app.fleet.ui.MaintenanceDetailsFragmentBase

class MaintenanceDetailsFragment : MaintenanceDetailsFragmentBase() {
    init {
        MaintenanceDetailsFragmentArgs::class
    }

    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true
    override fun getScreenName() = "MaintenanceDetails"

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: MaintenanceDetailsBinding? = null

    /**
     * The view model is scoped to this fragment: its saved state carries the "jobId" argument
     * the view model requires.
     */
    val viewModel: MaintenanceDetailsViewModel by viewModels(
        ownerProducer = { this }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_maintenance_details,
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
        // The !! holds because onCreateView has set the binding before this runs. Setting
        // lifecycleOwner lets bound LiveData values update with the view's lifecycle.
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
    }
}
