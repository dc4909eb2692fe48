/*
 * Runs writes on the alert table as a Callable for Room's coroutine executor, each in its own
 * database transaction. The id decides the work: id 1 inserts the alert list and returns the new
 * row ids, while every other id goes through runTask. There, id 0 deletes alerts whose resourceId
 * is in the list, and any other id deletes the listed alert entities through the delete adapter.
 */
package app.assets;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AlertTask implements Callable {
    // selects the operation that call() runs
    public final int id;
    public final AlertDaoImpl dao;
    public final List items;

    @Override
    public final Object call() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        if (id == 0) {
            runTask();
            return unit;
        } else if (id != 1) {
            runTask();
            return unit;
        } else {
            AlertDaoImpl dao = this.dao;
            RoomDatabase database = dao.database;
            database.beginTransaction();
            try {
                // The id list from the adapter becomes the Callable's result; the finally block
                // still ends the transaction after that value is computed.
                ArrayList insertAndReturnIdsList = dao.alertInsertAdapter.insertAndReturnIdsList(this.items);
                database.setTransactionSuccessful();
                return insertAndReturnIdsList;
            } finally {
                database.endTransaction();
            }
        }
    }

    public final Unit runTask() {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        AlertDaoImpl dao = this.dao;
        List items = this.items;
        switch (id) {
            case 0:
                StringBuilder newStringBuilder = e0.o_2.x("DELETE FROM alert WHERE resourceId IN (");
                vb.a_2.h(items.size(), newStringBuilder);
                newStringBuilder.append(")");
                // Compiling and binding happen before the transaction opens; only the delete runs
                // inside it. Positions are 1-based, so ["a", null, "b"] binds to 1, 2 and 3, and
                // the null becomes SQL NULL, which in an IN list matches no row.
                SupportSQLiteStatement compileStatement = dao.database.compileStatement(newStringBuilder.toString());
                int index = 1;
                for (String resourceId : (List<String>) items) {
                    if (resourceId == null) {
                        compileStatement.bindNull(index);
                    } else {
                        compileStatement.bindString(index, resourceId);
                    }
                    index++;
                }
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    // Marking success before endTransaction is what commits the delete; if
                    // executeUpdateDelete throws, the finally block ends the transaction unmarked
                    // and it rolls back.
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            default:
                RoomDatabase database2 = dao.database;
                database2.beginTransaction();
                try {
                    dao.alertDeleteAdapter.handleMultiple(items);
                    database2.setTransactionSuccessful();
                    return unit;
                } finally {
                    database2.endTransaction();
                }
        }
    }

    public AlertTask(AlertDaoImpl alertDaoImpl, List list, int i) {
        this.id = i;
        this.dao = alertDaoImpl;
        this.items = list;
    }
}
