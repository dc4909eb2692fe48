/*
 * Implements the major component DAO over one RoomDatabase: a read of component ids for an asset,
 * plus batch delete, insert and update. The read runs outside a transaction with a fresh
 * cancellation signal. Each write hands Room's coroutine executor a MajorComponentTask, whose id
 * picks delete (0), insert (1) or update (2), to run as a transaction.
 */
package app.assets;

import androidx.room.RoomDatabase;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import s4.p0_2;
import u7.a_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MajorComponentDao_Impl extends MajorComponentWriter {
    public final RoomDatabase __db;
    public final EntityInsertAdapter __insertionAdapterOfMajorComponent;
    public final EntityUpdateAdapter __updateAdapterOfMajorComponent;
    public final MajorComponentClearStatement __MajorComponentClearStatement;

    public MajorComponentDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMajorComponent = new EntityInsertAdapter(this, database, 3);
        this.__updateAdapterOfMajorComponent = new EntityUpdateAdapter(this, database, 2);
        new AtomicBoolean(false);
        this.__MajorComponentClearStatement = new MajorComponentClearStatement(database);
    }

    @Override
    public final Object getIds(String assetId, Continuation continuation) {
        final p0_2 query = p0_2.b(1, "SELECT id FROM majorComponent WHERE assetId=?");
        // A null assetId takes a separate binding call from a non-null one; the query text has a
        // single placeholder at position 1.
        if (assetId == null) {
            query.X(1);
        } else {
            query.k(1, assetId);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() {
                Cursor cursor = a_2.E0(__db, query, false);
                try {
                    // The list is presized to the row count, and each row's first column, the id,
                    // is read as an int. An asset with no components yields an empty list, not
                    // null.
                    List<Integer> ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getInt(0));
                    }
                    return ids;
                } finally {
                    // The cursor is closed and the query released even when reading throws, so
                    // neither is left open.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByIds(List ids, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new MajorComponentTask(this, ids, 0), continuation);
    }

    @Override
    public final Object insert(List items, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new MajorComponentTask(this, items, 1), continuation);
    }

    @Override
    public final Object update(List items, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new MajorComponentTask(this, items, 2), continuation);
    }
}
