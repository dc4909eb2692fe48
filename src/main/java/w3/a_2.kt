package w3

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * preferencesDataStore delegate for the store named [a] ("settings", the name the store file
 * settings.preferences_pb is built from).
 */
class a_2(
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore("settings", null, produceMigrations, scope) {
    /**
     * Must match the name given to preferencesDataStore above; renaming that one points the
     * delegate at a new, empty file.
     */
    @JvmField
    val a: String = "settings"
}
