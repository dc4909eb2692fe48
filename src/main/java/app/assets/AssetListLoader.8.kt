/*
 * Runs an SQL query against the database of an AssetDao and turns every result row into an Asset,
 * returning the Assets in cursor order. The work happens inside one database transaction. That
 * transaction is always ended in a finally block and is marked successful only after every row has
 * been mapped. Each row has a fixed column layout: columns 0 to 44 feed embedded objects
 * (telemetry readings, a Location and RentalInformation), and columns 45 to 74 hold the Asset's
 * own scalar fields. Maintenance and traffic-light status strings are converted by static helpers
 * on AssetDao that take the dao as their first argument.
 */
package app.assets

import com.ibm.icu.impl.Preconditions
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import db.SqlQuery
import java.util.concurrent.Callable
import util.BindingAdapters

/**
 * Implements Callable, so the load can be run by any caller that accepts a Callable. The query's
 * column order must match the fixed indices that call() reads.
 */
class AssetListLoader(
    val dao: AssetDao,
    val query: SqlQuery,
) : Callable<List<Asset>> {
    /**
     * Reads all rows in one pass and returns a new list. If mapping any row throws, the exception
     * propagates, the cursor is closed, and the transaction is ended without being marked
     * successful.
     */
    override fun call(): List<Asset> {
        // The transaction below and the query are both run on this one database object taken from
        // the dao.
        val database = dao.database
        // The transaction starts before the query runs, so the read and every row conversion
        // happen inside it. The outer finally guarantees the matching endTransaction.
        database.beginTransaction()
        try {
            // This method owns the cursor and closes it in the inner finally, before the
            // transaction ends.
            val cursor = BindingAdapters.query(database, query, false)
            // assets takes the value of the inner try expression, which is the filled list
            // returned by also.
            val assets = try {
                // The list is presized to the row count, so a 3-row result fills a list of
                // capacity 3 without growing it. An empty result gives an empty list, and the
                // transaction is still marked successful.
                ArrayList<Asset>(cursor.count).also { into ->
                    while (cursor.moveToNext()) {
                        // Nullable columns are checked with isNull first, so a SQL NULL becomes a
                        // Kotlin null rather than a default value.
                        val manufacturerSerialNumber = if (cursor.isNull(45)) null else cursor.getString(45)
                        val brand = if (cursor.isNull(46)) null else cursor.getString(46)
                        val model = if (cursor.isNull(47)) null else cursor.getString(47)
                        val customAssetName = if (cursor.isNull(48)) null else cursor.getString(48)
                        val engineSerialNumber = if (cursor.isNull(49)) null else cursor.getString(49)
                        val fleetNumber = if (cursor.isNull(50)) null else cursor.getString(50)
                        val category = if (cursor.isNull(51)) null else cursor.getInt(51)
                        val manufacturer = if (cursor.isNull(52)) null else cursor.getString(52)
                        val deviceId = if (cursor.isNull(53)) null else cursor.getString(53)
                        val assetId = if (cursor.isNull(54)) null else cursor.getString(54)
                        val userId = if (cursor.isNull(55)) null else cursor.getString(55)
                        val hardwareName = if (cursor.isNull(56)) null else cursor.getString(56)
                        // Long time columns are passed through Preconditions.toInstant, with null
                        // passed in when the column is NULL.
                        val lastCommunication =
                            Preconditions.toInstant(if (cursor.isNull(57)) null else cursor.getLong(57))
                        val lastStart = Preconditions.toInstant(if (cursor.isNull(58)) null else cursor.getLong(58))
                        val lastStop = Preconditions.toInstant(if (cursor.isNull(59)) null else cursor.getLong(59))
                        val dataSource = if (cursor.isNull(60)) null else cursor.getString(60)
                        val contactedBlueGuid = if (cursor.isNull(61)) null else cursor.getString(61)
                        val lastDeviceStatus = if (cursor.isNull(62)) null else cursor.getString(62)
                        // Maintenance status is read without an isNull check and handed to the
                        // dao's string converter, so any null handling rests on that converter.
                        val maintenanceStatus = AssetDao.stringToAssetMaintenanceStatus(dao, cursor.getString(63))
                        // Columns 64 to 72 are read straight as ints with no isNull check, unlike
                        // the nullable columns above and below them.
                        val bluetoothStatus = cursor.getInt(64)
                        val hasBlueTackDevice = cursor.getInt(65)
                        val hasBoomHeight = cursor.getInt(66)
                        val rentalMode = cursor.getInt(67)
                        val hasLinkStatus = cursor.getInt(68)
                        val inspectionStatus = cursor.getInt(69)
                        val inspectionSuggestion = cursor.getInt(70)
                        val assetUsageMode = cursor.getInt(71)
                        val rentalStatus = cursor.getInt(72)
                        // Flags are stored as integers: 0 maps to false, any other value such as 1
                        // maps to true, and NULL stays null, which gives a three-state Boolean.
                        val hasEngineHours = if (cursor.isNull(73)) null else cursor.getInt(73) != 0
                        val hasSpeedDistance = if (cursor.isNull(74)) null else cursor.getInt(74) != 0
                        // Embedded values are null when all of their columns are null.
                        val engineHours = if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2)) {
                            null
                        } else {
                            // Telemetry groups take three consecutive columns each, in the order
                            // timestamp, value, status: engineHours 0-2, speed 3-5, fuelTankLevel
                            // 6-8, igStatus 9-11, idleHours 12-14, driveStatus 15-17, total_fuel
                            // 18-20, total_energy 21-23 and linkStatus 24-26.
                            TelemetryDouble(
                                Preconditions.toInstant(if (cursor.isNull(0)) null else cursor.getLong(0)),
                                if (cursor.isNull(1)) null else cursor.getDouble(1),
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(2)),
                            )
                        }
                        // Integer telemetry reads its value with getInt, so a fractional value
                        // stored in column 4 is not kept as a fraction.
                        val speed = if (cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)) {
                            null
                        } else {
                            TelemetryInt(
                                Preconditions.toInstant(if (cursor.isNull(3)) null else cursor.getLong(3)),
                                if (cursor.isNull(4)) null else cursor.getInt(4),
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(5)),
                            )
                        }
                        val fuelTankLevel = if (cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8)) {
                            null
                        } else {
                            TelemetryInt(
                                Preconditions.toInstant(if (cursor.isNull(6)) null else cursor.getLong(6)),
                                if (cursor.isNull(7)) null else cursor.getInt(7),
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(8)),
                            )
                        }
                        // Boolean telemetry reads its value column as an int, so 0 becomes false,
                        // 1 becomes true and NULL stays null.
                        val igStatus = if (cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11)) {
                            null
                        } else {
                            TelemetryBoolean(
                                Preconditions.toInstant(if (cursor.isNull(9)) null else cursor.getLong(9)),
                                if (cursor.isNull(10)) null else cursor.getInt(10) != 0,
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(11)),
                            )
                        }
                        val idleHours = if (cursor.isNull(12) && cursor.isNull(13) && cursor.isNull(14)) {
                            null
                        } else {
                            TelemetryInt(
                                Preconditions.toInstant(if (cursor.isNull(12)) null else cursor.getLong(12)),
                                if (cursor.isNull(13)) null else cursor.getInt(13),
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(14)),
                            )
                        }
                        val driveStatus = if (cursor.isNull(15) && cursor.isNull(16) && cursor.isNull(17)) {
                            null
                        } else {
                            TelemetryBoolean(
                                Preconditions.toInstant(if (cursor.isNull(15)) null else cursor.getLong(15)),
                                if (cursor.isNull(16)) null else cursor.getInt(16) != 0,
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(17)),
                            )
                        }
                        val total_fuel = if (cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20)) {
                            null
                        } else {
                            TelemetryInt(
                                Preconditions.toInstant(if (cursor.isNull(18)) null else cursor.getLong(18)),
                                if (cursor.isNull(19)) null else cursor.getInt(19),
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(20)),
                            )
                        }
                        // Like engineHours, total_energy keeps a fractional value through
                        // getDouble, while the other numeric groups use getInt.
                        val total_energy = if (cursor.isNull(21) && cursor.isNull(22) && cursor.isNull(23)) {
                            null
                        } else {
                            TelemetryDouble(
                                Preconditions.toInstant(if (cursor.isNull(21)) null else cursor.getLong(21)),
                                if (cursor.isNull(22)) null else cursor.getDouble(22),
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(23)),
                            )
                        }
                        // linkStatus is the last telemetry group. Its status string in column 26
                        // goes through the same traffic-light converter as the others.
                        val linkStatus = if (cursor.isNull(24) && cursor.isNull(25) && cursor.isNull(26)) {
                            null
                        } else {
                            TelemetryBoolean(
                                Preconditions.toInstant(if (cursor.isNull(24)) null else cursor.getLong(24)),
                                if (cursor.isNull(25)) null else cursor.getInt(25) != 0,
                                AssetDao.stringToTrafficLightStatus(dao, cursor.getString(26)),
                            )
                        }
                        // Location spans four columns: a string at 27, two doubles at 28 and 29,
                        // and a timestamp at 30. It is null only when all four are NULL.
                        val location = if (cursor.isNull(27) && cursor.isNull(28)
                            && cursor.isNull(29)
                            && cursor.isNull(30)
                        ) {
                            null
                        } else {
                            Location(
                                if (cursor.isNull(27)) null else cursor.getString(27),
                                if (cursor.isNull(28)) null else cursor.getDouble(28),
                                if (cursor.isNull(29)) null else cursor.getDouble(29),
                                Preconditions.toInstant(if (cursor.isNull(30)) null else cursor.getLong(30)),
                            )
                        }
                        // Rental information spans the fourteen columns 31 to 44. It is built as
                        // soon as any one of them is non-null, and the other fields are left null.
                        val rentalInformation = if (cursor.isNull(31) && cursor.isNull(32)
                            && cursor.isNull(33)
                            && cursor.isNull(34)
                            && cursor.isNull(35)
                            && cursor.isNull(36)
                            && cursor.isNull(37)
                            && cursor.isNull(38)
                            && cursor.isNull(39)
                            && cursor.isNull(40)
                            && cursor.isNull(41)
                            && cursor.isNull(42)
                            && cursor.isNull(43)
                            && cursor.isNull(44)
                        ) {
                            null
                        } else {
                            // Arguments are positional. Columns 31 to 41 and column 43 are
                            // strings, while columns 42 and 44 are long timestamps converted
                            // through Preconditions.toInstant. Reordering the constructor
                            // parameters or the query columns would silently assign values to the
                            // wrong fields.
                            RentalInformation(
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
                                Preconditions.toInstant(if (cursor.isNull(42)) null else cursor.getLong(42)),
                                if (cursor.isNull(43)) null else cursor.getString(43),
                                Preconditions.toInstant(if (cursor.isNull(44)) null else cursor.getLong(44)),
                            )
                        }
                        into += Asset(
                            manufacturerSerialNumber,
                            brand,
                            model,
                            customAssetName,
                            engineSerialNumber,
                            fleetNumber,
                            category,
                            engineHours,
                            speed,
                            fuelTankLevel,
                            igStatus,
                            idleHours,
                            driveStatus,
                            total_fuel,
                            total_energy,
                            linkStatus,
                            manufacturer,
                            location,
                            deviceId,
                            assetId,
                            userId,
                            hardwareName,
                            lastCommunication,
                            lastStart,
                            lastStop,
                            dataSource,
                            contactedBlueGuid,
                            lastDeviceStatus,
                            rentalInformation,
                            maintenanceStatus,
                            bluetoothStatus,
                            hasBlueTackDevice,
                            hasBoomHeight,
                            rentalMode,
                            hasLinkStatus,
                            inspectionStatus,
                            inspectionSuggestion,
                            assetUsageMode,
                            rentalStatus,
                            hasEngineHours,
                            hasSpeedDistance,
                        )
                    }
                    // This call sits inside the also block after the loop, so the transaction is
                    // marked successful only once every row has been converted. An exception
                    // earlier skips this line, and endTransaction then ends the transaction
                    // without success.
                    database.setTransactionSuccessful()
                }
            } finally {
                // Closing the cursor in its own finally releases it even when row mapping throws,
                // and it happens before the transaction is ended.
                cursor.close()
            }
            // The list is fully built before the outer finally runs, so endTransaction executes
            // after the rows are mapped but before the caller receives the result.
            return assets
        } finally {
            // Always runs, pairing with beginTransaction whether mapping succeeded or threw.
            database.endTransaction()
        }
    }
}
