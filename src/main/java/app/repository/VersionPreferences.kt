/*
 * Reads and writes version-check settings in the shared preferences store. Each getter takes one
 * snapshot of the store's data and gives null when its key is absent. Each setter passes the store
 * an edit block built from a separate action object and cast to the suspend lambda type that edit
 * expects.
 */
package app.repository

import android.content.Context
import java.time.Instant
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class VersionPreferences(context: Context) {
    private val store = context.dataStore

    suspend fun getSupportedVersion() =
        store.data.first()[supportedVersionKey]

    suspend fun getDeprecatedVersion() =
        store.data.first()[deprecatedVersionKey]

    suspend fun getSupportedSdk() =
        store.data.first()[supportedSdkKey]

    suspend fun getRefreshTime(): Instant? =
        store.data.first()[refreshTimeKey]?.let { Instant.ofEpochMilli(it) }

    suspend fun setSupportedVersion(value: String) {
        store.edit(SendValueAction(value, null).asEdit())
    }

    suspend fun setDeprecatedVersion(value: String?) {
        store.edit(SetStringPreference(value, null).asEdit())
    }

    suspend fun setSupportedSdk(value: Int) {
        store.edit(SendCodeAction(value, null).asEdit())
    }

    suspend fun setRefreshTime(value: Instant) {
        store.edit(PostInstantAction(value, null).asEdit())
    }

    /** The edit blocks are suspend lambdas over the store's mutable preferences. */
    @Suppress("UNCHECKED_CAST")
    private fun Any.asEdit() = this as suspend (MutablePreferences) -> Unit
}
