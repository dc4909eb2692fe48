/*
 * Shows the More menu as a data-bound list and routes item clicks by kind. Each view creation asks
 * MoreViewModel to load the items, then binds the list to the view model and to this fragment. A
 * FRAGMENT_LAUNCHER item navigates by mapping its id to a generated navigation action. An
 * EXTERNAL_URL item opens R.string.url_terms_privacy in a browser if one can handle it, and any
 * other kind does nothing.
 */
package com.jaldevik.jcblivelink.ui.more

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.MoreListBinding
import app.ui.callbacks.MenuItemClickListener
import app.navigation.navigateTo
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MoreViewModel
import com.jaldevik.jcblivelink.viewmodel.loadMore
import ui.more.host.HiltMoreFragment
import ui.more.host.MoreMenuItemModel

class MoreFragment : HiltMoreFragment(), MenuItemClickListener {

    private val title = "More"

    private val moreViewModel by viewModels<MoreViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_more,
            container,
            false
        )

        view.apply {
            // Loading starts before binding and runs again on every view recreation.
            moreViewModel.loadMore()
            // Bind the view and set its lifecycle owner
            DataBindingUtil.bind<MoreListBinding>(this)?.apply {
                // Tying the binding to the view lifecycle lets LiveData in the layout update while
                // the view lives and stop with it.
                this.lifecycleOwner = viewLifecycleOwner
                this.viewModel = moreViewModel
                this.fragment = this@MoreFragment
            }
        }

        return view
    }

    override fun isSignedIn() = true

    override fun onItemClick(position: Int, view: View, item: Any?) {

        // A null item, or one of another type, throws ClassCastException here.
        val mi = item as MoreMenuItemModel
        when (mi.kind) {
            MoreMenuItemType.FRAGMENT_LAUNCHER -> {
                // An id with no mapping yields null and the click is ignored; geofenceListFragment
                // uses the Security action, and uptime_nav_graph matches a graph id rather than a
                // fragment id.
                val navDirections = when (mi.id) {
                    R.id.membersFragment -> MoreFragmentDirections.actionMoreFragmentToMembersFragment()
                    R.id.dealerFragment -> MoreFragmentDirections.actionMoreFragmentToDealerFragment()
                    R.id.profileFragment -> MoreFragmentDirections.actionMoreFragmentToProfileFragment()
                    R.id.sitesFragment -> MoreFragmentDirections.actionMoreFragmentToSitesFragment()
                    R.id.geofenceListFragment -> MoreFragmentDirections.actionMoreFragmentToSecurityFragment()
                    R.id.uptime_nav_graph -> MoreFragmentDirections.actionMoreFragmentToUptimeFragment()
                    else -> null
                }
                navDirections?.let {
                    findNavController().navigateTo(it)
                }
            }
            MoreMenuItemType.EXTERNAL_URL -> {
                context?.apply {
                    // packageManager is null only when activity is; isNullOrEmpty treats a null
                    // list like an empty one, so the toast is shown.
                    val packageManager = activity?.packageManager
                    // The URL comes from one fixed resource, whatever item was clicked.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_terms_privacy)))
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                    // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the
                    // ones an implicit startActivity can launch, so startActivity is reached only
                    // when a handler exists.
                    val resolvedActivityList = packageManager?.queryIntentActivities(
                        browserIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    when (resolvedActivityList.isNullOrEmpty()) {
                        true -> Toast.makeText(
                            activity,
                            this@MoreFragment.getString(R.string.more_no_browser),
                            Toast.LENGTH_SHORT
                        ).show()
                        else -> this@MoreFragment.startActivity(browserIntent)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun getScreenName(): String = title

    override fun shouldRequestPermissions() = true
}
