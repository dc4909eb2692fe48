package app.assets;

import androidx.room.RoomDatabase;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO for productGroup. All writes use the database held in db.
 */
public final class ProductGroupDao_Impl extends ProductGroupDao {
    public final RoomDatabase db;
    public final InsertionAdapter __insertionAdapterOfProductGroup;
    public final DeletionOrUpdateAdapter __updateAdapterOfProductGroup;
    public final ProductGroupClearStatement __ProductGroupClearStatement;

    public ProductGroupDao_Impl(RoomDatabase database) {
        this.db = database;
        // The numeric argument selects the productGroup bindings inside the shared adapter
        // classes.
        this.__insertionAdapterOfProductGroup = new InsertionAdapter(this, database, 8);
        this.__updateAdapterOfProductGroup = new DeletionOrUpdateAdapter(this, database, 5);
        new AtomicBoolean(false);
        this.__ProductGroupClearStatement = new ProductGroupClearStatement(database);
    }
}
