/*
 * Writes one AssetDetails record inside a Room transaction as a Callable: id 0 inserts it and
 * returns the new row id as a Long, and any other id updates the stored record and returns Unit.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.entities.AssetDetails;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AssetDetailsTask implements Callable {
    // selects the operation that call() runs
    public final int id;
    public final AssetDao dao;
    public final AssetDetails details;

    @Override
    public final Object call() {
        int id = this.id;
        AssetDetails details = this.details;
        AssetDao dao = this.dao;
        switch (id) {
            case 0:
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    long rowId = dao.__insertionAdapterOfAssetDetails.insertAndReturnId(details);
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
                    // the catch ends it without the mark, rolling the update back, and rethrows
                    // the original error.
                    dao.__updateAdapterOfAssetDetails.handle(details);
                    database2.setTransactionSuccessful();
                    database2.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    database2.endTransaction();
                    throw throwable;
                }
        }
    }

    public AssetDetailsTask(AssetDao assetDao, AssetDetails assetDetails, int i) {
        this.id = i;
        this.dao = assetDao;
        this.details = assetDetails;
    }
}
