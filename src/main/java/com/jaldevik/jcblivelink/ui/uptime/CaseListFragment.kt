/*
 * Lists cases as paged data, with a search field and a filter drawer. The ViewModel's uiState flow
 * feeds PagingData into CaseListAdapter, and the adapter's load states drive the list, the empty
 * view and the spinners. Every change in the search text is sent to the ViewModel. The drawer
 * hosts a pager that moves only when the ViewModel's page index changes. Closing the drawer
 * discards the pending filter and returns to page 0, while closing from the filter screen saves
 * first. Tapping a case opens its details, and the create-case menu first picks an asset.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.paging.PagingData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.jaldevik.jcblivelink.R
import app.cases.CaseAssetViewModel
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.ui.cases.ActionCaseListToCreateCase
import app.ui.cases.ActionCaseListToOpenCases
import app.ui.cases.HiltCaseListFragment
import app.ui.cases.CaseListPagerAdapter
import app.dispatch.DispatchingLambda

import fe.CaseFilterFragmentEntryPoint
import caseList.CaseListAdapter
import fe.CaseListLoadStateAdapter

import ie.CaseListItemHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.model.AssetCardUiModel

import app.databinding.FleetSearchBinding

import handler.CaseListHandler

import app.search.AssetSearchDialogFragment

import app.search2.SearchResultListener

@AndroidEntryPoint
class CaseListFragment :
    HiltCaseListFragment(),
    SearchResultListener,
    CaseListItemHandler,
    CaseListHandler,
    CaseFilterFragmentEntryPoint,
    DrawerLayout.DrawerListener,
    SearchView.OnQueryTextListener {
    override fun getScreenName() = "CaseList"
    /**
     * Scoped to the uptime navigation graph, so other fragments that request it the same way in
     * that graph share this instance.
     */
    val viewModel by hiltNavGraphViewModels<CaseListViewModel>(R.id.uptime_nav_graph)

    var caseAdapter: CaseListAdapter? = null
    /**
     * Set in onCreateView and read with !! in onCreateView and onViewCreated.
     */
    @JvmField var binding: FleetSearchBinding? = null

    override fun toggleFilterDrawer(button: View) {
        binding?.run {
            // While the drawer is open, a press first steps back to page 0 and closes the drawer
            // only from page 0. A null page index counts as 0. For example, on page 1 one press
            // shows page 0 and a second press closes the drawer.
            if (drawerLayout.isOpen) {
                if (((viewModel.pageIndex.value as Int?) ?: 0) > 0) {
                    viewModel.setPage(0)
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_list, container, false)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CaseListFragment.viewModel
            setListViewModel(this@CaseListFragment)
            searchView.setOnQueryTextListener(this@CaseListFragment)
            filterBinding.pager.apply {
                adapter = CaseListPagerAdapter(this@CaseListFragment)
                // Swiping is off, so the page follows pageIndex only.
                isUserInputEnabled = false
                this@CaseListFragment.viewModel.pageIndex.observe(viewLifecycleOwner, { pageIndex ->
                    currentItem = pageIndex as Int
                })
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the pager adapter built with this fragment when the view is destroyed.
        binding?.filterBinding?.pager?.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_create_case -> {
                // The dialog reports the chosen asset to onResult. Without an activity nothing
                // opens and false is returned.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    AssetSearchDialogFragment().apply {
                        listener = this@CaseListFragment
                        show(fragmentManager, AssetSearchDialogFragment::class.java.simpleName)
                    }
                    return true
                }
                false
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created with this fragment as its item handler, so taps on rows come back to
        // onItemClick.
        caseAdapter = CaseListAdapter(this)

        binding!!.run {
            recyclerView.adapter = caseAdapter?.run {
                // The header and footer both retry a failed load through the same adapter.
                withLoadStateHeaderAndFooter(
                    header = CaseListLoadStateAdapter { caseAdapter?.retry() },
                    footer = CaseListLoadStateAdapter { caseAdapter?.retry() }
                )
            }
        }

        // List, empty view and spinners follow the paged list's load states.
        caseAdapter?.addLoadStateListener { DispatchingLambda(23, this@CaseListFragment).invoke(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.uiState as Flow<PagingData<CaseAssetViewModel>>).collectLatest {
                caseAdapter?.submitData(it)
            }
        }

        // Registering here routes the drawer's open, close and slide events to the callbacks
        // below.
        binding!!.drawerLayout.addDrawerListener(this)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.setSearchText(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting sends the same text as typing, so both paths filter the same way.
        onQueryTextChange(query)
        return true
    }
    //endregion

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions(): Boolean = true

    //region CaseListItemHandler
    override fun onItemClick(position: Int, view: View, item: Any) {
        // Throws ClassCastException for any other item type.
        val caseItem = item as CaseAssetViewModel

        // Items with no case ID are ignored instead of opening an empty details screen.
        caseItem.caseId?.let { caseId ->
            findNavController().navigate(
                R.id.action_caseListFragment_to_caseDetailsFragment,
                Bundle().apply { putString(CaseDetailsFragment.STATE_CASE_ID, caseId) },
                null
            )
        }
    }
    //endregion

    //region SearchResultListener (the asset picked for a new case)
    override fun onResult(asset: AssetCardUiModel) {
        val assetId = asset.id
        if (asset.hasCases) {
            // An asset that has cases goes to its list of open cases, with an empty title when
            // none is set. Any other asset goes straight to case creation.
            findNavController().navigate(ActionCaseListToOpenCases(assetId, asset.title ?: ""))
        } else {
            findNavController().navigate(ActionCaseListToCreateCase(assetId))
        }
    }
    //endregion

    // region CaseFilterFragmentEntryPoint callbacks
    override fun onCloseFilter() {
        with(viewModel) {
            // The save runs before the drawer closes. The close later reaches onDrawerClosed,
            // which discards the pending selection and sets page 0 again.
            filterManager.saveCaseListFilter()
        }
        binding?.run {
            if (drawerLayout.isOpen) {
                drawerLayout.close()
            }
        }
        // Page 0 is set even when the drawer was already closed, which does not trigger
        // onDrawerClosed.
        viewModel.setPage(0)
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
        // Runs however the drawer closes, whether by swipe, by toggleFilterDrawer or by
        // onCloseFilter.
        with(viewModel) {
            filterManager.discardCaseListFilter()
            setPage(0)
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        // NO-OP
    }
    //endregion
}
