/*
 * Runs one SqlQuery against the DAO's database inside a transaction and turns every cursor row
 * into an Asset, returned as an ArrayList through Callable.call. The row layout is positional.
 * Columns 0 to 26 form nine telemetry groups of three columns each, 27 to 30 a location and 31 to
 * 44 rental information, while 45 to 74 hold the asset's own fields. Each group becomes null only
 * when every one of its columns is NULL. The cursor is closed before the transaction ends, and the
 * transaction is marked successful only after all rows are built.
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
import u7.QueryHelper

// Loads assets from the database: reads the rows of one query and builds an Asset for each.
class AssetListLoader(
    val dao: AssetDao,
    val query: SqlQuery
) : Callable<Any?> {
    /**
     * The declared Any? result hides the ArrayList<Asset> that loadAssets returns whenever it does
     * not throw.
     */
    override fun call(): Any? = loadAssets()

    private fun loadAssets(): ArrayList<Asset> {
        val database = dao.database
        val queryDatabase = dao.database
        // The transaction starts before the query, so the read and all row conversion sit inside
        // it; the outer finally pairs it with endTransaction even if the query or any row throws.
        database.beginTransaction()
        try {
            val cursor = QueryHelper.query(queryDatabase, query, false)
            try {
                // cursor.count only sets the initial capacity; a query with no rows still returns
                // an empty list, never null.
                val list = ArrayList<Asset>(cursor.count)
                // moveToNext starts before the first row and returns false past the last, so each
                // row is visited once; with zero rows the body never runs.
                while (cursor.moveToNext()) {
                    // Nullable columns are tested with isNull first so that a NULL stays null
                    // instead of reaching the getter; columns 45 to 62 all follow this pattern.
                    val assetId = if (cursor.isNull(45)) null else cursor.getString(45)
                    val name = if (cursor.isNull(46)) null else cursor.getString(46)
                    val assetCategory = if (cursor.isNull(47)) null else cursor.getString(47)
                    val machineType = if (cursor.isNull(48)) null else cursor.getString(48)
                    val fleetName = if (cursor.isNull(49)) null else cursor.getString(49)
                    val serialNumber = if (cursor.isNull(50)) null else cursor.getString(50)
                    // year is the only Int among these leading asset columns, and a NULL here
                    // stays null rather than becoming 0.
                    val year = if (cursor.isNull(51)) null else cursor.getInt(51)
                    val alias = if (cursor.isNull(52)) null else cursor.getString(52)
                    val owner = if (cursor.isNull(53)) null else cursor.getString(53)
                    val tag = if (cursor.isNull(54)) null else cursor.getString(54)
                    val customerName = if (cursor.isNull(55)) null else cursor.getString(55)
                    val imei = if (cursor.isNull(56)) null else cursor.getString(56)
                    // The three asset-level timestamps are read as Long, or null when NULL, and
                    // handed to u3_2.n0, whose result goes straight to the Asset constructor.
                    val timestamp = u3_2.n0(if (cursor.isNull(57)) null else cursor.getLong(57))
                    val timestamp2 = u3_2.n0(if (cursor.isNull(58)) null else cursor.getLong(58))
                    val timestamp3 = u3_2.n0(if (cursor.isNull(59)) null else cursor.getLong(59))
                    val statusKey = if (cursor.isNull(60)) null else cursor.getString(60)
                    val providerCodeName = if (cursor.isNull(61)) null else cursor.getString(61)
                    val customText = if (cursor.isNull(62)) null else cursor.getString(62)
                    // Column 63 goes to the DAO's converter with no isNull test, so any handling
                    // of NULL is left to stringToAssetMaintenanceStatus.
                    val maintenanceStatus = AssetDao.stringToAssetMaintenanceStatus(dao, cursor.getString(63))
                    // Columns 64 to 72 are read with getInt and no isNull test, so every Asset
                    // gets a plain non-null Int for each of these nine fields.
                    val inactivity = cursor.getInt(64)
                    val utilization = cursor.getInt(65)
                    val loadUnderMovement = cursor.getInt(66)
                    val speed = cursor.getInt(67)
                    val distance = cursor.getInt(68)
                    val date = cursor.getInt(69)
                    val handbrake = cursor.getInt(70)
                    val remoteDpf = cursor.getInt(71)
                    val dpfAdJob = cursor.getInt(72)

                    // awd and dpfDosingPause are stored as integers: NULL becomes null, 0 becomes
                    // false, and any other value, such as 1 or 2, becomes true.
                    val awd: Boolean?
                    if (cursor.isNull(73)) {
                        awd = null
                    } else {
                        awd = cursor.getInt(73) != 0
                    }

                    val dpfDosingPause: Boolean?
                    if (cursor.isNull(74)) {
                        dpfDosingPause = null
                    } else {
                        dpfDosingPause = cursor.getInt(74) != 0
                    }

                    // A telemetry group is null only when all three of its columns are NULL. If,
                    // for example, only column 1 holds 12.5, a TelemetryDouble is still built with
                    // a null timestamp, the value 12.5 and whatever the converter makes of column
                    // 2.
                    val distanceFromHome = if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2)) {
                        null
                    } else {
                        val timestamp4 = u3_2.n0(if (cursor.isNull(0)) null else cursor.getLong(0))
                        val temperature = if (cursor.isNull(1)) null else cursor.getDouble(1)
                        // The status column is passed to stringToTrafficLightStatus without a null
                        // test, unlike the timestamp and value columns of the same group.
                        val statusValue = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(2))
                        TelemetryDouble(timestamp4, temperature, statusValue)
                    }
                    // The groups differ only in the value column's type. Columns 0 to 2 and 21 to
                    // 23 read a Double. Columns 3 to 5, 6 to 8, 12 to 14 and 18 to 20 read an Int.
                    // Columns 9 to 11, 15 to 17 and 24 to 26 read an integer turned into a Boolean
                    // by comparing it with 0.
                    val engineCoolantTemperature = if (cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)) {
                        null
                    } else {
                        val timestamp5 = u3_2.n0(if (cursor.isNull(3)) null else cursor.getLong(3))
                        val departureTime = if (cursor.isNull(4)) null else cursor.getInt(4)
                        val statusValue2 = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(5))
                        TelemetryInt(timestamp5, departureTime, statusValue2)
                    }
                    val lastServiceLifeHours = if (cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8)) {
                        null
                    } else {
                        val timestamp6 = u3_2.n0(if (cursor.isNull(6)) null else cursor.getLong(6))
                        val value = if (cursor.isNull(7)) null else cursor.getInt(7)
                        val statusValue3 = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(8))
                        TelemetryInt(timestamp6, value, statusValue3)
                    }
                    val salesServiceInterval = if (cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11)) {
                        null
                    } else {
                        val timestamp7 = u3_2.n0(if (cursor.isNull(9)) null else cursor.getLong(9))
                        // The NULL test is kept separately so that a NULL value column yields null
                        // rather than false.
                        val flag = cursor.isNull(10)
                        val statusValue4 = if (flag) null else cursor.getInt(10) != 0
                        val statusValue5 = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(11))
                        TelemetryBoolean(timestamp7, statusValue4, statusValue5)
                    }
                    val maxDuration = if (cursor.isNull(12) && cursor.isNull(13) && cursor.isNull(14)) {
                        null
                    } else {
                        val timestamp8 = u3_2.n0(if (cursor.isNull(12)) null else cursor.getLong(12))
                        val flag2 = cursor.isNull(13)
                        val statusValue6 = if (flag2) null else cursor.getInt(13)
                        val statusValue7 = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(14))
                        TelemetryInt(timestamp8, statusValue6, statusValue7)
                    }
                    val averageHumidity = if (cursor.isNull(15) && cursor.isNull(16) && cursor.isNull(17)) {
                        null
                    } else {
                        val timestamp9 = u3_2.n0(if (cursor.isNull(15)) null else cursor.getLong(15))
                        val flag3 = cursor.isNull(16)
                        val statusValue8 = if (flag3) null else cursor.getInt(16) != 0
                        val statusValue9 = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(17))
                        TelemetryBoolean(timestamp9, statusValue8, statusValue9)
                    }
                    val timeSinceLastStart = if (cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20)) {
                        null
                    } else {
                        val timestamp10 = u3_2.n0(if (cursor.isNull(18)) null else cursor.getLong(18))
                        val flag4 = cursor.isNull(19)
                        val statusValue10 = if (flag4) null else cursor.getInt(19)
                        val statusValue11 = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(20))
                        TelemetryInt(timestamp10, statusValue10, statusValue11)
                    }
                    val voltage = if (cursor.isNull(21) && cursor.isNull(22) && cursor.isNull(23)) {
                        null
                    } else {
                        val timestamp11 = u3_2.n0(if (cursor.isNull(21)) null else cursor.getLong(21))
                        val temperature2 = if (cursor.isNull(22)) null else cursor.getDouble(22)
                        val statusValue12 = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(23))
                        TelemetryDouble(timestamp11, temperature2, statusValue12)
                    }
                    val nonMajorFlowArea = if (cursor.isNull(24) && cursor.isNull(25) && cursor.isNull(26)) {
                        null
                    } else {
                        val timestamp12 = u3_2.n0(if (cursor.isNull(24)) null else cursor.getLong(24))
                        val flag5 = cursor.isNull(25)
                        val statusValue13 = if (flag5) null else cursor.getInt(25) != 0
                        val statusValue14 = AssetDao.stringToTrafficLightStatus(dao, cursor.getString(26))
                        TelemetryBoolean(timestamp12, statusValue13, statusValue14)
                    }
                    // The location uses four columns in a different order from the telemetry
                    // groups: type, latitude and longitude come first, and the timestamp follows
                    // in column 30.
                    val gpsLocation = if (cursor.isNull(27) && cursor.isNull(28) && cursor.isNull(29) && cursor.isNull(30)) {
                        null
                    } else {
                        val type = if (cursor.isNull(27)) null else cursor.getString(27)
                        val latitude = if (cursor.isNull(28)) null else cursor.getDouble(28)
                        val longitude = if (cursor.isNull(29)) null else cursor.getDouble(29)
                        val timestamp13 = u3_2.n0(if (cursor.isNull(30)) null else cursor.getLong(30))
                        Location(type, latitude, longitude, timestamp13)
                    }
                    // Rental information spans fourteen columns, 31 to 44, and is null only if
                    // every one of them is NULL. A single non-NULL column, such as the agreement
                    // number, yields a RentalInformation whose other thirteen fields are null.
                    val rentalData = if (cursor.isNull(31) && cursor.isNull(32) && cursor.isNull(33) && cursor.isNull(34) && cursor.isNull(35) && cursor.isNull(36) && cursor.isNull(37) && cursor.isNull(38) && cursor.isNull(39) && cursor.isNull(40) && cursor.isNull(41) && cursor.isNull(42) && cursor.isNull(43) && cursor.isNull(44)) {
                        null
                    } else {
                        val category = if (cursor.isNull(31)) null else cursor.getString(31)
                        val subCategory = if (cursor.isNull(32)) null else cursor.getString(32)
                        val agreementNumber = if (cursor.isNull(33)) null else cursor.getString(33)
                        val branch = if (cursor.isNull(34)) null else cursor.getString(34)
                        val region = if (cursor.isNull(35)) null else cursor.getString(35)
                        val stockNumber = if (cursor.isNull(36)) null else cursor.getString(36)
                        val pricingAreaName = if (cursor.isNull(37)) null else cursor.getString(37)
                        val ownerCode = if (cursor.isNull(38)) null else cursor.getString(38)
                        val customerReference = if (cursor.isNull(39)) null else cursor.getString(39)
                        val unitsCustomerName = if (cursor.isNull(40)) null else cursor.getString(40)
                        val cidn = if (cursor.isNull(41)) null else cursor.getString(41)
                        // Within the rental group, columns 42 and 44 are read as Long and go
                        // through u3_2.n0, while column 43 between them is read as a String.
                        val start = u3_2.n0(if (cursor.isNull(42)) null else cursor.getLong(42))
                        val end = if (cursor.isNull(43)) null else cursor.getString(43)
                        val reserved1 = u3_2.n0(if (cursor.isNull(44)) null else cursor.getLong(44))
                        RentalInformation(
                            category,
                            subCategory,
                            agreementNumber,
                            branch,
                            region,
                            stockNumber,
                            pricingAreaName,
                            ownerCode,
                            customerReference,
                            unitsCustomerName,
                            cidn,
                            start,
                            end,
                            reserved1
                        )
                    }
                    // Constructor arguments are positional, and their order differs from the
                    // column order. The telemetry groups come right after year, alias and the
                    // location sit between them and owner, and rental data precedes the
                    // maintenance status. Any change to the columns or the arguments must keep
                    // both in step.
                    list.add(
                        Asset(
                            assetId,
                            name,
                            assetCategory,
                            machineType,
                            fleetName,
                            serialNumber,
                            year,
                            distanceFromHome,
                            engineCoolantTemperature,
                            lastServiceLifeHours,
                            salesServiceInterval,
                            maxDuration,
                            averageHumidity,
                            timeSinceLastStart,
                            voltage,
                            nonMajorFlowArea,
                            alias,
                            gpsLocation,
                            owner,
                            tag,
                            customerName,
                            imei,
                            timestamp,
                            timestamp2,
                            timestamp3,
                            statusKey,
                            providerCodeName,
                            customText,
                            rentalData,
                            maintenanceStatus,
                            inactivity,
                            utilization,
                            loadUnderMovement, speed, distance, date, handbrake, remoteDpf, dpfAdJob, awd, dpfDosingPause
                        )
                    )
                }
                // This is reached only after every row has been converted; if any row throws, it
                // is skipped and the transaction ends without being marked successful.
                queryDatabase.setTransactionSuccessful()
                return list
            } finally {
                // Closing in the inner finally releases the cursor before endTransaction runs in
                // the outer one, whether the loop returns or throws.
                cursor.close()
            }
        } finally {
            // This runs on every path, including when QueryHelper.query itself throws before any
            // cursor exists.
            queryDatabase.endTransaction()
        }
    }
}
