package app.assets

import androidx.room.CoroutinesRoom
import com.jaldevik.jcblivelink.data.api.dto.SiteDto
import java.util.concurrent.Callable

/**
 * Room DAO of the site table; SiteDao holds the insert adapter and the delete statement.
 */
abstract class BaseDao {
    open suspend fun clear() {
        // Only a SiteDao subclass may extend this class. Any other subclass throws
        // ClassCastException here.
        val dao = this as SiteDao
        CoroutinesRoom.execute(dao.database, true, Callable {
            // The statement is released in finally, so it goes back to Room even when the delete
            // throws.
            val statement = dao.statement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.statement.release(statement)
            }
        })
    }

    // Stores the site from the API in one transaction.
    @Suppress("UNCHECKED_CAST")
    open suspend fun insert(site: SiteDto) {
        (ActionLambda(this, 6, site) as suspend () -> Any?)()
    }
}
