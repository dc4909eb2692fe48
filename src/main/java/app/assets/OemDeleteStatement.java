/*
 * Shared Room statement that deletes every row of the oem table.
 */
package app.assets;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class OemDeleteStatement extends SharedSQLiteStatement {
    public OemDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM oem";
    }
}
