package app.assets

import android.os.CancellationSignal
import com.jaldevik.jcblivelink.data.entities.Oem
import storage.SqlQuery
import transactions.DatabaseTransactions

abstract class OemSyncHelper {

    open suspend fun processOemChunks(entities: List<Oem>) {
        // Chunks of 900 keep each write under a bound on items per statement, and every chunk runs
        // as its own write on the database.
        entities.chunked(900).forEach { chunk ->
            val oemDao = this as OemDaoImpl
            ResolutionRequest.h(
                oemDao.database,
                OemInsertCallable(oemDao, chunk, 0)
            )
        }
    }

    // Writes the OEMs not stored yet, updates the stored ones and removes ids that are no longer present
    open suspend fun syncOems(
        newList: List<Oem>
    ) {
        // The cast holds only when the concrete instance is OemDaoImpl; any other subclass fails
        // here with ClassCastException.
        val oemDao = this as OemDaoImpl
        val existingList = ResolutionRequest.i(
            oemDao.database,
            true,
            CancellationSignal(),
            OemIdsQuery(
                oemDao,
                SqlQuery.acquire(0, "SELECT id FROM oem"),
                1
            )
        ) as List<String>

        // An OEM counts as existing when its id is already stored, so one id never gets both an
        // insert and an update.
        val toUpdate = newList.filter { existingList.contains(it.id) }
        val existingIds = toUpdate.map { it.id }

        val toInsert = newList - toUpdate
        // Ids stored but absent from newList are deleted; an empty newList removes every stored
        // OEM.
        val toDeleteIds = existingList - existingIds

        // Inserts run before updates and the delete runs last, each as a separate write.
        ResolutionRequest.h(
            oemDao.database,
            OemInsertCallable(oemDao, toInsert, 1)
        )

        ResolutionRequest.h(
            oemDao.database,
            OemInsertCallable(oemDao, toUpdate, 2)
        )

        DatabaseTransactions.withTransaction(
            oemDao.database,
            OemInsertAction(oemDao, toDeleteIds, 2)
        )
    }
}
