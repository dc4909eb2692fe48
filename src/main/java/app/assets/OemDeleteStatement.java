package app.assets;

import app.db.SharedStatement;
import app.db.SqlDatabase;

/**
 * Shared statement that empties the whole oem table.
 */
public final class OemDeleteStatement extends SharedStatement {
    public OemDeleteStatement(SqlDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM oem";
    }
}
