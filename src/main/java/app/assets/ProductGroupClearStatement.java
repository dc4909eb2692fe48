/*
 * Gives Room a reusable statement whose SQL, having no WHERE clause, empties the productGroup
 * table of every row.
 */
package app.assets;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProductGroupClearStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM productGroup";
    }

    public ProductGroupClearStatement(RoomDatabase database) {
        super(database);
    }
}
