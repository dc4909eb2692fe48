/*
 * Room data-access object for the alert table. It keeps the database, two entity adapters and two
 * shared statements, all built in the constructor, and runs the resourceId lookup as a suspending
 * query. Its two static converters turn AlertType values into the text stored in the table and
 * back. They are inverses for every listed constant, so a value written with alertTypeToString
 * reads back unchanged through stringToAlertType.
 */
package app.assets;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import s4.p0_2;
import com.jaldevik.jcblivelink.data.enums.AlertType;

public final class AlertDaoImpl extends AlertDao {
    public final EntityInsertAdapter alertInsertAdapter;
    public final EntityUpdateAdapter alertDeleteAdapter;
    public final AlertDeleteQuery clearAlertsStatement;
    public final AlertDeleteQuery clearAllStatement;
    public final RoomDatabase database;

    public AlertDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Every adapter and statement below is built once here on the same database; the integer
        // passed to each one selects its behaviour inside that class.
        this.alertInsertAdapter = new EntityInsertAdapter(this, __db, 0);
        this.alertDeleteAdapter = new EntityUpdateAdapter(this, __db, 0);
        // Both statements use the same query class with selectors 0 and 1, so they differ only in
        // what AlertDeleteQuery builds for each selector.
        this.clearAlertsStatement = new AlertDeleteQuery(__db, 0);
        this.clearAllStatement = new AlertDeleteQuery(__db, 1);
    }

    public static String alertTypeToString(AlertDaoImpl alertDaoImpl, AlertType alertType) {
        // Calling getClass throws a NullPointerException when the instance passed in is null,
        // before any mapping is done.
        alertDaoImpl.getClass();
        // Null maps to null in both directions, so a missing column value survives the round trip.
        if (alertType == null) {
            return null;
        }
        switch (alertType) {
            case ALL:
                return "ALL";
            case ANY:
                return "ANY";
            case SERVICE:
                return "SERVICE";
            case FAILED_CHECK:
                return "FAILED_CHECK";
            case SECURITY_ALERT:
                return "SECURITY_ALERT";
            case SAFETY_ALERT:
                return "SAFETY_ALERT";
            case HEALTH_ALERT:
                return "HEALTH_ALERT";
            case OPERATOR_ALERT:
                return "OPERATOR_ALERT";
            case OPERATIONAL_ALERT:
                return "OPERATIONAL_ALERT";
            case UTILISATION_ALERT:
                return "UTILISATION_ALERT";
            // This is reached only by an AlertType constant that has no case here; a new enum
            // constant needs a matching case in both converters.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + alertType);
        }
    }

    public static AlertType stringToAlertType(AlertDaoImpl alertDaoImpl, String value) {
        alertDaoImpl.getClass();
        if (value == null) {
            return null;
        }
        // Matching is exact and case-sensitive: "service" or " SERVICE" falls to the default and
        // throws.
        switch (value) {
            case "SECURITY_ALERT":
                return AlertType.SECURITY_ALERT;
            case "SERVICE":
                return AlertType.SERVICE;
            case "OPERATIONAL_ALERT":
                return AlertType.OPERATIONAL_ALERT;
            case "HEALTH_ALERT":
                return AlertType.HEALTH_ALERT;
            case "ALL":
                return AlertType.ALL;
            case "ANY":
                return AlertType.ANY;
            case "UTILISATION_ALERT":
                return AlertType.UTILISATION_ALERT;
            case "SAFETY_ALERT":
                return AlertType.SAFETY_ALERT;
            case "FAILED_CHECK":
                return AlertType.FAILED_CHECK;
            case "OPERATOR_ALERT":
                return AlertType.OPERATOR_ALERT;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    @Override
    public final Object getAlertsForResource(String str, Continuation continuation) {
        final p0_2 sqlQueryCreate = p0_2.b(1, "SELECT * from alert WHERE resourceId=?");
        if (str == null) {
            // A null id binds SQL NULL; because resourceId=NULL is never true in SQL, that lookup
            // yields no rows.
            sqlQueryCreate.bindNull(1);
        } else {
            sqlQueryCreate.bindString(1, str);
        }
        // Runs QueryTask with selector 8 outside a transaction through Room's coroutine support;
        // the caller suspends until the query finishes, and cancelling the coroutine signals the
        // new CancellationSignal.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryTask(this, sqlQueryCreate, 8), continuation);
    }
}
