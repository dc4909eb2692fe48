/*
 * Holds image entries in a SavedStateHandle under "images currentItems", exposes them as live data
 * and maps them to ImageItem wrappers for display. Removed entries are read directly from the
 * handle.
 */
package app.media.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.caseimage.ImageItem
import app.media.state.UriSource as CaseImage


class ImagesState(
    @JvmField val savedStateHandle: SavedStateHandle
) {

    @JvmField val key: String = "images"
    /**
     * Starts as an empty list when the handle has nothing stored under this key.
     */
    @JvmField val currentItems: MutableLiveData<List<CaseImage>> = savedStateHandle.getLiveData(
        "$key currentItems", listOf()
    )
    val items: LiveData<List<ImageItem>> = currentItems.map { list -> list.map { ImageItem(it, true) } }

    // Read from the handle on every access.
    val removedItems: List<CaseImage>
        get() = savedStateHandle.get<List<CaseImage>>("$key removedItems") ?: listOf()
}
