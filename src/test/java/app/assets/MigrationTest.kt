/*
 * Checks that opening the app database through the factory brings an older file at the same path
 * up to version 14 and keeps its rows. Each test first writes that file by hand. It copies CREATE
 * statements from the schema a fresh Room database builds, with the columns later migrations add
 * cut out. It adds tables only older versions held, inserts seed rows and sets the old user
 * version. The factory's database is then opened for writing, which runs the migrations. Queries
 * on the result check the kept values, the added columns and the dropped tables.
 */
package app.assets

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.jaldevik.jcblivelink.data.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.DatabaseFactory

// The database the injection graph opens is brought from schema version 10 to 14 by the app's
// own migrations (dealer of the user, maintenance status and owner flags of the asset, case tables
// dropped), keeping the rows of the tables that stay; Room then checks the schema.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MigrationTest {
    @Test
    fun version10To14() {
        // The file has to sit where the factory will open it, so it is written at the app's
        // database path under the factory's name; the parent directory is created first because
        // opening a file in a missing directory fails.
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath(DatabaseFactory.NAME)
        file.parentFile!!.mkdirs()
        // The hand-built file is closed when this block ends, before the factory opens the same
        // path.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            val tables = Room14Schema.tables(old) {
                // Each replace removes a literal column definition from Room's generated SQL,
                // giving the asset and user tables their version-10 shape. If the generated text
                // ever differs in spacing or order, the column stays and the file is no longer the
                // shape version 10 had.
                it.replace("`maintenanceStatus` TEXT, ", "").replace("`isManual` INTEGER, `isOwner` INTEGER, ", "")
                    .replace(", `dealerId` TEXT, `dealerName` TEXT", "")
            }
            // Twelve is the number of tables the version-14 schema creates, all of them accepted
            // here by the default keep.
            assertEquals(12, tables)
            // Tables the later versions drop; one column is enough because afterwards the test
            // only looks for whether such a table still exists.
            for (table in listOf("case", "caseCreatedByUser", "caseResponsibleUser", "caseAssignedUser", "caseFileDetails", "casestatus", "notification", "invite")) {
                old.execSQL("CREATE TABLE `$table` (`id` TEXT)")
            }
            // One row in each of three kept tables, with only the columns read back after the
            // upgrade.
            old.execSQL("INSERT INTO oem (id, displayName) VALUES ('o1', 'Maker')")
            old.execSQL("INSERT INTO asset (id, fleetId) VALUES ('a1', 'F-1')")
            old.execSQL("INSERT INTO currentUser (identity, email) VALUES ('u1', 'a@b.c')")
            // This sets the file's user version, which is what makes the opener start the
            // migrations from 10.
            old.version = 10
        }

        // The same factory the app's injection graph uses, so the app's own migration list runs,
        // at the latest when the writable database is asked for on the next line.
        val db: AppDatabase = DatabaseFactory.create(context)
        val sqlite = db.openHelper.writableDatabase
        assertEquals(14, sqlite.version)
        sqlite.query("SELECT displayName FROM oem").use { it.moveToFirst(); assertEquals("Maker", it.getString(0)) }
        // Naming isOwner and maintenanceStatus makes the query fail unless the migrations added
        // them; for the row that existed before, both read null.
        sqlite.query("SELECT fleetId, isOwner, maintenanceStatus FROM asset").use {
            it.moveToFirst(); assertEquals("F-1", it.getString(0)); assertEquals(true, it.isNull(1) && it.isNull(2))
        }
        // Only email is compared; selecting dealerId still makes the query fail if that column was
        // not added.
        sqlite.query("SELECT email, dealerId FROM currentUser").use { it.moveToFirst(); assertEquals("a@b.c", it.getString(0)) }
        // Only the table named case is looked up: no row in sqlite_master means it was dropped.
        sqlite.query("SELECT name FROM sqlite_master WHERE name = 'case'").use { assertFalse(it.moveToFirst()) }
        db.close()
    }

    // From version 7: the per-type alert tables give way to one alert table, the permission table is
    // rebuilt, the asset gains its telemetry, rental and powerpack columns; rows of asset, permission
    // and user are kept.
    @Test
    fun version7To14() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath(DatabaseFactory.NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            val unchanged = Regex("`(currentUser|recentSearch|notificationCount|productGroup)`")
            // Only the four tables whose version-14 statements fit version 7 once the user's
            // dealer columns are cut are copied from the fresh schema; the count of 4 fails if the
            // pattern matches more or fewer. The other tables are written by hand below.
            assertEquals(4, Room14Schema.tables(old, { unchanged.containsMatchIn(it) }) { it.replace(", `dealerId` TEXT, `dealerName` TEXT", "") })
            // The asset table as the 4 -> 5 and 5 -> 6 migrations leave it.
            old.execSQL("CREATE TABLE asset (`id` TEXT NOT NULL, `fleetId` TEXT, `oem` TEXT, `serial` TEXT, `pin` TEXT, `model` TEXT, `hours` INTEGER, `productGroupId` TEXT, `organisationName` TEXT, `w3w` TEXT, `healthAlertCount` INTEGER NOT NULL DEFAULT 0, `operatorAlertCount` INTEGER NOT NULL DEFAULT 0, `operationalAlertCount` INTEGER NOT NULL DEFAULT 0, `serviceAlertCount` INTEGER NOT NULL DEFAULT 0, `safetyAlertCount` INTEGER NOT NULL DEFAULT 0, `failedCheckAlertCount` INTEGER NOT NULL DEFAULT 0, `totalAlertCount` INTEGER NOT NULL DEFAULT 0, `type` TEXT, `longitude` REAL, `latitude` REAL, `utilisationAlertCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
            // Seven per-type alert tables with identical columns, the shape the migrations fold
            // into a single alert table.
            for (kind in listOf("safety", "health", "failedCheck", "service", "operator", "operational", "utilisation")) {
                old.execSQL("CREATE TABLE `${kind}Alert` (`resourceId` TEXT NOT NULL, `assetId` TEXT, `descriptionString` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`resourceId`))")
            }
            // The permission table without a primary key, in the shape the migrations rebuild.
            old.execSQL("CREATE TABLE permission (`jrn` TEXT NOT NULL, `allow` TEXT, `currentUserIdentity` TEXT)")
            for (table in listOf("case", "caseCreatedByUser", "caseResponsibleUser", "caseAssignedUser", "caseFileDetails", "casestatus", "notification", "invite")) {
                old.execSQL("CREATE TABLE `$table` (`id` TEXT)")
            }
            // A health count of 1 lets the check afterwards tell a carried-over value from a
            // column filled anew.
            old.execSQL("INSERT INTO asset (id, fleetId, healthAlertCount, totalAlertCount) VALUES ('a1', 'F-1', 1, 1)")
            // One alert row in a per-type table; afterwards the single alert table counts 0 rows,
            // so such rows are not copied over.
            old.execSQL("INSERT INTO healthAlert (resourceId, assetId, type) VALUES ('r1', 'a1', 'health')")
            old.execSQL("INSERT INTO permission (jrn, allow, currentUserIdentity) VALUES ('jrn:asset', 'read', 'u1')")
            old.execSQL("INSERT INTO currentUser (identity, email) VALUES ('u1', 'a@b.c')")
            old.version = 7
        }

        val db: AppDatabase = DatabaseFactory.create(context)
        val sqlite = db.openHelper.writableDatabase
        assertEquals(14, sqlite.version)
        // Selecting securityAlertCount and powerpackVoltagevalue fails unless both were added. The
        // row keeps fleetId F-1 and healthAlertCount 1, reads 0 for the security count and null
        // for the powerpack value.
        sqlite.query("SELECT fleetId, healthAlertCount, securityAlertCount, powerpackVoltagevalue FROM asset").use {
            it.moveToFirst(); assertEquals("F-1", it.getString(0)); assertEquals(1, it.getInt(1)); assertEquals(0, it.getInt(2)); assertTrue(it.isNull(3))
        }
        // The rebuilt permission table still holds the row, found by its jrn, with its user
        // identity u1.
        sqlite.query("SELECT allow, currentUserIdentity FROM permission WHERE jrn = 'jrn:asset'").use { it.moveToFirst(); assertEquals("u1", it.getString(1)) }
        sqlite.query("SELECT count(*) FROM alert").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        // GLOB is case-sensitive, so '*Alert' matches safetyAlert, healthAlert and the rest but
        // not the new table named alert.
        sqlite.query("SELECT name FROM sqlite_master WHERE name GLOB '*Alert'").use { assertFalse(it.moveToFirst()) }
        db.close()
        // The migrated file is deleted so the same path does not hold it after this test.
        context.deleteDatabase(DatabaseFactory.NAME)
    }

    // Builds the twelve tables of version 14 the way Room creates them, through a fresh database,
    // with the given change to each CREATE statement (only those [keep] accepts).
    private object Room14Schema {
        /**
         * Room builds the version-14 tables in an in-memory database; each table's CREATE
         * statement is read from sqlite_master and, when keep accepts it, run on target after
         * older rewrites it. Returns how many statements ran on target.
         */
        fun tables(target: SQLiteDatabase, keep: (String) -> Boolean = { true }, older: (String) -> String): Int {
            val context = RuntimeEnvironment.getApplication()
            val fresh = androidx.room.Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
            var count = 0
            // Only entries of type table are read, so no index goes to target; the bookkeeping
            // tables of Android, Room and SQLite's autoincrement are left out.
            fresh.openHelper.writableDatabase.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND sql IS NOT NULL AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')").use { c ->
                while (c.moveToNext()) {
                    // keep is given the statement as Room wrote it, before older changes it.
                    if (!keep(c.getString(0))) continue
                    target.execSQL(older(c.getString(0)))
                    count++
                }
            }
            // The in-memory database is closed once its statements are copied; only target keeps
            // the tables.
            fresh.close()
            return count
        }
    }
}
