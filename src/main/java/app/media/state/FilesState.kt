/*
 * Holds the list of case files in a SavedStateHandle under the key "files currentItems", exposes
 * it as live data, and derives a display list of FileItem wrappers from it.
 */
package app.media.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.ui.cases.FileItem


class FilesState(
    @JvmField val savedStateHandle: SavedStateHandle
) {

    /**
     * currentItems
     * */

    @JvmField val key: String = "files"
    @JvmField val currentItems: MutableLiveData<List<CaseFile>> = savedStateHandle.getLiveData(
        "$key currentItems", listOf()
    )

    /**
     * Rebuilt each time currentItems changes, with every entry wrapped and true passed as the
     * second argument.
     */
    val items: LiveData<List<FileItem>> = currentItems.map { list -> list.map { FileItem(it, true) } }

    // Read from the handle on every access.
    val removedItems: List<CaseFile>
        get() = savedStateHandle.get<List<CaseFile>>("$key removedItems") ?: listOf()
}
