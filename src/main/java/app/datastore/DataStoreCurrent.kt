package app.datastore

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

/** The value the store holds now. */
suspend fun <T> DataStore<T>.current(): T = data.first()
