/*
 * Writes one AssetRentalInformation record inside a Room transaction as a Callable: id 0 inserts
 * it and returns the new row id as a Long, and any other id deletes it and returns Unit.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.entities.AssetRentalInformation;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class AssetRentalTask implements Callable {
    // selects the operation that call() runs
    public final int id;
    public final AssetDao dao;
    public final AssetRentalInformation information;

    @Override
    public final Object call() {
        int id = this.id;
        AssetRentalInformation information = this.information;
        AssetDao dao = this.dao;
        switch (id) {
            case 0:
                RoomDatabase database = dao.database;
                database.beginTransaction();
                // If the insert throws, setTransactionSuccessful is skipped and the finally block
                // ends the transaction, so nothing is committed.
                try {
                    long rowId = dao.__insertionAdapterOfAssetRentalInformation.insertAndReturnId(information);
                    database.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    database.endTransaction();
                }
            default:
                RoomDatabase database2 = dao.database;
                database2.beginTransaction();
                try {
                    // This branch ends the transaction itself on success and again in the catch on
                    // failure, so exactly one endTransaction runs on each path; the caught
                    // Throwable is rethrown unchanged.
                    dao.__deletionAdapterOfAssetRentalInformation.handle(information);
                    database2.setTransactionSuccessful();
                    database2.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    database2.endTransaction();
                    throw throwable;
                }
        }
    }

    public AssetRentalTask(AssetDao assetDao, AssetRentalInformation assetRentalInformation, int i) {
        this.id = i;
        this.dao = assetDao;
        this.information = assetRentalInformation;
    }
}
