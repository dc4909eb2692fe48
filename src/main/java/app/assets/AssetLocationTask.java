/*
 * Writes one AssetLocation inside a Room transaction as a Callable: id 0 inserts it and returns
 * the new row id boxed as a Long, and any other id deletes it and returns Unit.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.entities.AssetLocation;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AssetLocationTask implements Callable {
    // selects the operation that call() runs
    public final int id;
    public final AssetDao dao;
    public final AssetLocation location;

    @Override
    public final Object call() {
        int id = this.id;
        AssetLocation location = this.location;
        AssetDao dao = this.dao;
        switch (id) {
            case 0:
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The row id is boxed because call returns Object.
                    long rowId = dao.__insertionAdapterOfAssetLocation.insertAndReturnId(location);
                    database.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    database.endTransaction();
                }
            default:
                RoomDatabase database2 = dao.database;
                database2.beginTransaction();
                try {
                    // On success the transaction is marked and then ended here. On any Throwable
                    // the catch ends it without the mark, so the delete is rolled back, and the
                    // original error is rethrown.
                    dao.__deletionAdapterOfAssetLocation.handle(location);
                    database2.setTransactionSuccessful();
                    database2.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    database2.endTransaction();
                    throw throwable;
                }
        }
    }

    public AssetLocationTask(AssetDao assetDao, AssetLocation assetLocation, int i) {
        this.id = i;
        this.dao = assetDao;
        this.location = assetLocation;
    }
}
