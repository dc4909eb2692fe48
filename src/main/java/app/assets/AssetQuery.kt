/*
 * Runs one Room query and maps its first row into an Asset, with nested telemetry readings, a
 * location and rental information. AssetQuery implements Callable, and call() hands straight to
 * loadAsset(), so the read can be passed to anything that runs callables. loadAsset first resolves
 * the index of each column it needs by name. If a row exists, it reads plain columns into locals
 * and builds each nested object only when at least one of that object's columns is non-null. Text
 * status columns go through converters on the shared dao, and a finally block closes the cursor
 * and releases the query on every exit path.
 */
package app.assets

import androidx.room.util.getColumnIndexOrThrow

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
import androidx.room.RoomDatabase
import s4.p0_2
import u7.a_2
import java.time.Instant
import java.util.concurrent.Callable

/**
 * Holds what one read needs: dao supplies both the RoomDatabase and the string-to-enum converters,
 * and query is the statement run against that database. The query is released at the end of
 * loadAsset, inside its finally block.
 */
public class AssetQuery(
  public val kind: Int,
  public val dao: AssetDao,
  public val query: p0_2,
) : Callable<Any?> {

  // Reads the first row of the query as an asset with its telemetry, location and rental
  // details; returns null when the query has no rows.
  override fun call(): Asset? = loadAsset()

  /**
   * Returns the asset for the first row, or null when there are no rows. The steps run in a fixed
   * order: open a cursor, resolve column indices, read and assemble, then close and release. Rows
   * after the first are never visited, so a query matching several assets yields only the first
   * one in the cursor's order.
   */
  public fun loadAsset(): Asset? {
    // The database comes from the dao rather than being stored here, so this query always runs
    // against whatever database that dao holds.
    val database: RoomDatabase = dao.database
    // The cursor comes from a_2.E0 with the database, the query and false. It belongs to this
    // method and is closed in the finally block below, so callers never see it.
    val _cursor: Cursor = a_2.E0(database, query, false)
    try {
      // Every index is looked up before moveToFirst. A column missing from the query's result
      // therefore makes Room's getColumnIndexOrThrow throw IllegalArgumentException even when the
      // result is empty. Lookups go by name, so the column order in the SQL does not matter, but
      // every name used here must appear in it.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfFleetId: Int = getColumnIndexOrThrow(_cursor, "fleetId")
      val _cursorIndexOfOem: Int = getColumnIndexOrThrow(_cursor, "oem")
      val _cursorIndexOfSerial: Int = getColumnIndexOrThrow(_cursor, "serial")
      val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
      val _cursorIndexOfModel: Int = getColumnIndexOrThrow(_cursor, "model")
      val _cursorIndexOfHours: Int = getColumnIndexOrThrow(_cursor, "hours")
      val _cursorIndexOfProductGroupId: Int = getColumnIndexOrThrow(_cursor, "productGroupId")
      val _cursorIndexOfOrganisationName: Int = getColumnIndexOrThrow(_cursor, "organisationName")
      val _cursorIndexOfW3w: Int = getColumnIndexOrThrow(_cursor, "w3w")
      val _cursorIndexOfFuelTypeId: Int = getColumnIndexOrThrow(_cursor, "fuelTypeId")
      val _cursorIndexOfSiteId: Int = getColumnIndexOrThrow(_cursor, "siteId")
      val _cursorIndexOfBuildDate: Int = getColumnIndexOrThrow(_cursor, "buildDate")
      val _cursorIndexOfDispatchDate: Int = getColumnIndexOrThrow(_cursor, "dispatchDate")
      val _cursorIndexOfRetailDate: Int = getColumnIndexOrThrow(_cursor, "retailDate")
      val _cursorIndexOfRegistration: Int = getColumnIndexOrThrow(_cursor, "registration")
      val _cursorIndexOfEngineTypeApproval: Int =
          getColumnIndexOrThrow(_cursor, "engineTypeApproval")
      val _cursorIndexOfEngineEmissionStage: Int =
          getColumnIndexOrThrow(_cursor, "engineEmissionStage")
      // Maintenance status and the nine alert counts are top-level Asset columns, read later
      // without the nullable guard used for the text columns above.
      val _cursorIndexOfMaintenanceStatus: Int = getColumnIndexOrThrow(_cursor, "maintenanceStatus")
      val _cursorIndexOfHealthAlertCount: Int = getColumnIndexOrThrow(_cursor, "healthAlertCount")
      val _cursorIndexOfOperatorAlertCount: Int = getColumnIndexOrThrow(_cursor, "operatorAlertCount")
      val _cursorIndexOfOperationalAlertCount: Int =
          getColumnIndexOrThrow(_cursor, "operationalAlertCount")
      val _cursorIndexOfSecurityAlertCount: Int = getColumnIndexOrThrow(_cursor, "securityAlertCount")
      val _cursorIndexOfServiceAlertCount: Int = getColumnIndexOrThrow(_cursor, "serviceAlertCount")
      val _cursorIndexOfSafetyAlertCount: Int = getColumnIndexOrThrow(_cursor, "safetyAlertCount")
      val _cursorIndexOfFailedCheckAlertCount: Int =
          getColumnIndexOrThrow(_cursor, "failedCheckAlertCount")
      val _cursorIndexOfUtilisationAlertCount: Int =
          getColumnIndexOrThrow(_cursor, "utilisationAlertCount")
      val _cursorIndexOfTotalAlertCount: Int = getColumnIndexOrThrow(_cursor, "totalAlertCount")
      val _cursorIndexOfIsManual: Int = getColumnIndexOrThrow(_cursor, "isManual")
      val _cursorIndexOfIsOwner: Int = getColumnIndexOrThrow(_cursor, "isOwner")
      // Each telemetry reading is stored as three prefixed columns: <name>updated, <name>value and
      // <name>status. The numeric suffixes map as follows: none is batteryPotential, 1
      // fuelRemaining, 2 defRemaining, 3 chargeStatus, 4 chargeLevel, 5 ignitionRunning, 6
      // powerpackChargeLevel, 7 powerpackVoltage and 8 powerpackMachineStatus. Keep a suffix and
      // its column names in step when editing.
      val _cursorIndexOfValueUpdated: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialupdated")
      val _cursorIndexOfValueValue: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialvalue")
      val _cursorIndexOfStatusStatus: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialstatus")
      val _cursorIndexOfValueUpdated_1: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingupdated")
      val _cursorIndexOfValueValue_1: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingvalue")
      val _cursorIndexOfStatusStatus_1: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingstatus")
      val _cursorIndexOfValueUpdated_2: Int = getColumnIndexOrThrow(_cursor, "defRemainingupdated")
      val _cursorIndexOfValueValue_2: Int = getColumnIndexOrThrow(_cursor, "defRemainingvalue")
      val _cursorIndexOfStatusStatus_2: Int = getColumnIndexOrThrow(_cursor, "defRemainingstatus")
      val _cursorIndexOfValueUpdated_3: Int = getColumnIndexOrThrow(_cursor, "chargeStatusupdated")
      val _cursorIndexOfValueValue_3: Int = getColumnIndexOrThrow(_cursor, "chargeStatusvalue")
      val _cursorIndexOfStatusStatus_3: Int = getColumnIndexOrThrow(_cursor, "chargeStatusstatus")
      val _cursorIndexOfValueUpdated_4: Int = getColumnIndexOrThrow(_cursor, "chargeLevelupdated")
      val _cursorIndexOfValueValue_4: Int = getColumnIndexOrThrow(_cursor, "chargeLevelvalue")
      val _cursorIndexOfStatusStatus_4: Int = getColumnIndexOrThrow(_cursor, "chargeLevelstatus")
      val _cursorIndexOfValueUpdated_5: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningupdated")
      val _cursorIndexOfValueValue_5: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningvalue")
      val _cursorIndexOfStatusStatus_5: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningstatus")
      val _cursorIndexOfValueUpdated_6: Int =
          getColumnIndexOrThrow(_cursor, "powerpackChargeLevelupdated")
      val _cursorIndexOfValueValue_6: Int =
          getColumnIndexOrThrow(_cursor, "powerpackChargeLevelvalue")
      val _cursorIndexOfStatusStatus_6: Int =
          getColumnIndexOrThrow(_cursor, "powerpackChargeLevelstatus")
      val _cursorIndexOfValueUpdated_7: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltageupdated")
      val _cursorIndexOfValueValue_7: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltagevalue")
      val _cursorIndexOfStatusStatus_7: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltagestatus")
      val _cursorIndexOfValueUpdated_8: Int =
          getColumnIndexOrThrow(_cursor, "powerpackMachineStatusupdated")
      val _cursorIndexOfValueValue_8: Int =
          getColumnIndexOrThrow(_cursor, "powerpackMachineStatusvalue")
      val _cursorIndexOfStatusStatus_8: Int =
          getColumnIndexOrThrow(_cursor, "powerpackMachineStatusstatus")
      // The four location columns are unprefixed. The plain "updated" column is the location's
      // timestamp and is separate from the prefixed telemetry updated columns above.
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
      val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
      val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
      // These fourteen columns make up RentalInformation. They are also the exact set tested
      // together at the rental all-null check further down.
      val _cursorIndexOfRentalCategory1: Int = getColumnIndexOrThrow(_cursor, "rentalCategory1")
      val _cursorIndexOfRentalCategory2: Int = getColumnIndexOrThrow(_cursor, "rentalCategory2")
      val _cursorIndexOfRentalCategory3: Int = getColumnIndexOrThrow(_cursor, "rentalCategory3")
      val _cursorIndexOfPlant: Int = getColumnIndexOrThrow(_cursor, "plant")
      val _cursorIndexOfCustomerId: Int = getColumnIndexOrThrow(_cursor, "customerId")
      val _cursorIndexOfCustomerName: Int = getColumnIndexOrThrow(_cursor, "customerName")
      val _cursorIndexOfCustomerOrderNo: Int = getColumnIndexOrThrow(_cursor, "customerOrderNo")
      val _cursorIndexOfContract: Int = getColumnIndexOrThrow(_cursor, "contract")
      val _cursorIndexOfSiteAddress: Int = getColumnIndexOrThrow(_cursor, "siteAddress")
      val _cursorIndexOfSitePostCode: Int = getColumnIndexOrThrow(_cursor, "sitePostCode")
      val _cursorIndexOfRateDescription: Int = getColumnIndexOrThrow(_cursor, "rateDescription")
      val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
      val _cursorIndexOfSetForCollection: Int = getColumnIndexOrThrow(_cursor, "setForCollection")
      val _cursorIndexOfExpectedReturnDate: Int = getColumnIndexOrThrow(_cursor, "expectedReturnDate")
      // _result is assigned exactly once, in one of the two branches. moveToFirst returning false,
      // meaning no rows, leads straight to the null branch.
      val _result: Asset?
      if (_cursor.moveToFirst()) {
        // The id is read as nullable here like every other text column, but Asset's constructor
        // call below applies !! to it, so a null id fails there.
        val _tmpId: String?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId)
        }
        val _tmpFleetId: String?
        if (_cursor.isNull(_cursorIndexOfFleetId)) {
          _tmpFleetId = null
        } else {
          _tmpFleetId = _cursor.getString(_cursorIndexOfFleetId)
        }
        val _tmpOem: String?
        if (_cursor.isNull(_cursorIndexOfOem)) {
          _tmpOem = null
        } else {
          _tmpOem = _cursor.getString(_cursorIndexOfOem)
        }
        val _tmpSerial: String?
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial)
        }
        val _tmpPin: String?
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin)
        }
        val _tmpModel: String?
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel)
        }
        // Hours is the only top-level numeric column read with a null guard. A null hours column
        // stays null instead of being read through getInt.
        val _tmpHours: Int?
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null
        } else {
          _tmpHours = _cursor.getInt(_cursorIndexOfHours)
        }
        val _tmpProductGroupId: String?
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null
        } else {
          _tmpProductGroupId = _cursor.getString(_cursorIndexOfProductGroupId)
        }
        val _tmpOrganisationName: String?
        if (_cursor.isNull(_cursorIndexOfOrganisationName)) {
          _tmpOrganisationName = null
        } else {
          _tmpOrganisationName = _cursor.getString(_cursorIndexOfOrganisationName)
        }
        val _tmpW3w: String?
        if (_cursor.isNull(_cursorIndexOfW3w)) {
          _tmpW3w = null
        } else {
          _tmpW3w = _cursor.getString(_cursorIndexOfW3w)
        }
        val _tmpFuelTypeId: String?
        if (_cursor.isNull(_cursorIndexOfFuelTypeId)) {
          _tmpFuelTypeId = null
        } else {
          _tmpFuelTypeId = _cursor.getString(_cursorIndexOfFuelTypeId)
        }
        val _tmpSiteId: String?
        if (_cursor.isNull(_cursorIndexOfSiteId)) {
          _tmpSiteId = null
        } else {
          _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId)
        }
        // isNull is checked first, so an absent date reaches u3_2.n0 as null rather than as a
        // number read from a null column. The result is held as Instant?. The same pattern is used
        // for every timestamp column below.
        val _tmpBuildDate: Instant?
        _tmpBuildDate = u3_2.n0(if (_cursor.isNull(_cursorIndexOfBuildDate)) null else _cursor.getLong(_cursorIndexOfBuildDate))
        val _tmpDispatchDate: Instant?
        _tmpDispatchDate = u3_2.n0(if (_cursor.isNull(_cursorIndexOfDispatchDate)) null else _cursor.getLong(_cursorIndexOfDispatchDate))
        val _tmpRetailDate: Instant?
        _tmpRetailDate = u3_2.n0(if (_cursor.isNull(_cursorIndexOfRetailDate)) null else _cursor.getLong(_cursorIndexOfRetailDate))
        val _tmpRegistration: String?
        if (_cursor.isNull(_cursorIndexOfRegistration)) {
          _tmpRegistration = null
        } else {
          _tmpRegistration = _cursor.getString(_cursorIndexOfRegistration)
        }
        val _tmpEngineTypeApproval: String?
        if (_cursor.isNull(_cursorIndexOfEngineTypeApproval)) {
          _tmpEngineTypeApproval = null
        } else {
          _tmpEngineTypeApproval = _cursor.getString(_cursorIndexOfEngineTypeApproval)
        }
        val _tmpEngineEmissionStage: String?
        if (_cursor.isNull(_cursorIndexOfEngineEmissionStage)) {
          _tmpEngineEmissionStage = null
        } else {
          _tmpEngineEmissionStage = _cursor.getString(_cursorIndexOfEngineEmissionStage)
        }
        // Maintenance status is read with getString and no isNull check. Whatever the cursor
        // returns goes to dao.stringToAssetMaintenanceStatus, which alone decides the resulting
        // AssetMaintenanceStatus?.
        val _tmp: String?
        _tmp = _cursor.getString(_cursorIndexOfMaintenanceStatus)
        val _tmpMaintenanceStatus: AssetMaintenanceStatus? = dao.stringToAssetMaintenanceStatus(_tmp)
        // The alert counts are declared non-null Int and read with getInt with no isNull check,
        // unlike the nullable columns above.
        val _tmpHealthAlertCount: Int
        _tmpHealthAlertCount = _cursor.getInt(_cursorIndexOfHealthAlertCount)
        val _tmpOperatorAlertCount: Int
        _tmpOperatorAlertCount = _cursor.getInt(_cursorIndexOfOperatorAlertCount)
        val _tmpOperationalAlertCount: Int
        _tmpOperationalAlertCount = _cursor.getInt(_cursorIndexOfOperationalAlertCount)
        val _tmpSecurityAlertCount: Int
        _tmpSecurityAlertCount = _cursor.getInt(_cursorIndexOfSecurityAlertCount)
        val _tmpServiceAlertCount: Int
        _tmpServiceAlertCount = _cursor.getInt(_cursorIndexOfServiceAlertCount)
        val _tmpSafetyAlertCount: Int
        _tmpSafetyAlertCount = _cursor.getInt(_cursorIndexOfSafetyAlertCount)
        val _tmpFailedCheckAlertCount: Int
        _tmpFailedCheckAlertCount = _cursor.getInt(_cursorIndexOfFailedCheckAlertCount)
        val _tmpUtilisationAlertCount: Int
        _tmpUtilisationAlertCount = _cursor.getInt(_cursorIndexOfUtilisationAlertCount)
        val _tmpTotalAlertCount: Int
        _tmpTotalAlertCount = _cursor.getInt(_cursorIndexOfTotalAlertCount)
        // SQLite has no boolean type, so the flag is read as an Int. 0 becomes false, any other
        // value becomes true (for example 1 or 2), and a null column stays null, keeping three
        // states.
        val _tmpIsManual: Boolean?
        val _tmp_1: Int?
        if (_cursor.isNull(_cursorIndexOfIsManual)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsManual)
        }
        _tmpIsManual = _tmp_1?.let { it != 0 }
        // isOwner uses the same three-state Int-to-Boolean mapping as isManual.
        val _tmpIsOwner: Boolean?
        val _tmp_2: Int?
        if (_cursor.isNull(_cursorIndexOfIsOwner)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOwner)
        }
        _tmpIsOwner = _tmp_2?.let { it != 0 }
        // The embedded reading is null only when all three of its columns are null. If any one is
        // present, the object is built with the missing parts set to null. For example, value 12.5
        // with updated and status both null still yields TelemetryDouble(n0(null), 12.5, converter
        // result).
        val _tmpBatteryPotential: TelemetryDouble?
        if (_cursor.isNull(_cursorIndexOfValueUpdated) && _cursor.isNull(_cursorIndexOfValueValue) &&
            _cursor.isNull(_cursorIndexOfStatusStatus)) {
          _tmpBatteryPotential = null
        } else {
          // The timestamp is read the same way as the asset's date columns: null-guarded, then
          // passed through u3_2.n0.
          val _tmpUpdated: Instant?
          _tmpUpdated = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated)) null else _cursor.getLong(_cursorIndexOfValueUpdated))
          val _tmpValue: Double?
          if (_cursor.isNull(_cursorIndexOfValueValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValueValue)
          }
          // The status text is read without an isNull check. The dao's stringToTrafficLightStatus
          // converter decides the TrafficLightStatus?, and every telemetry group below uses the
          // same converter.
          val _tmp_3: String?
          _tmp_3 = _cursor.getString(_cursorIndexOfStatusStatus)
          val _tmpStatus: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_3)
          _tmpBatteryPotential = TelemetryDouble(_tmpUpdated,_tmpValue,_tmpStatus)
        }
        // Fuel remaining uses the same three-column rule but reads its value with getInt into a
        // TelemetryInt, so a fractional stored value is not kept as a Double.
        val _tmpFuelRemaining: TelemetryInt?
        if (_cursor.isNull(_cursorIndexOfValueUpdated_1) && _cursor.isNull(_cursorIndexOfValueValue_1)
            && _cursor.isNull(_cursorIndexOfStatusStatus_1)) {
          _tmpFuelRemaining = null
        } else {
          val _tmpUpdated_1: Instant?
          _tmpUpdated_1 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated_1)) null else _cursor.getLong(_cursorIndexOfValueUpdated_1))
          val _tmpValue_1: Int?
          if (_cursor.isNull(_cursorIndexOfValueValue_1)) {
            _tmpValue_1 = null
          } else {
            _tmpValue_1 = _cursor.getInt(_cursorIndexOfValueValue_1)
          }
          val _tmp_4: String?
          _tmp_4 = _cursor.getString(_cursorIndexOfStatusStatus_1)
          val _tmpStatus_1: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_4)
          _tmpFuelRemaining = TelemetryInt(_tmpUpdated_1,_tmpValue_1,_tmpStatus_1)
        }
        // DEF remaining is handled exactly like fuel remaining, using the _2 column indices.
        val _tmpDefRemaining: TelemetryInt?
        if (_cursor.isNull(_cursorIndexOfValueUpdated_2) && _cursor.isNull(_cursorIndexOfValueValue_2)
            && _cursor.isNull(_cursorIndexOfStatusStatus_2)) {
          _tmpDefRemaining = null
        } else {
          val _tmpUpdated_2: Instant?
          _tmpUpdated_2 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated_2)) null else _cursor.getLong(_cursorIndexOfValueUpdated_2))
          val _tmpValue_2: Int?
          if (_cursor.isNull(_cursorIndexOfValueValue_2)) {
            _tmpValue_2 = null
          } else {
            _tmpValue_2 = _cursor.getInt(_cursorIndexOfValueValue_2)
          }
          val _tmp_5: String?
          _tmp_5 = _cursor.getString(_cursorIndexOfStatusStatus_2)
          val _tmpStatus_2: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_5)
          _tmpDefRemaining = TelemetryInt(_tmpUpdated_2,_tmpValue_2,_tmpStatus_2)
        }
        // Charge status is a boolean reading. Its value column gets the three-state
        // 0/non-zero/null mapping before TelemetryBoolean is built.
        val _tmpChargeStatus: TelemetryBoolean?
        if (_cursor.isNull(_cursorIndexOfValueUpdated_3) && _cursor.isNull(_cursorIndexOfValueValue_3)
            && _cursor.isNull(_cursorIndexOfStatusStatus_3)) {
          _tmpChargeStatus = null
        } else {
          val _tmpUpdated_3: Instant?
          _tmpUpdated_3 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated_3)) null else _cursor.getLong(_cursorIndexOfValueUpdated_3))
          val _tmpValue_3: Boolean?
          val _tmp_6: Int?
          if (_cursor.isNull(_cursorIndexOfValueValue_3)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfValueValue_3)
          }
          // Here 0 maps to false, any non-zero value to true, and null stays null, the same rule
          // as for isManual.
          _tmpValue_3 = _tmp_6?.let { it != 0 }
          val _tmp_7: String?
          _tmp_7 = _cursor.getString(_cursorIndexOfStatusStatus_3)
          val _tmpStatus_3: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_7)
          _tmpChargeStatus = TelemetryBoolean(_tmpUpdated_3,_tmpValue_3,_tmpStatus_3)
        }
        // Charge level is an integer reading built from the _4 indices, with the same all-null
        // rule.
        val _tmpChargeLevel: TelemetryInt?
        if (_cursor.isNull(_cursorIndexOfValueUpdated_4) && _cursor.isNull(_cursorIndexOfValueValue_4)
            && _cursor.isNull(_cursorIndexOfStatusStatus_4)) {
          _tmpChargeLevel = null
        } else {
          val _tmpUpdated_4: Instant?
          _tmpUpdated_4 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated_4)) null else _cursor.getLong(_cursorIndexOfValueUpdated_4))
          val _tmpValue_4: Int?
          if (_cursor.isNull(_cursorIndexOfValueValue_4)) {
            _tmpValue_4 = null
          } else {
            _tmpValue_4 = _cursor.getInt(_cursorIndexOfValueValue_4)
          }
          val _tmp_8: String?
          _tmp_8 = _cursor.getString(_cursorIndexOfStatusStatus_4)
          val _tmpStatus_4: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_8)
          _tmpChargeLevel = TelemetryInt(_tmpUpdated_4,_tmpValue_4,_tmpStatus_4)
        }
        // Ignition running is a boolean reading from the _5 indices, mapped the same way as charge
        // status.
        val _tmpIgnitionRunning: TelemetryBoolean?
        if (_cursor.isNull(_cursorIndexOfValueUpdated_5) && _cursor.isNull(_cursorIndexOfValueValue_5)
            && _cursor.isNull(_cursorIndexOfStatusStatus_5)) {
          _tmpIgnitionRunning = null
        } else {
          val _tmpUpdated_5: Instant?
          _tmpUpdated_5 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated_5)) null else _cursor.getLong(_cursorIndexOfValueUpdated_5))
          val _tmpValue_5: Boolean?
          val _tmp_9: Int?
          if (_cursor.isNull(_cursorIndexOfValueValue_5)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfValueValue_5)
          }
          _tmpValue_5 = _tmp_9?.let { it != 0 }
          val _tmp_10: String?
          _tmp_10 = _cursor.getString(_cursorIndexOfStatusStatus_5)
          val _tmpStatus_5: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_10)
          _tmpIgnitionRunning = TelemetryBoolean(_tmpUpdated_5,_tmpValue_5,_tmpStatus_5)
        }
        // Powerpack charge level is an integer reading from the _6 indices.
        val _tmpPowerpackChargeLevel: TelemetryInt?
        if (_cursor.isNull(_cursorIndexOfValueUpdated_6) && _cursor.isNull(_cursorIndexOfValueValue_6)
            && _cursor.isNull(_cursorIndexOfStatusStatus_6)) {
          _tmpPowerpackChargeLevel = null
        } else {
          val _tmpUpdated_6: Instant?
          _tmpUpdated_6 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated_6)) null else _cursor.getLong(_cursorIndexOfValueUpdated_6))
          val _tmpValue_6: Int?
          if (_cursor.isNull(_cursorIndexOfValueValue_6)) {
            _tmpValue_6 = null
          } else {
            _tmpValue_6 = _cursor.getInt(_cursorIndexOfValueValue_6)
          }
          val _tmp_11: String?
          _tmp_11 = _cursor.getString(_cursorIndexOfStatusStatus_6)
          val _tmpStatus_6: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_11)
          _tmpPowerpackChargeLevel = TelemetryInt(_tmpUpdated_6,_tmpValue_6,_tmpStatus_6)
        }
        // Powerpack voltage is a Double reading from the _7 indices, read with getDouble like
        // battery potential.
        val _tmpPowerpackVoltage: TelemetryDouble?
        if (_cursor.isNull(_cursorIndexOfValueUpdated_7) && _cursor.isNull(_cursorIndexOfValueValue_7)
            && _cursor.isNull(_cursorIndexOfStatusStatus_7)) {
          _tmpPowerpackVoltage = null
        } else {
          val _tmpUpdated_7: Instant?
          _tmpUpdated_7 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated_7)) null else _cursor.getLong(_cursorIndexOfValueUpdated_7))
          val _tmpValue_7: Double?
          if (_cursor.isNull(_cursorIndexOfValueValue_7)) {
            _tmpValue_7 = null
          } else {
            _tmpValue_7 = _cursor.getDouble(_cursorIndexOfValueValue_7)
          }
          val _tmp_12: String?
          _tmp_12 = _cursor.getString(_cursorIndexOfStatusStatus_7)
          val _tmpStatus_7: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_12)
          _tmpPowerpackVoltage = TelemetryDouble(_tmpUpdated_7,_tmpValue_7,_tmpStatus_7)
        }
        // Powerpack machine status is a boolean reading from the _8 indices. It is the last
        // telemetry group the Asset constructor receives.
        val _tmpPowerpackMachineStatus: TelemetryBoolean?
        if (_cursor.isNull(_cursorIndexOfValueUpdated_8) && _cursor.isNull(_cursorIndexOfValueValue_8)
            && _cursor.isNull(_cursorIndexOfStatusStatus_8)) {
          _tmpPowerpackMachineStatus = null
        } else {
          val _tmpUpdated_8: Instant?
          _tmpUpdated_8 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfValueUpdated_8)) null else _cursor.getLong(_cursorIndexOfValueUpdated_8))
          val _tmpValue_8: Boolean?
          val _tmp_13: Int?
          if (_cursor.isNull(_cursorIndexOfValueValue_8)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfValueValue_8)
          }
          _tmpValue_8 = _tmp_13?.let { it != 0 }
          val _tmp_14: String?
          _tmp_14 = _cursor.getString(_cursorIndexOfStatusStatus_8)
          val _tmpStatus_8: TrafficLightStatus? = dao.stringToTrafficLightStatus(_tmp_14)
          _tmpPowerpackMachineStatus = TelemetryBoolean(_tmpUpdated_8,_tmpValue_8,_tmpStatus_8)
        }
        // Location follows the same rule across its four columns: it is null only when type,
        // longitude, latitude and updated are all null. For example, a row with only latitude set
        // gives Location(null, null, latitude, n0(null)).
        val _tmpLocation: Location?
        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLongitude) &&
            _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpLocation = null
        } else {
          val _tmpType: String?
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType)
          }
          val _tmpLongitude: Double?
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
          }
          val _tmpLatitude: Double?
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
          }
          // This timestamp uses the unprefixed "updated" column resolved earlier, not any
          // telemetry column.
          val _tmpUpdated_9: Instant?
          _tmpUpdated_9 = u3_2.n0(if (_cursor.isNull(_cursorIndexOfUpdated)) null else _cursor.getLong(_cursorIndexOfUpdated))
          _tmpLocation = Location(_tmpType,_tmpLongitude,_tmpLatitude,_tmpUpdated_9)
        }
        // Rental information is null only when all fourteen rental columns are null. Any single
        // non-null column, such as just a customerName, produces a RentalInformation with the
        // other thirteen fields null.
        val _tmpRental: RentalInformation?
        if (_cursor.isNull(_cursorIndexOfRentalCategory1) &&
            _cursor.isNull(_cursorIndexOfRentalCategory2) &&
            _cursor.isNull(_cursorIndexOfRentalCategory3) && _cursor.isNull(_cursorIndexOfPlant) &&
            _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) &&
            _cursor.isNull(_cursorIndexOfCustomerOrderNo) &&
            _cursor.isNull(_cursorIndexOfContract) && _cursor.isNull(_cursorIndexOfSiteAddress) &&
            _cursor.isNull(_cursorIndexOfSitePostCode) &&
            _cursor.isNull(_cursorIndexOfRateDescription) &&
            _cursor.isNull(_cursorIndexOfStartDate) &&
            _cursor.isNull(_cursorIndexOfSetForCollection) &&
            _cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
          _tmpRental = null
        } else {
          val _tmpRentalCategory1: String?
          if (_cursor.isNull(_cursorIndexOfRentalCategory1)) {
            _tmpRentalCategory1 = null
          } else {
            _tmpRentalCategory1 = _cursor.getString(_cursorIndexOfRentalCategory1)
          }
          val _tmpRentalCategory2: String?
          if (_cursor.isNull(_cursorIndexOfRentalCategory2)) {
            _tmpRentalCategory2 = null
          } else {
            _tmpRentalCategory2 = _cursor.getString(_cursorIndexOfRentalCategory2)
          }
          val _tmpRentalCategory3: String?
          if (_cursor.isNull(_cursorIndexOfRentalCategory3)) {
            _tmpRentalCategory3 = null
          } else {
            _tmpRentalCategory3 = _cursor.getString(_cursorIndexOfRentalCategory3)
          }
          val _tmpPlant: String?
          if (_cursor.isNull(_cursorIndexOfPlant)) {
            _tmpPlant = null
          } else {
            _tmpPlant = _cursor.getString(_cursorIndexOfPlant)
          }
          val _tmpCustomerId: String?
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId)
          }
          val _tmpCustomerName: String?
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName)
          }
          val _tmpCustomerOrderNo: String?
          if (_cursor.isNull(_cursorIndexOfCustomerOrderNo)) {
            _tmpCustomerOrderNo = null
          } else {
            _tmpCustomerOrderNo = _cursor.getString(_cursorIndexOfCustomerOrderNo)
          }
          val _tmpContract: String?
          if (_cursor.isNull(_cursorIndexOfContract)) {
            _tmpContract = null
          } else {
            _tmpContract = _cursor.getString(_cursorIndexOfContract)
          }
          val _tmpSiteAddress: String?
          if (_cursor.isNull(_cursorIndexOfSiteAddress)) {
            _tmpSiteAddress = null
          } else {
            _tmpSiteAddress = _cursor.getString(_cursorIndexOfSiteAddress)
          }
          val _tmpSitePostCode: String?
          if (_cursor.isNull(_cursorIndexOfSitePostCode)) {
            _tmpSitePostCode = null
          } else {
            _tmpSitePostCode = _cursor.getString(_cursorIndexOfSitePostCode)
          }
          val _tmpRateDescription: String?
          if (_cursor.isNull(_cursorIndexOfRateDescription)) {
            _tmpRateDescription = null
          } else {
            _tmpRateDescription = _cursor.getString(_cursorIndexOfRateDescription)
          }
          // Both rental dates go through u3_2.n0 like the other timestamps. setForCollection,
          // between them, is read as plain text rather than as a boolean flag.
          val _tmpStartDate: Instant?
          _tmpStartDate = u3_2.n0(if (_cursor.isNull(_cursorIndexOfStartDate)) null else _cursor.getLong(_cursorIndexOfStartDate))
          val _tmpSetForCollection: String?
          if (_cursor.isNull(_cursorIndexOfSetForCollection)) {
            _tmpSetForCollection = null
          } else {
            _tmpSetForCollection = _cursor.getString(_cursorIndexOfSetForCollection)
          }
          val _tmpExpectedReturnDate: Instant?
          _tmpExpectedReturnDate = u3_2.n0(if (_cursor.isNull(_cursorIndexOfExpectedReturnDate)) null else _cursor.getLong(_cursorIndexOfExpectedReturnDate))
          // Arguments are positional, so their order must match RentalInformation's constructor
          // exactly. Swapping two String arguments would still compile but put values in the wrong
          // fields.
          _tmpRental = RentalInformation(_tmpRentalCategory1,_tmpRentalCategory2,_tmpRentalCategory3,_tmpPlant,_tmpCustomerId,_tmpCustomerName,_tmpCustomerOrderNo,_tmpContract,_tmpSiteAddress,_tmpSitePostCode,_tmpRateDescription,_tmpStartDate,_tmpSetForCollection,_tmpExpectedReturnDate)
        }
        // The constructor takes its arguments positionally, in an order that differs from the
        // column read order; for example, telemetry comes right after hours and location after
        // productGroupId. A null id makes !! throw NullPointerException, and the finally block
        // still closes the cursor and releases the query.
        _result = Asset(_tmpId!!,_tmpFleetId,_tmpOem,_tmpSerial,_tmpPin,_tmpModel,_tmpHours,_tmpBatteryPotential,_tmpFuelRemaining,_tmpDefRemaining,_tmpChargeStatus,_tmpChargeLevel,_tmpIgnitionRunning,_tmpPowerpackChargeLevel,_tmpPowerpackVoltage,_tmpPowerpackMachineStatus,_tmpProductGroupId,_tmpLocation,_tmpOrganisationName,_tmpW3w,_tmpFuelTypeId,_tmpSiteId,_tmpBuildDate,_tmpDispatchDate,_tmpRetailDate,_tmpRegistration,_tmpEngineTypeApproval,_tmpEngineEmissionStage,_tmpRental,_tmpMaintenanceStatus,_tmpHealthAlertCount,_tmpOperatorAlertCount,_tmpOperationalAlertCount,_tmpSecurityAlertCount,_tmpServiceAlertCount,_tmpSafetyAlertCount,_tmpFailedCheckAlertCount,_tmpUtilisationAlertCount,_tmpTotalAlertCount,_tmpIsManual,_tmpIsOwner)
      } else {
        // An empty result is not an error: the method returns null and throws nothing.
        _result = null
      }
      // The return sits inside try, so the finally block runs after _result is fixed and before
      // the caller receives it.
      return _result
    } finally {
      // Closing happens here for every outcome, whether a normal return or an exception from a
      // column lookup, a read or the id check.
      _cursor.close()
      // release() is called on the query after the cursor is closed, on every path out of the try
      // block.
      query.release()
    }
  }
}
