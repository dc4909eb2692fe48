/*
 * Turns an integer kind and a captured receiver into one no-argument callback, so one class can
 * serve many UI click or retry handlers. Each invoke casts receiver to the type that kind expects
 * and performs one action. The actions are toggling or paging alert history, refreshing or paging
 * asset lists, setting the fleet filter menu state, paging maintenance data and reports, opening
 * the operator app or its store page, or refreshing operator checks. The adapter keeps no state of
 * its own, and every effect lands on the receiver.
 */
package app.fleet.ui

/**
 * Bound no-argument callback that forwards to a view model or fragment action chosen by [kind].
 */
class FleetCallbackAdapter(
    private val kind: Int,
    val receiver: Any,
) : () -> Unit {
    /**
     * Dispatch depends on kind alone, and any value outside 0 to 15, including a negative one,
     * takes the else branch. A receiver of the wrong type for its kind fails the cast with
     * ClassCastException.
     */
    override fun invoke() {
        when (kind) {
        0 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
            // Atomically toggle the history section state
            while (true) {
                // compareAndSet writes only if the value still equals old. If another writer
                // changed it in between, the loop reads it again and retries, so each call flips
                // the state once and no toggle is lost.
                val old = vm.isHistoryExpanded.value
                if (vm.isHistoryExpanded.compareAndSet(old, !old)) break
            }
        }

        1 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
            // The safe call makes this a no-op while historyPager is null, as do the later pager
            // calls that use ?.
            vm.historyPager?.loadNext()
        }

        2 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
            vm.refresh(true)
        }

        3 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
            vm.refresh(true)
        }

        4 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetViewModel
            // The assigned state chooses which filter menu the fleet screen shows, and cases 5 to
            // 7 differ only in the enum constant.
            vm._menuState.value = com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState.GROUP_BY
        }

        5 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetViewModel
            vm._menuState.value = com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState.ALERTS
        }

        6 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetViewModel
            vm._menuState.value = com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState.TELEMATICS
        }

        7 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetViewModel
            vm._menuState.value = com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState.DEPOT
        }

        8 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
            vm.refresh(true)
        }

        9 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
            vm.assetPager.loadNext()
        }

        10 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel
            vm.pager?.loadNext()
        }

        11 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
            vm.reportsPager?.loadNext()
        }

        12 -> {
            val fragment = receiver as com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment
            val s = fragment.getString(com.jaldevik.jcblivelink.R.string.jcb_operator_application_id)
            // The result is null when the package has no launchable activity, and also when the
            // fragment has no context.
            val launchIntent = fragment.context?.packageManager?.getLaunchIntentForPackage(s)
            val resolved = launchIntent?.let { li ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                fragment.context?.packageManager?.queryIntentActivities(li, android.content.pm.PackageManager.ResolveInfoFlags.of(0))
            else @Suppress("DEPRECATION")
            fragment.context?.packageManager?.queryIntentActivities(li, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
            }.orEmpty()
            
            // Open the operator app when installed, otherwise its store page, otherwise show a message
            if (launchIntent != null && resolved.isNotEmpty()) {
                fragment.startActivity(launchIntent)
            } else {
            
            val s2 = fragment.getString(com.jaldevik.jcblivelink.R.string.jcb_operator_app_store_link)
            val uri = android.net.Uri.parse(s2)
            val storeList = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                // The probe uses the same action and data as the intent actually started below.
                fragment.context?.packageManager?.queryIntentActivities(android.content.Intent(android.content.Intent.ACTION_VIEW, uri), android.content.pm.PackageManager.ResolveInfoFlags.of(0))
            else @Suppress("DEPRECATION")
            fragment.context?.packageManager?.queryIntentActivities(android.content.Intent(android.content.Intent.ACTION_VIEW, uri), android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
            
            // A null context makes storeList null, orEmpty treats that as empty, and the Toast
            // branch runs, where requireContext needs the fragment to be attached.
            if (storeList.orEmpty().isEmpty()) {
                android.widget.Toast.makeText(fragment.requireContext(), com.jaldevik.jcblivelink.R.string.operator_checks_no_app_store, android.widget.Toast.LENGTH_SHORT).show()
            } else {
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).setData(uri)
                // Setting the package sends the view intent only to com.android.vending, not to
                // any handler of the link.
                intent.`package` = "com.android.vending"
                fragment.startActivity(intent)
            }
            }
        }

        13 -> {
            val fragment = receiver as com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment
            val vm = fragment.viewModel as com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
            vm.pager?.loadNext()
        }

        14 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
            // isLoading is set before the refresh is requested, so with a null pager only the flag
            // changes.
            vm.isLoading.value = true
            vm.pager?.refresh()
        }

        15 -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
            vm.isLoading.value = true
            vm.pager?.refresh()
        }

        else -> {
            val vm = receiver as com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
            vm.isLoading.value = true
            vm.pager?.refresh()
        }
        }
    }

}
