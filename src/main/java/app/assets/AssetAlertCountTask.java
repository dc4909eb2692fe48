/*
 * Writes a single AssetAlertCount inside a Room transaction as a Callable: id 0 inserts it and
 * returns the new row id boxed as a Long, and any other id deletes it and returns Unit.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.entities.AssetAlertCount;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AssetAlertCountTask implements Callable {
    // selects the operation that call() runs
    public final int id;
    public final AssetDao dao;
    public final AssetAlertCount count;

    @Override
    public final Object call() {
        int id = this.id;
        AssetAlertCount count = this.count;
        AssetDao dao = this.dao;
        switch (id) {
            case 0:
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    long rowId = dao.__insertionAdapterOfAssetAlertCount.insertAndReturnId(count);
                    database.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    database.endTransaction();
                }
            default:
                RoomDatabase database2 = dao.database;
                database2.beginTransaction();
                try {
                    // This branch ends the transaction on two paths. After marking success it ends
                    // it and commits the delete; in the catch it ends it unmarked, so the delete
                    // rolls back before the Throwable is rethrown.
                    dao.__deletionAdapterOfAssetAlertCount.handle(count);
                    database2.setTransactionSuccessful();
                    database2.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    database2.endTransaction();
                    throw throwable;
                }
        }
    }

    public AssetAlertCountTask(AssetDao assetDao, AssetAlertCount assetAlertCount, int i) {
        this.id = i;
        this.dao = assetDao;
        this.count = assetAlertCount;
    }
}
