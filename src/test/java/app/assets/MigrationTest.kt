package app.assets

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.jaldevik.jcblivelink.data.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath(DatabaseFactory.NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            val tables = Room14Schema.tables(old) {
                it.replace("`maintenanceStatus` TEXT, ", "").replace("`isManual` INTEGER, `isOwner` INTEGER, ", "")
                    .replace(", `dealerId` TEXT, `dealerName` TEXT", "")
            }
            assertEquals(12, tables)
            for (table in listOf("case", "caseCreatedByUser", "caseResponsibleUser", "caseAssignedUser", "caseFileDetails", "casestatus", "notification", "invite")) {
                old.execSQL("CREATE TABLE `$table` (`id` TEXT)")
            }
            old.execSQL("INSERT INTO oem (id, displayName) VALUES ('o1', 'Maker')")
            old.execSQL("INSERT INTO asset (id, fleetId) VALUES ('a1', 'F-1')")
            old.execSQL("INSERT INTO currentUser (identity, email) VALUES ('u1', 'a@b.c')")
            old.version = 10
        }

        val db: AppDatabase = DatabaseFactory.create(context)
        val sqlite = db.openHelper.writableDatabase
        assertEquals(14, sqlite.version)
        sqlite.query("SELECT displayName FROM oem").use { it.moveToFirst(); assertEquals("Maker", it.getString(0)) }
        sqlite.query("SELECT fleetId, isOwner, maintenanceStatus FROM asset").use {
            it.moveToFirst(); assertEquals("F-1", it.getString(0)); assertEquals(true, it.isNull(1) && it.isNull(2))
        }
        sqlite.query("SELECT email, dealerId FROM currentUser").use { it.moveToFirst(); assertEquals("a@b.c", it.getString(0)) }
        sqlite.query("SELECT name FROM sqlite_master WHERE name = 'case'").use { assertFalse(it.moveToFirst()) }
        db.close()
    }

    // Builds the twelve tables of version 14 the way Room creates them, through a fresh database,
    // with the given change to each CREATE statement.
    private object Room14Schema {
        fun tables(target: SQLiteDatabase, older: (String) -> String): Int {
            val context = RuntimeEnvironment.getApplication()
            val fresh = androidx.room.Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
            var count = 0
            fresh.openHelper.writableDatabase.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND sql IS NOT NULL AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')").use { c ->
                while (c.moveToNext()) {
                    target.execSQL(older(c.getString(0)))
                    count++
                }
            }
            fresh.close()
            return count
        }
    }
}
