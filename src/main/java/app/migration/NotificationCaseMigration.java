/*
 * Upgrades the Room database from schema version 3 to 4 in a single migrate call. Notification
 * rows are read through a cursor and written to a new table that replaces the old one. On the way,
 * their kebab-case type strings become upper-case names and their ISO-8601 created text becomes
 * epoch milliseconds. The asset table gains alert-count columns, recentSearch is re-keyed by
 * assetId, and five alert tables are rebuilt through rebuildAlertTable. The case and casestatus
 * tables are dropped and recreated empty, so their rows are not carried over.
 */
package app.migration;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


import java.time.Instant;
import java.time.format.DateTimeFormatter;

public final class NotificationCaseMigration extends Migration {
    /**
     * Shared instance; the public constructor still allows others, and they behave the same since
     * the class holds no state.
     */
    public static final NotificationCaseMigration INSTANCE = new NotificationCaseMigration();

    public NotificationCaseMigration() {
        // Room matches this object to an upgrade whose installed version is 3 and whose target is
        // 4.
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The replacement table is built first so the old one can still be read while rows are
        // copied; IF NOT EXISTS lets a leftover table of that name be reused.
        database.execSQL("CREATE TABLE IF NOT EXISTS `notification_new` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `text` TEXT, `url` TEXT, `isRead` INTEGER, `created` INTEGER, `organisationId` TEXT, `fleetId` TEXT, PRIMARY KEY(`id`))");
        // Column indexes 0 to 8 below follow the order of this select list, so reordering it would
        // shuffle the copied values between columns.
        Cursor cursorQuery = database.query("SELECT id,type,title,text,url,isRead,created,organisationId,fleetId FROM notification");
        while (cursorQuery.moveToNext()) {
            String string = cursorQuery.getString(0);
            String string2 = cursorQuery.getString(1);
            String string3 = cursorQuery.getString(2);
            String string4 = cursorQuery.getString(3);
            String string5 = cursorQuery.getString(4);
            String string6 = cursorQuery.getString(5);
            String string7 = cursorQuery.getString(6);
            String string8 = cursorQuery.getString(7);
            String string9 = cursorQuery.getString(8);
            // Text such as "1970-01-01T00:00:01Z" becomes 1000 milliseconds when stored further
            // down; null stays null, while text not in ISO_INSTANT form makes parse throw and
            // stops the migration.
            Instant instant = string7 != null ? Instant.from(DateTimeFormatter.ISO_INSTANT.parse(string7)) : null;
            // This starting value survives only for "service", since every other branch overwrites
            // it. For example "health-alert" gives HEALTH_ALERT, while a null or unknown type such
            // as "other" stores null.
            String str = "SERVICE";
            if (string2 != null) {
                switch (string2) {
                    case "safety-alert":
                        str = "SAFETY_ALERT";
                        break;
                    case "health-alert":
                        str = "HEALTH_ALERT";
                        break;
                    case "service":
                        break;
                    case "failed-check":
                        str = "FAILED_CHECK";
                        break;
                    default:
                        str = null;
                        break;
                }
            } else {
                str = null;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", string);
            contentValues.put("type", str);
            contentValues.put("title", string3);
            contentValues.put("text", string4);
            contentValues.put("url", string5);
            // isRead is put as the text read from the cursor; the column's INTEGER affinity lets
            // SQLite store numeric text such as "1" as an integer.
            contentValues.put("isRead", string6);
            contentValues.put("created", instant == null ? null : Long.valueOf(instant.toEpochMilli()));
            contentValues.put("organisationId", string8);
            contentValues.put("fleetId", string9);
            database.insert("notification_new", 5, contentValues);
        }
        // Dropping only after the loop keeps the source rows available for the whole copy; the
        // rename then puts the new table under the old name.
        database.execSQL("DROP TABLE notification");
        database.execSQL("ALTER TABLE notification_new RENAME TO notification");
        database.execSQL("ALTER TABLE asset ADD COLUMN organisationName TEXT");
        // SQLite needs a non-null default when a NOT NULL column is added, so every existing asset
        // row starts each of these counts at 0.
        database.execSQL("ALTER TABLE asset ADD COLUMN healthAlertCount INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE asset ADD COLUMN operatorAlertCount INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE asset ADD COLUMN serviceAlertCount INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE asset ADD COLUMN safetyAlertCount INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE asset ADD COLUMN failedCheckAlertCount INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE asset ADD COLUMN totalAlertCount INTEGER NOT NULL DEFAULT 0");
        database.execSQL("CREATE TABLE IF NOT EXISTS `recentSearch_new` (`assetId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`assetId`))");
        // fleetId values become assetId; because assetId is the NOT NULL primary key, a null or
        // repeated fleetId makes this insert fail.
        database.execSQL("INSERT INTO recentSearch_new (assetId, createdAt) SELECT fleetId, createdAt FROM recentSearch");
        database.execSQL("DROP TABLE recentSearch");
        database.execSQL("ALTER TABLE recentSearch_new RENAME TO recentSearch");
        // Each call passes the table's own type name as the fallback for rows whose stored type is
        // missing or unrecognised.
        rebuildAlertTable(database, "failedCheckAlert", "FAILED_CHECK");
        rebuildAlertTable(database, "healthAlert", "HEALTH_ALERT");
        rebuildAlertTable(database, "operatorAlert", "OPERATOR_ALERT");
        rebuildAlertTable(database, "safetyAlert", "SAFETY_ALERT");
        rebuildAlertTable(database, "serviceAlert", "SERVICE");
        database.execSQL("DROP TABLE IF EXISTS alertTotal");
        database.execSQL("DROP TABLE IF EXISTS overviewMarker");
        // Dropping before creating means existing case rows are discarded rather than copied; in
        // the new table, deleting an asset row deletes its cases.
        database.execSQL("DROP TABLE IF EXISTS `case`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `case` (`id` TEXT NOT NULL, `caseNumber` TEXT, `assetId` TEXT, `status` TEXT, `severity` TEXT, `responsibleUserId` TEXT, `createdById` TEXT, `details` TEXT, `additionalInfo` TEXT, `mediaIds` TEXT, `mediaUrls` TEXT, `responsibleOrganisationId` TEXT, `created` INTEGER, `modified` INTEGER, `dealerId` TEXT, `dealerName` TEXT, `siteContactName` TEXT, `siteContactNumber` TEXT, `address` TEXT, `additionalAddressInformation` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike the casestatus index, this has no IF NOT EXISTS; it relies on the drop above,
        // which removes a table's indexes along with it.
        database.execSQL("CREATE INDEX index_case_assetId ON `case` (assetId)");
        database.execSQL("DROP TABLE IF EXISTS `casestatus`");
        // casestatus references case, so it is created after case; its rows are deleted when their
        // case is deleted.
        database.execSQL("CREATE TABLE IF NOT EXISTS `casestatus` (`id` TEXT NOT NULL, `caseId` TEXT NOT NULL, `status` TEXT, `created` INTEGER, `userId` TEXT, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, `organisationId` TEXT, `organisationName` TEXT, `depotId` TEXT, `depotName` TEXT, `engineerName` TEXT, `notes` TEXT, `timeSlot` TEXT, `date` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_casestatus_id_created` ON `casestatus` (`id`, `created`)");
    }

    // Copies the alert rows into a rebuilt table, mapping the stored type to its enum name or the given default.
    public static void rebuildAlertTable(SupportSQLiteDatabase database, String tableName, String defaultType) {
        // Deriving the temporary name from the argument lets one method serve all five tables;
        // tableName is spliced into the SQL text, so it must be a plain table name.
        String newTableName = tableName.concat("_new");
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + newTableName + "` (`resourceId` TEXT NOT NULL, `assetId` TEXT, `descriptionString` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
        Cursor cursorQuery = database.query("SELECT resourceId, assetId, descriptionString, type FROM ".concat(tableName));
        while (cursorQuery.moveToNext()) {
            String string = cursorQuery.getString(0);
            String string2 = cursorQuery.getString(1);
            String string3 = cursorQuery.getString(2);
            String string4 = cursorQuery.getString(3);
            // Starts as null so that both a null column and a value matched by no case fall
            // through to the default below.
            String enAlertType = null;
            if (string4 != null) {
                switch (string4) {
                    case "all":
                        enAlertType = "ALL";
                        break;
                    case "any":
                        enAlertType = "ANY";
                        break;
                    case "safety-alert":
                        enAlertType = "SAFETY_ALERT";
                        break;
                    case "health-alert":
                        enAlertType = "HEALTH_ALERT";
                        break;
                    case "service":
                        enAlertType = "SERVICE";
                        break;
                    case "failed-check":
                        enAlertType = "FAILED_CHECK";
                        break;
                    case "operator-alert":
                        enAlertType = "OPERATOR_ALERT";
                        break;
                }
            }
            // An explicit mapping wins over the default: a "failed-check" row in healthAlert
            // becomes FAILED_CHECK, while "xyz" there becomes HEALTH_ALERT. Because type is NOT
            // NULL in the new table, this relies on defaultType being non-null.
            if (enAlertType == null) {
                enAlertType = defaultType;
            }
            // Values are bound as arguments rather than spliced into the SQL, so quotes inside
            // descriptionString cannot break the statement.
            database.execSQL("INSERT INTO " + newTableName + "(resourceId, assetId, descriptionString, type) VALUES (?, ?, ?, ?)",
                    new Object[]{string, string2, string3, enAlertType});
        }
        // The same drop-then-rename order as for notification, run once per call, so each alert
        // table is swapped on its own.
        database.execSQL("DROP TABLE ".concat(tableName));
        database.execSQL("ALTER TABLE " + newTableName + " RENAME TO " + tableName);
    }
}
