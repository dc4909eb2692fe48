package app.fleet.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import callbacks.DataViewModel
import callbacks.FragmentCallbacks
import callbacks.HostFragment
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel
import databinding.FragmentMaintenanceHistoryBinding
import di.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import state.MaintenanceHistoryModel

/**
 * Screen showing an asset's maintenance history as a paginated list of cards, with toolbar and
 * back button.
 */
class MaintenanceHistoryFragment :
    HiltFragmentBase(),
    DataViewModel,
    HostFragment {
    override val screenTag = "MaintenanceHistory"

    override val shouldShowToolbar: Boolean
        get() = true

    override val showBackButton: Boolean
        get() = true

    private var _binding: FragmentMaintenanceHistoryBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentMaintenanceHistoryBinding
        get() = _binding!!

    private val assetId: String by lazy {
        // Read once on first use; requires the navigation arguments to carry an asset id.
        MaintenanceHistoryFragmentArgs.fromBundle(requireArguments()).assetId
    }

    val viewModel: MaintenanceHistoryModel by viewModels<MaintenanceHistoryViewModel>()

    private var historyAdapter: MaintenanceHistoryAdapter? = null

    private var callbacks: FragmentCallbacks? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMaintenanceHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Resets the flag on every return to this screen, so orders do not reopen when coming
        // back.
        viewModel.openMaintenanceOrders.value = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        historyAdapter = MaintenanceHistoryAdapter(this, viewModel::onListItemClick)

        // Must run before the binding receives the view model, so the layout sees state for this
        // asset.
        viewModel.init(assetId)

        binding.run {
            vm = viewModel
            // Ties layout bindings to the view lifecycle, not the fragment's, so they stop with
            // the view.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@MaintenanceHistoryFragment

            paginatedList.setAdapter(historyAdapter)

            val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_card)!!
            paginatedList.addItemDecoration(
                CardPadding(0, CardBackground(drawable, 0)),
            )
        }

        // Callbacks are set only when the parent fragment implements FragmentCallbacks; otherwise
        // they stay null.
        parentFragment.let {
            if (it is FragmentCallbacks) {
                callbacks = it
            }
        }

        // Collection is scoped to the fragment lifecycle, not the view lifecycle.
        lifecycleScope.launch(block = MaintenanceHistoryCollector(this))
    }
}
