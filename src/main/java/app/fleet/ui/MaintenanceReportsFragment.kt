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
import app.compat.DrawableLoader
import app.databinding.RecyclerViewBindingBase
import app.jobs.MaintenanceAssetJob
import app.jobs.MaintenanceReportSearch
import app.jobs.MaintenanceReportsCollect
import app.jobs.MaintenanceReportsJob
import app.jobs.MaintenanceReportsLoadJob
import app.jobs.MaintenanceReportsLoader
import paging.AssetPager
import app.providers.ValueProvider
import app.reports.ReportItem
import app.screens.MaintenanceReportsScreen
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
import kotlinx.coroutines.launch

/**
 * Lists maintenance reports for one asset; the view model outlives the view, so its jobs are set
 * up only when the asset changes.
 */
class MaintenanceReportsFragment : HiltBaseDialogFragment(), ReportItem {
    fun getViewModel(): MaintenanceReportsScreen {
        return this.viewModel
    }

    override fun getScreenName(): String = screenName

    override fun isAutoRefresh(): Boolean {
        return true
    }

    override fun isToolbarVisible(): Boolean {
        return true
    }

    private var binding: RecyclerViewBindingBase? = null
    private var adapter: MaintenanceReportsAdapter? = null
    private lateinit var handler: Handler
    private val assetId by lazy(ValueProvider(10, this))

    private val screenName = "MaintenanceReports"
    private val viewModel by viewModels<MaintenanceReportsViewModel>()
    private val refreshRunnable = androidx.activity.f_2(27, this)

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
        // Throws if inflation returned null; the binding is cleared in onDestroyView, so it is
        // valid only between these two callbacks.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Clearing the list while paused makes the resume refresh start from an empty adapter.
        adapter?.submitReports(emptyList(), false)
        // Stops the periodic refresh so it does not run while the fragment is in the background.
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        (getViewModel() as MaintenanceReportsViewModel).refreshReports()
        // handler is assigned in onViewCreated, which always runs before onResume, so it is
        // initialised here.
        handler.post(refreshRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MaintenanceReportsAdapter(this, FleetCallbackAdapter(11, getViewModel()))
        val vm = getViewModel()
        val assetIdVal = assetId as String
        val maintVm = vm as MaintenanceReportsViewModel
        val existingId = maintVm.assetId
        // Reuses the existing pager and jobs when the same asset is shown again, for example after
        // the view is recreated.
        if (existingId == null || existingId != assetIdVal) {
            maintVm.assetId = assetIdVal
            val loader = MaintenanceReportsLoader(maintVm, assetIdVal, null)
            maintVm.reportsPager = AssetPager(loader, MaintenanceReportSearch(maintVm, null), maintVm.viewModelScope)
            // Old jobs are cancelled before the new ones start, so no collector keeps writing data
            // from the previous asset.
            val load = maintVm.loadJob
            if (load != null) load.cancel(null)
            val refresh = maintVm.refreshJob
            if (refresh != null) refresh.cancel(null)
            val export = maintVm.exportJob
            if (export != null) export.cancel(null)
            maintVm.loadJob = maintVm.viewModelScope.launch(block = MaintenanceReportsCollect(maintVm, null))
            maintVm.refreshJob = maintVm.viewModelScope.launch(block = MaintenanceReportsLoadJob(maintVm, null))
            maintVm.exportJob = maintVm.viewModelScope.launch(block = MaintenanceReportsJob(maintVm, null))
            maintVm.viewModelScope.launch(block = MaintenanceAssetJob(maintVm, assetIdVal, null))
            // Set before refreshReports so the first load is treated as the initial one.
            maintVm.initialLoad.value = true
            maintVm.refreshReports()
        }
        handler = Handler(Looper.getMainLooper())
        // setLifecycleOwner lets LiveData bindings in the layout update only while the view is
        // alive.
        binding!!.setViewModel(getViewModel())
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.recyclerView.adapter = adapter
        val preferenceDrawable = DrawableLoader.getDrawable(requireContext(), R.drawable.bg_card)!!
        binding!!.recyclerView.addItemDecoration(SectionHeaderDecoration(0, DrawableProvider(preferenceDrawable, 1)))
        lifecycleScope.launch(block = MaintenanceReportsResumeCollector(this, null))
    }
}
