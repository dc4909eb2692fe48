/*
 * Shows a refreshable list of an asset's upcoming maintenance. The view is inflated through data
 * binding. onViewCreated then builds the schedule adapter, starts the view model with the asset id
 * from the arguments, wires pull-to-refresh and the item decoration, and collects while the view
 * is resumed. Binding and adapter exist only between view creation and onDestroyView.
 */
package app.fleet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ListRefreshBinding
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

/**
 * Shows the upcoming maintenance of an asset.
 */
class MaintenanceUpcomingFragment : HiltBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so a destroyed view is not kept alive;
     * every !! below relies on that window.
     */
    private var binding: ListRefreshBinding? = null
    internal var adapter: FleetOrderScheduleAdapter? = null
    override fun getScreenName() = "MaintenanceUpcoming"

    val viewModel: MaintenanceUpcomingViewModel by viewModels()

    /**
     * Read once on first use; a missing argument or bundle yields an empty id.
     */
    private val assetId: String by lazy {
        arguments?.getString("assetId") ?: ""
    }

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_upcoming, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback asks for the next page and does nothing while upcomingPager is null;
        // the second forwards the tapped schedule id.
        adapter = FleetOrderScheduleAdapter(
            { viewModel.upcomingPager?.loadNext() },
            { scheduleId: String -> viewModel.onExpandIntervalsClick(scheduleId) }
        )

        viewModel.init(assetId)

        binding!!.apply {
            this.viewModel = this@MaintenanceUpcomingFragment.viewModel
            // Ties bound data to the view's lifecycle rather than the fragment's, so updates stop
            // once the view is gone.
            lifecycleOwner = viewLifecycleOwner
            swipeRefreshLayout.setOnRefreshListener { this@MaintenanceUpcomingFragment.viewModel.refresh() }
            recyclerView.adapter = adapter
            val vertDecor = ContextCompat.getDrawable(requireContext(), R.drawable.bg_card)!!
            recyclerView.addItemDecoration(SectionHeaderDecoration(0) { vertDecor })
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                MaintenanceUpcomingCollector(this@MaintenanceUpcomingFragment)()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
