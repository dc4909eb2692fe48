/*
 * Builds the overview fragment's Compose content: a filter bottom sheet and a map location button,
 * each wrapped in ScreenWrapper.Content with fragment.n0(). The sheet reads the view model's
 * uiState and mapLoading flows as Compose state, so it recomposes when either emits. From these it
 * picks a loading, empty or ready state. In the ready state, the apply action copies assetFilter
 * into productFilter, and dismissing the sheet sets showFilter to false.
 */
package app.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.z1_2
import app.components.ChipHelper
import app.components.ScreenWrapper
import app.jcb.ui.EmptyState
import app.jcb.ui.LoadingState
import app.jcb.ui.ReadyState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import mapui.MapLocationButton

internal class OverviewComposables(private val fragment: OverviewFragment) {
    @Composable
    fun Content() {
        com.ibm.icu.impl.j_2.l {
            FilterSheetHost()
        }
    }

    @Composable
    private fun FilterSheetHost() {
        ScreenWrapper.Content(fragment.n0()) {
            FilterBottomSheet()
        }
    }

    @Composable
    private fun FilterBottomSheet() {
        val vm = fragment.viewModel
        val uiState = vm.uiState.collectAsState()
        // Loading comes first: while mapLoading is true the sheet shows LoadingState even if
        // uiState is empty. A null or false mapLoading falls through to the emptiness check.
        val filterState = when {
            vm.mapLoading.collectAsState().value == true -> LoadingState
            uiState.value.isEmpty() -> EmptyState(
                title = stringResource(id = R.string.overview_filter_empty_title),
                content = stringResource(id = R.string.overview_filter_empty_content)
            )
            else -> ReadyState(
                action = stringResource(id = R.string.overview_filter_apply),
                actionHandler = FilterActionHandler(fragment),
            )
        }

        ChipHelper.FilterBottomSheet(
            filterState,
            stringResource(id = R.string.overview_filter_title),
            Modifier,
            { vm.showFilter.value = false },
            z1_2(uiState, 10, fragment),
        )
    }

    @Composable
    fun MapButton() {
        ScreenWrapper.Content(fragment.n0()) {
            LocationButton()
        }
    }

    @Composable
    private fun LocationButton() {
        val vm = fragment.viewModel
        // Passes the current locationState value. Its third argument, OverviewAsyncAction with
        // index 0, starts map setup in the view model's scope.
        MapLocationButton.showLocationButton(
            vm.locationState.collectAsState().value,
            ResolutionRequest(1, fragment),
            OverviewAsyncAction(fragment, 0),
        )
    }
}
