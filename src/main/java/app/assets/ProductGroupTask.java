/*
 * Carries out one batch write on the productGroup table inside a transaction, as a Callable for
 * Room's coroutine executor. call sends every id through runTask and returns Unit. Id 0 deletes
 * rows whose string id is in the list, 1 inserts every entity, and any other id updates them.
 */
package app.assets;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ProductGroupTask implements Callable {
    // selects the operation that call() runs
    public final int id;
    public final ProductGroupDao_Impl dao;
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
        ProductGroupDao_Impl dao = this.dao;
        List items = this.items;
        switch (id) {
            case 0:
                // The SQL depends on how many ids are given, so it is compiled on each call;
                // compiling and binding run before the transaction begins.
                StringBuilder newStringBuilder = e0.o_2.x("DELETE FROM productGroup WHERE id IN (");
                vb.a_2.h(items.size(), newStringBuilder);
                newStringBuilder.append(")");
                SupportSQLiteStatement compileStatement = dao.db.compileStatement(newStringBuilder.toString());
                int index = 1;
                // Each element must be a String or null because of the cast. ["g1", null] binds
                // "g1" to 1 and NULL to 2, and the NULL matches no row.
                for (String groupId : (List<String>) items) {
                    if (groupId == null) {
                        compileStatement.bindNull(index);
                    } else {
                        compileStatement.bindString(index, groupId);
                    }
                    index++;
                }
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    // Success is marked before the finally block ends the transaction; if the
                    // delete throws, the mark is skipped and the deletion rolls back.
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            case 1:
                RoomDatabase database2 = dao.db;
                database2.beginTransaction();
                try {
                    dao.__insertionAdapterOfProductGroup.insertAll(items);
                    database2.setTransactionSuccessful();
                    return unit;
                } finally {
                    database2.endTransaction();
                }
            default:
                RoomDatabase database3 = dao.db;
                database3.beginTransaction();
                try {
                    // All items are updated within one transaction, so a failure on any of them
                    // leaves none updated.
                    dao.__updateAdapterOfProductGroup.handleMultiple(items);
                    database3.setTransactionSuccessful();
                    return unit;
                } finally {
                    database3.endTransaction();
                }
        }
    }

    public ProductGroupTask(ProductGroupDao_Impl productGroupDao_Impl, List list, int i) {
        this.id = i;
        this.dao = productGroupDao_Impl;
        this.items = list;
    }
}
