/*
 * Shared Room statement whose SQL, chosen by mode, deletes every row of one table: currentUser,
 * notificationCount, permission, recentSearch or site.
 */
package app.assets;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int mode;
    public final Object table;

    public DeleteStatement(Object obj, RoomDatabase appDatabase, int i) {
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
            // Any mode other than 0 to 3, including negative values, deletes from site.
            default:
                return "DELETE FROM site";
        }
    }
}
