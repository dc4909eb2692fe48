/*
 * Gives Room a reusable statement that, having no WHERE clause, removes every row of the
 * majorComponent table.
 */
package app.assets;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MajorComponentClearStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM majorComponent";
    }

    public MajorComponentClearStatement(RoomDatabase database) {
        super(database);
    }
}
