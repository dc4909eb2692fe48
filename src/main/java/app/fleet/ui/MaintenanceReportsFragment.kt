/*
 * Shows a list of maintenance reports for the asset id passed in the fragment's arguments.
 * onViewCreated sets up the view model only when it holds no asset id or a different one: it
 * builds a new pager, passes the old jobs to c(null) and starts new load and refresh work. While
 * the fragment is resumed, a main-looper Handler reruns refreshRunnable every 30 seconds. onPause
 * stops that loop and empties the adapter. A collector bound to the view's RESUMED state is also
 * launched.
 */
package app.fleet.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import app.databinding.RecyclerViewBindingBase
import app.jobs.collectReports
import app.jobs.loadReports
import app.jobs.maintenanceAssetJob
import app.jobs.maintenanceReportsJob
import app.jobs.searchReports
import paging.AssetPager
import app.reports.ReportItem
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.z1_2

class MaintenanceReportsFragment : HiltBaseDialogFragment(), ReportItem {
    fun getViewModel(): MaintenanceReportsViewModel {
        return this.reportsViewModel
    }

    override fun getScreenName(): String = screenName

    override fun isSignedIn(): Boolean {
        return true
    }

    override fun shouldRequestPermissions(): Boolean {
        return true
    }

    private var binding: RecyclerViewBindingBase? = null
    internal var adapter: MaintenanceReportsAdapter? = null
    /**
     * Assigned only in onViewCreated. onResume and onPause use it, so they rely on onViewCreated
     * having run first.
     */
    private lateinit var handler: Handler
    /**
     * Read lazily on first use. requireArguments throws if the fragment has no arguments. A
     * missing "assetId" key gives null, and the cast to String in onViewCreated then throws.
     */
    private val assetId by lazy { requireArguments().getString("assetId") }

    private val screenName = "MaintenanceReports"
    private val reportsViewModel by viewModels<MaintenanceReportsViewModel>()
    /** Refreshes the reports every [REFRESH_INTERVAL_MS] while the screen is resumed, so generated reports show up. */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            getViewModel().refreshReports()
            // The runnable posts itself again, so one post from onResume keeps it looping until
            // onPause calls removeCallbacks.
            handler.postDelayed(this, REFRESH_INTERVAL_MS)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val REFRESH_INTERVAL_MS = 30_000L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RecyclerViewBindingBase>(
            inflater,
            R.layout.fragment_maintenance_reports,
            container,
            false
        )
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is non-null only between onCreateView and onDestroyView; clearing it drops the
        // reference to the destroyed view.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // While paused, the list shows nothing and no timed refresh runs.
        adapter?.submitReports(emptyList(), false)
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        (getViewModel() as MaintenanceReportsViewModel).refreshReports()
        handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made each time the view is created, with FleetCallbackAdapter code 11
        // bound to the view model.
        adapter = MaintenanceReportsAdapter(this, FleetCallbackAdapter(11, getViewModel()))
        val vm = getViewModel()
        val assetIdVal = assetId as String
        val maintVm = vm as MaintenanceReportsViewModel
        val existingId = maintVm.assetId
        // The view model outlives the view. When the view is recreated for the same asset id, the
        // existing pager and jobs are kept. A first or different id rebuilds them.
        if (existingId == null || existingId != assetIdVal) {
            maintVm.assetId = assetIdVal
            val loader = suspend { maintVm.loadReports(assetIdVal) }
            // The pager gets a first-page loader for this asset and a search function for the
            // value it passes in, both running in viewModelScope.
            maintVm.reportsPager = AssetPager(loader, { next -> maintVm.searchReports(next) }, maintVm.viewModelScope)
            // Each existing load, refresh and export job is passed to c(null). Only the load and
            // refresh jobs are then replaced.
            val load = maintVm.loadJob
            if (load != null) load.c(null)
            val refresh = maintVm.refreshJob
            if (refresh != null) refresh.c(null)
            val export = maintVm.exportJob
            if (export != null) export.c(null)
            // Both launched jobs are wrapped by z1_2 before being stored in the view model.
            maintVm.loadJob = z1_2(maintVm.viewModelScope.launch { maintVm.collectReports() })
            maintVm.refreshJob = z1_2(maintVm.viewModelScope.launch { maintenanceReportsJob(maintVm) })
            maintVm.viewModelScope.launch { maintenanceAssetJob(maintVm, assetIdVal) }
            // initialLoad is set before refreshReports so the first refresh runs with it already
            // true.
            maintVm.initialLoad.value = true
            maintVm.refreshReports()
        }
        handler = Handler(Looper.getMainLooper())
        binding!!.viewModel = getViewModel()
        // Data binding observes the view model with the view's lifecycle, so its updates stop when
        // the view is destroyed.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.recyclerView.adapter = adapter
        // The !! throws if the card drawable cannot be loaded.
        val preferenceDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_card)!!
        binding!!.recyclerView.addItemDecoration(SectionHeaderDecoration(0, DrawableProvider(preferenceDrawable, 1)))
        // Launched in the fragment's lifecycleScope. The collector itself follows the view
        // lifecycle's RESUMED state.
        lifecycleScope.launch(block = MaintenanceReportsResumeCollector(this, null))
    }
}
