/*
 * Shows the severity options of the case list filter as a bound list and applies each tapped
 * option to the shared filter state. The view model is scoped to the uptime navigation graph, so
 * this page shares one instance with the case list and the other filter pages in that graph.
 * Tapping an option sets or clears the severity filter. Dismissing saves the filter, closes the
 * host's drawer and sets the page back to 0.
 */
package app.ui.cases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.cases.form.CaseFilterOption
import app.databinding.FleetSearchBinding
import app.databinding.CaseListFilterBinding
import app.maplocation.AppFragment
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import ui.more.menu.MenuItemClickAdapter
import ui.more.menu.MoreMenuItemHandler

/** CaseSeverityFilterFragment Class used to Show the list of CaseSeverity */
class CaseSeverityFilterFragment: ScopedHiltFragmentBase(), MoreMenuItemHandler {

    /**
     * Lazy, so the graph-scoped view model is looked up only on first use rather than at
     * construction.
     */
    private val viewModel: Lazy<CaseListViewModel> =
        hiltNavGraphViewModels<CaseListViewModel>(R.id.uptime_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated and then bound separately; if binding returns null, the plain
        // view is still returned unbound.
        val view = inflater.inflate(R.layout.case_list_filter_list, container, false)
        DataBindingUtil.bind<CaseListFilterBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CaseSeverityFilterFragment.viewModel.value
            setAdapterModel(MenuItemClickAdapter(this@CaseSeverityFilterFragment))
        }
        return view
    }

    override fun getScreenName(): String? = null

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions(): Boolean = true

    override fun onItemSelected(view: View, item: CaseFilterOption) {
        // The option's value is untyped; the cast accepts null but throws for any value that is
        // not a severity.
        val severity = item.value as CaseSeverity?
        val filterManager = (viewModel.value as CaseListViewModel).filterManager
        // A null value clears the severity filter
        when (severity) {
            null -> filterManager.clearSeverityFilter()
            else -> filterManager.updateSeverityFilter(severity)
        }
    }

    override fun onDismiss() {
        (viewModel.value as CaseListViewModel).filterManager.apply {
            // Saving comes first, then the drawer step, and last the view model's page is set back
            // to 0.
            saveCaseListFilter()
        }.also {
            // The filter drawer belongs to the case list screen that hosts this page.
            ((parentFragment as AppFragment?)?.binding as FleetSearchBinding?)?.apply {
                // The drawer is closed only when it is open.
                if (drawerLayout.isOpen) drawerLayout.close()
            }
        }

       (viewModel.value as CaseListViewModel).setPage(0)
    }
}
