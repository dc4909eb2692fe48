/*
 * A bottom sheet of actions for one alert that reports the user's choice back to the alert list as
 * a fragment result. sendResult bundles the view model's alertId with the result's ordinal under
 * the request key that FleetAssetAlertFragment listens on. Cancelling the sheet sends CANCELLED
 * through the same path. onViewCreated binds this fragment into the layout and starts a collector
 * coroutine.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertMenuViewModel
import com.jaldevik.jcblivelink.viewmodel.interfaces.`FleetAssetAlertMenuModel$Result`
import app.databinding.FragmentBinding
import app.fleet.ui.FleetAlertMenuResumedCollector
import app.fleet.ui.HiltBottomSheetBase
import kotlinx.coroutines.launch

class FleetAssetAlertMenuBottomSheetDialogFragment : HiltBottomSheetBase(0) {

    val viewModelLazy = viewModels<FleetAssetAlertMenuViewModel>()
    private val viewModel: FleetAssetAlertMenuViewModel get() = viewModelLazy.value

    private var binding : FragmentBinding? = null

    fun sendResult(result: `FleetAssetAlertMenuModel$Result`) {
        val model = viewModel
        val bundle = bundleOf(
            "FleetAssetAlertMenuAlertId" to model.alertId,
            "FleetAssetAlertMenuResult" to result.ordinal,
        )
        setFragmentResult("FleetAssetAlertMenuResultRequestKey", bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = androidx.databinding.n_2.k(inflater, com.jaldevik.jcblivelink.R.layout.fragment_fleet_asset_alert_menu, container, false, androidx.databinding.e_2.b) as FragmentBinding
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!
        // initializes the view model
        viewModel

        // The fragment itself, not the view model, is handed to the layout's variable, so layout
        // expressions call into this class.
        binding!!.mViewModel = this
        binding!!.lifecycleOwner = viewLifecycleOwner

        lifecycleScope.launch(block = FleetAlertMenuResumedCollector(this, null))
    }

    override fun onCancel(dialog: DialogInterface) {
        // Dismissing the sheet by cancelling still produces a result, so the listener always hears
        // back for the alert id.
        sendResult(`FleetAssetAlertMenuModel$Result`.CANCELLED)
    }
}
