package app.assets;

import androidx.room.RoomDatabase;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO for majorComponent. All writes go through the shared database held in __db.
 */
public final class MajorComponentDao_Impl extends MajorComponentDao {
    public final RoomDatabase __db;
    public final InsertionAdapter __insertionAdapterOfMajorComponent;
    public final DeletionOrUpdateAdapter __updateAdapterOfMajorComponent;
    public final MajorComponentClearStatement __MajorComponentClearStatement;

    public MajorComponentDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The numeric argument picks which entity binding the shared adapter class uses, so it
        // must stay paired with this table.
        this.__insertionAdapterOfMajorComponent = new InsertionAdapter(this, database, 3);
        this.__updateAdapterOfMajorComponent = new DeletionOrUpdateAdapter(this, database, 2);
        new AtomicBoolean(false);
        this.__MajorComponentClearStatement = new MajorComponentClearStatement(database);
    }
}
