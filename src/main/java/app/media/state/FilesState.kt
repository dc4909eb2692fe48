package app.media.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.a1_2
import androidx.lifecycle.z0_2

import app.repository.UiLambdas

import kotlin.jvm.internal.k_2

/**
 * Holds the saved-state keys for case files; every key is prefixed with key, so two states sharing
 * one handle stay apart only while their prefixes differ.
 */
class FilesState(
    val savedStateHandle: SavedStateHandle
) {

    /**
     * currentItems
     * */

    val key: String = "files"
    val currentItems: a1_2<List<CaseFile>> = savedStateHandle.getLiveData(
        "$key currentItems", listOf()
    )

    /**
     * Derived from currentItems, so writes to the live data flow through here and this is never
     * set directly.
     */
    val items: z0_2<List<CaseFileMo>> = k_2.f0(currentItems, UiLambdas.caseImagesPresenceCheck)

    // Read from the handle on every access.
    val removedItems: List<RemovedCaseFile>
        get() = savedStateHandle.c("$key removedItems") ?: listOf()
}
