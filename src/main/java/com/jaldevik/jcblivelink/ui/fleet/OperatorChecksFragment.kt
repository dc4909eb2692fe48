package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewOperatorChecksBinding
import app.device.BindingUtils
import app.fleet.ui.FleetDrawerListener
import app.fleet.ui.HiltOperatorChecksFragment
import app.fleet.ui.OperatorChecksClickListener
import app.fleet.ui.OperatorChecksCollector
import app.fleet.ui.OperatorChecksContent
import app.fleet.ui.OperatorChecksMenuProvider
import app.fleet.ui.RadioButtonAdapter
import app.repository.UiLambdas
import app.viewmodel.OperatorChecksHost
import com.bumptech.glide.e_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.launch

/**
 * Filter options, map styling and the menu are set up here; the screen content itself is drawn by
 * Compose.
 */
class OperatorChecksFragment : HiltOperatorChecksFragment() {

    override val screenName: String = "OperatorChecks"

    val viewModel: OperatorChecksHost by viewModels<OperatorChecksViewModel>()

    override val isAddToBackStackAllowed: Boolean
        get() = true
    override val isToolbarEnabled: Boolean
        get() = true

    private var _binding: ViewOperatorChecksBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: RadioButtonAdapter

    lateinit var mapStyle: BindingUtils

    var hasFilter = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = ViewOperatorChecksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second copy.
        requireActivity().addMenuProvider(
            OperatorChecksMenuProvider(this),
            viewLifecycleOwner
        )

        // Assigned here, so reading mapStyle before onViewCreated throws an uninitialized-property
        // exception.
        mapStyle = BindingUtils.create(requireContext()).apply {
            setFillColor(ContextCompat.getColor(requireContext(), R.color.yellow_300))
            setStrokeWidth(e_2.f0(3))
            setLineWidth(e_2.f0(3))
        }

        binding.drawer.addDrawerListener(FleetDrawerListener(this, 2))

        adapter =
            RadioButtonAdapter(UiLambdas.compassDisabler, viewModel::onAction)
        // Lists every filter option, in enum declaration order.
        adapter.setItems(OperatorChecksFilterByOption.values().toList())
        binding.contentBinding.listRecycler.adapter = adapter

        with(binding.contentBinding) {
            // The integer selects which action the shared listener type performs; each view gets
            // its own value.
            actionButton.setOnClickListener(OperatorChecksClickListener(this@OperatorChecksFragment, 0))
            headerText.setOnClickListener(OperatorChecksClickListener(this@OperatorChecksFragment, 1))
            closeButton.setOnClickListener(OperatorChecksClickListener(this@OperatorChecksFragment, 2))
        }

        // Runs in the fragment's lifecycleScope, which is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch(block = OperatorChecksCollector(this))

        binding.composeView.apply {
            // Disposes the composition together with the fragment's view rather than when the
            // window detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                OperatorChecksContent(viewModel = viewModel)
            }
        }
    }
}
