/*
 * Keeps the fuelType table in line with a fresh list by comparing stored id/language keys with the
 * new entries. syncFuelTypes reads the stored keys and writes new and existing entries in two
 * execute calls. It then deletes the stale keys, grouped by id, inside withTransaction through
 * processFuelTypeChunks. Every method casts this to FuelTypeDao, so only that subclass can run
 * them.
 */
package app.assets

import android.os.CancellationSignal
import com.jaldevik.jcblivelink.data.api.dto.FuelTypeDto
import com.jaldevik.jcblivelink.data.entities.FuelType
import s4.p0_2
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import java.util.concurrent.Callable

abstract class FuelTypeSyncHelper {

    // Makes the fuelType table mirror the fuel types from the API, in one transaction.
    @Suppress("UNCHECKED_CAST")
    open suspend fun insertAll(fuelTypes: List<FuelTypeDto>) {
        (FuelTypeMapper(this as FuelTypeDao, fuelTypes, 0) as suspend () -> Any?)()
    }

    open suspend fun clearTable() {
        val dao = this as FuelTypeDao
        CoroutinesRoom.execute(dao.database, true, Callable {
            // The shared delete statement is released in finally, so it is returned even when the
            // delete throws.
            val statement = dao.deleteStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.deleteStatement.release(statement)
            }
        })
    }

    open suspend fun processFuelTypeChunks(list: List<Pair<String, List<String>>>) {
        // Each id/languages pair gets its own write call and a freshly compiled statement, which
        // is rebound and run once per language: ("7", [en, sv]) deletes two rows.
        list.chunked(900).forEach { chunk ->
            for (pair in chunk) {
                val id = pair.first
                val languages = pair.second
                val dao = this as FuelTypeDao
                CoroutinesRoom.execute(dao.database, true, Callable {
                    val statement = dao.database.compileStatement("DELETE FROM fuelType WHERE id = ? AND language = ?")
                    for (language in languages) {
                        statement.bindString(1, id)
                        statement.bindString(2, language)
                        statement.executeUpdateDelete()
                    }
                })
            }
        }
    }

    // Writes the fuel types not stored yet, updates the stored ones and removes the id/language keys no longer present
    open suspend fun syncFuelTypes(newList: List<FuelType>) {
        val dao = this as FuelTypeDao
        val existingKeys = CoroutinesRoom.execute(
            dao.database, false, CancellationSignal(),
            FuelTypeQueryCallable(dao, p0_2.b(0, "SELECT id, language FROM fuelType"), 1)
        ) as List<IdWithLanguage>

        // Example: stored keys (1,en), (1,sv) and (2,en) with new entries (1,en) and (3,en) give
        // update (1,en), insert (3,en), and deletes grouped as (1,[sv]) and (2,[en]). newList -
        // toUpdate depends on FuelType equality.
        val toUpdate = newList.filter { existingKeys.contains(IdWithLanguage(it.id, it.language)) }
        val toInsert = newList - toUpdate
        val existingKeysAfterUpdate = toUpdate.map { IdWithLanguage(it.id, it.language) }
        val toDeleteKeys = existingKeys - existingKeysAfterUpdate
        val grouped = toDeleteKeys.groupBy({ it.idValue }, { it.languageValue }).toList()

        CoroutinesRoom.execute(
            dao.database, true,
            OrderPartWriteCallable(dao, toInsert, 0)
        )

        CoroutinesRoom.execute(
            dao.database, true,
            OrderPartWriteCallable(dao, toUpdate, 1)
        )

        dao.database.withTransaction {
            processFuelTypeChunks(grouped)
        }
    }
}
