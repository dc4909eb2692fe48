package app.assets;

import s4.i0_2;
import s4.r0_2;

/**
 * Index 0 clears the whole alert table; any other index deletes by resourceId.
 */
public final class AlertDeleteQuery extends r0_2 {
    public final int index;

    public AlertDeleteQuery(i0_2 database, int index) {
        super(database);
        this.index = index;
    }

    @Override
    public final String b() {
        switch(this.index) {
            case 0:
                return "DELETE FROM alert";
            default:
                // Needs resourceId bound at placeholder 1 before it runs.
                return "DELETE FROM alert WHERE resourceId=?";
        }
    }
}
