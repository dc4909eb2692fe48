package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pd.NavigationMenuBuilder

/**
 * Fills [MoreViewModel.navigationEvents] with the "more" list items the signed-in user may open;
 * the list binding shows them.
 */
fun MoreViewModel.loadMore() {
    viewModelScope.launch {
        // The build runs in viewModelScope, so it is cancelled when the view model clears. A
        // navBuilder of another type fails the cast.
        navigationEvents.value = (navBuilder as NavigationMenuBuilder).buildMoreMenuItems()
    }
}
