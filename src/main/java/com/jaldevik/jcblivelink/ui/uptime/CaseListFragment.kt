package com.jaldevik.jcblivelink.ui.uptime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.ui.cases.ActionCaseListToCreateCase
import app.ui.cases.ActionCaseListToOpenCases
import app.ui.cases.HiltCaseListFragment
import app.ui.cases.CaseListPagerAdapter

import fe.CaseFilterFragmentEntryPoint
import fe.CaseListAdapter
import fe.CaseListLoadStateAdapter

import ie.CaseListItemHandler

import app.cases.form.CaseListFilterItemModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import com.jaldevik.jcblivelink.data.entities.Asset

import app.databinding.FleetSearchBinding

import ui.more.menu.CaseListFilterHandler
import ui.more.menu.CaseListFilterListener

import app.search.SearchDialogFragment

import app.search2.NewCaseHandler

@AndroidEntryPoint
class CaseListFragment :
    HiltCaseListFragment(),
    NewCaseHandler,
    CaseListItemHandler,
    CaseListFilterListener,
    CaseFilterFragmentEntryPoint,
    DrawerLayout.DrawerListener,
    SearchView.OnQueryTextListener {
    override val screenName = "CaseList"
    val viewModel by hiltNavGraphViewModels<CaseListViewModel>(R.id.uptime_nav_graph)

    private var caseAdapter: CaseListAdapter? = null
    private var binding: FleetSearchBinding? = null

    fun toggleFilterDrawer(button: View) {
        (dataBinding as FleetSearchBinding?)?.run {
            if (drawerLayout.isOpen) {
                // While the drawer is open, the back button first returns the pager to page 0. It
                // closes the drawer only from the first page. A null page counts as 0.
                if ((viewModel.currentFilterPage.value ?: 0) > 0) {
                    viewModel.setCurrentFilterPage(0)
                } else {
                    drawerLayout.close()
                }
            } else {
                drawerLayout.open()
            }
        }
    }

    //region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.case_list_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FleetSearchBinding.inflate(inflater, container, false)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            case = viewModel
            handler = this@CaseListFragment
            listener = CaseListFilterHandler(this@CaseListFragment)
            search.setOnQueryTextListener(this@CaseListFragment)
            caseFilterDrawer.caseFilterPager.apply {
                adapter = CaseListPagerAdapter(this@CaseListFragment)
                // Swiping is turned off, so the page changes only through currentFilterPage.
                isUserInputEnabled = false
                // The observer runs with the view lifecycle, so the pager follows the view model's
                // page after recreation too.
                viewModel.currentFilterPage.observe(viewLifecycleOwner, { pageIndex ->
                    currentItem = pageIndex
                })
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (dataBinding as FleetSearchBinding?)?.caseFilterDrawer?.caseFilterPager?.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_create_case -> {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    SearchDialogFragment.newInstance(
                        false,
                        this@CaseListFragment
                    ).apply {
                        show(fragmentManager, SearchDialogFragment::class.java.simpleName)
                    }
                    return true
                }
                // The item is not consumed when the fragment is not attached to an activity.
                false
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        caseAdapter = CaseListAdapter(this)

        binding!!.run {
            caseList.adapter = caseAdapter?.run {
                withLoadStateHeaderAndFooter(
                    header = CaseListLoadStateAdapter { caseAdapter?.retry() },
                    footer = CaseListLoadStateAdapter { caseAdapter?.retry() }
                )
            }
        }

        caseAdapter?.addLoadStateListener(CaseListLoadStateListener(this@CaseListFragment))

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submit when a new paging stream arrives, such as
            // after a search change.
            viewModel.caseList.collectLatest {
                caseAdapter?.submitData(it)
            }
        }

        binding!!.drawerLayout.addDrawerListener(this)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.setSearchText(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting handles the text the same way as typing, so both update the search through
        // the same path.
        onQueryTextChange(query)
        return true
    }
    //endregion

    override fun isToolbarVisible(): Boolean = true

    override fun isBottomNavigationVisible(): Boolean = true

    //region CaseListItemHandler
    override fun onItemClick(position: Int, view: View, item: Any) {
        val caseWithAsset = item as CaseWithAsset

        // Items with no case or case ID are ignored instead of opening an empty details screen.
        caseWithAsset.aCase?.id?.let { caseId ->
            findNavController().navigate(
                R.id.action_caseListFragment_to_caseDetailsFragment,
                Bundle().apply { putString(CaseDetailsFragment.STATE_CASE_ID, caseId) },
                null
            )
        }
    }
    //endregion

    //region CaseListFilterListener
    override fun onFilterItemClick(view: View, item: CaseListFilterItemModel) {
        // NO-OP
    }
    //endregion

    //region NewCaseHandler
    override fun onAssetSelected(asset: Asset) {
        val assetId = asset.id
        if (asset.hasOpenCases) {
            // An asset with open cases goes to their list first. A missing name is passed as an
            // empty string.
            findNavController().navigate(ActionCaseListToOpenCases(assetId, asset.name ?: ""))
        } else {
            findNavController().navigate(ActionCaseListToCreateCase(assetId))
        }
    }
    //endregion

    // region CaseFilterFragmentEntryPoint callbacks
    override fun onCloseFilter() {
        with(viewModel) {
            // Closing the filter applies the pending selection before the drawer closes.
            // onDrawerClosed then copies the applied filter back into pending, so the two stay
            // equal.
            filterState.appliedFilter.value = filterState.pendingFilter.value
        }
        (dataBinding as FleetSearchBinding?)?.run {
            if (drawerLayout.isOpen) {
                drawerLayout.close()
            }
        }
        viewModel.setCurrentFilterPage(0)
    }
    // endregion

    // region DrawerListener callbacks
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // NO-OP
    }

    override fun onDrawerOpened(drawerView: View) {
        // NO-OP
    }

    /*
        Each time the drawer is closed the pending filter selection is discarded and the
        pager is reset to its first page.
     */
    override fun onDrawerClosed(drawerView: View) {
        with(viewModel) {
            filterState.pendingFilter.value = filterState.appliedFilter.value
            setCurrentFilterPage(0)
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        // NO-OP
    }
    //endregion
}
