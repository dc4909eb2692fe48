/*
 * Supplies one of two delete statements for the alert table, picked by index: 0 removes every row,
 * any other value deletes rows matching one resourceId.
 */
package app.assets;

import androidx.room.RoomDatabase;
import s4.r0_2;

public final class AlertDeleteQuery extends r0_2 {
    public final int index;

    public AlertDeleteQuery(RoomDatabase database, int index) {
        super(database);
        this.index = index;
    }

    @Override
    public final String b() {
        switch(this.index) {
            case 0:
                return "DELETE FROM alert";
            default:
                return "DELETE FROM alert WHERE resourceId=?";
        }
    }
}
