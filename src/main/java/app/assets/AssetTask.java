/*
 * Performs batch writes for several asset-related tables as a Room Callable, with both the table
 * and the kind of write fixed by the id given at construction. call sends ids 0 to 4 to
 * selectByIds, which inserts the whole list with one of five insertion adapters and returns the
 * new row ids. Every other id goes to deleteByIds, which returns Unit. Each write opens its own
 * transaction on the DAO's database and ends it in a finally block, so a failure part way through
 * the list rolls back the whole batch.
 */
package app.assets;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AssetTask implements Callable {
    // selects the operation that call() runs
    public final int id;
    public final AssetDao dao;
    /**
     * items holds entities for the insert and adapter-delete ids. For the IN-list delete every
     * element must be a String or null, since the loop casts each one.
     */
    public final List items;

    @Override
    public final Object call() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        // Each case from 0 to 9 only routes its id. Ids 0 to 4 reach selectByIds, and every other
        // value, including negatives and anything above 9, reaches deleteByIds.
        switch (id) {
            case 0:
                return selectByIds();
            case 1:
                return selectByIds();
            case 2:
                return selectByIds();
            case 3:
                return selectByIds();
            case 4:
                return selectByIds();
            case 5:
                deleteByIds();
                return unit;
            case 6:
                deleteByIds();
                return unit;
            case 7:
                deleteByIds();
                return unit;
            case 8:
                deleteByIds();
                return unit;
            case 9:
                deleteByIds();
                return unit;
            default:
                deleteByIds();
                return unit;
        }
    }

    public final ArrayList selectByIds() {
        int id = this.id;
        List items = this.items;
        AssetDao dao = this.dao;
        // Mapping: 0 is AssetAlertCount, 1 AssetLocation, 2 AssetItem, 3 AssetRecord, and any
        // other id, which from call is only 4, is AssetEntry.
        switch (id) {
            case 0:
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The adapter's id list is computed before the finally block ends the
                    // transaction, so a throw here commits nothing and returns no list.
                    ArrayList insertAndReturnIdsList = dao.__insertionAdapterOfAssetAlertCount.insertAndReturnIdsList(items);
                    database.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    database.endTransaction();
                }
            case 1:
                RoomDatabase database2 = dao.database;
                database2.beginTransaction();
                try {
                    ArrayList insertAndReturnIdsList2 = dao.__insertionAdapterOfAssetLocation.insertAndReturnIdsList(items);
                    database2.setTransactionSuccessful();
                    return insertAndReturnIdsList2;
                } finally {
                    database2.endTransaction();
                }
            case 2:
                RoomDatabase database3 = dao.database;
                database3.beginTransaction();
                try {
                    ArrayList insertAndReturnIdsList3 = dao.__insertionAdapterOfAssetItem.insertAndReturnIdsList(items);
                    database3.setTransactionSuccessful();
                    return insertAndReturnIdsList3;
                } finally {
                    database3.endTransaction();
                }
            case 3:
                RoomDatabase database4 = dao.database;
                database4.beginTransaction();
                try {
                    ArrayList insertAndReturnIdsList4 = dao.__insertionAdapterOfAssetRecord.insertAndReturnIdsList(items);
                    database4.setTransactionSuccessful();
                    return insertAndReturnIdsList4;
                } finally {
                    database4.endTransaction();
                }
            default:
                RoomDatabase database5 = dao.database;
                database5.beginTransaction();
                try {
                    ArrayList insertAndReturnIdsList5 = dao.__insertionAdapterOfAssetEntry.insertAndReturnIdsList(items);
                    database5.setTransactionSuccessful();
                    return insertAndReturnIdsList5;
                } finally {
                    database5.endTransaction();
                }
        }
    }

    public final Unit deleteByIds() {
        int id = this.id;
        List items = this.items;
        AssetDao dao = this.dao;
        Unit unit = Unit.INSTANCE;
        // Ids 5 to 9 delete the given entities through the matching deletion adapter, in the same
        // type order selectByIds uses, so delete id n + 5 targets the same entity type as insert
        // id n.
        switch (id) {
            case 5:
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.__deletionAdapterOfAssetAlertCount.handleMultiple(items);
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            case 6:
                RoomDatabase database2 = dao.database;
                database2.beginTransaction();
                try {
                    dao.__deletionAdapterOfAssetLocation.handleMultiple(items);
                    database2.setTransactionSuccessful();
                    return unit;
                } finally {
                    database2.endTransaction();
                }
            case 7:
                RoomDatabase database3 = dao.database;
                database3.beginTransaction();
                try {
                    dao.__deletionAdapterOfAssetItem.handleMultiple(items);
                    database3.setTransactionSuccessful();
                    return unit;
                } finally {
                    database3.endTransaction();
                }
            case 8:
                RoomDatabase database4 = dao.database;
                database4.beginTransaction();
                try {
                    dao.__deletionAdapterOfAssetRecord.handleMultiple(items);
                    database4.setTransactionSuccessful();
                    return unit;
                } finally {
                    database4.endTransaction();
                }
            case 9:
                RoomDatabase database5 = dao.database;
                database5.beginTransaction();
                try {
                    dao.__deletionAdapterOfAssetEntry.handleMultiple(items);
                    database5.setTransactionSuccessful();
                    return unit;
                } finally {
                    database5.endTransaction();
                }
            default:
                // Every remaining id, 10 and above or negative, removes asset rows whose id is in
                // the list. The SQL text depends on the item count, so a fresh statement is
                // compiled on each call.
                StringBuilder newStringBuilder = e0.o_2.x("DELETE FROM asset WHERE id IN (");
                vb.a_2.h(items.size(), newStringBuilder);
                newStringBuilder.append(")");
                SupportSQLiteStatement compileStatement = dao.database.compileStatement(newStringBuilder.toString());
                int index = 1;
                // Binding is 1-based and follows list order: ["a7", null, "b2"] binds "a7" to 1,
                // NULL to 2 and "b2" to 3. The NULL matches no row, since id = NULL is never true
                // in SQL.
                for (String assetId : (List<String>) items) {
                    if (assetId == null) {
                        compileStatement.bindNull(index);
                    } else {
                        compileStatement.bindString(index, assetId);
                    }
                    index++;
                }
                RoomDatabase database6 = dao.database;
                database6.beginTransaction();
                try {
                    // Only execution happens inside the transaction; compiling and binding above
                    // run before it opens.
                    compileStatement.executeUpdateDelete();
                    database6.setTransactionSuccessful();
                    return unit;
                } finally {
                    database6.endTransaction();
                }
        }
    }

    public AssetTask(AssetDao dao, List list, int i) {
        this.id = i;
        this.dao = dao;
        this.items = list;
    }
}
