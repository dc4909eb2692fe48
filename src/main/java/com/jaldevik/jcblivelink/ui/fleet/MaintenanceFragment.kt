/*
 * Shows a tabbed pager for one asset. The pager adapter gets this fragment and the assetId
 * navigation argument, and the pager starts on the page given by the tab argument.
 * TabLayoutMediator links the tab row to the pager and titles each tab from TAB_TITLES. The
 * binding lives from onCreateView to onDestroyView.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.databinding.TabsBinding
import androidx.databinding.DataBindingUtil
import com.jaldevik.jcblivelink.R

import com.google.android.material.tabs.TabLayoutMediator

import app.fleet.ui.MaintenanceFragmentArgs
import app.fleet.ui.MaintenanceFragmentBase
import app.fleet.ui.AssetDetailsPagerAdapter

class MaintenanceFragment : MaintenanceFragmentBase() {
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true

    companion object {
        const val initialValue = 0

        /** Tab titles in page order: upcoming, history, reports. */
        private val TAB_TITLES = intArrayOf(R.string.maintenance_tab_upcoming, R.string.maintenance_tab_history, R.string.maintenance_tab_reports)
    }

    override fun getScreenName(): String? = null

    @JvmField
    var binding: TabsBinding? = null
    private val viewModelHolder: MaintenanceFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_maintenance,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.pager.setAdapter(AssetDetailsPagerAdapter(this, viewModelHolder.assetId))
        // smoothScroll is false, so the pager jumps straight to the page. For example, a tab index
        // of 1 opens the second page, titled history.
        binding!!.pager.setCurrentItem(viewModelHolder.tab.index, false)

        binding!!.run {
            // position indexes TAB_TITLES, so a page count above three would throw out of bounds.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = getString(TAB_TITLES[position])
            }.attach()
        }
    }
}
