/*
 * Brings the oem table in line with a fresh list by id. Stored ids are read first, then new and
 * already stored OEMs are passed to two write calls. Ids absent from the list are removed in
 * chunks of 900 inside one withTransaction. Both methods cast this to OemDaoImpl.
 */
package app.assets

import android.os.CancellationSignal
import com.jaldevik.jcblivelink.data.entities.Oem
import s4.p0_2
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction

abstract class OemSyncHelper {

    open suspend fun processOemChunks(entities: List<String>) {
        entities.chunked(900).forEach { chunk ->
            val oemDao = this as OemDaoImpl
            CoroutinesRoom.execute(
                oemDao.database, true,
                OemDeleteCallable(oemDao, chunk, 0)
            )
        }
    }

    // Writes the OEMs not stored yet, updates the stored ones and removes ids that are no longer present
    open suspend fun syncOems(
        newList: List<Oem>
    ) {
        val oemDao = this as OemDaoImpl
        val existingList = CoroutinesRoom.execute(
            oemDao.database,
            true,
            CancellationSignal(),
            OemIdsQuery(
                oemDao,
                p0_2.b(0, "SELECT id FROM oem"),
                1
            )
        ) as List<String>

        // Example: stored ids A, B and C with new OEMs A and D give update [A], insert [D] and
        // delete [B, C]. The minus removes every occurrence of a matched id.
        val toUpdate = newList.filter { existingList.contains(it.id) }
        val existingIds = toUpdate.map { it.id }

        val toInsert = newList - toUpdate
        val toDeleteIds = existingList - existingIds

        CoroutinesRoom.execute(
            oemDao.database, true,
            OemDeleteCallable(oemDao, toInsert, 1)
        )

        CoroutinesRoom.execute(
            oemDao.database, true,
            OemDeleteCallable(oemDao, toUpdate, 2)
        )

        oemDao.database.withTransaction {
            processOemChunks(toDeleteIds)
        }
    }
}
