/*
 * Loads a list of Asset entities from one SQL query, inside a database transaction. call() opens
 * the transaction on dao.database and ends it in a finally block. loaderBlock runs the query
 * through BindingAdapters.query, walks the cursor and maps each row by fixed column index into an
 * Asset with its nested telemetry, location and rental objects. Columns 0 to 44 hold the nested
 * groups and 45 to 74 hold the asset's own fields, so the query must return exactly this column
 * order. Enum-valued text columns become enums through static converters on AssetDao, which take
 * the dao instance.
 */
package app.assets

import android.database.Cursor
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import database.AppDatabase
import database.SqlQuery
import util.BindingAdapters
import java.time.Instant
import java.util.concurrent.Callable

/**
 * Implements Callable so the load can be handed to any code that runs Callables. Each call() runs
 * the query again and returns a new list, so results are not cached between calls.
 */
class AssetListLoader(
    val dao: AssetDao,
    val query: SqlQuery,
) : Callable<List<Asset>> {
    /**
     * Wraps loaderBlock in beginTransaction and endTransaction. The success mark is set inside
     * loaderBlock, after all rows are mapped. If the query or any row mapping throws,
     * endTransaction still runs, the transaction ends without being marked successful, and the
     * exception propagates to the caller.
     */
    override fun call(): List<Asset> {
        // Must come before loaderBlock so that its setTransactionSuccessful call has an open
        // transaction to mark.
        dao.database.beginTransaction()
        try {
            val _result = loaderBlock()
            return _result
        } finally {
            // Runs on both the normal return and the exceptional path, so the transaction begun
            // above is ended on every exit from call().
            dao.database.endTransaction()
        }
    }

    // Reads every row into an Asset; the transaction is marked successful before the cursor is closed.
    private fun loaderBlock(): List<Asset> {
        // Holds the database once, so the query and the success mark below both use this local
        // reference.
        val db1: AppDatabase = dao.database
        // Opens the cursor. All the work after this sits in the try, so the cursor is closed even
        // when mapping a row throws.
        val _cursor: Cursor = BindingAdapters.query(db1, query, false)
        try {
            // Sizes the list to the row count up front, so adding one Asset per row does not make
            // it grow. For an empty result the loop never runs and an empty list is returned.
            val _result = ArrayList<Asset>(_cursor.getCount())
            // The cursor starts before the first row and moveToNext returns false after the last
            // one. So each row is visited exactly once, and the list keeps the query's row order.
            while (_cursor.moveToNext()) {
                val _item: Asset
                // Columns 45 to 62 are the asset's own nullable fields. Each is checked with
                // isNull before it is read, so a SQL NULL becomes a Kotlin null and never a typed
                // default value.
                val _tmpId: String?
                if (_cursor.isNull(45)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(45)
                }
                val _tmpFmId: String?
                if (_cursor.isNull(46)) {
                    _tmpFmId = null
                } else {
                    _tmpFmId = _cursor.getString(46)
                }
                val _tmpSerialNumber: String?
                if (_cursor.isNull(47)) {
                    _tmpSerialNumber = null
                } else {
                    _tmpSerialNumber = _cursor.getString(47)
                }
                val _tmpCustomerReference: String?
                if (_cursor.isNull(48)) {
                    _tmpCustomerReference = null
                } else {
                    _tmpCustomerReference = _cursor.getString(48)
                }
                val _tmpSource: String?
                if (_cursor.isNull(49)) {
                    _tmpSource = null
                } else {
                    _tmpSource = _cursor.getString(49)
                }
                val _tmpIdenticalSignature: String?
                if (_cursor.isNull(50)) {
                    _tmpIdenticalSignature = null
                } else {
                    _tmpIdenticalSignature = _cursor.getString(50)
                }
                // The lock state is kept as a nullable raw Int from column 51; no enum mapping
                // happens here.
                val _tmpAssetLockState: Int?
                if (_cursor.isNull(51)) {
                    _tmpAssetLockState = null
                } else {
                    _tmpAssetLockState = _cursor.getInt(51)
                }
                val _tmpEngineSn: String?
                if (_cursor.isNull(52)) {
                    _tmpEngineSn = null
                } else {
                    _tmpEngineSn = _cursor.getString(52)
                }
                val _tmpManufacturer: String?
                if (_cursor.isNull(53)) {
                    _tmpManufacturer = null
                } else {
                    _tmpManufacturer = _cursor.getString(53)
                }
                val _tmpOwnerCode: String?
                if (_cursor.isNull(54)) {
                    _tmpOwnerCode = null
                } else {
                    _tmpOwnerCode = _cursor.getString(54)
                }
                val _tmpEquipmentNumber: String?
                if (_cursor.isNull(55)) {
                    _tmpEquipmentNumber = null
                } else {
                    _tmpEquipmentNumber = _cursor.getString(55)
                }
                val _tmpRegistrationNumber: String?
                if (_cursor.isNull(56)) {
                    _tmpRegistrationNumber = null
                } else {
                    _tmpRegistrationNumber = _cursor.getString(56)
                }
                // Timestamp columns hold a Long. A NULL column gives a null Long, and that Long?
                // is handed to u3_2.n0, whose result is stored as the Instant? field. Columns 58
                // and 59 below, and every timestamp inside the nested groups, repeat this two-step
                // pattern.
                val _tmpFirstSeenAt: Instant?
                val _tmp_57: Long?
                if (_cursor.isNull(57)) {
                    _tmp_57 = null
                } else {
                    _tmp_57 = _cursor.getLong(57)
                }
                _tmpFirstSeenAt = u3_2.n0(_tmp_57)
                val _tmpCreatedAt: Instant?
                val _tmp_58: Long?
                if (_cursor.isNull(58)) {
                    _tmp_58 = null
                } else {
                    _tmp_58 = _cursor.getLong(58)
                }
                _tmpCreatedAt = u3_2.n0(_tmp_58)
                val _tmpUpdatedAt: Instant?
                val _tmp_59: Long?
                if (_cursor.isNull(59)) {
                    _tmp_59 = null
                } else {
                    _tmp_59 = _cursor.getLong(59)
                }
                _tmpUpdatedAt = u3_2.n0(_tmp_59)
                val _tmpDescription: String?
                if (_cursor.isNull(60)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(60)
                }
                val _tmpModel: String?
                if (_cursor.isNull(61)) {
                    _tmpModel = null
                } else {
                    _tmpModel = _cursor.getString(61)
                }
                val _tmpAssetType: String?
                if (_cursor.isNull(62)) {
                    _tmpAssetType = null
                } else {
                    _tmpAssetType = _cursor.getString(62)
                }
                // Column 63 is read with no isNull check and converted by
                // AssetDao.stringToAssetMaintenanceStatus. The query must therefore always supply
                // a value here for the non-null AssetMaintenanceStatus field.
                val _tmpMaintenanceStatus: AssetMaintenanceStatus
                val _tmp_60: String
                _tmp_60 = _cursor.getString(63)
                _tmpMaintenanceStatus = AssetDao.stringToAssetMaintenanceStatus(this@AssetListLoader.dao, _tmp_60)
                // Columns 64 to 72 are counts read with getInt and no null check. They match the
                // non-null Int parameters that Asset takes for them.
                val _tmpCount: Int
                _tmpCount = _cursor.getInt(64)
                val _tmpAdjacentSize: Int
                _tmpAdjacentSize = _cursor.getInt(65)
                val _tmpFunctionalSafetySize: Int
                _tmpFunctionalSafetySize = _cursor.getInt(66)
                val _tmpReMaintSize: Int
                _tmpReMaintSize = _cursor.getInt(67)
                val _tmpAnnotationsSize: Int
                _tmpAnnotationsSize = _cursor.getInt(68)
                val _tmpDtcsSize: Int
                _tmpDtcsSize = _cursor.getInt(69)
                val _tmpServices48hSize: Int
                _tmpServices48hSize = _cursor.getInt(70)
                val _tmpServices1000hSize: Int
                _tmpServices1000hSize = _cursor.getInt(71)
                val _tmpAlarmsSize: Int
                _tmpAlarmsSize = _cursor.getInt(72)
                // Flags are stored as integers. Any non-zero value maps to true and 0 maps to
                // false, while NULL stays null; for example, 1 and 2 both become true.
                val _tmpPositionExternal: Boolean?
                val _tmp_61: Int?
                if (_cursor.isNull(73)) {
                    _tmp_61 = null
                } else {
                    _tmp_61 = _cursor.getInt(73)
                }
                _tmpPositionExternal = _tmp_61?.let { it != 0 }
                // Column 74 follows the same integer-to-Boolean rule. It is decided on its own,
                // apart from the RentalInformation group, whose presence depends only on columns
                // 31 to 44.
                val _tmpIsRentalAsset: Boolean?
                val _tmp_62: Int?
                if (_cursor.isNull(74)) {
                    _tmp_62 = null
                } else {
                    _tmp_62 = _cursor.getInt(74)
                }
                _tmpIsRentalAsset = _tmp_62?.let { it != 0 }
                // Each telemetry group uses three adjacent columns: timestamp, value and
                // traffic-light status. The group is null only when all three are NULL; if any one
                // is set, the object is built. For example, a row with only column 2 set yields
                // TelemetryDouble(null, null, status).
                val _tmpEngineHours: TelemetryDouble?
                if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2)) {
                    _tmpEngineHours = null
                } else {
                    val _tmpUpdatedAt_1: Instant?
                    val _tmp_63: Long?
                    if (_cursor.isNull(0)) {
                        _tmp_63 = null
                    } else {
                        _tmp_63 = _cursor.getLong(0)
                    }
                    _tmpUpdatedAt_1 = u3_2.n0(_tmp_63)
                    val _tmpData: Double?
                    if (_cursor.isNull(1)) {
                        _tmpData = null
                    } else {
                        _tmpData = _cursor.getDouble(1)
                    }
                    // The status text is passed straight to AssetDao.stringToTrafficLightStatus
                    // with no isNull check, unlike the timestamp and value columns of the same
                    // group.
                    val _tmpTrafficLightStatus: TrafficLightStatus
                    val _tmp_64: String
                    _tmp_64 = _cursor.getString(2)
                    _tmpTrafficLightStatus = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_64)
                    _tmpEngineHours = TelemetryDouble(_tmpUpdatedAt_1, _tmpData, _tmpTrafficLightStatus)
                }
                // Service hours use columns 3 to 5, with the value read as an Int. The same
                // all-NULL rule as the engine-hours group applies.
                val _tmpServiceHours: TelemetryInt?
                if (_cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)) {
                    _tmpServiceHours = null
                } else {
                    val _tmpUpdatedAt_2: Instant?
                    val _tmp_65: Long?
                    if (_cursor.isNull(3)) {
                        _tmp_65 = null
                    } else {
                        _tmp_65 = _cursor.getLong(3)
                    }
                    _tmpUpdatedAt_2 = u3_2.n0(_tmp_65)
                    val _tmpData_1: Int?
                    if (_cursor.isNull(4)) {
                        _tmpData_1 = null
                    } else {
                        _tmpData_1 = _cursor.getInt(4)
                    }
                    val _tmpTrafficLightStatus_1: TrafficLightStatus
                    val _tmp_66: String
                    _tmp_66 = _cursor.getString(5)
                    _tmpTrafficLightStatus_1 =
                        AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_66)
                    _tmpServiceHours =
                        TelemetryInt(_tmpUpdatedAt_2, _tmpData_1, _tmpTrafficLightStatus_1)
                }
                // Operational hours use columns 6 to 8 and build a TelemetryInt the same way, with
                // the status text in column 8.
                val _tmpOperationalHours: TelemetryInt?
                if (_cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8)) {
                    _tmpOperationalHours = null
                } else {
                    val _tmpUpdatedAt_3: Instant?
                    val _tmp_67: Long?
                    if (_cursor.isNull(6)) {
                        _tmp_67 = null
                    } else {
                        _tmp_67 = _cursor.getLong(6)
                    }
                    _tmpUpdatedAt_3 = u3_2.n0(_tmp_67)
                    val _tmpData_2: Int?
                    if (_cursor.isNull(7)) {
                        _tmpData_2 = null
                    } else {
                        _tmpData_2 = _cursor.getInt(7)
                    }
                    val _tmpTrafficLightStatus_2: TrafficLightStatus
                    val _tmp_68: String
                    _tmp_68 = _cursor.getString(8)
                    _tmpTrafficLightStatus_2 =
                        AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_68)
                    _tmpOperationalHours =
                        TelemetryInt(_tmpUpdatedAt_3, _tmpData_2, _tmpTrafficLightStatus_2)
                }
                // Ignition uses columns 9 to 11 and builds a TelemetryBoolean. Its value column is
                // an integer flag that goes through the non-zero rule before construction.
                val _tmpIgnition: TelemetryBoolean?
                if (_cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)) {
                    _tmpIgnition = null
                } else {
                    val _tmpUpdatedAt_4: Instant?
                    val _tmp_69: Long?
                    if (_cursor.isNull(9)) {
                        _tmp_69 = null
                    } else {
                        _tmp_69 = _cursor.getLong(9)
                    }
                    _tmpUpdatedAt_4 = u3_2.n0(_tmp_69)
                    val _tmpData_3: Boolean?
                    val _tmp_70: Int?
                    if (_cursor.isNull(10)) {
                        _tmp_70 = null
                    } else {
                        _tmp_70 = _cursor.getInt(10)
                    }
                    _tmpData_3 = _tmp_70?.let { it != 0 }
                    val _tmpTrafficLightStatus_3: TrafficLightStatus
                    val _tmp_71: String
                    _tmp_71 = _cursor.getString(11)
                    _tmpTrafficLightStatus_3 =
                        AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_71)
                    _tmpIgnition = TelemetryBoolean(_tmpUpdatedAt_4, _tmpData_3, _tmpTrafficLightStatus_3)
                }
                // Columns 12 to 14 build another TelemetryInt. Only the column indices and the
                // target field differ from the service-hours group.
                val _tmpServiceInSeconds: TelemetryInt?
                if (_cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14)) {
                    _tmpServiceInSeconds = null
                } else {
                    val _tmpUpdatedAt_5: Instant?
                    val _tmp_72: Long?
                    if (_cursor.isNull(12)) {
                        _tmp_72 = null
                    } else {
                        _tmp_72 = _cursor.getLong(12)
                    }
                    _tmpUpdatedAt_5 = u3_2.n0(_tmp_72)
                    val _tmpData_4: Int?
                    if (_cursor.isNull(13)) {
                        _tmpData_4 = null
                    } else {
                        _tmpData_4 = _cursor.getInt(13)
                    }
                    val _tmpTrafficLightStatus_4: TrafficLightStatus
                    val _tmp_73: String
                    _tmp_73 = _cursor.getString(14)
                    _tmpTrafficLightStatus_4 =
                        AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_73)
                    _tmpServiceInSeconds =
                        TelemetryInt(_tmpUpdatedAt_5, _tmpData_4, _tmpTrafficLightStatus_4)
                }
                // Columns 15 to 17 build a TelemetryBoolean. Column 16 is compared with 0 in the
                // same way as the ignition flag.
                val _tmpMetrics: TelemetryBoolean?
                if (_cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17)) {
                    _tmpMetrics = null
                } else {
                    val _tmpUpdatedAt_6: Instant?
                    val _tmp_74: Long?
                    if (_cursor.isNull(15)) {
                        _tmp_74 = null
                    } else {
                        _tmp_74 = _cursor.getLong(15)
                    }
                    _tmpUpdatedAt_6 = u3_2.n0(_tmp_74)
                    val _tmpData_5: Boolean?
                    val _tmp_75: Int?
                    if (_cursor.isNull(16)) {
                        _tmp_75 = null
                    } else {
                        _tmp_75 = _cursor.getInt(16)
                    }
                    _tmpData_5 = _tmp_75?.let { it != 0 }
                    val _tmpTrafficLightStatus_5: TrafficLightStatus
                    val _tmp_76: String
                    _tmp_76 = _cursor.getString(17)
                    _tmpTrafficLightStatus_5 =
                        AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_76)
                    _tmpMetrics = TelemetryBoolean(_tmpUpdatedAt_6, _tmpData_5, _tmpTrafficLightStatus_5)
                }
                // Columns 18 to 20 build the location-age TelemetryInt. It is separate from the
                // Location group read from columns 27 to 30.
                val _tmpLocationAge: TelemetryInt?
                if (_cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20)) {
                    _tmpLocationAge = null
                } else {
                    val _tmpUpdatedAt_7: Instant?
                    val _tmp_77: Long?
                    if (_cursor.isNull(18)) {
                        _tmp_77 = null
                    } else {
                        _tmp_77 = _cursor.getLong(18)
                    }
                    _tmpUpdatedAt_7 = u3_2.n0(_tmp_77)
                    val _tmpData_6: Int?
                    if (_cursor.isNull(19)) {
                        _tmpData_6 = null
                    } else {
                        _tmpData_6 = _cursor.getInt(19)
                    }
                    val _tmpTrafficLightStatus_6: TrafficLightStatus
                    val _tmp_78: String
                    _tmp_78 = _cursor.getString(20)
                    _tmpTrafficLightStatus_6 =
                        AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_78)
                    _tmpLocationAge = TelemetryInt(_tmpUpdatedAt_7, _tmpData_6, _tmpTrafficLightStatus_6)
                }
                // Columns 21 to 23 build a TelemetryDouble, with column 22 read through getDouble.
                val _tmpGpsCourse: TelemetryDouble?
                if (_cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23)) {
                    _tmpGpsCourse = null
                } else {
                    val _tmpUpdatedAt_8: Instant?
                    val _tmp_79: Long?
                    if (_cursor.isNull(21)) {
                        _tmp_79 = null
                    } else {
                        _tmp_79 = _cursor.getLong(21)
                    }
                    _tmpUpdatedAt_8 = u3_2.n0(_tmp_79)
                    val _tmpData_7: Double?
                    if (_cursor.isNull(22)) {
                        _tmpData_7 = null
                    } else {
                        _tmpData_7 = _cursor.getDouble(22)
                    }
                    val _tmpTrafficLightStatus_7: TrafficLightStatus
                    val _tmp_80: String
                    _tmp_80 = _cursor.getString(23)
                    _tmpTrafficLightStatus_7 =
                        AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_80)
                    _tmpGpsCourse = TelemetryDouble(_tmpUpdatedAt_8, _tmpData_7, _tmpTrafficLightStatus_7)
                }
                // Columns 24 to 26 build a TelemetryBoolean, so column 25 is read as an integer
                // and compared with 0, not read as a number.
                val _tmpMainPowerVoltage: TelemetryBoolean?
                if (_cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26)) {
                    _tmpMainPowerVoltage = null
                } else {
                    val _tmpUpdatedAt_9: Instant?
                    val _tmp_81: Long?
                    if (_cursor.isNull(24)) {
                        _tmp_81 = null
                    } else {
                        _tmp_81 = _cursor.getLong(24)
                    }
                    _tmpUpdatedAt_9 = u3_2.n0(_tmp_81)
                    val _tmpData_8: Boolean?
                    val _tmp_82: Int?
                    if (_cursor.isNull(25)) {
                        _tmp_82 = null
                    } else {
                        _tmp_82 = _cursor.getInt(25)
                    }
                    _tmpData_8 = _tmp_82?.let { it != 0 }
                    val _tmpTrafficLightStatus_8: TrafficLightStatus
                    val _tmp_83: String
                    _tmp_83 = _cursor.getString(26)
                    _tmpTrafficLightStatus_8 =
                        AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _tmp_83)
                    _tmpMainPowerVoltage =
                        TelemetryBoolean(_tmpUpdatedAt_9, _tmpData_8, _tmpTrafficLightStatus_8)
                }
                // Location spans four columns, 27 to 30: address, latitude, longitude and a
                // last-updated timestamp. It is null only when all four are NULL, and latitude and
                // longitude are read as Double.
                val _tmpLocation: Location?
                if (_cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) &&
                    _cursor.isNull(30)) {
                    _tmpLocation = null
                } else {
                    val _tmpAddress: String?
                    if (_cursor.isNull(27)) {
                        _tmpAddress = null
                    } else {
                        _tmpAddress = _cursor.getString(27)
                    }
                    val _tmpLatitude: Double?
                    if (_cursor.isNull(28)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _cursor.getDouble(28)
                    }
                    val _tmpLongitude: Double?
                    if (_cursor.isNull(29)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _cursor.getDouble(29)
                    }
                    val _tmpLastUpdated: Instant?
                    val _tmp_84: Long?
                    if (_cursor.isNull(30)) {
                        _tmp_84 = null
                    } else {
                        _tmp_84 = _cursor.getLong(30)
                    }
                    _tmpLastUpdated = u3_2.n0(_tmp_84)
                    // Location receives the four values in column order. Because the all-NULL case
                    // returns null above, a Location built here always has at least one non-null
                    // source column.
                    _tmpLocation = Location(_tmpAddress, _tmpLatitude, _tmpLongitude, _tmpLastUpdated)
                }
                // Rental information spans columns 31 to 44 and is left null only when all
                // fourteen are NULL. A single non-null column, such as a customer name alone,
                // produces a RentalInformation with the other thirteen fields null.
                val _tmpRentalInformation: RentalInformation?
                if (_cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) &&
                    _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) &&
                    _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) &&
                    _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) &&
                    _cursor.isNull(43) && _cursor.isNull(44)) {
                    _tmpRentalInformation = null
                } else {
                    // The start, end, return and billing dates are kept as the strings stored in
                    // the row. Only columns 42 and 44 go through the Long-to-Instant timestamp
                    // step.
                    val _tmpStartDate: String?
                    if (_cursor.isNull(31)) {
                        _tmpStartDate = null
                    } else {
                        _tmpStartDate = _cursor.getString(31)
                    }
                    val _tmpEndDate: String?
                    if (_cursor.isNull(32)) {
                        _tmpEndDate = null
                    } else {
                        _tmpEndDate = _cursor.getString(32)
                    }
                    val _tmpActualReturnDate: String?
                    if (_cursor.isNull(33)) {
                        _tmpActualReturnDate = null
                    } else {
                        _tmpActualReturnDate = _cursor.getString(33)
                    }
                    val _tmpBillingStartDate: String?
                    if (_cursor.isNull(34)) {
                        _tmpBillingStartDate = null
                    } else {
                        _tmpBillingStartDate = _cursor.getString(34)
                    }
                    val _tmpBillingEndDate: String?
                    if (_cursor.isNull(35)) {
                        _tmpBillingEndDate = null
                    } else {
                        _tmpBillingEndDate = _cursor.getString(35)
                    }
                    val _tmpCustomerNumber: String?
                    if (_cursor.isNull(36)) {
                        _tmpCustomerNumber = null
                    } else {
                        _tmpCustomerNumber = _cursor.getString(36)
                    }
                    val _tmpCustomerName: String?
                    if (_cursor.isNull(37)) {
                        _tmpCustomerName = null
                    } else {
                        _tmpCustomerName = _cursor.getString(37)
                    }
                    val _tmpLocationName: String?
                    if (_cursor.isNull(38)) {
                        _tmpLocationName = null
                    } else {
                        _tmpLocationName = _cursor.getString(38)
                    }
                    val _tmpSiteName: String?
                    if (_cursor.isNull(39)) {
                        _tmpSiteName = null
                    } else {
                        _tmpSiteName = _cursor.getString(39)
                    }
                    val _tmpReference: String?
                    if (_cursor.isNull(40)) {
                        _tmpReference = null
                    } else {
                        _tmpReference = _cursor.getString(40)
                    }
                    val _tmpContractNumber: String?
                    if (_cursor.isNull(41)) {
                        _tmpContractNumber = null
                    } else {
                        _tmpContractNumber = _cursor.getString(41)
                    }
                    // Column 42 is one of the two rental timestamps and is converted like the
                    // other Instant fields. The same is done for column 44 further down.
                    val _tmpDateEntered: Instant?
                    val _tmp_85: Long?
                    if (_cursor.isNull(42)) {
                        _tmp_85 = null
                    } else {
                        _tmp_85 = _cursor.getLong(42)
                    }
                    _tmpDateEntered = u3_2.n0(_tmp_85)
                    val _tmpAccessKey: String?
                    if (_cursor.isNull(43)) {
                        _tmpAccessKey = null
                    } else {
                        _tmpAccessKey = _cursor.getString(43)
                    }
                    val _tmpUpdated: Instant?
                    val _tmp_86: Long?
                    if (_cursor.isNull(44)) {
                        _tmp_86 = null
                    } else {
                        _tmp_86 = _cursor.getLong(44)
                    }
                    _tmpUpdated = u3_2.n0(_tmp_86)
                    // Arguments are positional and follow RentalInformation's parameter order.
                    // Here that order matches columns 31 to 44, so inserting a rental column means
                    // shifting both the indices and this list.
                    _tmpRentalInformation = RentalInformation(_tmpStartDate, _tmpEndDate,
                        _tmpActualReturnDate, _tmpBillingStartDate, _tmpBillingEndDate,
                        _tmpCustomerNumber, _tmpCustomerName, _tmpLocationName, _tmpSiteName,
                        _tmpReference, _tmpContractNumber, _tmpDateEntered, _tmpAccessKey, _tmpUpdated)
                }
                // Asset's constructor takes its arguments in an order different from the column
                // layout. The telemetry groups come right after the lock state, the engine serial
                // number follows the main-power group, and location comes before the manufacturer.
                // Adding or moving a column means updating both the index used to read it and its
                // position in this positional argument list.
                _item = Asset(_tmpId, _tmpFmId, _tmpSerialNumber, _tmpCustomerReference, _tmpSource,
                    _tmpIdenticalSignature, _tmpAssetLockState, _tmpEngineHours, _tmpServiceHours,
                    _tmpOperationalHours, _tmpIgnition, _tmpServiceInSeconds, _tmpMetrics,
                    _tmpLocationAge, _tmpGpsCourse, _tmpMainPowerVoltage, _tmpEngineSn,
                    _tmpLocation, _tmpManufacturer, _tmpOwnerCode, _tmpEquipmentNumber,
                    _tmpRegistrationNumber, _tmpFirstSeenAt, _tmpCreatedAt, _tmpUpdatedAt,
                    _tmpDescription, _tmpModel, _tmpAssetType, _tmpRentalInformation,
                    _tmpMaintenanceStatus, _tmpCount, _tmpAdjacentSize, _tmpFunctionalSafetySize,
                    _tmpReMaintSize, _tmpAnnotationsSize, _tmpDtcsSize, _tmpServices48hSize,
                    _tmpServices1000hSize, _tmpAlarmsSize, _tmpPositionExternal,
                    _tmpIsRentalAsset)
                // Each row adds exactly one Asset, so the list length equals the number of rows
                // the cursor returned.
                _result.add(_item)
            }
            // Reached only after every row has been mapped. Because the success mark is placed
            // here rather than in call(), an exception in any row leaves the transaction unmarked
            // when call() ends it.
            db1.setTransactionSuccessful()
            // The list is fully built before the finally block runs, so closing the cursor
            // afterward does not change the returned values.
            return _result
        } finally {
            // Runs on both normal and exceptional exits, releasing the cursor before control
            // returns to call(), whose own finally then ends the transaction.
            _cursor.close()
        }
    }
}
