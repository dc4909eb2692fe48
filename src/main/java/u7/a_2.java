/*
 * Runs a Room query through DBUtil, passing maybeCopy through unchanged and giving no cancellation
 * signal, so the query cannot be cancelled through it.
 */
package u7;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil. */
public final class a_2 {
    private a_2() {
    }

    /** DBUtil.query(db, query, maybeCopy, null). */
    public static Cursor E0(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
