package app.assets;

import app.db.SharedStatement;
import app.db.SqlDatabase;

/**
 * One shared statement class for several tables; the mode picks the table, and any value above 3
 * clears site.
 */
public final class DeleteStatement extends SharedStatement {
    public final int mode;
    public final Object table;

    public DeleteStatement(Object obj, SqlDatabase appDatabase, int i) {
        super(appDatabase);
        this.mode = i;
        this.table = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM currentUser";
            case 1:
                return "DELETE FROM notificationCount";
            case 2:
                return "DELETE FROM permission";
            case 3:
                return "DELETE FROM recentSearch";
            default:
                return "DELETE FROM site";
        }
    }
}
