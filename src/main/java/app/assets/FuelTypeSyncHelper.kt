package app.assets

import android.os.CancellationSignal
import com.jaldevik.jcblivelink.data.entities.FuelType
import storage.SqlQuery
import app.assets.OrderPartWriteCallable
import transactions.DatabaseTransactions

abstract class FuelTypeSyncHelper {

    open suspend fun processFuelTypeChunks(list: List<Pair<String, List<String>>>) {
        // Pairs are grouped in chunks of 900, yet each pair is still written on its own.
        list.chunked(900).forEach { chunk ->
            for (pair in chunk) {
                val id = pair.first
                val languages = pair.second
                // The cast fails with ClassCastException unless the instance is a FuelTypeDao.
                val dao = this as FuelTypeDao
                ResolutionRequest.h(
                    dao.database,
                    OrderPartWriteCallable(dao, languages, id, 1)
                )
            }
        }
    }

    // Writes the fuel types not stored yet, updates the stored ones and removes the id/language keys no longer present
    open suspend fun syncFuelTypes(newList: List<FuelType>) {
        val dao = this as FuelTypeDao
        val existingKeys = ResolutionRequest.i(
            dao.database, false, CancellationSignal(),
            FuelTypeQueryCallable(dao, SqlQuery.acquire(0, "SELECT id, language FROM fuelType"), 1)
        ) as List<IdWithLanguage>

        // A fuel type is identified by the id and language together, so one id can exist in
        // several languages.
        val toUpdate = newList.filter { existingKeys.contains(IdWithLanguage(it.id, it.language)) }
        val toInsert = newList - toUpdate
        val existingKeysAfterUpdate = toUpdate.map { IdWithLanguage(it.id, it.language) }
        val toDeleteKeys = existingKeys - existingKeysAfterUpdate
        // Keys to delete are grouped by id, e.g. (x,en),(x,fr) becomes x to [en, fr], so a single
        // delete per id covers all its languages.
        val grouped = toDeleteKeys.groupBy({ it.idValue }, { it.languageValue }).toList()

        // Inserts, then updates, then deletes, each as its own write.
        ResolutionRequest.h(
            dao.database,
            FuelTypeWriteCallable(dao, toInsert, 0)
        )

        ResolutionRequest.h(
            dao.database,
            FuelTypeWriteCallable(dao, toUpdate, 1)
        )

        DatabaseTransactions.withTransaction(
            dao.database,
            OemDeleteCallable(dao, grouped, 2)
        )
    }
}
