/*
 * Clears and reads the notificationCount table through the Room database that NotificationCountDao
 * exposes. Each method casts itself to NotificationCountDao to reach that database and the shared
 * delete statement. Writes run through CoroutinesRoom.execute. Reads come from a Flow whose query
 * is re-run each time the table changes.
 */
package app.assets

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import com.jaldevik.jcblivelink.data.entities.NotificationCount
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room DAO of the notificationCount table; NotificationCountDao holds the insert adapter and the
 * delete statement.
 */
abstract class BaseNotificationCountDao {
    open suspend fun clear() {
        val dao = this as NotificationCountDao
        CoroutinesRoom.execute(dao.database, true, Callable {
            // The prepared delete statement is pooled by the DAO. Releasing it in finally hands it
            // back even when executeUpdateDelete throws.
            val statement = dao.statement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.statement.release(statement)
            }
        })
    }

    // Stores the unread notification count in one transaction.
    @Suppress("UNCHECKED_CAST")
    open suspend fun insertCount(count: Int) {
        (NotificationCountSender(this as NotificationCountDao, count) as suspend () -> Any?)()
    }

    // The stored badge counts; emits again whenever the notificationCount table changes.
    open fun getAllNotificationCount(): Flow<List<NotificationCount>> {
        val dao = this as NotificationCountDao
        // The query is acquired once, outside the Callable, so every re-run of the flow reuses it.
        // It has zero bind arguments.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM notificationCount", 0)
        // Passing false runs the read outside a transaction, and the table array tells Room which
        // invalidation re-triggers the Callable.
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("notificationCount"), Callable {
            val cursor = query(dao.database, statement, false, null)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val countIndex = getColumnIndexOrThrow(cursor, "notificationCount")
                // The list is presized to the cursor's row count, so an empty table yields an
                // empty list, not null.
                val counts = ArrayList<NotificationCount>(cursor.count)
                while (cursor.moveToNext()) {
                    // The isNull check keeps a NULL count as null instead of reading it as a
                    // number.
                    counts.add(NotificationCount(cursor.getString(idIndex),
                        if (cursor.isNull(countIndex)) null else cursor.getInt(countIndex)))
                }
                counts
            } finally {
                // Closing in finally also covers a missing column, where getColumnIndexOrThrow
                // throws before any row is read.
                cursor.close()
            }
        })
    }
}
