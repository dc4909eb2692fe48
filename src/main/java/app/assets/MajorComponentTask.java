/*
 * Carries out one batch write on the majorComponent table inside a transaction, as a Callable for
 * Room's coroutine executor. Every id goes through runTask, and call returns Unit. Id 0 deletes
 * rows whose integer id is in the list, 1 inserts every entity, and any other id updates them.
 */
package app.assets;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class MajorComponentTask implements Callable {
    // selects the operation that call() runs
    public final int id;
    public final MajorComponentDao_Impl dao;
    public final List items;

    @Override
    public final Object call() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                runTask();
                return unit;
            case 1:
                runTask();
                return unit;
            default:
                runTask();
                return unit;
        }
    }

    public final Unit runTask() {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        MajorComponentDao_Impl dao = this.dao;
        List items = this.items;
        switch (id) {
            case 0:
                // The SQL is built from the item count, so the statement is compiled fresh on each
                // call and bound before the transaction opens.
                StringBuilder newStringBuilder = e0.o_2.x("DELETE FROM majorComponent WHERE id IN (");
                vb.a_2.h(items.size(), newStringBuilder);
                newStringBuilder.append(")");
                SupportSQLiteStatement compileStatement = dao.__db.compileStatement(newStringBuilder.toString());
                int index = 1;
                for (Integer componentId : (List<Integer>) items) {
                    if (componentId == null) {
                        compileStatement.bindNull(index);
                    } else {
                        // Integer ids are widened to long for binding. Positions start at 1, so
                        // [12, null, 30] binds 12 to 1, NULL to 2 and 30 to 3, and the NULL
                        // matches no row.
                        compileStatement.bindLong(index, (long) componentId.intValue());
                    }
                    index++;
                }
                RoomDatabase database = dao.__db;
                database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            case 1:
                RoomDatabase database2 = dao.__db;
                database2.beginTransaction();
                try {
                    // No row ids are collected here; the branch returns Unit.
                    dao.__insertionAdapterOfMajorComponent.insertAll(items);
                    database2.setTransactionSuccessful();
                    return unit;
                } finally {
                    database2.endTransaction();
                }
            default:
                RoomDatabase database3 = dao.__db;
                database3.beginTransaction();
                try {
                    // A throw from the update adapter skips the success mark, so the finally block
                    // rolls back every update in the list together.
                    dao.__updateAdapterOfMajorComponent.handleMultiple(items);
                    database3.setTransactionSuccessful();
                    return unit;
                } finally {
                    database3.endTransaction();
                }
        }
    }

    public MajorComponentTask(MajorComponentDao_Impl majorComponentDao_Impl, List list, int i) {
        this.id = i;
        this.dao = majorComponentDao_Impl;
        this.items = list;
    }
}
