/*
 * Callable that runs a bound query on the oem database and returns an ArrayList. Mode 0 reads two
 * text columns per row into Oem objects without a transaction. Any other mode reads only column 0
 * into a list of strings inside a transaction. Both paths close the cursor and release the
 * statement when they finish, so each instance serves one call.
 */
package app.assets;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import s4.p0_2;
import u7.a_2;
import com.jaldevik.jcblivelink.data.entities.Oem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class OemIdsQuery implements Callable {
    public final int mode;
    public final OemDaoImpl dao;
    public final p0_2 statement;

    public OemIdsQuery(OemDaoImpl oemDaoImpl, p0_2 sqlQuery, int i) {
        this.mode = i;
        this.dao = oemDaoImpl;
        this.statement = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return queryIds();
            default:
                return queryIds();
        }
    }

    public final ArrayList queryIds() {
        switch (this.mode) {
            case 0: {
                Cursor cursorQuery = a_2.E0(this.dao.database, this.statement, false);
                try {
                    // The list is sized from the row count so that adding the rows does not grow
                    // it.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        String str = null;
                        // Null columns become null fields; for example, a row ("x", NULL) gives
                        // new Oem("x", null).
                        String string = cursorQuery.isNull(0) ? null : cursorQuery.getString(0);
                        if (!cursorQuery.isNull(1)) {
                            str = cursorQuery.getString(1);
                        }
                        arrayList.add(new Oem(string, str));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    this.statement.release();
                }
            }
            default: {
                RoomDatabase database = this.dao.database;
                // The transaction begins before the query and ends in the outer finally, after the
                // cursor is closed and the statement released.
                database.beginTransaction();
                ArrayList arrayList;
                try {
                    Cursor cursorQuery = a_2.E0(database, this.statement, false);
                    try {
                        arrayList = new ArrayList(cursorQuery.getCount());
                        while (cursorQuery.moveToNext()) {
                            // A null id is added as null, so the list can contain null entries.
                            arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                        }
                        // This is reached only when every row was read; otherwise endTransaction
                        // rolls back.
                        database.setTransactionSuccessful();
                    } finally {
                        cursorQuery.close();
                        this.statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return arrayList;
            }
        }
    }
}
