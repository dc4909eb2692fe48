/*
 * Runs one SQL query against the DAO's database and turns each cursor row into an Asset, handing
 * the whole list back through Callable.call. Column positions are fixed: 0–44 feed the grouped
 * objects (nine three-column telemetry readings, a four-column Location and a fourteen-column
 * RentalInformation), and 45–74 feed the Asset's flat fields. Long columns bound for Instant
 * fields are passed through u3_2.n0, and status strings go through converter functions on
 * AssetDao, so the dao supplies both the database handle and the conversions. The transaction is
 * opened before the cursor and ended after the cursor is closed, and it is marked successful only
 * after every row has been mapped.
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
import util.BindingAdapters

/**
 * Holds the DAO, which provides the database handle and the string-to-enum converters, and the
 * query whose result must project at least 75 columns in exactly the order the index reads below
 * expect. If the SELECT reorders or drops a column, values land in the wrong fields or the read
 * fails. Implementing Callable lets anything that accepts a Callable run the load.
 */
class AssetListLoader(
  val dao: AssetDao,
  val query: SqlQuery,
) : Callable<Any?> {
  /**
   * The declared type is Any?, but the value is always the ArrayList<Asset> built by loadAssets,
   * so callers must cast it.
   */
  override fun call(): Any? = loadAssets()

  /*
   * Reads every row of the asset query into an Asset, inside a transaction.
   * An embedded object is null when all of its columns are null.
   */
  private fun loadAssets(): ArrayList<Asset> {
    // The transaction is opened before the cursor so that the whole read happens inside it, and
    // the outer finally pairs it with endTransaction even if the query itself throws.
    dao.__db.beginTransaction()
    try {
      // The cursor is opened inside the outer try, so a failure here still reaches endTransaction;
      // the inner try then guarantees the cursor is closed before the transaction ends.
      val _cursorResult = BindingAdapters.queryCursor(dao.__db, query, false)
      try {
        // Pre-sizes the list from the row count. An empty result gives capacity 0, the loop never
        // runs, and an empty list is still returned with the transaction marked successful.
        val _result = ArrayList<Asset>(_cursorResult.count)
        // moveToNext starts from before the first row, so the first call lands on row one and the
        // loop ends when it returns false.
        while (_cursorResult.moveToNext()) {
          // Columns 45 onward are plain Asset fields. Each nullable one is checked with isNull
          // before it is read, so an SQL NULL reaches the entity as null instead of depending on
          // what the typed getter returns for a null column.
          val _tmpRef: String?
          if (_cursorResult.isNull(45)) {
            _tmpRef = null
          } else {
            _tmpRef = _cursorResult.getString(45)
          }
          val _tmpModel_type: String?
          if (_cursorResult.isNull(46)) {
            _tmpModel_type = null
          } else {
            _tmpModel_type = _cursorResult.getString(46)
          }
          val _tmpVehicle_model: String?
          if (_cursorResult.isNull(47)) {
            _tmpVehicle_model = null
          } else {
            _tmpVehicle_model = _cursorResult.getString(47)
          }
          val _tmpVehicle_type: String?
          if (_cursorResult.isNull(48)) {
            _tmpVehicle_type = null
          } else {
            _tmpVehicle_type = _cursorResult.getString(48)
          }
          val _tmpType: String?
          if (_cursorResult.isNull(49)) {
            _tmpType = null
          } else {
            _tmpType = _cursorResult.getString(49)
          }
          val _tmpElectric_communication_id: String?
          if (_cursorResult.isNull(50)) {
            _tmpElectric_communication_id = null
          } else {
            _tmpElectric_communication_id = _cursorResult.getString(50)
          }
          // The model code is the only nullable Int among the flat fields; the other integer
          // columns further down are read without a null check.
          val _tmpModel_code: Int?
          if (_cursorResult.isNull(51)) {
            _tmpModel_code = null
          } else {
            _tmpModel_code = _cursorResult.getInt(51)
          }
          val _tmpName: String?
          if (_cursorResult.isNull(52)) {
            _tmpName = null
          } else {
            _tmpName = _cursorResult.getString(52)
          }
          val _tmpFuel_level_sensors_action: String?
          if (_cursorResult.isNull(53)) {
            _tmpFuel_level_sensors_action = null
          } else {
            _tmpFuel_level_sensors_action = _cursorResult.getString(53)
          }
          val _tmpOther_id_1: String?
          if (_cursorResult.isNull(54)) {
            _tmpOther_id_1 = null
          } else {
            _tmpOther_id_1 = _cursorResult.getString(54)
          }
          val _tmpSubscription_name: String?
          if (_cursorResult.isNull(55)) {
            _tmpSubscription_name = null
          } else {
            _tmpSubscription_name = _cursorResult.getString(55)
          }
          val _tmpContract_product: String?
          if (_cursorResult.isNull(56)) {
            _tmpContract_product = null
          } else {
            _tmpContract_product = _cursorResult.getString(56)
          }
          // Each subscription timestamp is read as a nullable Long and passed, null included, to
          // u3_2.n0; that call's result is what fills the Instant? field.
          val _tmpSubscriptionStart: Instant?
          val _tmp: Long?
          if (_cursorResult.isNull(57)) {
            _tmp = null
          } else {
            _tmp = _cursorResult.getLong(57)
          }
          _tmpSubscriptionStart = u3_2.n0(_tmp)
          val _tmpSubscriptionEnd: Instant?
          val _tmp_1: Long?
          if (_cursorResult.isNull(58)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursorResult.getLong(58)
          }
          _tmpSubscriptionEnd = u3_2.n0(_tmp_1)
          val _tmpSubscriptionUpdated: Instant?
          val _tmp_2: Long?
          if (_cursorResult.isNull(59)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursorResult.getLong(59)
          }
          _tmpSubscriptionUpdated = u3_2.n0(_tmp_2)
          val _tmpSubscription_limitations: String?
          if (_cursorResult.isNull(60)) {
            _tmpSubscription_limitations = null
          } else {
            _tmpSubscription_limitations = _cursorResult.getString(60)
          }
          val _tmpMaintenanceStatusReasons: String?
          if (_cursorResult.isNull(61)) {
            _tmpMaintenanceStatusReasons = null
          } else {
            _tmpMaintenanceStatusReasons = _cursorResult.getString(61)
          }
          val _tmpContract_custom_name: String?
          if (_cursorResult.isNull(62)) {
            _tmpContract_custom_name = null
          } else {
            _tmpContract_custom_name = _cursorResult.getString(62)
          }
          // Column 63 is read with getString and no isNull check, and the nullable String goes
          // straight to the DAO converter. The field is declared non-null, so the converter must
          // produce a status for every input it receives.
          val _tmpMaintenanceStatus: AssetMaintenanceStatus
          val _tmp_3: String?
          _tmp_3 = _cursorResult.getString(63)
          _tmpMaintenanceStatus = AssetDao.stringToAssetMaintenanceStatus(dao, _tmp_3)
          // Columns 64 to 72 are read with getInt and no null check, because the matching Asset
          // fields are non-null Int.
          val _tmpTrips: Int
          _tmpTrips = _cursorResult.getInt(64)
          val _tmpEngine_hours: Int
          _tmpEngine_hours = _cursorResult.getInt(65)
          val _tmpFuel_level: Int
          _tmpFuel_level = _cursorResult.getInt(66)
          val _tmpFuelLevelPercent: Int
          _tmpFuelLevelPercent = _cursorResult.getInt(67)
          val _tmpFuel_consumption: Int
          _tmpFuel_consumption = _cursorResult.getInt(68)
          val _tmpAdBlue_level: Int
          _tmpAdBlue_level = _cursorResult.getInt(69)
          val _tmpAdBlueLevelPercent: Int
          _tmpAdBlueLevelPercent = _cursorResult.getInt(70)
          val _tmpCruise_control_hours: Int
          _tmpCruise_control_hours = _cursorResult.getInt(71)
          val _tmpBucket_position: Int
          _tmpBucket_position = _cursorResult.getInt(72)
          // Flag columns are stored as integers. Null stays null; otherwise 0 becomes false and
          // any other value is true, so 1 and 2 both give true.
          val _tmp_4: Int?
          if (_cursorResult.isNull(73)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursorResult.getInt(73)
          }
          val _tmpMaintenance_do_not_send_visit: Boolean?
          if (_tmp_4 == null) {
            _tmpMaintenance_do_not_send_visit = null
          } else {
            _tmpMaintenance_do_not_send_visit = _tmp_4 != 0
          }
          val _tmp_5: Int?
          if (_cursorResult.isNull(74)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursorResult.getInt(74)
          }
          val _tmpAutomatic_kit_activation: Boolean?
          if (_tmp_5 == null) {
            _tmpAutomatic_kit_activation = null
          } else {
            _tmpAutomatic_kit_activation = _tmp_5 != 0
          }
          // Each telemetry reading takes three consecutive columns: time, value and status. The
          // object is built unless all three are null, so a row with only a status string (columns
          // 0 and 1 null) still yields a TelemetryDouble, with null time and value.
          val _tmpFuel_level_sensor: TelemetryDouble?
          if (_cursorResult.isNull(0) && _cursorResult.isNull(1) && _cursorResult.isNull(2)) {
            _tmpFuel_level_sensor = null
          } else {
            val _tmp_6: Long?
            if (_cursorResult.isNull(0)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursorResult.getLong(0)
            }
            val _tmp_7: Instant?
            _tmp_7 = u3_2.n0(_tmp_6)
            val _tmp_8: Double?
            if (_cursorResult.isNull(1)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursorResult.getDouble(1)
            }
            // Unlike the time and value, the status column is read without an isNull check, and
            // the converter gets whatever getString returns.
            val _tmp_9: String?
            _tmp_9 = _cursorResult.getString(2)
            val _tmp_10: TrafficLightStatus
            _tmp_10 = AssetDao.stringToTrafficLightStatus(dao, _tmp_9)
            _tmpFuel_level_sensor = TelemetryDouble(_tmp_7,_tmp_8,_tmp_10)
          }
          // Columns 3 to 5 follow the same three-column pattern, but the value is read as an Int
          // to build a TelemetryInt.
          val _tmpAdBlue_level_sensor: TelemetryInt?
          if (_cursorResult.isNull(3) && _cursorResult.isNull(4) && _cursorResult.isNull(5)) {
            _tmpAdBlue_level_sensor = null
          } else {
            val _tmp_11: Long?
            if (_cursorResult.isNull(3)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _cursorResult.getLong(3)
            }
            val _tmp_12: Instant?
            _tmp_12 = u3_2.n0(_tmp_11)
            val _tmp_13: Int?
            if (_cursorResult.isNull(4)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursorResult.getInt(4)
            }
            val _tmp_14: String?
            _tmp_14 = _cursorResult.getString(5)
            val _tmp_15: TrafficLightStatus
            _tmp_15 = AssetDao.stringToTrafficLightStatus(dao, _tmp_14)
            _tmpAdBlue_level_sensor = TelemetryInt(_tmp_12,_tmp_13,_tmp_15)
          }
          // Columns 6 to 8 are read the same way into a TelemetryInt.
          val _tmpCooling_temperature: TelemetryInt?
          if (_cursorResult.isNull(6) && _cursorResult.isNull(7) && _cursorResult.isNull(8)) {
            _tmpCooling_temperature = null
          } else {
            val _tmp_16: Long?
            if (_cursorResult.isNull(6)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursorResult.getLong(6)
            }
            val _tmp_17: Instant?
            _tmp_17 = u3_2.n0(_tmp_16)
            val _tmp_18: Int?
            if (_cursorResult.isNull(7)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursorResult.getInt(7)
            }
            val _tmp_19: String?
            _tmp_19 = _cursorResult.getString(8)
            val _tmp_20: TrafficLightStatus
            _tmp_20 = AssetDao.stringToTrafficLightStatus(dao, _tmp_19)
            _tmpCooling_temperature = TelemetryInt(_tmp_17,_tmp_18,_tmp_20)
          }
          // Columns 9 to 11 are stored as an integer value, and that value is converted to
          // Boolean? (null stays null, nonzero is true) before it becomes a TelemetryBoolean.
          val _tmpHydraulic_temperature: TelemetryBoolean?
          if (_cursorResult.isNull(9) && _cursorResult.isNull(10) && _cursorResult.isNull(11)) {
            _tmpHydraulic_temperature = null
          } else {
            val _tmp_21: Long?
            if (_cursorResult.isNull(9)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _cursorResult.getLong(9)
            }
            val _tmp_22: Instant?
            _tmp_22 = u3_2.n0(_tmp_21)
            val _tmp_23: Int?
            if (_cursorResult.isNull(10)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _cursorResult.getInt(10)
            }
            val _tmp_24: Boolean?
            if (_tmp_23 == null) {
              _tmp_24 = null
            } else {
              _tmp_24 = _tmp_23 != 0
            }
            val _tmp_25: String?
            _tmp_25 = _cursorResult.getString(11)
            val _tmp_26: TrafficLightStatus
            _tmp_26 = AssetDao.stringToTrafficLightStatus(dao, _tmp_25)
            _tmpHydraulic_temperature = TelemetryBoolean(_tmp_22,_tmp_24,_tmp_26)
          }
          // Columns 12 to 14 become a TelemetryInt.
          val _tmpTransmission_temperature: TelemetryInt?
          if (_cursorResult.isNull(12) && _cursorResult.isNull(13) && _cursorResult.isNull(14)) {
            _tmpTransmission_temperature = null
          } else {
            val _tmp_27: Long?
            if (_cursorResult.isNull(12)) {
              _tmp_27 = null
            } else {
              _tmp_27 = _cursorResult.getLong(12)
            }
            val _tmp_28: Instant?
            _tmp_28 = u3_2.n0(_tmp_27)
            val _tmp_29: Int?
            if (_cursorResult.isNull(13)) {
              _tmp_29 = null
            } else {
              _tmp_29 = _cursorResult.getInt(13)
            }
            val _tmp_30: String?
            _tmp_30 = _cursorResult.getString(14)
            val _tmp_31: TrafficLightStatus
            _tmp_31 = AssetDao.stringToTrafficLightStatus(dao, _tmp_30)
            _tmpTransmission_temperature = TelemetryInt(_tmp_28,_tmp_29,_tmp_31)
          }
          // Columns 15 to 17 become a TelemetryBoolean, with the same integer-to-Boolean step.
          val _tmpDifferential_lock_front: TelemetryBoolean?
          if (_cursorResult.isNull(15) && _cursorResult.isNull(16) && _cursorResult.isNull(17)) {
            _tmpDifferential_lock_front = null
          } else {
            val _tmp_32: Long?
            if (_cursorResult.isNull(15)) {
              _tmp_32 = null
            } else {
              _tmp_32 = _cursorResult.getLong(15)
            }
            val _tmp_33: Instant?
            _tmp_33 = u3_2.n0(_tmp_32)
            val _tmp_34: Int?
            if (_cursorResult.isNull(16)) {
              _tmp_34 = null
            } else {
              _tmp_34 = _cursorResult.getInt(16)
            }
            val _tmp_35: Boolean?
            if (_tmp_34 == null) {
              _tmp_35 = null
            } else {
              _tmp_35 = _tmp_34 != 0
            }
            val _tmp_36: String?
            _tmp_36 = _cursorResult.getString(17)
            val _tmp_37: TrafficLightStatus
            _tmp_37 = AssetDao.stringToTrafficLightStatus(dao, _tmp_36)
            _tmpDifferential_lock_front = TelemetryBoolean(_tmp_33,_tmp_35,_tmp_37)
          }
          // Columns 18 to 20 become a TelemetryInt.
          val _tmpBattery_voltage: TelemetryInt?
          if (_cursorResult.isNull(18) && _cursorResult.isNull(19) && _cursorResult.isNull(20)) {
            _tmpBattery_voltage = null
          } else {
            val _tmp_38: Long?
            if (_cursorResult.isNull(18)) {
              _tmp_38 = null
            } else {
              _tmp_38 = _cursorResult.getLong(18)
            }
            val _tmp_39: Instant?
            _tmp_39 = u3_2.n0(_tmp_38)
            val _tmp_40: Int?
            if (_cursorResult.isNull(19)) {
              _tmp_40 = null
            } else {
              _tmp_40 = _cursorResult.getInt(19)
            }
            val _tmp_41: String?
            _tmp_41 = _cursorResult.getString(20)
            val _tmp_42: TrafficLightStatus
            _tmp_42 = AssetDao.stringToTrafficLightStatus(dao, _tmp_41)
            _tmpBattery_voltage = TelemetryInt(_tmp_39,_tmp_40,_tmp_42)
          }
          // Columns 21 to 23 become a TelemetryDouble, read with getDouble like the fuel level
          // sensor.
          val _tmpAdBlue_consumption: TelemetryDouble?
          if (_cursorResult.isNull(21) && _cursorResult.isNull(22) && _cursorResult.isNull(23)) {
            _tmpAdBlue_consumption = null
          } else {
            val _tmp_43: Long?
            if (_cursorResult.isNull(21)) {
              _tmp_43 = null
            } else {
              _tmp_43 = _cursorResult.getLong(21)
            }
            val _tmp_44: Instant?
            _tmp_44 = u3_2.n0(_tmp_43)
            val _tmp_45: Double?
            if (_cursorResult.isNull(22)) {
              _tmp_45 = null
            } else {
              _tmp_45 = _cursorResult.getDouble(22)
            }
            val _tmp_46: String?
            _tmp_46 = _cursorResult.getString(23)
            val _tmp_47: TrafficLightStatus
            _tmp_47 = AssetDao.stringToTrafficLightStatus(dao, _tmp_46)
            _tmpAdBlue_consumption = TelemetryDouble(_tmp_44,_tmp_45,_tmp_47)
          }
          // Columns 24 to 26 become a TelemetryBoolean; this is the last of the nine telemetry
          // groups.
          val _tmpEngine_coolant_level: TelemetryBoolean?
          if (_cursorResult.isNull(24) && _cursorResult.isNull(25) && _cursorResult.isNull(26)) {
            _tmpEngine_coolant_level = null
          } else {
            val _tmp_48: Long?
            if (_cursorResult.isNull(24)) {
              _tmp_48 = null
            } else {
              _tmp_48 = _cursorResult.getLong(24)
            }
            val _tmp_49: Instant?
            _tmp_49 = u3_2.n0(_tmp_48)
            val _tmp_50: Int?
            if (_cursorResult.isNull(25)) {
              _tmp_50 = null
            } else {
              _tmp_50 = _cursorResult.getInt(25)
            }
            val _tmp_51: Boolean?
            if (_tmp_50 == null) {
              _tmp_51 = null
            } else {
              _tmp_51 = _tmp_50 != 0
            }
            val _tmp_52: String?
            _tmp_52 = _cursorResult.getString(26)
            val _tmp_53: TrafficLightStatus
            _tmp_53 = AssetDao.stringToTrafficLightStatus(dao, _tmp_52)
            _tmpEngine_coolant_level = TelemetryBoolean(_tmp_49,_tmp_51,_tmp_53)
          }
          // Location spans columns 27 to 30. Column 30 is the timestamp; it is read first but
          // passed last to the constructor, after the string at 27 and the two doubles at 28 and
          // 29.
          val _tmpLocation: Location?
          if (_cursorResult.isNull(27) && _cursorResult.isNull(28) && _cursorResult.isNull(29) && _cursorResult.isNull(30)) {
            _tmpLocation = null
          } else {
            val _tmp_54: Long?
            if (_cursorResult.isNull(30)) {
              _tmp_54 = null
            } else {
              _tmp_54 = _cursorResult.getLong(30)
            }
            val _tmp_55: Instant?
            _tmp_55 = u3_2.n0(_tmp_54)
            val _tmp_56: String?
            if (_cursorResult.isNull(27)) {
              _tmp_56 = null
            } else {
              _tmp_56 = _cursorResult.getString(27)
            }
            val _tmp_57: Double?
            if (_cursorResult.isNull(28)) {
              _tmp_57 = null
            } else {
              _tmp_57 = _cursorResult.getDouble(28)
            }
            val _tmp_58: Double?
            if (_cursorResult.isNull(29)) {
              _tmp_58 = null
            } else {
              _tmp_58 = _cursorResult.getDouble(29)
            }
            _tmpLocation = Location(_tmp_56,_tmp_57,_tmp_58,_tmp_55)
          }
          // RentalInformation spans the fourteen columns 31 to 44 and is null only when all
          // fourteen are null. A single non-null column, such as 43, is enough to build the object
          // with the other thirteen values null.
          val _tmpRentalInformation: RentalInformation?
          if (_cursorResult.isNull(31) && _cursorResult.isNull(32) && _cursorResult.isNull(33) && _cursorResult.isNull(34) && _cursorResult.isNull(35) && _cursorResult.isNull(36) && _cursorResult.isNull(37) && _cursorResult.isNull(38) && _cursorResult.isNull(39) && _cursorResult.isNull(40) && _cursorResult.isNull(41) && _cursorResult.isNull(42) && _cursorResult.isNull(43) && _cursorResult.isNull(44)) {
            _tmpRentalInformation = null
          } else {
            // The three trailing columns are read first: 42 and 44 are Long timestamps and 43 is a
            // string. In the constructor they come after the eleven strings from 31 to 41.
            val _tmp_59: Long?
            if (_cursorResult.isNull(42)) {
              _tmp_59 = null
            } else {
              _tmp_59 = _cursorResult.getLong(42)
            }
            val _tmp_60: Instant?
            _tmp_60 = u3_2.n0(_tmp_59)
            val _tmp_61: String?
            if (_cursorResult.isNull(43)) {
              _tmp_61 = null
            } else {
              _tmp_61 = _cursorResult.getString(43)
            }
            val _tmp_62: Instant?
            val _tmp_63: Long?
            if (_cursorResult.isNull(44)) {
              _tmp_63 = null
            } else {
              _tmp_63 = _cursorResult.getLong(44)
            }
            _tmp_62 = u3_2.n0(_tmp_63)
            val _tmp_64: String?
            if (_cursorResult.isNull(31)) {
              _tmp_64 = null
            } else {
              _tmp_64 = _cursorResult.getString(31)
            }
            val _tmp_65: String?
            if (_cursorResult.isNull(32)) {
              _tmp_65 = null
            } else {
              _tmp_65 = _cursorResult.getString(32)
            }
            val _tmp_66: String?
            if (_cursorResult.isNull(33)) {
              _tmp_66 = null
            } else {
              _tmp_66 = _cursorResult.getString(33)
            }
            val _tmp_67: String?
            if (_cursorResult.isNull(34)) {
              _tmp_67 = null
            } else {
              _tmp_67 = _cursorResult.getString(34)
            }
            val _tmp_68: String?
            if (_cursorResult.isNull(35)) {
              _tmp_68 = null
            } else {
              _tmp_68 = _cursorResult.getString(35)
            }
            val _tmp_69: String?
            if (_cursorResult.isNull(36)) {
              _tmp_69 = null
            } else {
              _tmp_69 = _cursorResult.getString(36)
            }
            val _tmp_70: String?
            if (_cursorResult.isNull(37)) {
              _tmp_70 = null
            } else {
              _tmp_70 = _cursorResult.getString(37)
            }
            val _tmp_71: String?
            if (_cursorResult.isNull(38)) {
              _tmp_71 = null
            } else {
              _tmp_71 = _cursorResult.getString(38)
            }
            val _tmp_72: String?
            if (_cursorResult.isNull(39)) {
              _tmp_72 = null
            } else {
              _tmp_72 = _cursorResult.getString(39)
            }
            val _tmp_73: String?
            if (_cursorResult.isNull(40)) {
              _tmp_73 = null
            } else {
              _tmp_73 = _cursorResult.getString(40)
            }
            val _tmp_74: String?
            if (_cursorResult.isNull(41)) {
              _tmp_74 = null
            } else {
              _tmp_74 = _cursorResult.getString(41)
            }
            // Arguments are passed in column order 31 to 41, then 42, 43 and 44. The read order
            // above differs, so the constructor order is what has to match RentalInformation's
            // parameters.
            _tmpRentalInformation = RentalInformation(_tmp_64,_tmp_65,_tmp_66,_tmp_67,_tmp_68,_tmp_69,_tmp_70,_tmp_71,_tmp_72,_tmp_73,_tmp_74,_tmp_60,_tmp_61,_tmp_62)
          }
          // The argument order here is not the column order. For example, the nine telemetry
          // objects from columns 0 to 26 come between the model code (column 51) and the name
          // (column 52). When a column is added, both its index and its position in this call must
          // be updated.
          _result.add(Asset(_tmpRef,_tmpModel_type,_tmpVehicle_model,_tmpVehicle_type,_tmpType,_tmpElectric_communication_id,_tmpModel_code,_tmpFuel_level_sensor,_tmpAdBlue_level_sensor,_tmpCooling_temperature,_tmpHydraulic_temperature,_tmpTransmission_temperature,_tmpDifferential_lock_front,_tmpBattery_voltage,_tmpAdBlue_consumption,_tmpEngine_coolant_level,_tmpName,_tmpLocation,_tmpFuel_level_sensors_action,_tmpOther_id_1,_tmpSubscription_name,_tmpContract_product,_tmpSubscriptionStart,_tmpSubscriptionEnd,_tmpSubscriptionUpdated,_tmpSubscription_limitations,_tmpMaintenanceStatusReasons,_tmpContract_custom_name,_tmpRentalInformation,_tmpMaintenanceStatus,_tmpTrips,_tmpEngine_hours,_tmpFuel_level,_tmpFuelLevelPercent,_tmpFuel_consumption,_tmpAdBlue_level,_tmpAdBlueLevelPercent,_tmpCruise_control_hours,_tmpBucket_position,_tmpMaintenance_do_not_send_visit,_tmpAutomatic_kit_activation))
        }
        // This is reached only after every row has been mapped without an exception. Any earlier
        // throw skips it, and endTransaction then runs with the transaction still unmarked.
        dao.__db.setTransactionSuccessful()
        return _result
      } finally {
        // The cursor is closed on success or failure, and always before the outer finally ends the
        // transaction.
        _cursorResult.close()
      }
    } finally {
      // This runs last on every path. It closes the transaction opened at the top, whether or not
      // it was marked successful.
      dao.__db.endTransaction()
    }
  }
}
