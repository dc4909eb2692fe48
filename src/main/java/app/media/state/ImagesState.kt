package app.media.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.a1_2
import androidx.lifecycle.z0_2

import app.repository.UiLambdas

import kotlin.jvm.internal.k_2

/**
 * Same layout as the files state, with keys prefixed by "images" on the shared handle.
 */
class ImagesState(
    val savedStateHandle: SavedStateHandle
) {

    val key: String = "images"
    val currentItems: a1_2<List<CaseImage>> = savedStateHandle.getLiveData(
        "$key currentItems", listOf()
    )
    /**
     * Follows currentItems; set the live data rather than this value.
     */
    val items: z0_2<List<CaseEntryImageMo>> = k_2.f0(currentItems, UiLambdas.maintenanceReportSelector)

    // Read from the handle on every access.
    val removedItems: List<RemovedCaseImage>
        get() = savedStateHandle.c("$key removedItems") ?: listOf()
}
