/*
 * Turns every row returned by a caller-supplied SqlQuery into an Asset, reading the whole cursor
 * inside one database transaction and returning the rows as a list. The loader is a Callable, so
 * call() simply runs queryAssets(), which opens the transaction on dao.database, gets a cursor
 * from BindingAdapters.queryCursor and walks it row by row. Each row is read by fixed column
 * index: thirty flat asset columns, nine three-column telemetry groups, a four-column location
 * group and a fourteen-column rental group. Each group becomes null only when all of its columns
 * are null. Text-coded enums go through converter functions on AssetDao, and stored Long values go
 * through u3_2.n0 to become Instant values.
 */
package app.assets

import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import database.SqlQuery
import java.time.Instant
import java.util.concurrent.Callable
import utils.BindingAdapters

/**
 * Holds the DAO that supplies both the database and the enum converters, plus the query whose
 * result columns must match the fixed index layout read below. Each call() opens its own
 * transaction and cursor and closes both before returning.
 */
class AssetListLoader(
    val dao: AssetDao,
    val query: SqlQuery
) : Callable<Any?> {
    /**
     * The return type is Any? to satisfy Callable<Any?>, so whoever runs this callable gets the
     * ArrayList<Asset> back untyped and must cast it. Any exception thrown while reading
     * propagates out of call(), but only after the cursor has been closed and the transaction
     * ended.
     */
    override fun call(): Any? = queryAssets()

    // Reads every asset row of the query, with its telemetry, location and rental columns, inside one transaction.
    private fun queryAssets(): ArrayList<Asset> {
        // _db and _dbQuery are both dao.database. _db carries the transaction calls and _dbQuery
        // is handed to the cursor helper, so the cursor is opened on the same database object that
        // holds the open transaction.
        val _db = dao.database
        val _dbQuery = dao.database
        // The transaction begins before the cursor is opened. Because of the nested finally
        // blocks, it ends only after the cursor is closed, which keeps begin and end paired even
        // when reading a row throws.
        _db.beginTransaction()
        try {
            // The returned cursor is read by position only, never by name, so the query must
            // produce exactly the layout assumed below: telemetry at 0-26, location at 27-30,
            // rental at 31-44 and flat asset fields at 45-74. Adding, dropping or reordering a
            // selected column shifts every later index.
            val _query = BindingAdapters.queryCursor(_dbQuery, query, false)
            try {
                // The list is presized to the cursor's row count, so adding rows never regrows it.
                // With zero rows the loop body never runs, and an empty list, not null, is
                // returned.
                val _result = ArrayList<Asset>(_query.count)
                // moveToNext starts before the first row and returns false once past the last, so
                // the loop visits each row once.
                while (_query.moveToNext()) {
                    val _asset: Asset
                    // Every nullable column follows the same pattern: isNull is checked first, and
                    // the typed getter runs only for a non-null column. SQL NULL therefore becomes
                    // Kotlin null rather than whatever the getter would return for it. Assigning
                    // in both branches lets each temporary be a val.
                    val _tmpAssetId: String?
                    if (_query.isNull(45)) {
                        _tmpAssetId = null
                    } else {
                        _tmpAssetId = _query.getString(45)
                    }
                    val _tmpAssetName: String?
                    if (_query.isNull(46)) {
                        _tmpAssetName = null
                    } else {
                        _tmpAssetName = _query.getString(46)
                    }
                    val _tmpSerial: String?
                    if (_query.isNull(47)) {
                        _tmpSerial = null
                    } else {
                        _tmpSerial = _query.getString(47)
                    }
                    val _tmpModel: String?
                    if (_query.isNull(48)) {
                        _tmpModel = null
                    } else {
                        _tmpModel = _query.getString(48)
                    }
                    val _tmpModeId: String?
                    if (_query.isNull(49)) {
                        _tmpModeId = null
                    } else {
                        _tmpModeId = _query.getString(49)
                    }
                    val _tmpMode: String?
                    if (_query.isNull(50)) {
                        _tmpMode = null
                    } else {
                        _tmpMode = _query.getString(50)
                    }
                    // _tmpBuId is the only flat identifier read with getInt. It stays nullable,
                    // unlike the integer totals read further down, which have no null check.
                    val _tmpBuId: Int?
                    if (_query.isNull(51)) {
                        _tmpBuId = null
                    } else {
                        _tmpBuId = _query.getInt(51)
                    }
                    val _tmpBackGroundImage: String?
                    if (_query.isNull(52)) {
                        _tmpBackGroundImage = null
                    } else {
                        _tmpBackGroundImage = _query.getString(52)
                    }
                    // Columns 52-54 (background image, dealer logo and picture) are kept as raw
                    // strings exactly as the cursor returns them.
                    val _tmpDealerLogo: String?
                    if (_query.isNull(53)) {
                        _tmpDealerLogo = null
                    } else {
                        _tmpDealerLogo = _query.getString(53)
                    }
                    val _tmpPic: String?
                    if (_query.isNull(54)) {
                        _tmpPic = null
                    } else {
                        _tmpPic = _query.getString(54)
                    }
                    val _tmpMake: String?
                    if (_query.isNull(55)) {
                        _tmpMake = null
                    } else {
                        _tmpMake = _query.getString(55)
                    }
                    val _tmpDealerName: String?
                    if (_query.isNull(56)) {
                        _tmpDealerName = null
                    } else {
                        _tmpDealerName = _query.getString(56)
                    }
                    // Timestamp columns are read as Long and always passed to u3_2.n0, whether
                    // null or not, and its Instant? result is stored. Every Instant in this row,
                    // including those inside the embedded groups, takes this same route.
                    val _tmpLastChecked: Instant?
                    val _tmp: Long?
                    if (_query.isNull(57)) {
                        _tmp = null
                    } else {
                        _tmp = _query.getLong(57)
                    }
                    _tmpLastChecked = u3_2.n0(_tmp)
                    val _tmpEngineOnHireTime: Instant?
                    val _tmp_1: Long?
                    if (_query.isNull(58)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _query.getLong(58)
                    }
                    _tmpEngineOnHireTime = u3_2.n0(_tmp_1)
                    val _tmpHireTime: Instant?
                    val _tmp_2: Long?
                    if (_query.isNull(59)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _query.getLong(59)
                    }
                    _tmpHireTime = u3_2.n0(_tmp_2)
                    // Hire start, hire end and buy option stay as raw text at columns 60-62,
                    // unlike the check and hire times just above, which become Instant values.
                    val _tmpHireStart: String?
                    if (_query.isNull(60)) {
                        _tmpHireStart = null
                    } else {
                        _tmpHireStart = _query.getString(60)
                    }
                    val _tmpHireEnd: String?
                    if (_query.isNull(61)) {
                        _tmpHireEnd = null
                    } else {
                        _tmpHireEnd = _query.getString(61)
                    }
                    val _tmpBuyOption: String?
                    if (_query.isNull(62)) {
                        _tmpBuyOption = null
                    } else {
                        _tmpBuyOption = _query.getString(62)
                    }
                    val _tmpServiceStatus: AssetMaintenanceStatus
                    // The maintenance status at column 63 is read without an isNull check and goes
                    // straight to AssetDao.stringToAssetMaintenanceStatus. That converter alone
                    // decides the non-null AssetMaintenanceStatus stored on the asset.
                    _tmpServiceStatus = AssetDao.stringToAssetMaintenanceStatus(dao, _query.getString(63))
                    // Columns 64 through 72 map one-to-one onto the nine Tota* counters, in the
                    // order read. They are read as plain Int with no isNull check and stored as
                    // non-null Int fields.
                    val _tmpTotawatts: Int
                    _tmpTotawatts = _query.getInt(64)
                    val _tmpTotaHorsePower: Int
                    _tmpTotaHorsePower = _query.getInt(65)
                    val _tmpTotaFuel: Int
                    _tmpTotaFuel = _query.getInt(66)
                    val _tmpTotaDef_1: Int
                    _tmpTotaDef_1 = _query.getInt(67)
                    val _tmpTotaEngineHours: Int
                    _tmpTotaEngineHours = _query.getInt(68)
                    val _tmpTotaEngineLoad: Int
                    _tmpTotaEngineLoad = _query.getInt(69)
                    val _tmpTotaEngineTemperature: Int
                    _tmpTotaEngineTemperature = _query.getInt(70)
                    val _tmpTotaPayloadGross_1: Int
                    _tmpTotaPayloadGross_1 = _query.getInt(71)
                    val _tmpTotaTemperature: Int
                    _tmpTotaTemperature = _query.getInt(72)
                    // Nullable booleans are stored as integers: NULL gives null, 0 gives false,
                    // and any other value, for example 1 or 2, gives true. The same mapping is
                    // used for _tmpAllWheelDrive at column 74 and for the value column of each
                    // boolean telemetry group.
                    val _tmpSiteBoss: Boolean?
                    val _tmp_3: Int?
                    if (_query.isNull(73)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _query.getInt(73)
                    }
                    if (_tmp_3 == null) {
                        _tmpSiteBoss = null
                    } else {
                        _tmpSiteBoss = _tmp_3 != 0
                    }
                    val _tmpAllWheelDrive: Boolean?
                    val _tmp_4: Int?
                    if (_query.isNull(74)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _query.getInt(74)
                    }
                    if (_tmp_4 == null) {
                        _tmpAllWheelDrive = null
                    } else {
                        _tmpAllWheelDrive = _tmp_4 != 0
                    }
                    val _tmpFuel: TelemetryDouble?
                    if (_query.isNull(0) && _query.isNull(1) && _query.isNull(2)) {
                        _tmpFuel = null
                    } else {
                        // Inside a non-null group, the timestamp and value columns are still
                        // checked separately. A partly filled group therefore keeps null in the
                        // fields whose columns were NULL.
                        val _tmpLastUpdated: Instant?
                        val _tmp_5: Long?
                        if (_query.isNull(0)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _query.getLong(0)
                        }
                        _tmpLastUpdated = u3_2.n0(_tmp_5)
                        val _tmpValue: Double?
                        if (_query.isNull(1)) {
                            _tmpValue = null
                        } else {
                            _tmpValue = _query.getDouble(1)
                        }
                        val _tmpTrafficLight: TrafficLightStatus
                        // The traffic-light column has no isNull check of its own. Once the group
                        // is non-null, the converter receives the raw getString result and must
                        // produce a non-null TrafficLightStatus from it.
                        _tmpTrafficLight = AssetDao.stringToTrafficLightStatus(dao, _query.getString(2))
                        // The three values are passed positionally in column order, so swapping
                        // the timestamp and value columns in the query would break this
                        // constructor call.
                        _tmpFuel = TelemetryDouble(_tmpLastUpdated,_tmpValue,_tmpTrafficLight,)
                    }
                    val _tmpDef: TelemetryInt?
                    if (_query.isNull(3) && _query.isNull(4) && _query.isNull(5)) {
                        _tmpDef = null
                    } else {
                        val _tmpLastUpdated_1: Instant?
                        val _tmp_6: Long?
                        if (_query.isNull(3)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _query.getLong(3)
                        }
                        _tmpLastUpdated_1 = u3_2.n0(_tmp_6)
                        val _tmpValue_1: Int?
                        if (_query.isNull(4)) {
                            _tmpValue_1 = null
                        } else {
                            _tmpValue_1 = _query.getInt(4)
                        }
                        val _tmpTrafficLight_1: TrafficLightStatus
                        _tmpTrafficLight_1 = AssetDao.stringToTrafficLightStatus(dao, _query.getString(5))
                        _tmpDef = TelemetryInt(_tmpLastUpdated_1,_tmpValue_1,_tmpTrafficLight_1,)
                    }
                    val _tmpVinNumber: TelemetryInt?
                    if (_query.isNull(6) && _query.isNull(7) && _query.isNull(8)) {
                        _tmpVinNumber = null
                    } else {
                        val _tmpLastUpdated_2: Instant?
                        val _tmp_7: Long?
                        if (_query.isNull(6)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _query.getLong(6)
                        }
                        _tmpLastUpdated_2 = u3_2.n0(_tmp_7)
                        val _tmpValue_2: Int?
                        if (_query.isNull(7)) {
                            _tmpValue_2 = null
                        } else {
                            _tmpValue_2 = _query.getInt(7)
                        }
                        val _tmpTrafficLight_2: TrafficLightStatus
                        _tmpTrafficLight_2 = AssetDao.stringToTrafficLightStatus(dao, _query.getString(8))
                        _tmpVinNumber = TelemetryInt(_tmpLastUpdated_2,_tmpValue_2,_tmpTrafficLight_2,)
                    }
                    val _tmpWaterLevel: TelemetryBoolean?
                    if (_query.isNull(9) && _query.isNull(10) && _query.isNull(11)) {
                        _tmpWaterLevel = null
                    } else {
                        val _tmpLastUpdated_3: Instant?
                        val _tmp_8: Long?
                        if (_query.isNull(9)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _query.getLong(9)
                        }
                        _tmpLastUpdated_3 = u3_2.n0(_tmp_8)
                        val _tmpValue_3: Boolean?
                        val _tmp_9: Int?
                        if (_query.isNull(10)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _query.getInt(10)
                        }
                        if (_tmp_9 == null) {
                            _tmpValue_3 = null
                        } else {
                            _tmpValue_3 = _tmp_9 != 0
                        }
                        val _tmpTrafficLight_3: TrafficLightStatus
                        _tmpTrafficLight_3 = AssetDao.stringToTrafficLightStatus(dao, _query.getString(11))
                        _tmpWaterLevel = TelemetryBoolean(_tmpLastUpdated_3,_tmpValue_3,_tmpTrafficLight_3,)
                    }
                    val _tmpEngineHours: TelemetryInt?
                    if (_query.isNull(12) && _query.isNull(13) && _query.isNull(14)) {
                        _tmpEngineHours = null
                    } else {
                        val _tmpLastUpdated_4: Instant?
                        val _tmp_10: Long?
                        if (_query.isNull(12)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _query.getLong(12)
                        }
                        _tmpLastUpdated_4 = u3_2.n0(_tmp_10)
                        val _tmpValue_4: Int?
                        if (_query.isNull(13)) {
                            _tmpValue_4 = null
                        } else {
                            _tmpValue_4 = _query.getInt(13)
                        }
                        val _tmpTrafficLight_4: TrafficLightStatus
                        _tmpTrafficLight_4 = AssetDao.stringToTrafficLightStatus(dao, _query.getString(14))
                        _tmpEngineHours = TelemetryInt(_tmpLastUpdated_4,_tmpValue_4,_tmpTrafficLight_4,)
                    }
                    val _tmpPayloadGross: TelemetryBoolean?
                    if (_query.isNull(15) && _query.isNull(16) && _query.isNull(17)) {
                        _tmpPayloadGross = null
                    } else {
                        val _tmpLastUpdated_5: Instant?
                        val _tmp_11: Long?
                        if (_query.isNull(15)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _query.getLong(15)
                        }
                        _tmpLastUpdated_5 = u3_2.n0(_tmp_11)
                        val _tmpValue_5: Boolean?
                        val _tmp_12: Int?
                        if (_query.isNull(16)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _query.getInt(16)
                        }
                        if (_tmp_12 == null) {
                            _tmpValue_5 = null
                        } else {
                            _tmpValue_5 = _tmp_12 != 0
                        }
                        val _tmpTrafficLight_5: TrafficLightStatus
                        _tmpTrafficLight_5 = AssetDao.stringToTrafficLightStatus(dao, _query.getString(17))
                        _tmpPayloadGross = TelemetryBoolean(_tmpLastUpdated_5,_tmpValue_5,_tmpTrafficLight_5,)
                    }
                    val _tmpTrakSpeed: TelemetryInt?
                    if (_query.isNull(18) && _query.isNull(19) && _query.isNull(20)) {
                        _tmpTrakSpeed = null
                    } else {
                        val _tmpLastUpdated_6: Instant?
                        val _tmp_13: Long?
                        if (_query.isNull(18)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _query.getLong(18)
                        }
                        _tmpLastUpdated_6 = u3_2.n0(_tmp_13)
                        val _tmpValue_6: Int?
                        if (_query.isNull(19)) {
                            _tmpValue_6 = null
                        } else {
                            _tmpValue_6 = _query.getInt(19)
                        }
                        val _tmpTrafficLight_6: TrafficLightStatus
                        _tmpTrafficLight_6 = AssetDao.stringToTrafficLightStatus(dao, _query.getString(20))
                        _tmpTrakSpeed = TelemetryInt(_tmpLastUpdated_6,_tmpValue_6,_tmpTrafficLight_6,)
                    }
                    val _tmpMaintenance: TelemetryDouble?
                    if (_query.isNull(21) && _query.isNull(22) && _query.isNull(23)) {
                        _tmpMaintenance = null
                    } else {
                        val _tmpLastUpdated_7: Instant?
                        val _tmp_14: Long?
                        if (_query.isNull(21)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _query.getLong(21)
                        }
                        _tmpLastUpdated_7 = u3_2.n0(_tmp_14)
                        val _tmpValue_7: Double?
                        if (_query.isNull(22)) {
                            _tmpValue_7 = null
                        } else {
                            _tmpValue_7 = _query.getDouble(22)
                        }
                        val _tmpTrafficLight_7: TrafficLightStatus
                        _tmpTrafficLight_7 = AssetDao.stringToTrafficLightStatus(dao, _query.getString(23))
                        _tmpMaintenance = TelemetryDouble(_tmpLastUpdated_7,_tmpValue_7,_tmpTrafficLight_7,)
                    }
                    val _tmpLooadHistogram: TelemetryBoolean?
                    if (_query.isNull(24) && _query.isNull(25) && _query.isNull(26)) {
                        _tmpLooadHistogram = null
                    } else {
                        val _tmpLastUpdated_8: Instant?
                        val _tmp_15: Long?
                        if (_query.isNull(24)) {
                            _tmp_15 = null
                        } else {
                            _tmp_15 = _query.getLong(24)
                        }
                        _tmpLastUpdated_8 = u3_2.n0(_tmp_15)
                        val _tmpValue_8: Boolean?
                        val _tmp_16: Int?
                        if (_query.isNull(25)) {
                            _tmp_16 = null
                        } else {
                            _tmp_16 = _query.getInt(25)
                        }
                        if (_tmp_16 == null) {
                            _tmpValue_8 = null
                        } else {
                            _tmpValue_8 = _tmp_16 != 0
                        }
                        val _tmpTrafficLight_8: TrafficLightStatus
                        _tmpTrafficLight_8 = AssetDao.stringToTrafficLightStatus(dao, _query.getString(26))
                        _tmpLooadHistogram = TelemetryBoolean(_tmpLastUpdated_8,_tmpValue_8,_tmpTrafficLight_8,)
                    }
                    val _tmpLocation: Location?
                    if (_query.isNull(27) && _query.isNull(28) && _query.isNull(29) && _query.isNull(30)) {
                        _tmpLocation = null
                    } else {
                        val _tmpAddress: String?
                        if (_query.isNull(27)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = _query.getString(27)
                        }
                        val _tmpLatitude: Double?
                        if (_query.isNull(28)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _query.getDouble(28)
                        }
                        val _tmpLongitude: Double?
                        if (_query.isNull(29)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _query.getDouble(29)
                        }
                        // Unlike in the telemetry groups, the timestamp sits last in the location
                        // group, at column 30.
                        val _tmpLastUpdated_9: Instant?
                        val _tmp_17: Long?
                        if (_query.isNull(30)) {
                            _tmp_17 = null
                        } else {
                            _tmp_17 = _query.getLong(30)
                        }
                        _tmpLastUpdated_9 = u3_2.n0(_tmp_17)
                        _tmpLocation = Location(_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpLastUpdated_9,)
                    }
                    val _tmpRentalInformation: RentalInformation?
                    if (_query.isNull(31) && _query.isNull(32) && _query.isNull(33) && _query.isNull(34) && _query.isNull(35) && _query.isNull(36) && _query.isNull(37) && _query.isNull(38) && _query.isNull(39) && _query.isNull(40) && _query.isNull(41) && _query.isNull(42) && _query.isNull(43) && _query.isNull(44)) {
                        _tmpRentalInformation = null
                    } else {
                        val _tmpHireNumber: String?
                        if (_query.isNull(31)) {
                            _tmpHireNumber = null
                        } else {
                            _tmpHireNumber = _query.getString(31)
                        }
                        val _tmpDispatch: String?
                        if (_query.isNull(32)) {
                            _tmpDispatch = null
                        } else {
                            _tmpDispatch = _query.getString(32)
                        }
                        val _tmpRentalReference: String?
                        if (_query.isNull(33)) {
                            _tmpRentalReference = null
                        } else {
                            _tmpRentalReference = _query.getString(33)
                        }
                        val _tmpCustomerHireNumber: String?
                        if (_query.isNull(34)) {
                            _tmpCustomerHireNumber = null
                        } else {
                            _tmpCustomerHireNumber = _query.getString(34)
                        }
                        val _tmpOrderNumber: String?
                        if (_query.isNull(35)) {
                            _tmpOrderNumber = null
                        } else {
                            _tmpOrderNumber = _query.getString(35)
                        }
                        val _tmpFleetNumber: String?
                        if (_query.isNull(36)) {
                            _tmpFleetNumber = null
                        } else {
                            _tmpFleetNumber = _query.getString(36)
                        }
                        val _tmpCustomerHireReference: String?
                        if (_query.isNull(37)) {
                            _tmpCustomerHireReference = null
                        } else {
                            _tmpCustomerHireReference = _query.getString(37)
                        }
                        val _tmpMachineReferenceNumber: String?
                        if (_query.isNull(38)) {
                            _tmpMachineReferenceNumber = null
                        } else {
                            _tmpMachineReferenceNumber = _query.getString(38)
                        }
                        val _tmpReturnSite: String?
                        if (_query.isNull(39)) {
                            _tmpReturnSite = null
                        } else {
                            _tmpReturnSite = _query.getString(39)
                        }
                        val _tmpContactName: String?
                        if (_query.isNull(40)) {
                            _tmpContactName = null
                        } else {
                            _tmpContactName = _query.getString(40)
                        }
                        val _tmpContactNumber: String?
                        if (_query.isNull(41)) {
                            _tmpContactNumber = null
                        } else {
                            _tmpContactNumber = _query.getString(41)
                        }
                        // Column 42 holds one of the two rental timestamps; the other is at column
                        // 44.
                        val _tmpEndTime: Instant?
                        val _tmp_18: Long?
                        if (_query.isNull(42)) {
                            _tmp_18 = null
                        } else {
                            _tmp_18 = _query.getLong(42)
                        }
                        _tmpEndTime = u3_2.n0(_tmp_18)
                        // _tmpIsScisIntegrationEnabled is read as text and is not converted to a
                        // Boolean, so the string the column holds is stored as is.
                        val _tmpIsScisIntegrationEnabled: String?
                        if (_query.isNull(43)) {
                            _tmpIsScisIntegrationEnabled = null
                        } else {
                            _tmpIsScisIntegrationEnabled = _query.getString(43)
                        }
                        val _tmpOut: Instant?
                        val _tmp_19: Long?
                        if (_query.isNull(44)) {
                            _tmp_19 = null
                        } else {
                            _tmp_19 = _query.getLong(44)
                        }
                        _tmpOut = u3_2.n0(_tmp_19)
                        // RentalInformation receives its fields positionally in column order 31 to
                        // 44, so these arguments must keep that order.
                        _tmpRentalInformation = RentalInformation(_tmpHireNumber,_tmpDispatch,_tmpRentalReference,_tmpCustomerHireNumber,_tmpOrderNumber,_tmpFleetNumber,_tmpCustomerHireReference,_tmpMachineReferenceNumber,_tmpReturnSite,_tmpContactName,_tmpContactNumber,_tmpEndTime,_tmpIsScisIntegrationEnabled,_tmpOut,)
                    }
                    // Asset is built positionally, and its argument order is not the read order:
                    // the telemetry objects come right after _tmpBuId, and location sits between
                    // the background image and the dealer logo. Reordering these arguments or
                    // Asset's parameters can swap values of the same type, such as the many
                    // String? fields, without a compile error.
                    _asset = Asset(_tmpAssetId,_tmpAssetName,_tmpSerial,_tmpModel,_tmpModeId,_tmpMode,_tmpBuId,_tmpFuel,_tmpDef,_tmpVinNumber,_tmpWaterLevel,_tmpEngineHours,_tmpPayloadGross,_tmpTrakSpeed,_tmpMaintenance,_tmpLooadHistogram,_tmpBackGroundImage,_tmpLocation,_tmpDealerLogo,_tmpPic,_tmpMake,_tmpDealerName,_tmpLastChecked,_tmpEngineOnHireTime,_tmpHireTime,_tmpHireStart,_tmpHireEnd,_tmpBuyOption,_tmpRentalInformation,_tmpServiceStatus,_tmpTotawatts,_tmpTotaHorsePower,_tmpTotaFuel,_tmpTotaDef_1,_tmpTotaEngineHours,_tmpTotaEngineLoad,_tmpTotaEngineTemperature,_tmpTotaPayloadGross_1,_tmpTotaTemperature,_tmpSiteBoss,_tmpAllWheelDrive,)
                    _result.add(_asset)
                }
                // The transaction is marked successful only after every row has been converted. An
                // exception on any row skips this call, and endTransaction then finishes the
                // transaction without the success mark.
                _db.setTransactionSuccessful()
                // The return sits inside both try blocks, so the inner finally closes the cursor
                // and the outer finally ends the transaction before the list reaches the caller.
                return _result
            } finally {
                // Closing the cursor here, inside the outer try, releases it before endTransaction
                // runs, on both normal and exceptional exits.
                _query.close()
            }
        } finally {
            // This runs on every exit path and pairs with the beginTransaction above. Whether the
            // transaction ends as successful depends only on whether setTransactionSuccessful was
            // reached.
            _db.endTransaction()
        }
    }
}
