package app.geofence

import androidx.paging.PagingData

/** Submits each emitted [PagingData] to the adapter presenter. */
internal class LoadStateCollector(private val presenter: GeofenceSearchAdapter) {

    @Suppress("unused")
    suspend fun invokeSuspend(value: PagingData<*>) {
        // submitData suspends while this generation of paging data stays active, so this call
        // returns only when a new generation replaces it.
        @Suppress("UNCHECKED_CAST")
        presenter.submitData(value as PagingData<Any>)
    }
}
