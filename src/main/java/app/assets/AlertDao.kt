package app.assets

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import java.util.concurrent.Callable

/**
 * Room DAO of the alert table; AlertDaoImpl holds the statements and adapters the queries use.
 */
abstract class AlertDao {
    abstract suspend fun getAlertsForResource(resourceId: String?): Any?

    open suspend fun deleteAll() {
        // This works only on an AlertDaoImpl; any other subclass throws ClassCastException here.
        val dao = this as AlertDaoImpl
        // The true flag runs the work inside a transaction, off the caller's thread.
        CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.clearAlertsStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                // Released in finally, so a failed delete still returns the statement for reuse.
                dao.clearAlertsStatement.release(statement)
            }
        })
    }

    open suspend fun deleteAlert(resourceId: String?) {
        val dao = this as AlertDaoImpl
        CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.clearAllStatement.acquire()
            // bindString takes no null, so a null id is bound as SQL NULL instead.
            if (resourceId == null) statement.bindNull(1) else statement.bindString(1, resourceId)
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.clearAllStatement.release(statement)
            }
        })
    }

    // Removes the alerts of the given resources in one statement.
    open suspend fun deleteAlertsByResourceIds(resourceIds: List<String?>) {
        val dao = this as AlertDaoImpl
        CoroutinesRoom.execute(dao.database, true, AlertTask(dao, resourceIds, 0))
    }

    // Makes the stored alerts of one asset equal to the given list.
    open suspend fun replaceAlerts(assetId: String?, alerts: List<AlertEntity>) {
        val dao = this as AlertDaoImpl
        dao.database.withTransaction {
            // The delete and the task share one transaction, so a task that throws rolls the
            // delete back too.
            dao.database.openHelper.writableDatabase.execSQL("DELETE FROM alert WHERE assetId = ?", arrayOf<Any?>(assetId))
            CoroutinesRoom.execute(dao.database, true, AlertTask(dao, alerts, 1))
        }
    }
}
