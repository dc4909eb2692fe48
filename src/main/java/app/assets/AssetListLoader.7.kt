/*
 * Reads every row from a given SqlQuery into a list of Asset objects. It runs as a Callable, so
 * the caller decides which thread it executes on. The read happens inside a transaction on the
 * DAO's database, and the cursor is closed before that transaction ends. Each row is decoded by
 * fixed column index: columns 0 to 44 fill the nested telemetry, Location and RentalInformation
 * values, 45 to 62 the plain asset fields, 63 the maintenance status, and 64 to 74 the lever and
 * travel state. Status strings become typed values through converter functions on AssetDao, which
 * are given the dao instance.
 */
package app.assets

import android.database.Cursor
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import java.util.ArrayList
import java.util.concurrent.Callable
import storage.SqlQuery
import util.DbUtil

/**
 * dao supplies both the database handle and the status converters. query is run unchanged on every
 * call, so one loader can be called again to re-read the same rows.
 */
class AssetListLoader(val dao: AssetDao, val query: SqlQuery) : Callable<ArrayList<Asset>> {
    /**
     * Declares the checked exception for Java callers. Nothing here catches, so any exception from
     * the query, the cursor reads or the converters passes through to the caller.
     */
    @Throws(Exception::class)
    override fun call(): ArrayList<Asset> {
        // Delegates entirely and caches nothing, so each call opens a new transaction and a new
        // cursor.
        return readAssets()
    }

    /**
     * Builds the list one row at a time. The method relies on the query returning its columns in
     * exactly the positional order used below, because no column is looked up by name.
     */
    private fun readAssets(): ArrayList<Asset> {
        // Read once so that the same database object both begins and ends the transaction.
        val database = dao.database
        // Started before the query so the cursor's rows are read inside this transaction. The
        // outer finally pairs it with endTransaction on every exit path.
        database.beginTransaction()
        try {
            // This method owns the cursor. The inner finally closes it whether the loop completes
            // or throws.
            val cursor: Cursor = DbUtil.query(database, query, false)
            try {
                // Presized to the row count. For an empty result the capacity is 0, the loop never
                // runs, and an empty list is still returned after the transaction is marked
                // successful.
                val result = ArrayList<Asset>(cursor.count)
                // The first moveToNext lands on row 0. The loop stops when it returns false after
                // the last row.
                while (cursor.moveToNext()) {
                    // Each nullable column is checked with isNull before it is read, so a SQL NULL
                    // becomes Kotlin null rather than a typed default.
                    val siteId = if (cursor.isNull(45)) null else cursor.getString(45)
                    val fleetId = if (cursor.isNull(46)) null else cursor.getString(46)
                    val oemCode = if (cursor.isNull(47)) null else cursor.getString(47)
                    val categoryCode = if (cursor.isNull(48)) null else cursor.getString(48)
                    val assetTypeName = if (cursor.isNull(49)) null else cursor.getString(49)
                    val partnerProductType = if (cursor.isNull(50)) null else cursor.getString(50)
                    // This is the only integer among the plain fields, so firmwareVersion is an
                    // Int? rather than a String.
                    val firmwareVersion = if (cursor.isNull(51)) null else cursor.getInt(51)
                    val productNumber = if (cursor.isNull(52)) null else cursor.getString(52)
                    val serialNumber = if (cursor.isNull(53)) null else cursor.getString(53)
                    val gatewaySerial = if (cursor.isNull(54)) null else cursor.getString(54)
                    val vinNumber = if (cursor.isNull(55)) null else cursor.getString(55)
                    val validationCode = if (cursor.isNull(56)) null else cursor.getString(56)
                    // Long columns that hold times or flags are read as Long? and passed through
                    // u3_2.n0 before use. The same pattern recurs for every long column below.
                    val validationRequired =
                        u3_2.n0(if (cursor.isNull(57)) null else cursor.getLong(57))
                    val lastStatusUpdateTimestamp =
                        u3_2.n0(if (cursor.isNull(58)) null else cursor.getLong(58))
                    val firstReportedTimestamp =
                        u3_2.n0(if (cursor.isNull(59)) null else cursor.getLong(59))
                    // Contract fields in columns 60 to 62 are plain nullable strings.
                    // contractExpiration is kept as text and not parsed here.
                    val contractNumber = if (cursor.isNull(60)) null else cursor.getString(60)
                    val contractExpiration = if (cursor.isNull(61)) null else cursor.getString(61)
                    val contractNotes = if (cursor.isNull(62)) null else cursor.getString(62)
                    // Read without an isNull check, so the raw string goes straight to the
                    // converter whatever it holds.
                    val _tmpMaintenanceStatus = cursor.getString(63)
                    // The converter is reached through AssetDao, with the dao instance passed in
                    // explicitly.
                    val maintenanceStatus =
                        AssetDao.stringToAssetMaintenanceStatus(dao, _tmpMaintenanceStatus)
                    // Columns 64 to 72 are read as plain Int with no null check and passed to
                    // Asset as they are.
                    val brakeParked = cursor.getInt(64)
                    val hydraulicsActive = cursor.getInt(65)
                    val hydraulicsLeverTau = cursor.getInt(66)
                    val hydraulicsLiftLever1 = cursor.getInt(67)
                    val hydraulicsTiltLever1 = cursor.getInt(68)
                    val hydraulicsLiftLever2 = cursor.getInt(69)
                    val hydraulicsTiltLever2 = cursor.getInt(70)
                    val isartPumpLevers = cursor.getInt(71)
                    val hammerLever = cursor.getInt(72)
                    // Stored as an integer and turned into a Boolean? on the next line.
                    val isartTravelDirectionTemp = if (cursor.isNull(73)) null else cursor.getInt(73)
                    // Nonzero maps to true, zero maps to false, and null stays null. For example,
                    // 1 gives true, 0 gives false and -1 also gives true.
                    val isartTravelDirection = isartTravelDirectionTemp?.let { it != 0 }
                    val isartFootPosLeftTemp = if (cursor.isNull(74)) null else cursor.getInt(74)
                    val isartFootPosLeft = isartFootPosLeftTemp?.let { it != 0 }
                    // An embedded value is null only when all of its columns are null
                    val _tmp: TelemetryDouble?
                    if (
                        (cursor.isNull(0)) && (cursor.isNull(1)) &&
                        (cursor.isNull(2))
                    ) {
                        _tmp = null
                    } else {
                        // Suppose columns 0 and 1 are null but column 2 holds a status string.
                        // This branch still builds a TelemetryDouble with a null timestamp and a
                        // null value, because only the all-null case skips construction.
                        val _tmpTimestamp =
                            u3_2.n0(if (cursor.isNull(0)) null else cursor.getLong(0))
                        val _tmpValue =
                            if (cursor.isNull(1)) null else cursor.getDouble(1)
                        // Not null-checked. Once any of columns 0 to 2 is non-null, this string
                        // goes to the status converter even if it is null itself.
                        val _tmpTrafficLightStatus = cursor.getString(2)
                        _tmp = TelemetryDouble(
                            _tmpTimestamp, _tmpValue,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus)
                        )
                    }
                    // Each following block repeats the same three-column shape of timestamp, value
                    // and status at the next three indexes. Only the value type changes, between
                    // Int, Double and Boolean.
                    val _tmp_1: TelemetryInt?
                    if (
                        (cursor.isNull(3)) && (cursor.isNull(4)) &&
                        (cursor.isNull(5))
                    ) {
                        _tmp_1 = null
                    } else {
                        val _tmpTimestamp_1 =
                            u3_2.n0(if (cursor.isNull(3)) null else cursor.getLong(3))
                        val _tmpValue_1 = if (cursor.isNull(4)) null else cursor.getInt(4)
                        val _tmpTrafficLightStatus_1 = cursor.getString(5)
                        _tmp_1 = TelemetryInt(
                            _tmpTimestamp_1, _tmpValue_1,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus_1)
                        )
                    }
                    val _tmp_2: TelemetryInt?
                    if (
                        (cursor.isNull(6)) && (cursor.isNull(7)) &&
                        (cursor.isNull(8))
                    ) {
                        _tmp_2 = null
                    } else {
                        val _tmpTimestamp_2 =
                            u3_2.n0(if (cursor.isNull(6)) null else cursor.getLong(6))
                        val _tmpValue_2 = if (cursor.isNull(7)) null else cursor.getInt(7)
                        val _tmpTrafficLightStatus_2 = cursor.getString(8)
                        _tmp_2 = TelemetryInt(
                            _tmpTimestamp_2, _tmpValue_2,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus_2)
                        )
                    }
                    // Boolean telemetry stores its value as an integer. It is converted below with
                    // the same nonzero rule used for the travel direction.
                    val _tmp_3: TelemetryBoolean?
                    if (
                        (cursor.isNull(9)) && (cursor.isNull(10)) &&
                        (cursor.isNull(11))
                    ) {
                        _tmp_3 = null
                    } else {
                        val _tmpTimestamp_3 =
                            u3_2.n0(if (cursor.isNull(9)) null else cursor.getLong(9))
                        val _tmpValueinternal = if (cursor.isNull(10)) null else cursor.getInt(10)
                        // Maps 0 to false, any other number to true, and null to null.
                        val _tmpValue_3 = _tmpValueinternal?.let { it != 0 }
                        val _tmpTrafficLightStatus_3 = cursor.getString(11)
                        _tmp_3 = TelemetryBoolean(
                            _tmpTimestamp_3, _tmpValue_3,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus_3)
                        )
                    }
                    val _tmp_4: TelemetryInt?
                    if (
                        (cursor.isNull(12)) && (cursor.isNull(13))
                        && (cursor.isNull(14))
                    ) {
                        _tmp_4 = null
                    } else {
                        val _tmpTimestamp_4 =
                            u3_2.n0(if (cursor.isNull(12)) null else cursor.getLong(12))
                        val _tmpValue_4 = if (cursor.isNull(13)) null else cursor.getInt(13)
                        val _tmpTrafficLightStatus_4 = cursor.getString(14)
                        _tmp_4 = TelemetryInt(
                            _tmpTimestamp_4, _tmpValue_4,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus_4)
                        )
                    }
                    val _tmp_5: TelemetryBoolean?
                    if (
                        (cursor.isNull(15)) && (cursor.isNull(16))
                        && (cursor.isNull(17))
                    ) {
                        _tmp_5 = null
                    } else {
                        val _tmpTimestamp_5 =
                            u3_2.n0(if (cursor.isNull(15)) null else cursor.getLong(15))
                        val _tmpValueinternal_1 = if (cursor.isNull(16)) null else cursor.getInt(16)
                        val _tmpValue_5 = _tmpValueinternal_1?.let { it != 0 }
                        val _tmpTrafficLightStatus_5 = cursor.getString(17)
                        _tmp_5 = TelemetryBoolean(
                            _tmpTimestamp_5, _tmpValue_5,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus_5)
                        )
                    }
                    val _tmp_6: TelemetryInt?
                    if (
                        (cursor.isNull(18)) && (cursor.isNull(19))
                        && (cursor.isNull(20))
                    ) {
                        _tmp_6 = null
                    } else {
                        val _tmpTimestamp_6 =
                            u3_2.n0(if (cursor.isNull(18)) null else cursor.getLong(18))
                        val _tmpValue_6 = if (cursor.isNull(19)) null else cursor.getInt(19)
                        val _tmpTrafficLightStatus_6 = cursor.getString(20)
                        _tmp_6 = TelemetryInt(
                            _tmpTimestamp_6, _tmpValue_6,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus_6)
                        )
                    }
                    // The second TelemetryDouble, at columns 21 to 23, is built the same way as
                    // the first one at columns 0 to 2.
                    val _tmp_7: TelemetryDouble?
                    if (
                        (cursor.isNull(21)) && (cursor.isNull(22))
                        && (cursor.isNull(23))
                    ) {
                        _tmp_7 = null
                    } else {
                        val _tmpTimestamp_7 =
                            u3_2.n0(if (cursor.isNull(21)) null else cursor.getLong(21))
                        val _tmpValue_7 =
                            if (cursor.isNull(22)) null else cursor.getDouble(22)
                        val _tmpTrafficLightStatus_7 = cursor.getString(23)
                        _tmp_7 = TelemetryDouble(
                            _tmpTimestamp_7, _tmpValue_7,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus_7)
                        )
                    }
                    // The last telemetry block uses columns 24 to 26. Column 27, right after it,
                    // begins the Location.
                    val _tmp_8: TelemetryBoolean?
                    if (
                        (cursor.isNull(24)) && (cursor.isNull(25))
                        && (cursor.isNull(26))
                    ) {
                        _tmp_8 = null
                    } else {
                        val _tmpTimestamp_8 =
                            u3_2.n0(if (cursor.isNull(24)) null else cursor.getLong(24))
                        val _tmpValueinternal_2 = if (cursor.isNull(25)) null else cursor.getInt(25)
                        val _tmpValue_8 = _tmpValueinternal_2?.let { it != 0 }
                        val _tmpTrafficLightStatus_8 = cursor.getString(26)
                        _tmp_8 = TelemetryBoolean(
                            _tmpTimestamp_8, _tmpValue_8,
                            AssetDao.stringToTrafficlightStatus(dao, _tmpTrafficLightStatus_8)
                        )
                    }
                    // Location spans four columns, 27 to 30. Unlike the telemetry blocks, every
                    // one of its fields, including the timestamp, is null-checked.
                    val _tmp_9: Location?
                    if (
                        (cursor.isNull(27)) && (cursor.isNull(28))
                        && (cursor.isNull(29)) && (cursor.isNull(30))
                    ) {
                        _tmp_9 = null
                    } else {
                        val _tmpFromAddress =
                            if (cursor.isNull(27)) null else cursor.getString(27)
                        val _tmpLatitude =
                            if (cursor.isNull(28)) null else cursor.getDouble(28)
                        val _tmpLongitude =
                            if (cursor.isNull(29)) null else cursor.getDouble(29)
                        val _tmpTimestamp_9 =
                            u3_2.n0(if (cursor.isNull(30)) null else cursor.getLong(30))
                        _tmp_9 = Location(
                            _tmpFromAddress, _tmpLatitude,
                            _tmpLongitude, _tmpTimestamp_9
                        )
                    }
                    // RentalInformation spans fourteen columns, 31 to 44. It is null only when all
                    // fourteen are null, so a single filled column creates the object with every
                    // other field null.
                    val _tmp_10: RentalInformation?
                    if (
                        (cursor.isNull(31)) && (cursor.isNull(32))
                        && (cursor.isNull(33)) && (cursor.isNull(34))
                        && (cursor.isNull(35)) && (cursor.isNull(36))
                        && (cursor.isNull(37)) && (cursor.isNull(38))
                        && (cursor.isNull(39)) && (cursor.isNull(40))
                        && (cursor.isNull(41)) && (cursor.isNull(42))
                        && (cursor.isNull(43)) && (cursor.isNull(44))
                    ) {
                        _tmp_10 = null
                    } else {
                        val _tmpAccountNumbber =
                            if (cursor.isNull(31)) null else cursor.getString(31)
                        val _tmpSoldToName3 =
                            if (cursor.isNull(32)) null else cursor.getString(32)
                        val _tmpSoldToNumber =
                            if (cursor.isNull(33)) null else cursor.getString(33)
                        val _tmpSoldToName1 =
                            if (cursor.isNull(34)) null else cursor.getString(34)
                        val _tmpSoldToName2 =
                            if (cursor.isNull(35)) null else cursor.getString(35)
                        val _tmpSoldToMobile =
                            if (cursor.isNull(36)) null else cursor.getString(36)
                        val _tmpSoldToEmail =
                            if (cursor.isNull(37)) null else cursor.getString(37)
                        val _tmpSoldToStreet2 =
                            if (cursor.isNull(38)) null else cursor.getString(38)
                        val _tmpSoldToStreet3 =
                            if (cursor.isNull(39)) null else cursor.getString(39)
                        val _tmpSoldToStreic2 =
                            if (cursor.isNull(40)) null else cursor.getString(40)
                        val _tmpSoldToStreic3 =
                            if (cursor.isNull(41)) null else cursor.getString(41)
                        // This is one of two long columns in this block passed through u3_2.n0;
                        // the other is column 44.
                        val _tmpSoldDate =
                            u3_2.n0(if (cursor.isNull(42)) null else cursor.getLong(42))
                        val _tmpSoldName4 =
                            if (cursor.isNull(43)) null else cursor.getString(43)
                        val _tmpSoldWrNumber =
                            u3_2.n0(if (cursor.isNull(44)) null else cursor.getLong(44))
                        _tmp_10 = RentalInformation(
                            _tmpAccountNumbber, _tmpSoldToName3,
                            _tmpSoldToNumber, _tmpSoldToName1, _tmpSoldToName2,
                            _tmpSoldToMobile, _tmpSoldToEmail, _tmpSoldToStreet2,
                            _tmpSoldToStreet3, _tmpSoldToStreic2,
                            _tmpSoldToStreic3, _tmpSoldDate, _tmpSoldName4,
                            _tmpSoldWrNumber
                        )
                    }
                    // Asset takes its arguments by position, so this order must match the Asset
                    // constructor. It mixes the nested values in with the plain fields:
                    // productNumber follows the nine telemetry values, the Location follows
                    // productNumber, and the RentalInformation comes right after contractNotes.
                    result.add(
                        Asset(
                            siteId,
                            fleetId,
                            oemCode,
                            categoryCode,
                            assetTypeName,
                            partnerProductType,
                            firmwareVersion,
                            _tmp,
                            _tmp_1,
                            _tmp_2,
                            _tmp_3,
                            _tmp_4,
                            _tmp_5,
                            _tmp_6,
                            _tmp_7,
                            _tmp_8,
                            productNumber,
                            _tmp_9,
                            serialNumber,
                            gatewaySerial,
                            vinNumber,
                            validationCode,
                            validationRequired,
                            lastStatusUpdateTimestamp,
                            firstReportedTimestamp,
                            contractNumber,
                            contractExpiration,
                            contractNotes,
                            _tmp_10,
                            maintenanceStatus,
                            brakeParked,
                            hydraulicsActive,
                            hydraulicsLeverTau,
                            hydraulicsLiftLever1,
                            hydraulicsTiltLever1,
                            hydraulicsLiftLever2,
                            hydraulicsTiltLever2,
                            isartPumpLevers,
                            hammerLever,
                            isartTravelDirection,
                            isartFootPosLeft
                        )
                    )
                }
                // Reached only after every row has been decoded. If anything above throws, this
                // call is skipped, and endTransaction closes the transaction without it being
                // marked successful.
                database.setTransactionSuccessful()
                // Returning here still runs both finally blocks: the cursor is closed first, then
                // the transaction ends.
                return result
            } finally {
                // Runs before the outer finally, so the cursor is closed while the transaction is
                // still open.
                cursor.close()
            }
        } finally {
            // Always paired with the beginTransaction above, whether the method succeeds, returns
            // early or throws.
            database.endTransaction()
        }
    }
}
