/*
 * Drives the dialog that revokes location sharing links. It works in one of two modes, fixed at
 * construction from the navigation arguments: with no linkId it targets all of the asset's links,
 * otherwise the one link. The mode picks the title, warning and button string resources. uiState
 * combines those resources with two boolean flags. revokeLink is a suspend call that raises the
 * revoking flag, calls the repository method for the mode, writes the outcome and returns the
 * repository's result.
 */
package com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.LocationSharingLinksRepository
import app.synofen.SynoFenLinkFragmentArgs
import app.synofen.SynoFenLinkState
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class SynoFenLinkViewModel(
    savedStateHandle: SavedStateHandle,
    private val locationSharingLinksRepo: LocationSharingLinksRepository
) : ViewModel() {
    private val args = SynoFenLinkFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Example: if linkId is null, revokeAll is true and all three resources below take their
     * revoke-all variants.
     */
    val revokeAll = args.linkId == null
    val warningRes = if (revokeAll) {
        R.string.revoke_sharing_links_revoke_all_links_warning
    } else {
        R.string.revoke_sharing_links_revoke_link_warning
    }
    val buttonLabelRes = if (revokeAll) {
        R.string.revoke_sharing_links_revoke_all_button_label
    } else {
        R.string.revoke_sharing_links_revoke_button_label
    }
    val titleRes = if (revokeAll) {
        R.string.revoke_sharing_links_revoke_all_links_title
    } else {
        R.string.revoke_sharing_links_revoke_link_title
    }

    private val revokingState = MutableStateFlow(false)
    val revokedState = MutableStateFlow(false)

    /**
     * Started eagerly in viewModelScope, so uiState.value stays current from construction until
     * the view model is cleared, even with no collector.
     */
    val uiState = combine(
        revokingState,
        revokedState
    ) { revoking, revoked ->
        SynoFenLinkState(titleRes, warningRes, buttonLabelRes, revoking, revoked)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SynoFenLinkState(titleRes, warningRes, buttonLabelRes, false, false)
    )

    suspend fun revokeLink(): Boolean {
        // Stays true for the whole repository call and is cleared only after the outcome is
        // recorded.
        revokingState.value = true

        val revokeSuccess = if (revokeAll) {
            locationSharingLinksRepo.deleteLink(args.assetId)
        } else {
            // revokeAll is false only when linkId was non-null at construction, so this fallback
            // logs only when the logger exists and is enabled, and then yields false.
            args.linkId?.let {
                locationSharingLinksRepo.renameLink(args.assetId, it)
            } ?: run {
                val logger = d_2.f
                if (logger?.enabled == true) {
                    Log.d(logger.tag, "Link id was null when attempting to revoke link")
                }
                false
            }
        }

        // set when the revoke request did not succeed
        revokedState.value = !revokeSuccess
        // If the repository call throws, neither assignment runs and revokingState stays true.
        revokingState.value = false

        return revokeSuccess
    }
}
