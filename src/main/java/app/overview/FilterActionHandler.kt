package app.overview

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment

/**
 * Hides the filter sheet and applies the selected filter
 *
 */
internal class FilterActionHandler(
    private val fragment: OverviewFragment
) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel
        // The sheet (the filter drawer, open while isRefreshing) is hidden before productFilter
        // takes the pending assetFilter value, so the filter is applied only on this action.
        vm.isRefreshing.value = false
        vm.productFilter.value = vm.assetFilter.value
    }
}
