/*
 * Turns the rows of a caller-supplied SqlQuery into a list of Asset objects, reading every column
 * of each row by a fixed position. readAssets2 opens a transaction on the dao's database, runs the
 * query through BindingAdapters.queryCursor and walks the cursor once. Columns 0 to 44 hold the
 * nested telemetry, location and rental groups, each built only when at least one of its columns
 * is non-null. Columns 45 to 74 hold the asset's own fields. The positions are written into the
 * code, so any change to the column order the query returns must be mirrored here.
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
import database.SqlQuery
import dbutil.BindingAdapters
import java.time.Instant
import java.util.concurrent.Callable

/**
 * Callable yielding every asset matched by query, each built from one flat cursor row; call()
 * reads only through readAssets2.
 */
class AssetListLoader
/**
 * The dao supplies the database handle and the string-to-enum converters used on each row. The
 * query is passed as-is on every call, and the loader keeps no state between calls, so each call
 * runs the read again.
 */
internal constructor(
    val dao: AssetDao,
    val query: SqlQuery,
) : Callable<ArrayList<Asset>> {
  // Runs on whatever thread invokes the Callable; nothing here switches threads, so the caller
  // decides where the database work happens.
  override fun call(): ArrayList<Asset> {
    // All row reading and transaction handling live in readAssets2, so call() adds no error
    // handling of its own, and any exception from the read reaches whoever runs the Callable.
    return readAssets2()
  }

  // Reads every asset row, with its telemetry, location and rental details, inside a transaction.
  private fun readAssets2(): ArrayList<Asset> {
    // Both handles come from the same dao.database property; the transaction is opened through the
    // first, while the query, the success mark and the end all go through the second.
    val _dbReq = dao.database
    val _db = dao.database
    // Opening the transaction before the query puts the row reads and enum lookups inside one
    // transaction; endTransaction in the outer finally pairs with this call on every path.
    _dbReq.beginTransaction()
    try {
      // The cursor is opened inside the transaction's try block, so a failing query still reaches
      // endTransaction.
      val _cursor: Cursor = BindingAdapters.queryCursor(_db, query, false)
      try {
        // Presizes the list to the cursor's row count. An empty result gives an empty list, skips
        // the loop and still marks the transaction successful.
        val _result = ArrayList<Asset>(_cursor.count)
        // Each iteration handles exactly one row and appends exactly one Asset, so the list keeps
        // the cursor's order, and duplicate rows yield duplicate Asset objects.
        while (_cursor.moveToNext()) {
          // The asset's own nullable fields start at column 45; each is checked with isNull first,
          // so a SQL NULL maps to a Kotlin null.
          val _tmpId: String?
          if (_cursor.isNull(45)) {
            _tmpId = null
          } else {
            _tmpId = _cursor.getString(45)
          }
          val _tmpOem: String?
          if (_cursor.isNull(46)) {
            _tmpOem = null
          } else {
            _tmpOem = _cursor.getString(46)
          }
          val _tmpFleetId: String?
          if (_cursor.isNull(47)) {
            _tmpFleetId = null
          } else {
            _tmpFleetId = _cursor.getString(47)
          }
          val _tmpSiteId: String?
          if (_cursor.isNull(48)) {
            _tmpSiteId = null
          } else {
            _tmpSiteId = _cursor.getString(48)
          }
          val _tmpSerialNumber: String?
          if (_cursor.isNull(49)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _cursor.getString(49)
          }
          val _tmpModel: String?
          if (_cursor.isNull(50)) {
            _tmpModel = null
          } else {
            _tmpModel = _cursor.getString(50)
          }
          // Column 51 is read as an Int, with null kept distinct from any stored number.
          val _tmpHoursLimit: Int?
          if (_cursor.isNull(51)) {
            _tmpHoursLimit = null
          } else {
            _tmpHoursLimit = _cursor.getInt(51)
          }
          // Columns 52 to 56 are the region and four address parts, all nullable strings read with
          // the same isNull-then-getString pattern.
          val _tmpRegion: String?
          if (_cursor.isNull(52)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _cursor.getString(52)
          }
          val _tmpAddress1: String?
          if (_cursor.isNull(53)) {
            _tmpAddress1 = null
          } else {
            _tmpAddress1 = _cursor.getString(53)
          }
          val _tmpAddress2: String?
          if (_cursor.isNull(54)) {
            _tmpAddress2 = null
          } else {
            _tmpAddress2 = _cursor.getString(54)
          }
          val _tmpCity: String?
          if (_cursor.isNull(55)) {
            _tmpCity = null
          } else {
            _tmpCity = _cursor.getString(55)
          }
          val _tmpCountry: String?
          if (_cursor.isNull(56)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _cursor.getString(56)
          }
          // Timestamp columns 57 to 59 are read as nullable longs, and each is passed to u3_2.n0,
          // whose Instant? result is stored; a null column passes null into that call.
          val _tmp_1: Long?
          if (_cursor.isNull(57)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getLong(57)
          }
          val _tmpCreatedAt: Instant? = u3_2.n0(_tmp_1)
          val _tmp_2: Long?
          if (_cursor.isNull(58)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getLong(58)
          }
          val _tmpUpdatedAt: Instant? = u3_2.n0(_tmp_2)
          val _tmp_3: Long?
          if (_cursor.isNull(59)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getLong(59)
          }
          val _tmpLastSeenAt: Instant? = u3_2.n0(_tmp_3)
          // Columns 60 to 62 are the three owner strings, the last asset columns read with a null
          // check before the status and priority block.
          val _tmpOwnerName: String?
          if (_cursor.isNull(60)) {
            _tmpOwnerName = null
          } else {
            _tmpOwnerName = _cursor.getString(60)
          }
          val _tmpOwnerCode: String?
          if (_cursor.isNull(61)) {
            _tmpOwnerCode = null
          } else {
            _tmpOwnerCode = _cursor.getString(61)
          }
          val _tmpOwnerReference: String?
          if (_cursor.isNull(62)) {
            _tmpOwnerReference = null
          } else {
            _tmpOwnerReference = _cursor.getString(62)
          }
          // From column 63 to 72 the reads skip the isNull check. The maintenance status string is
          // handed to dao.stringToAssetMaintenanceStatus, which produces a non-null
          // AssetMaintenanceStatus.
          val _tmp_4: String
          _tmp_4 = _cursor.getString(63)
          val _tmpMaintenanceStatus: AssetMaintenanceStatus = dao.stringToAssetMaintenanceStatus(_tmp_4)
          // Columns 64 to 71 are eight priority values in fixed pairs of flashing and steady
          // variants for movement, perimeter, geofence and alarm. Their order must match both the
          // query's select list and the Asset constructor's parameter order.
          val _tmpFlashingMovementPriority: Int
          _tmpFlashingMovementPriority = _cursor.getInt(64)
          val _tmpMovementPriority: Int
          _tmpMovementPriority = _cursor.getInt(65)
          val _tmpFlashingPerimeterPriority: Int
          _tmpFlashingPerimeterPriority = _cursor.getInt(66)
          val _tmpPerimeterPriority: Int
          _tmpPerimeterPriority = _cursor.getInt(67)
          val _tmpFlashingGeofencePriority: Int
          _tmpFlashingGeofencePriority = _cursor.getInt(68)
          val _tmpGeofencePriority: Int
          _tmpGeofencePriority = _cursor.getInt(69)
          val _tmpFlashingAlarmPriority: Int
          _tmpFlashingAlarmPriority = _cursor.getInt(70)
          val _tmpAlarmPriority: Int
          _tmpAlarmPriority = _cursor.getInt(71)
          // Column 72 stays a plain Int, unlike the two flags after it, which become Booleans.
          val _tmpAlarmActive: Int
          _tmpAlarmActive = _cursor.getInt(72)
          // Online and alarm are three-state: a null column gives null, 0 gives false and any
          // other integer gives true, so stored values 1 and 2 both read as true.
          val _tmpOnline: Boolean?
          val _tmp_5: Int?
          if (_cursor.isNull(73)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getInt(73)
          }
          // The nullable Int is tested for null before the comparison, so a null column stays null
          // rather than becoming false.
          if (_tmp_5 == null) {
            _tmpOnline = null
          } else {
            _tmpOnline = _tmp_5 != 0
          }
          val _tmpAlarm: Boolean?
          val _tmp_6: Int?
          if (_cursor.isNull(74)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getInt(74)
          }
          if (_tmp_6 == null) {
            _tmpAlarm = null
          } else {
            _tmpAlarm = _tmp_6 != 0
          }
          // The first nested group spans columns 0 to 2 in time, value, status order. It is built
          // only when at least one of the three is non-null; with all three null the asset gets a
          // null TelemetryDouble instead of one with empty fields.
          val _currencyLegend: TelemetryDouble?
          if (!_cursor.isNull(0) || !_cursor.isNull(1) || !_cursor.isNull(2)) {
            val _tmpTime: Instant?
            val _tmp_7: Long?
            if (_cursor.isNull(0)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getLong(0)
            }
            _tmpTime = u3_2.n0(_tmp_7)
            val _tmpValue: Double?
            if (_cursor.isNull(1)) {
              _tmpValue = null
            } else {
              _tmpValue = _cursor.getDouble(1)
            }
            val _tmp_8: String
            // Inside the block the status column is read without a null check and converted by
            // dao.stringToTrafficLightStatus. For example, time null, value 3.5 and a status
            // string still build a TelemetryDouble, since one non-null column is enough to enter
            // the block.
            _tmp_8 = _cursor.getString(2)
            val _tmpStatus: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_8)
            _currencyLegend = TelemetryDouble(_tmpTime, _tmpValue, _tmpStatus)
          } else {
            _currencyLegend = null
          }
          // Same three-column pattern at columns 3 to 5, with the value read as an Int into a
          // TelemetryInt; each later telemetry group advances by three columns in the same time,
          // value, status order.
          val _telemetryItem: TelemetryInt?
          if (!_cursor.isNull(3) || !_cursor.isNull(4) || !_cursor.isNull(5)) {
            val _tmpTime_1: Instant?
            val _tmp_9: Long?
            if (_cursor.isNull(3)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getLong(3)
            }
            _tmpTime_1 = u3_2.n0(_tmp_9)
            val _tmpValue_1: Int?
            if (_cursor.isNull(4)) {
              _tmpValue_1 = null
            } else {
              _tmpValue_1 = _cursor.getInt(4)
            }
            val _tmp_10: String
            _tmp_10 = _cursor.getString(5)
            val _tmpStatus_1: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_10)
            _telemetryItem = TelemetryInt(_tmpTime_1, _tmpValue_1, _tmpStatus_1)
          } else {
            _telemetryItem = null
          }
          // Columns 6 to 8, another TelemetryInt group.
          val _operatorNameItem: TelemetryInt?
          if (!_cursor.isNull(6) || !_cursor.isNull(7) || !_cursor.isNull(8)) {
            val _tmpTime_2: Instant?
            val _tmp_11: Long?
            if (_cursor.isNull(6)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _cursor.getLong(6)
            }
            _tmpTime_2 = u3_2.n0(_tmp_11)
            val _tmpValue_2: Int?
            if (_cursor.isNull(7)) {
              _tmpValue_2 = null
            } else {
              _tmpValue_2 = _cursor.getInt(7)
            }
            val _tmp_12: String
            _tmp_12 = _cursor.getString(8)
            val _tmpStatus_2: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_12)
            _operatorNameItem = TelemetryInt(_tmpTime_2, _tmpValue_2, _tmpStatus_2)
          } else {
            _operatorNameItem = null
          }
          // Columns 9 to 11 build a TelemetryBoolean. Its value column uses the same null, zero,
          // non-zero mapping as the online flag, so 0 gives false and 5 gives true.
          val _dateFormatItem: TelemetryBoolean?
          if (!_cursor.isNull(9) || !_cursor.isNull(10) || !_cursor.isNull(11)) {
            val _tmpTime_3: Instant?
            val _tmp_13: Long?
            if (_cursor.isNull(9)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getLong(9)
            }
            _tmpTime_3 = u3_2.n0(_tmp_13)
            val _tmpValue_3: Boolean?
            val _tmp_14: Int?
            if (_cursor.isNull(10)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getInt(10)
            }
            if (_tmp_14 == null) {
              _tmpValue_3 = null
            } else {
              _tmpValue_3 = _tmp_14 != 0
            }
            val _tmp_15: String
            _tmp_15 = _cursor.getString(11)
            val _tmpStatus_3: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_15)
            _dateFormatItem = TelemetryBoolean(_tmpTime_3, _tmpValue_3, _tmpStatus_3)
          } else {
            _dateFormatItem = null
          }
          // Columns 12 to 14, read into a TelemetryInt.
          val _firmwareVersionItem: TelemetryInt?
          if (!_cursor.isNull(12) || !_cursor.isNull(13) || !_cursor.isNull(14)) {
            val _tmpTime_4: Instant?
            val _tmp_16: Long?
            if (_cursor.isNull(12)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getLong(12)
            }
            _tmpTime_4 = u3_2.n0(_tmp_16)
            val _tmpValue_4: Int?
            if (_cursor.isNull(13)) {
              _tmpValue_4 = null
            } else {
              _tmpValue_4 = _cursor.getInt(13)
            }
            val _tmp_17: String
            _tmp_17 = _cursor.getString(14)
            val _tmpStatus_4: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_17)
            _firmwareVersionItem = TelemetryInt(_tmpTime_4, _tmpValue_4, _tmpStatus_4)
          } else {
            _firmwareVersionItem = null
          }
          // Columns 15 to 17, a TelemetryBoolean group with the same value mapping as above.
          val _volumeFormatItem: TelemetryBoolean?
          if (!_cursor.isNull(15) || !_cursor.isNull(16) || !_cursor.isNull(17)) {
            val _tmpTime_5: Instant?
            val _tmp_18: Long?
            if (_cursor.isNull(15)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getLong(15)
            }
            _tmpTime_5 = u3_2.n0(_tmp_18)
            val _tmpValue_5: Boolean?
            val _tmp_19: Int?
            if (_cursor.isNull(16)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _cursor.getInt(16)
            }
            if (_tmp_19 == null) {
              _tmpValue_5 = null
            } else {
              _tmpValue_5 = _tmp_19 != 0
            }
            val _tmp_20: String
            _tmp_20 = _cursor.getString(17)
            val _tmpStatus_5: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_20)
            _volumeFormatItem = TelemetryBoolean(_tmpTime_5, _tmpValue_5, _tmpStatus_5)
          } else {
            _volumeFormatItem = null
          }
          // Columns 18 to 20, read into a TelemetryInt.
          val _installedAccessoriesItem: TelemetryInt?
          if (!_cursor.isNull(18) || !_cursor.isNull(19) || !_cursor.isNull(20)) {
            val _tmpTime_6: Instant?
            val _tmp_21: Long?
            if (_cursor.isNull(18)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _cursor.getLong(18)
            }
            _tmpTime_6 = u3_2.n0(_tmp_21)
            val _tmpValue_6: Int?
            if (_cursor.isNull(19)) {
              _tmpValue_6 = null
            } else {
              _tmpValue_6 = _cursor.getInt(19)
            }
            val _tmp_22: String
            _tmp_22 = _cursor.getString(20)
            val _tmpStatus_6: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_22)
            _installedAccessoriesItem = TelemetryInt(_tmpTime_6, _tmpValue_6, _tmpStatus_6)
          } else {
            _installedAccessoriesItem = null
          }
          // Columns 21 to 23; the value is read with getDouble into a TelemetryDouble.
          val _distanceFormatItem: TelemetryDouble?
          if (!_cursor.isNull(21) || !_cursor.isNull(22) || !_cursor.isNull(23)) {
            val _tmpTime_7: Instant?
            val _tmp_23: Long?
            if (_cursor.isNull(21)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _cursor.getLong(21)
            }
            _tmpTime_7 = u3_2.n0(_tmp_23)
            val _tmpValue_7: Double?
            if (_cursor.isNull(22)) {
              _tmpValue_7 = null
            } else {
              _tmpValue_7 = _cursor.getDouble(22)
            }
            val _tmp_24: String
            _tmp_24 = _cursor.getString(23)
            val _tmpStatus_7: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_24)
            _distanceFormatItem = TelemetryDouble(_tmpTime_7, _tmpValue_7, _tmpStatus_7)
          } else {
            _distanceFormatItem = null
          }
          // Columns 24 to 26, the last telemetry group, ending just before the location columns.
          val _volumeLegendItem: TelemetryBoolean?
          if (!_cursor.isNull(24) || !_cursor.isNull(25) || !_cursor.isNull(26)) {
            val _tmpTime_8: Instant?
            val _tmp_25: Long?
            if (_cursor.isNull(24)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _cursor.getLong(24)
            }
            _tmpTime_8 = u3_2.n0(_tmp_25)
            val _tmpValue_8: Boolean?
            val _tmp_26: Int?
            if (_cursor.isNull(25)) {
              _tmp_26 = null
            } else {
              _tmp_26 = _cursor.getInt(25)
            }
            if (_tmp_26 == null) {
              _tmpValue_8 = null
            } else {
              _tmpValue_8 = _tmp_26 != 0
            }
            val _tmp_27: String
            _tmp_27 = _cursor.getString(26)
            val _tmpStatus_8: TrafficLightStatus = dao.stringToTrafficLightStatus(_tmp_27)
            _volumeLegendItem = TelemetryBoolean(_tmpTime_8, _tmpValue_8, _tmpStatus_8)
          } else {
            _volumeLegendItem = null
          }
          // The location group covers four columns, 27 to 30, in type, longitude, latitude, time
          // order, with no status column. Any one non-null column creates the Location, and the
          // others stay null inside it.
          val _decimalSeparatorItem: Location?
          if (!_cursor.isNull(27) || !_cursor.isNull(28) || !_cursor.isNull(29) ||
              !_cursor.isNull(30)) {
            val _tmpType: String?
            if (_cursor.isNull(27)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(27)
            }
            val _tmpLongitude: Double?
            if (_cursor.isNull(28)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _cursor.getDouble(28)
            }
            val _tmpLatitude: Double?
            if (_cursor.isNull(29)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _cursor.getDouble(29)
            }
            val _tmpTime_9: Instant?
            val _tmp_28: Long?
            if (_cursor.isNull(30)) {
              _tmp_28 = null
            } else {
              _tmp_28 = _cursor.getLong(30)
            }
            _tmpTime_9 = u3_2.n0(_tmp_28)
            // Arguments go to Location by position, longitude before latitude, so this order must
            // match its constructor.
            _decimalSeparatorItem = Location(_tmpType, _tmpLongitude, _tmpLatitude, _tmpTime_9)
          } else {
            _decimalSeparatorItem = null
          }
          // The rental group is the widest, fourteen columns from 31 to 44. The object is created
          // as soon as any of them holds a value; otherwise the asset's rental field is null.
          val _temperatureUnitItem: RentalInformation?
          if (!_cursor.isNull(31) || !_cursor.isNull(32) || !_cursor.isNull(33) ||
              !_cursor.isNull(34) || !_cursor.isNull(35) || !_cursor.isNull(36) ||
              !_cursor.isNull(37) || !_cursor.isNull(38) || !_cursor.isNull(39) ||
              !_cursor.isNull(40) || !_cursor.isNull(41) || !_cursor.isNull(42) ||
              !_cursor.isNull(43) || !_cursor.isNull(44)) {
            val _tmpRentalCategory1: String?
            if (_cursor.isNull(31)) {
              _tmpRentalCategory1 = null
            } else {
              _tmpRentalCategory1 = _cursor.getString(31)
            }
            val _tmpRentalCategory2: String?
            if (_cursor.isNull(32)) {
              _tmpRentalCategory2 = null
            } else {
              _tmpRentalCategory2 = _cursor.getString(32)
            }
            val _tmpRentalCategory3: String?
            if (_cursor.isNull(33)) {
              _tmpRentalCategory3 = null
            } else {
              _tmpRentalCategory3 = _cursor.getString(33)
            }
            val _tmpRentalTagId: String?
            if (_cursor.isNull(34)) {
              _tmpRentalTagId = null
            } else {
              _tmpRentalTagId = _cursor.getString(34)
            }
            val _tmpEndCustomer: String?
            if (_cursor.isNull(35)) {
              _tmpEndCustomer = null
            } else {
              _tmpEndCustomer = _cursor.getString(35)
            }
            val _tmpMachineLabel: String?
            if (_cursor.isNull(36)) {
              _tmpMachineLabel = null
            } else {
              _tmpMachineLabel = _cursor.getString(36)
            }
            val _tmpRentalOrder: String?
            if (_cursor.isNull(37)) {
              _tmpRentalOrder = null
            } else {
              _tmpRentalOrder = _cursor.getString(37)
            }
            val _tmpRentalPoNumber: String?
            if (_cursor.isNull(38)) {
              _tmpRentalPoNumber = null
            } else {
              _tmpRentalPoNumber = _cursor.getString(38)
            }
            val _tmpRentalRoNumber: String?
            if (_cursor.isNull(39)) {
              _tmpRentalRoNumber = null
            } else {
              _tmpRentalRoNumber = _cursor.getString(39)
            }
            val _tmpMachineModel: String?
            if (_cursor.isNull(40)) {
              _tmpMachineModel = null
            } else {
              _tmpMachineModel = _cursor.getString(40)
            }
            val _tmpMachineClassification: String?
            if (_cursor.isNull(41)) {
              _tmpMachineClassification = null
            } else {
              _tmpMachineClassification = _cursor.getString(41)
            }
            // Columns 42 and 44 are the rental timestamps and go through u3_2.n0 like the other
            // time columns, while column 43 between them is a plain string.
            val _tmpItemCommencementDate: Instant?
            val _tmp_29: Long?
            if (_cursor.isNull(42)) {
              _tmp_29 = null
            } else {
              _tmp_29 = _cursor.getLong(42)
            }
            _tmpItemCommencementDate = u3_2.n0(_tmp_29)
            val _tmpVisionNote: String?
            if (_cursor.isNull(43)) {
              _tmpVisionNote = null
            } else {
              _tmpVisionNote = _cursor.getString(43)
            }
            val _tmpItemEndDate: Instant?
            val _tmp_30: Long?
            if (_cursor.isNull(44)) {
              _tmp_30 = null
            } else {
              _tmp_30 = _cursor.getLong(44)
            }
            _tmpItemEndDate = u3_2.n0(_tmp_30)
            // The fourteen values are passed by position in column order, so adding a rental
            // column means updating the null check above, these reads and this argument list
            // together.
            _temperatureUnitItem = RentalInformation(_tmpRentalCategory1, _tmpRentalCategory2,
                _tmpRentalCategory3, _tmpRentalTagId, _tmpEndCustomer, _tmpMachineLabel,
                _tmpRentalOrder, _tmpRentalPoNumber, _tmpRentalRoNumber, _tmpMachineModel,
                _tmpMachineClassification, _tmpItemCommencementDate, _tmpVisionNote,
                _tmpItemEndDate)
          } else {
            _temperatureUnitItem = null
          }
          // The Asset arguments are not in column order. The nested telemetry objects follow the
          // hours limit, region sits between them and the location, and the rental information
          // comes before the maintenance status. A new field must therefore be placed by the
          // constructor's parameter order, not by its column index.
          val _item: Asset = Asset(
              _tmpId,
              _tmpOem,
              _tmpFleetId,
              _tmpSiteId,
              _tmpSerialNumber,
              _tmpModel,
              _tmpHoursLimit,
              _currencyLegend,
              _telemetryItem,
              _operatorNameItem,
              _dateFormatItem,
              _firmwareVersionItem,
              _volumeFormatItem,
              _installedAccessoriesItem,
              _distanceFormatItem,
              _volumeLegendItem,
              _tmpRegion,
              _decimalSeparatorItem,
              _tmpAddress1,
              _tmpAddress2,
              _tmpCity,
              _tmpCountry,
              _tmpCreatedAt,
              _tmpUpdatedAt,
              _tmpLastSeenAt,
              _tmpOwnerName,
              _tmpOwnerCode,
              _tmpOwnerReference,
              _temperatureUnitItem,
              _tmpMaintenanceStatus,
              _tmpFlashingMovementPriority,
              _tmpMovementPriority,
              _tmpFlashingPerimeterPriority,
              _tmpPerimeterPriority,
              _tmpFlashingGeofencePriority,
              _tmpGeofencePriority,
              _tmpFlashingAlarmPriority,
              _tmpAlarmPriority,
              _tmpAlarmActive,
              _tmpOnline,
              _tmpAlarm
          )
          // Appended in cursor order, one Asset per row.
          _result.add(_item)
        }
        // Reached only after every row has been read without an exception. If any read or
        // conversion throws, this call is skipped, and endTransaction in the outer finally runs
        // without it.
        _db.setTransactionSuccessful()
        return _result
      } finally {
        // Closes the cursor before the outer finally ends the transaction, on both the success and
        // the exception path. The returned list holds only values copied out of the cursor.
        _cursor.close()
      }
    } finally {
      // Runs last on every path, after the cursor is closed, and is the single end for the
      // beginTransaction call above.
      _db.endTransaction()
    }
  }
}
