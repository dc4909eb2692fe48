/*
 * Holds a migrations factory that ignores its context and returns an empty list.
 */
package w1

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** preferencesDataStore's default produceMigrations: no migrations. */
object x_2 {
    @JvmField
    val H: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
