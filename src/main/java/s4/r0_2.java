/*
 * Shared Room statement whose SQL comes from b through the final createQuery, so subclasses supply
 * only the SQL text.
 */
package s4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's SharedSQLiteStatement; b is createQuery. */
public abstract class r0_2 extends SharedSQLiteStatement {
    public r0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }
}
