/*
 * Shows the maintenance history of one asset, whose id comes from the fragment arguments. When the
 * view is created, the fragment inflates the data-binding layout, initialises the view model with
 * that id, wires the adapter and card decoration into the list, and starts two collectors in the
 * view's lifecycle scope. The binding exists only between onCreateView and onDestroyView, and
 * every other step runs inside that window.
 */
package app.fleet.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.MaintenanceHistoryBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldevik.jcblivelink.ui.fleet.MaintenanceFragment
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel
import kotlinx.coroutines.launch

class MaintenanceHistoryFragment :
    HiltFragmentBase2() {
    override fun getScreenName() = "MaintenanceHistory"

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions(): Boolean = true

    companion object {
        const val INITIAL_VALUE = 0
    }

    @JvmField
    var _binding: MaintenanceHistoryBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: MaintenanceHistoryBinding
        get() = _binding!!

    private val assetId: String by lazy {
        // Read once on first use; a missing "assetId" argument throws here.
        requireArguments().getString("assetId")!!
    }

    val viewModel: MaintenanceHistoryViewModel by viewModels<MaintenanceHistoryViewModel>()

    @JvmField
    var historyAdapter: MaintenanceHistoryAdapter? = null

    @JvmField
    var callbacks: MaintenanceFragment? = null

    /** The report dialog while it is open. */
    @JvmField
    var reportSheet: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_history, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts with the report dialog flag cleared.
        viewModel.reportDialogVisible.value = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        historyAdapter = MaintenanceHistoryAdapter(this, FleetCallbackAdapter(10, viewModel))

        // The view model receives the asset id before the binding is given it and before any
        // collector starts.
        viewModel.init(assetId)

        binding.run {
            this.viewModel = this@MaintenanceHistoryFragment.viewModel
            // Ties binding updates to the view lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            setItem(this@MaintenanceHistoryFragment)

            recyclerView.setAdapter(historyAdapter)

            val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_card)!!
            recyclerView.addItemDecoration(
                SectionHeaderDecoration(0, DrawableProvider(drawable, 0)),
            )
        }

        parentFragment.let {
            if (it is MaintenanceFragment) {
                // callbacks stays null when there is no parent fragment or it is not a
                // MaintenanceFragment.
                callbacks = it
            }
        }

        // Collection is scoped to the view lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { MaintenanceHistoryCollector(this@MaintenanceHistoryFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { MaintenanceHistoryCollector2(this@MaintenanceHistoryFragment).invokeSuspend() }
    }
}
