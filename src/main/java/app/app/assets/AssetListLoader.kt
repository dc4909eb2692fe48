/*
 * Turns the rows of one query into a list of Asset objects inside a single database transaction.
 * call runs loadAssets, which begins a transaction on the dao's database, gets a cursor for
 * sqlQuery from BindingAdapters.query and walks it row by row. In each row, plain columns become
 * constructor arguments. Groups of adjacent columns become nested TelemetryDouble, TelemetryInt,
 * TelemetryBoolean, Location and RentalInformation values, and status strings go through
 * converters on AssetDao_Impl. The transaction is marked successful only after every row has been
 * read, and the cursor is closed before the transaction ends.
 */
package app.assets

import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import java.util.concurrent.Callable
import s4.SqlQuery
import u7.BindingAdapters

/**
 * Reads every asset row from the query result and builds the list of assets with their
 * telemetry, location and rental information. Columns are read by their fixed positions.
 */
class AssetListLoader(@JvmField val dao: AssetDao_Impl, @JvmField val sqlQuery: SqlQuery) : Callable<ArrayList<Asset>> {
    /**
     * Each call opens its own transaction and cursor and returns a new list, and nothing is kept
     * between calls.
     */
    override fun call(): ArrayList<Asset> = loadAssets()

    private fun loadAssets(): ArrayList<Asset> {
        val database = dao.database
        // The whole read, from running the query to the last row, happens inside this transaction,
        // which the outer finally always ends.
        database.beginTransaction()
        try {
            // This method owns the cursor returned here and closes it in the inner finally.
            val cursor = BindingAdapters.query(database, sqlQuery, false)
            try {
                // The capacity is set to the row count so the list does not grow while it fills.
                // With zero rows the loop never runs and an empty list is returned.
                val assets = ArrayList<Asset>(cursor.count)
                while (cursor.moveToNext()) {
                    // Each nullable plain column from 45 to 62 is checked with isNull first, so a
                    // SQL NULL becomes a Kotlin null instead of a default value.
                    val string45 = if (cursor.isNull(45)) null else cursor.getString(45)
                    val string46 = if (cursor.isNull(46)) null else cursor.getString(46)
                    val string47 = if (cursor.isNull(47)) null else cursor.getString(47)
                    val string48 = if (cursor.isNull(48)) null else cursor.getString(48)
                    val string49 = if (cursor.isNull(49)) null else cursor.getString(49)
                    val string50 = if (cursor.isNull(50)) null else cursor.getString(50)
                    val number51 = if (cursor.isNull(51)) null else cursor.getInt(51)
                    val string52 = if (cursor.isNull(52)) null else cursor.getString(52)
                    val string53 = if (cursor.isNull(53)) null else cursor.getString(53)
                    val string54 = if (cursor.isNull(54)) null else cursor.getString(54)
                    val string55 = if (cursor.isNull(55)) null else cursor.getString(55)
                    val string56 = if (cursor.isNull(56)) null else cursor.getString(56)
                    // Long columns here and in the nested groups are passed to u3_2.n0, which
                    // receives null when the column is NULL.
                    val instant57 = u3_2.n0(if (cursor.isNull(57)) null else cursor.getLong(57))
                    val instant58 = u3_2.n0(if (cursor.isNull(58)) null else cursor.getLong(58))
                    val instant59 = u3_2.n0(if (cursor.isNull(59)) null else cursor.getLong(59))
                    val string60 = if (cursor.isNull(60)) null else cursor.getString(60)
                    val string61 = if (cursor.isNull(61)) null else cursor.getString(61)
                    val string62 = if (cursor.isNull(62)) null else cursor.getString(62)
                    // Columns 63 to 72 are read without an isNull check, so the code treats them
                    // as always present. Column 63 is turned into the maintenance status by the
                    // dao's converter.
                    val maintenanceStatus = AssetDao_Impl.stringToAssetMaintenanceStatus(dao, cursor.getString(63))
                    val number64 = cursor.getInt(64)
                    val number65 = cursor.getInt(65)
                    val number66 = cursor.getInt(66)
                    val number67 = cursor.getInt(67)
                    val number68 = cursor.getInt(68)
                    val number69 = cursor.getInt(69)
                    val number70 = cursor.getInt(70)
                    val number71 = cursor.getInt(71)
                    val number72 = cursor.getInt(72)
                    // Flags are stored as integers: any non-zero value gives true, 0 gives false,
                    // and NULL stays null. For example, 2 gives true.
                    val flag73 = (if (cursor.isNull(73)) null else cursor.getInt(73))?.let { it != 0 }
                    val flag74 = (if (cursor.isNull(74)) null else cursor.getInt(74))?.let { it != 0 }
                    // A nested value is built only if at least one of its columns is non-NULL. If
                    // columns 0, 1 and 2 are all NULL, the field is null. If only column 2 holds a
                    // status, a TelemetryDouble is still created with a null time and a null
                    // value. Each group's status column is passed to stringToTrafficLightStatus as
                    // read, without its own isNull check.
                    val telemetryDouble1 =
                        if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2)) null else TelemetryDouble(
                            u3_2.n0(if (cursor.isNull(0)) null else cursor.getLong(0)),
                            if (cursor.isNull(1)) null else cursor.getDouble(1),
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(2))
                        )
                    // This group follows the same three-column rule, but its value is read as an
                    // Int. The groups at 6–8, 12–14 and 18–20 repeat this pattern.
                    val telemetryInt1 =
                        if (cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)) null else TelemetryInt(
                            u3_2.n0(if (cursor.isNull(3)) null else cursor.getLong(3)),
                            if (cursor.isNull(4)) null else cursor.getInt(4),
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(5))
                        )
                    val telemetryInt2 =
                        if (cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8)) null else TelemetryInt(
                            u3_2.n0(if (cursor.isNull(6)) null else cursor.getLong(6)),
                            if (cursor.isNull(7)) null else cursor.getInt(7),
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(8))
                        )
                    // The boolean groups at 9–11, 15–17 and 24–26 convert their middle column with
                    // the same non-zero rule as flags 73 and 74.
                    val telemetryBoolean1 =
                        if (cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11)) null else TelemetryBoolean(
                            u3_2.n0(if (cursor.isNull(9)) null else cursor.getLong(9)),
                            (if (cursor.isNull(10)) null else cursor.getInt(10))?.let { it != 0 },
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(11))
                        )
                    val telemetryInt3 =
                        if (cursor.isNull(12) && cursor.isNull(13) && cursor.isNull(14)) null else TelemetryInt(
                            u3_2.n0(if (cursor.isNull(12)) null else cursor.getLong(12)),
                            if (cursor.isNull(13)) null else cursor.getInt(13),
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(14))
                        )
                    val telemetryBoolean2 =
                        if (cursor.isNull(15) && cursor.isNull(16) && cursor.isNull(17)) null else TelemetryBoolean(
                            u3_2.n0(if (cursor.isNull(15)) null else cursor.getLong(15)),
                            (if (cursor.isNull(16)) null else cursor.getInt(16))?.let { it != 0 },
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(17))
                        )
                    val telemetryInt4 =
                        if (cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20)) null else TelemetryInt(
                            u3_2.n0(if (cursor.isNull(18)) null else cursor.getLong(18)),
                            if (cursor.isNull(19)) null else cursor.getInt(19),
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(20))
                        )
                    val telemetryDouble2 =
                        if (cursor.isNull(21) && cursor.isNull(22) && cursor.isNull(23)) null else TelemetryDouble(
                            u3_2.n0(if (cursor.isNull(21)) null else cursor.getLong(21)),
                            if (cursor.isNull(22)) null else cursor.getDouble(22),
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(23))
                        )
                    val telemetryBoolean3 =
                        if (cursor.isNull(24) && cursor.isNull(25) && cursor.isNull(26)) null else TelemetryBoolean(
                            u3_2.n0(if (cursor.isNull(24)) null else cursor.getLong(24)),
                            (if (cursor.isNull(25)) null else cursor.getInt(25))?.let { it != 0 },
                            AssetDao_Impl.stringToTrafficLightStatus(dao, cursor.getString(26))
                        )
                    // Location spans columns 27 to 30: a string, two doubles and a long. It is
                    // null only when all four columns are NULL.
                    val location =
                        if (cursor.isNull(27) && cursor.isNull(28) && cursor.isNull(29) && cursor.isNull(
                                30)) null else Location(
                            if (cursor.isNull(27)) null else cursor.getString(27),
                            if (cursor.isNull(28)) null else cursor.getDouble(28),
                            if (cursor.isNull(29)) null else cursor.getDouble(29),
                            u3_2.n0(if (cursor.isNull(30)) null else cursor.getLong(30))
                        )
                    // Rental information covers the fourteen columns 31 to 44 and is null only
                    // when every one of them is NULL. A single non-NULL column, such as 43, is
                    // enough to create it, with the other thirteen fields left null.
                    val rentalInformation = if (cursor.isNull(
                            31) && cursor.isNull(32) && cursor.isNull(33) && cursor.isNull(
                            34) && cursor.isNull(35) && cursor.isNull(36) && cursor.isNull(
                            37) && cursor.isNull(38) && cursor.isNull(39) && cursor.isNull(
                            40) && cursor.isNull(41) && cursor.isNull(42) && cursor.isNull(
                            43) && cursor.isNull(44)
                    ) null else RentalInformation(
                        if (cursor.isNull(31)) null else cursor.getString(31),
                        if (cursor.isNull(32)) null else cursor.getString(32),
                        if (cursor.isNull(33)) null else cursor.getString(33),
                        if (cursor.isNull(34)) null else cursor.getString(34),
                        if (cursor.isNull(35)) null else cursor.getString(35),
                        if (cursor.isNull(36)) null else cursor.getString(36),
                        if (cursor.isNull(37)) null else cursor.getString(37),
                        if (cursor.isNull(38)) null else cursor.getString(38),
                        if (cursor.isNull(39)) null else cursor.getString(39),
                        if (cursor.isNull(40)) null else cursor.getString(40),
                        if (cursor.isNull(41)) null else cursor.getString(41),
                        u3_2.n0(if (cursor.isNull(42)) null else cursor.getLong(42)),
                        if (cursor.isNull(43)) null else cursor.getString(43),
                        u3_2.n0(if (cursor.isNull(44)) null else cursor.getLong(44))
                    )
                    // The arguments follow the Asset constructor order, not the column order. For
                    // example, string52 comes after the telemetry values, with location right
                    // behind it. Changing the query's columns therefore means updating both the
                    // reads above and this call.
                    assets.add(
                        Asset(
                            string45, string46, string47, string48, string49, string50, number51,
                            telemetryDouble1, telemetryInt1, telemetryInt2, telemetryBoolean1, telemetryInt3,
                            telemetryBoolean2, telemetryInt4, telemetryDouble2, telemetryBoolean3, string52,
                            location, string53, string54, string55, string56, instant57, instant58, instant59,
                            string60, string61, string62, rentalInformation, maintenanceStatus,
                            number64, number65, number66, number67, number68, number69, number70, number71,
                            number72, flag73, flag74
                        )
                    )
                }
                // The transaction is marked successful only after the loop finishes. If any read
                // or converter throws, this line is skipped and endTransaction ends the
                // transaction without that mark.
                database.setTransactionSuccessful()
                return assets
            } finally {
                // This runs before the outer finally, so the cursor is released before the
                // transaction ends, even when an exception is thrown.
                cursor.close()
            }
        } finally {
            // This is paired with the beginTransaction above and runs whether loadAssets returns
            // or throws.
            database.endTransaction()
        }
    }
}
