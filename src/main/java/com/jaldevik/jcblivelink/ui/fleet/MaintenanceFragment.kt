package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import bindings.FragmentMaintenanceBinding

import com.mapbox.common.location.compat.a_2

import app.fleet.ui.MaintenanceFragmentArgs
import app.fleet.ui.MaintenanceFragmentBase
import app.fleet.ui.MaintenancePagerAdapter

import screens.MaintenanceHost

import tabs.TabMediator

class MaintenanceFragment : MaintenanceFragmentBase(), MaintenanceHost {
    override fun showToolbar() = true
    override fun showBottomNavigation() = true

    companion object {
        const val initialValue = 0
    }

    override val screenName: String?
        get() = null

    private var binding: FragmentMaintenanceBinding? = null
    private val viewModelHolder: MaintenanceFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMaintenanceBinding.inflate(
            inflater,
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
        // Pages are built for the asset id passed in the navigation arguments.
        binding!!.viewPager.setAdapter(MaintenancePagerAdapter(this, viewModelHolder.assetId))
        // Jumps to the requested tab without animation, before the tab mediator attaches, so the
        // initial selection is not animated in.
        binding!!.viewPager.setCurrentItem(viewModelHolder.selectedTab.index, false)

        binding!!.run {
            // Attached after the adapter is set, since the mediator builds its tabs from the
            // pager's adapter.
            TabMediator(tabLayout, viewPager, a_2(5, this@MaintenanceFragment)).attach()
        }
    }
}
