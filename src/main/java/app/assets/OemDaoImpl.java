/*
 * Room DAO for the oem table. It holds the database, an insert adapter, an update-style adapter
 * that OemDeleteCallable uses for deletes, and a statement that clears the table.
 */
package app.assets;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OemDaoImpl extends OemSyncHelper {
    public final OemDeleteStatement clearStatement;
    public final RoomDatabase database;
    public final EntityUpdateAdapter oemDeleteAdapter;
    public final EntityInsertAdapter oemInsertAdapter;

    public OemDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.oemInsertAdapter = new EntityInsertAdapter(this, __db, 5);
        this.oemDeleteAdapter = new EntityUpdateAdapter(this, __db, 3);
        new AtomicBoolean(false);
        this.clearStatement = new OemDeleteStatement(__db);
    }
}
