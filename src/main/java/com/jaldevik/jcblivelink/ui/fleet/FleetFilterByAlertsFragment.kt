/*
 * Shows a radio-button list of alert filter options for the fleet. The view model is
 * activity-scoped, so a choice made here is shared with other fragments of the same activity. The
 * list holds a null entry first, then every FleetFilterAlertsOption constant in declaration order,
 * and collectAlertFilterUpdates runs in the view's lifecycle scope to keep the list in step.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import app.repository.UiLambdas
import app.databinding.RecyclerBinding
import kotlinx.coroutines.launch
import app.fleet.ui.FleetActionReference
import app.base.HiltAppFragment
import app.fleet.ui.RadioButtonAdapter
import ui.collectAlertFilterUpdates

class FleetFilterByAlertsFragment : HiltAppFragment() {

    /**
     * activityViewModels returns the instance owned by the host activity rather than a new one for
     * this fragment.
     */
    val viewModel: FleetViewModel by activityViewModels<FleetViewModel>()

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: RecyclerBinding? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private lateinit var adapter: RadioButtonAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels come from fleetFilterOptionLabel, and the action reference is given the shared
        // view model.
        adapter = RadioButtonAdapter(
            ::fleetFilterOptionLabel,
            FleetActionReference(8, viewModel)
        )

        adapter.setItems(
            listOf(null) + FleetFilterAlertsOption.values()
        )

        // onCreateView always runs before onViewCreated, so the binding exists here.
        binding!!.list.apply {
            adapter = this@FleetFilterByAlertsFragment.adapter
        }

        viewLifecycleOwner.lifecycleScope.launch { collectAlertFilterUpdates(this@FleetFilterByAlertsFragment) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    fun usesBottomNav(): Boolean = true

    fun hasActionBar(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * This screen reports no screen name.
     */
    override fun getScreenName(): String? = null

    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = false
}
