/*
 * Builds the AssetLink DAO over one RoomDatabase, creating its insert adapter and delete statement
 * up front and holding them in final fields for later writes.
 */
package app.assets;

import androidx.room.RoomDatabase;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetLinkDao_Impl extends AssetLinkDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter __insertionAdapterOfAssetLink;
    public final DeleteStatement __deletionAdapterOfAssetLink;

    public AssetLinkDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The number selects the AssetLink bindings within the shared EntityInsertAdapter.
        this.__insertionAdapterOfAssetLink = new EntityInsertAdapter(this, database, 9);
        new AtomicBoolean(false);
        // Both adapters get the same database passed to the constructor, so writes through either
        // one share its transactions.
        this.__deletionAdapterOfAssetLink = new DeleteStatement(this, database, 3);
    }
}
