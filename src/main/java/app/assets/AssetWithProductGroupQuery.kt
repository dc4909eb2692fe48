/*
 * Runs one prepared query and turns its result into at most one AssetWithProductGroup, exposed
 * through Callable.call so a caller can run it on an executor of its choice. The cursor is walked
 * twice. The first pass only records the product group, fuel type, site and asset ids of every row
 * into five keyed collections. The DAO's fetch*Relationship methods then fill those collections,
 * and a second pass builds the result from the first row alone, nesting telemetry, location and
 * rental values. The cursor is closed and query.c() is called in a finally block on every exit.
 */
package app.assets

import androidx.room.util.getColumnIndexOrThrow

import com.jaldevik.jcblivelink.data.entities.FuelType
import com.jaldevik.jcblivelink.data.entities.MajorComponent
import com.jaldevik.jcblivelink.data.entities.OrderPart

import android.database.Cursor
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.Site
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import s.f_2
import androidx.room.RoomDatabase
import s4.p0_2
import u7.a_2
import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.Callable

// Loads one asset together with its product group, fuel types, site and
// related lists from the database.
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class AssetWithProductGroupQuery(val dao: AssetDao, val query: p0_2) : Callable<AssetWithProductGroup?> {
  /**
   * The suppressions only silence inspection warnings about blocking calls, shadowed lambda
   * parameters and Java statics inside this method; they do not change what it does.
   */
  @Suppress("BlockingMethodInNonBlockingContext", "NestedLambdaShadowedImplicitParameter",
      "ReplaceJavaStaticMethodWithKotlinAnalog")
  /**
   * Does all the work for call(). It returns null when the query yields no rows; otherwise it
   * returns the asset from the first row joined with its related entities. Rows after the first
   * only contribute keys to the relationship fetches, never fields of the result.
   */
  private fun queryAssetWithProductGroup2(): AssetWithProductGroup? {
    // The database is taken from the DAO on each call; the only state this object keeps between
    // calls is the dao and query passed to its constructor.
    val _db: RoomDatabase = dao.database
    // a_2.E0 receives the database, the prepared query and true, and its return value is the
    // cursor used by both passes. Everything after this line sits inside the try, so the cursor is
    // closed in the finally even if a column lookup below throws.
    val _cursor: Cursor = a_2.E0(_db, query, true)
    try {
      // Every column index is resolved once by name before any row is read. getColumnIndexOrThrow
      // throws if the result lacks that name, so a query missing any one of these columns fails
      // here instead of producing a partly filled asset.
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
      val _cursorIndexOfEngineTypeApproval: Int = getColumnIndexOrThrow(_cursor, "engineTypeApproval")
      val _cursorIndexOfEngineEmissionStage: Int = getColumnIndexOrThrow(_cursor, "engineEmissionStage")
      val _cursorIndexOfMaintenanceStatus: Int = getColumnIndexOrThrow(_cursor, "maintenanceStatus")
      val _cursorIndexOfHealthAlertCount: Int = getColumnIndexOrThrow(_cursor, "healthAlertCount")
      val _cursorIndexOfOperatorAlertCount: Int = getColumnIndexOrThrow(_cursor, "operatorAlertCount")
      val _cursorIndexOfOperationalAlertCount: Int = getColumnIndexOrThrow(_cursor, "operationalAlertCount")
      val _cursorIndexOfSecurityAlertCount: Int = getColumnIndexOrThrow(_cursor, "securityAlertCount")
      val _cursorIndexOfServiceAlertCount: Int = getColumnIndexOrThrow(_cursor, "serviceAlertCount")
      val _cursorIndexOfSafetyAlertCount: Int = getColumnIndexOrThrow(_cursor, "safetyAlertCount")
      val _cursorIndexOfFailedCheckAlertCount: Int = getColumnIndexOrThrow(_cursor, "failedCheckAlertCount")
      val _cursorIndexOfUtilisationAlertCount: Int = getColumnIndexOrThrow(_cursor, "utilisationAlertCount")
      val _cursorIndexOfTotalAlertCount: Int = getColumnIndexOrThrow(_cursor, "totalAlertCount")
      val _cursorIndexOfIsManual: Int = getColumnIndexOrThrow(_cursor, "isManual")
      val _cursorIndexOfIsOwner: Int = getColumnIndexOrThrow(_cursor, "isOwner")
      // The telemetry columns come in triples named after the reading plus lowercase updated,
      // value and status, for example batteryPotentialupdated. The names must match the query's
      // result exactly, including the lowercase suffix, or the lookup throws.
      val _cursorIndexOfBatteryPotentialUpdated: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialupdated")
      val _cursorIndexOfBatteryPotentialValue: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialvalue")
      val _cursorIndexOfBatteryPotentialStatus: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialstatus")
      val _cursorIndexOfFuelRemainingUpdated: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingupdated")
      val _cursorIndexOfFuelRemainingValue: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingvalue")
      val _cursorIndexOfFuelRemainingStatus: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingstatus")
      val _cursorIndexOfDefRemainingUpdated: Int = getColumnIndexOrThrow(_cursor, "defRemainingupdated")
      val _cursorIndexOfDefRemainingValue: Int = getColumnIndexOrThrow(_cursor, "defRemainingvalue")
      val _cursorIndexOfDefRemainingStatus: Int = getColumnIndexOrThrow(_cursor, "defRemainingstatus")
      val _cursorIndexOfChargeStatusUpdated: Int = getColumnIndexOrThrow(_cursor, "chargeStatusupdated")
      val _cursorIndexOfChargeStatusValue: Int = getColumnIndexOrThrow(_cursor, "chargeStatusvalue")
      val _cursorIndexOfChargeStatusStatus: Int = getColumnIndexOrThrow(_cursor, "chargeStatusstatus")
      val _cursorIndexOfChargeLevelUpdated: Int = getColumnIndexOrThrow(_cursor, "chargeLevelupdated")
      val _cursorIndexOfChargeLevelValue: Int = getColumnIndexOrThrow(_cursor, "chargeLevelvalue")
      val _cursorIndexOfChargeLevelStatus: Int = getColumnIndexOrThrow(_cursor, "chargeLevelstatus")
      val _cursorIndexOfIgnitionRunningUpdated: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningupdated")
      val _cursorIndexOfIgnitionRunningValue: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningvalue")
      val _cursorIndexOfIgnitionRunningStatus: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningstatus")
      val _cursorIndexOfPowerpackChargeLevelUpdated: Int = getColumnIndexOrThrow(_cursor, "powerpackChargeLevelupdated")
      val _cursorIndexOfPowerpackChargeLevelValue: Int = getColumnIndexOrThrow(_cursor, "powerpackChargeLevelvalue")
      val _cursorIndexOfPowerpackChargeLevelStatus: Int = getColumnIndexOrThrow(_cursor, "powerpackChargeLevelstatus")
      val _cursorIndexOfPowerpackVoltageUpdated: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltageupdated")
      val _cursorIndexOfPowerpackVoltageValue: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltagevalue")
      val _cursorIndexOfPowerpackVoltageStatus: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltagestatus")
      val _cursorIndexOfPowerpackMachineStatusUpdated: Int = getColumnIndexOrThrow(_cursor, "powerpackMachineStatusupdated")
      val _cursorIndexOfPowerpackMachineStatusValue: Int = getColumnIndexOrThrow(_cursor, "powerpackMachineStatusvalue")
      val _cursorIndexOfPowerpackMachineStatusStatus: Int = getColumnIndexOrThrow(_cursor, "powerpackMachineStatusstatus")
      // type, longitude, latitude and updated feed the Location object; this bare updated column
      // is separate from the per-reading columns ending in updated above.
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
      val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
      val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
      // The columns from rentalCategory1 down to expectedReturnDate together make up
      // RentalInformation.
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
      // Five keyed collections carry data between the two passes: the first pass puts keys in, the
      // fetch calls fill in values, and the second pass reads them back by the same keys. Product
      // group and site hold one nullable value per key; the other three hold lists.
      val _collectionProductGroup: f_2<String, ProductGroup?> = f_2<String, ProductGroup?>()
      // Fuel types are keyed by the row's fuelTypeId, not by the asset id, so rows sharing a fuel
      // type share one list.
      val _collectionFuelTypes: f_2<String, ArrayList<FuelType>> = f_2<String,
          ArrayList<FuelType>>()
      val _collectionSite: f_2<String, Site?> = f_2<String, Site?>()
      // Major components and order parts are keyed by the asset's own id column.
      val _collectionMajorComponents: f_2<String, ArrayList<MajorComponent>> =
          f_2<String, ArrayList<MajorComponent>>()
      val _collectionOrderParts: f_2<String, ArrayList<OrderPart>> = f_2<String,
          ArrayList<OrderPart>>()
      // First pass: it visits every row, not only the first, so the fetches receive every key the
      // query returned, even though only the first row becomes the result.
      while (_cursor.moveToNext()) {
        // Each key variable is declared per row and only assigned inside its null check, so a NULL
        // column simply contributes nothing.
        val _key: String
        // A NULL productGroupId adds no key. Otherwise the id is put with a null placeholder
        // value; a repeated id puts the same placeholder again, leaving one entry.
        if (!_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _key = _cursor.getString(_cursorIndexOfProductGroupId)
          _collectionProductGroup.put(_key, null)
        }
        val _tmpKey: String
        // An empty list is put only when the key has no entry yet, so a later row with the same
        // fuelTypeId keeps the existing list. Example: rows with fuelTypeId F1, F1 and F2 leave
        // two keys, each with one empty list.
        if (!_cursor.isNull(_cursorIndexOfFuelTypeId)) {
          _tmpKey = _cursor.getString(_cursorIndexOfFuelTypeId)
          val _item: ArrayList<FuelType>? = _collectionFuelTypes[_tmpKey]
          if (_item == null) {
            _collectionFuelTypes.put(_tmpKey, ArrayList<FuelType>())
          }
        }
        val _tmpKey_1: String
        // Site keys follow the same rule as product groups: skipped when NULL, otherwise put with
        // a null placeholder.
        if (!_cursor.isNull(_cursorIndexOfSiteId)) {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfSiteId)
          _collectionSite.put(_tmpKey_1, null)
        }
        // The asset id is read without an isNull check and used as the key for the major component
        // list. Each distinct id gets one empty list the first time it is seen.
        val _tmpKey_2: String = _cursor.getString(_cursorIndexOfId)
        val _item_1: ArrayList<MajorComponent>? = _collectionMajorComponents[_tmpKey_2]
        if (_item_1 == null) {
          _collectionMajorComponents.put(_tmpKey_2, ArrayList<MajorComponent>())
        }
        // The id is read a second time for the order part key. For the same row both reads give
        // the same value, so both collections end up with identical key sets.
        val _tmpKey_3: String = _cursor.getString(_cursorIndexOfId)
        val _item_2: ArrayList<OrderPart>? = _collectionOrderParts[_tmpKey_3]
        if (_item_2 == null) {
          _collectionOrderParts.put(_tmpKey_3, ArrayList<OrderPart>())
        }
      }
      // The first pass leaves the cursor after the last row. This rewinds it to before the first
      // row, and moveToFirst below then positions it on row one.
      _cursor.moveToPosition(-1)
      // The fetches must run after the key collection and before anything is read back. Each
      // lookup in the second pass sees whatever the DAO placed under that key. No return values
      // are used here; results arrive only through the collections passed in.
      dao.fetchProductGroupRelationship(_collectionProductGroup)
      dao.fetchFuelTypeRelationship(_collectionFuelTypes)
      dao.fetchSiteRelationship(_collectionSite)
      dao.fetchMajorComponentRelationship(_collectionMajorComponents)
      dao.fetchOrderPartRelationship(_collectionOrderParts)
      // When the cursor has no rows, moveToFirst is false and the else branch sets _result to
      // null. Only the first row is ever turned into a result, even if the query returned several.
      val _result: AssetWithProductGroup?
      if (_cursor.moveToFirst()) {
        // The long condition tests every asset column, including the nested telemetry, location
        // and rental columns. A single non-null column is enough to build an Asset; if all are
        // NULL the asset stays null.
        val _tmpSingleDto: Asset?
        if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfFleetId) ||
            !_cursor.isNull(_cursorIndexOfOem) || !_cursor.isNull(_cursorIndexOfSerial) ||
            !_cursor.isNull(_cursorIndexOfPin) || !_cursor.isNull(_cursorIndexOfModel) ||
            !_cursor.isNull(_cursorIndexOfHours) || !_cursor.isNull(_cursorIndexOfProductGroupId) ||
            !_cursor.isNull(_cursorIndexOfOrganisationName) ||
            !_cursor.isNull(_cursorIndexOfW3w) || !_cursor.isNull(_cursorIndexOfFuelTypeId) ||
            !_cursor.isNull(_cursorIndexOfSiteId) || !_cursor.isNull(_cursorIndexOfBuildDate) ||
            !_cursor.isNull(_cursorIndexOfDispatchDate) || !_cursor.isNull(_cursorIndexOfRetailDate) ||
            !_cursor.isNull(_cursorIndexOfRegistration) ||
            !_cursor.isNull(_cursorIndexOfEngineTypeApproval) ||
            !_cursor.isNull(_cursorIndexOfEngineEmissionStage) ||
            !_cursor.isNull(_cursorIndexOfMaintenanceStatus) ||
            !_cursor.isNull(_cursorIndexOfHealthAlertCount) ||
            !_cursor.isNull(_cursorIndexOfOperatorAlertCount) ||
            !_cursor.isNull(_cursorIndexOfOperationalAlertCount) ||
            !_cursor.isNull(_cursorIndexOfSecurityAlertCount) ||
            !_cursor.isNull(_cursorIndexOfServiceAlertCount) ||
            !_cursor.isNull(_cursorIndexOfSafetyAlertCount) ||
            !_cursor.isNull(_cursorIndexOfFailedCheckAlertCount) ||
            !_cursor.isNull(_cursorIndexOfUtilisationAlertCount) ||
            !_cursor.isNull(_cursorIndexOfTotalAlertCount) || !_cursor.isNull(_cursorIndexOfIsManual)
            || !_cursor.isNull(_cursorIndexOfIsOwner) ||
            !_cursor.isNull(_cursorIndexOfBatteryPotentialUpdated) ||
            !_cursor.isNull(_cursorIndexOfBatteryPotentialValue) ||
            !_cursor.isNull(_cursorIndexOfBatteryPotentialStatus) ||
            !_cursor.isNull(_cursorIndexOfFuelRemainingUpdated) ||
            !_cursor.isNull(_cursorIndexOfFuelRemainingValue) ||
            !_cursor.isNull(_cursorIndexOfFuelRemainingStatus) ||
            !_cursor.isNull(_cursorIndexOfDefRemainingUpdated) ||
            !_cursor.isNull(_cursorIndexOfDefRemainingValue) ||
            !_cursor.isNull(_cursorIndexOfDefRemainingStatus) ||
            !_cursor.isNull(_cursorIndexOfChargeStatusUpdated) ||
            !_cursor.isNull(_cursorIndexOfChargeStatusValue) ||
            !_cursor.isNull(_cursorIndexOfChargeStatusStatus) ||
            !_cursor.isNull(_cursorIndexOfChargeLevelUpdated) ||
            !_cursor.isNull(_cursorIndexOfChargeLevelValue) ||
            !_cursor.isNull(_cursorIndexOfChargeLevelStatus) ||
            !_cursor.isNull(_cursorIndexOfIgnitionRunningUpdated) ||
            !_cursor.isNull(_cursorIndexOfIgnitionRunningValue) ||
            !_cursor.isNull(_cursorIndexOfIgnitionRunningStatus) ||
            !_cursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated) ||
            !_cursor.isNull(_cursorIndexOfPowerpackChargeLevelValue) ||
            !_cursor.isNull(_cursorIndexOfPowerpackChargeLevelStatus) ||
            !_cursor.isNull(_cursorIndexOfPowerpackVoltageUpdated) ||
            !_cursor.isNull(_cursorIndexOfPowerpackVoltageValue) ||
            !_cursor.isNull(_cursorIndexOfPowerpackVoltageStatus) ||
            !_cursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated) ||
            !_cursor.isNull(_cursorIndexOfPowerpackMachineStatusValue) ||
            !_cursor.isNull(_cursorIndexOfPowerpackMachineStatusStatus) ||
            !_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfLongitude) ||
            !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfUpdated) ||
            !_cursor.isNull(_cursorIndexOfRentalCategory1) ||
            !_cursor.isNull(_cursorIndexOfRentalCategory2) ||
            !_cursor.isNull(_cursorIndexOfRentalCategory3) || !_cursor.isNull(_cursorIndexOfPlant) ||
            !_cursor.isNull(_cursorIndexOfCustomerId) ||
            !_cursor.isNull(_cursorIndexOfCustomerName) ||
            !_cursor.isNull(_cursorIndexOfCustomerOrderNo) ||
            !_cursor.isNull(_cursorIndexOfContract) ||
            !_cursor.isNull(_cursorIndexOfSiteAddress) ||
            !_cursor.isNull(_cursorIndexOfSitePostCode) ||
            !_cursor.isNull(_cursorIndexOfRateDescription) ||
            !_cursor.isNull(_cursorIndexOfStartDate) ||
            !_cursor.isNull(_cursorIndexOfSetForCollection) ||
            !_cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
          // Each nullable column is read by testing isNull first and storing null when it is set,
          // rather than taking whatever the cursor returns for SQL NULL.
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
          // hours is read as an Int. A NULL column stays null, so "no value" and zero remain
          // distinguishable.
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
          // Date columns are read as nullable Long and passed to u3_2.n0, whose result is stored
          // as Instant?. A NULL column passes null in.
          val _tmp: Long?
          if (_cursor.isNull(_cursorIndexOfBuildDate)) {
            _tmp = null
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfBuildDate)
          }
          // The same Long-then-u3_2.n0 pattern repeats for dispatchDate, retailDate, every
          // telemetry updated column, the location updated column and the two rental dates.
          val _tmpBuildDate: Instant? = u3_2.n0(_tmp)
          val _tmp_1: Long?
          if (_cursor.isNull(_cursorIndexOfDispatchDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDispatchDate)
          }
          val _tmpDispatchDate: Instant? = u3_2.n0(_tmp_1)
          val _tmp_2: Long?
          if (_cursor.isNull(_cursorIndexOfRetailDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfRetailDate)
          }
          val _tmpRetailDate: Instant? = u3_2.n0(_tmp_2)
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
          // maintenanceStatus is passed to the DAO converter without an isNull check, so for a
          // NULL column the converter receives whatever getString returns and alone decides the
          // status.
          val _tmpMaintenanceStatus: AssetMaintenanceStatus? =
              dao.stringToAssetMaintenanceStatus(_cursor.getString(_cursorIndexOfMaintenanceStatus))
          // The nine alert counts are read directly into non-null Int fields with no isNull
          // branch, unlike the nullable columns above.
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
          // isManual and isOwner are stored as integers. NULL stays null, 0 becomes false and any
          // other value becomes true; for example, 0 gives false while 1 or 5 give true.
          val _tmp_3: Int?
          if (_cursor.isNull(_cursorIndexOfIsManual)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsManual)
          }
          // The Boolean is derived in a second step from the nullable Int, so the null check
          // happens once, on the raw column.
          val _tmpIsManual: Boolean?
          if (_tmp_3 == null) {
            _tmpIsManual = null
          } else {
            _tmpIsManual = _tmp_3 != 0
          }
          val _tmp_4: Int?
          if (_cursor.isNull(_cursorIndexOfIsOwner)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner)
          }
          val _tmpIsOwner: Boolean?
          if (_tmp_4 == null) {
            _tmpIsOwner = null
          } else {
            _tmpIsOwner = _tmp_4 != 0
          }
          // Each telemetry reading is a triple of updated, value and status columns. The object is
          // created when at least one of the three is non-null, and is null otherwise. Example:
          // updated and value NULL but status present gives a TelemetryDouble with null updated
          // and value and a converted status.
          val _tmpBatteryPotential_1: TelemetryDouble?
          if (!_cursor.isNull(_cursorIndexOfBatteryPotentialUpdated)
              || !_cursor.isNull(_cursorIndexOfBatteryPotentialValue)
              || !_cursor.isNull(_cursorIndexOfBatteryPotentialStatus)) {
            // Inside the branch each of the three parts is still null-checked on its own, because
            // only one of them needs to be non-null to get here.
            val _tmp_5: Long?
            if (_cursor.isNull(_cursorIndexOfBatteryPotentialUpdated)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfBatteryPotentialUpdated)
            }
            // Battery potential reads its value with getDouble, which is why it becomes a
            // TelemetryDouble rather than a TelemetryInt.
            val _tmpUpdated: Instant? = u3_2.n0(_tmp_5)
            val _tmpValue: Double?
            if (_cursor.isNull(_cursorIndexOfBatteryPotentialValue)) {
              _tmpValue = null
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfBatteryPotentialValue)
            }
            // As with maintenanceStatus, the status string goes to stringToTrafficLightStatus
            // without an isNull check.
            val _tmpStatus: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfBatteryPotentialStatus))
            // The constructor arguments are passed in the order updated, value, status; the other
            // telemetry objects use the same order.
            _tmpBatteryPotential_1 = TelemetryDouble(_tmpUpdated, _tmpValue, _tmpStatus)
          } else {
            _tmpBatteryPotential_1 = null
          }
          // Fuel remaining uses the same triple rule but reads its value with getInt and builds a
          // TelemetryInt.
          val _tmpFuelRemaining_1: TelemetryInt?
          if (!_cursor.isNull(_cursorIndexOfFuelRemainingUpdated)
              || !_cursor.isNull(_cursorIndexOfFuelRemainingValue)
              || !_cursor.isNull(_cursorIndexOfFuelRemainingStatus)) {
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfFuelRemainingUpdated)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfFuelRemainingUpdated)
            }
            val _tmpUpdated_1: Instant? = u3_2.n0(_tmp_6)
            val _tmpValue_1: Int?
            if (_cursor.isNull(_cursorIndexOfFuelRemainingValue)) {
              _tmpValue_1 = null
            } else {
              _tmpValue_1 = _cursor.getInt(_cursorIndexOfFuelRemainingValue)
            }
            val _tmpStatus_1: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfFuelRemainingStatus))
            _tmpFuelRemaining_1 = TelemetryInt(_tmpUpdated_1, _tmpValue_1, _tmpStatus_1)
          } else {
            _tmpFuelRemaining_1 = null
          }
          // DEF remaining follows the fuel remaining pattern exactly: Int value, TelemetryInt
          // result.
          val _tmpDefRemaining_1: TelemetryInt?
          if (!_cursor.isNull(_cursorIndexOfDefRemainingUpdated)
              || !_cursor.isNull(_cursorIndexOfDefRemainingValue)
              || !_cursor.isNull(_cursorIndexOfDefRemainingStatus)) {
            val _tmp_7: Long?
            if (_cursor.isNull(_cursorIndexOfDefRemainingUpdated)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDefRemainingUpdated)
            }
            val _tmpUpdated_2: Instant? = u3_2.n0(_tmp_7)
            val _tmpValue_2: Int?
            if (_cursor.isNull(_cursorIndexOfDefRemainingValue)) {
              _tmpValue_2 = null
            } else {
              _tmpValue_2 = _cursor.getInt(_cursorIndexOfDefRemainingValue)
            }
            val _tmpStatus_2: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfDefRemainingStatus))
            _tmpDefRemaining_1 = TelemetryInt(_tmpUpdated_2, _tmpValue_2, _tmpStatus_2)
          } else {
            _tmpDefRemaining_1 = null
          }
          // Charge status stores its value as an integer flag. The flag becomes a nullable Boolean
          // by the same 0 / non-zero rule as isManual, giving a TelemetryBoolean.
          val _tmpChargeStatus_1: TelemetryBoolean?
          if (!_cursor.isNull(_cursorIndexOfChargeStatusUpdated)
              || !_cursor.isNull(_cursorIndexOfChargeStatusValue)
              || !_cursor.isNull(_cursorIndexOfChargeStatusStatus)) {
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfChargeStatusUpdated)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfChargeStatusUpdated)
            }
            val _tmpUpdated_3: Instant? = u3_2.n0(_tmp_8)
            val _tmp_9: Int?
            if (_cursor.isNull(_cursorIndexOfChargeStatusValue)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfChargeStatusValue)
            }
            // Example: a stored 1 gives true, 0 gives false, and a NULL value column gives null
            // even when updated or status made this branch run.
            val _tmpValue_3: Boolean?
            if (_tmp_9 == null) {
              _tmpValue_3 = null
            } else {
              _tmpValue_3 = _tmp_9 != 0
            }
            val _tmpStatus_3: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfChargeStatusStatus))
            _tmpChargeStatus_1 = TelemetryBoolean(_tmpUpdated_3, _tmpValue_3, _tmpStatus_3)
          } else {
            _tmpChargeStatus_1 = null
          }
          // Charge level is an Int reading and builds a TelemetryInt.
          val _tmpChargeLevel_1: TelemetryInt?
          if (!_cursor.isNull(_cursorIndexOfChargeLevelUpdated)
              || !_cursor.isNull(_cursorIndexOfChargeLevelValue)
              || !_cursor.isNull(_cursorIndexOfChargeLevelStatus)) {
            val _tmp_10: Long?
            if (_cursor.isNull(_cursorIndexOfChargeLevelUpdated)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfChargeLevelUpdated)
            }
            val _tmpUpdated_4: Instant? = u3_2.n0(_tmp_10)
            val _tmpValue_4: Int?
            if (_cursor.isNull(_cursorIndexOfChargeLevelValue)) {
              _tmpValue_4 = null
            } else {
              _tmpValue_4 = _cursor.getInt(_cursorIndexOfChargeLevelValue)
            }
            val _tmpStatus_4: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfChargeLevelStatus))
            _tmpChargeLevel_1 = TelemetryInt(_tmpUpdated_4, _tmpValue_4, _tmpStatus_4)
          } else {
            _tmpChargeLevel_1 = null
          }
          // Ignition running is a flag reading converted with the 0 / non-zero rule into a
          // TelemetryBoolean.
          val _tmpIgnitionRunning_1: TelemetryBoolean?
          if (!_cursor.isNull(_cursorIndexOfIgnitionRunningUpdated)
              || !_cursor.isNull(_cursorIndexOfIgnitionRunningValue)
              || !_cursor.isNull(_cursorIndexOfIgnitionRunningStatus)) {
            val _tmp_11: Long?
            if (_cursor.isNull(_cursorIndexOfIgnitionRunningUpdated)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfIgnitionRunningUpdated)
            }
            val _tmpUpdated_5: Instant? = u3_2.n0(_tmp_11)
            val _tmp_12: Int?
            if (_cursor.isNull(_cursorIndexOfIgnitionRunningValue)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIgnitionRunningValue)
            }
            val _tmpValue_5: Boolean?
            if (_tmp_12 == null) {
              _tmpValue_5 = null
            } else {
              _tmpValue_5 = _tmp_12 != 0
            }
            val _tmpStatus_5: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfIgnitionRunningStatus))
            _tmpIgnitionRunning_1 = TelemetryBoolean(_tmpUpdated_5, _tmpValue_5, _tmpStatus_5)
          } else {
            _tmpIgnitionRunning_1 = null
          }
          // Powerpack charge level is an Int reading and builds a TelemetryInt.
          val _tmpPowerpackChargeLevel_1: TelemetryInt?
          if (!_cursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated)
              || !_cursor.isNull(_cursorIndexOfPowerpackChargeLevelValue)
              || !_cursor.isNull(_cursorIndexOfPowerpackChargeLevelStatus)) {
            val _tmp_13: Long?
            if (_cursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfPowerpackChargeLevelUpdated)
            }
            val _tmpUpdated_6: Instant? = u3_2.n0(_tmp_13)
            val _tmpValue_6: Int?
            if (_cursor.isNull(_cursorIndexOfPowerpackChargeLevelValue)) {
              _tmpValue_6 = null
            } else {
              _tmpValue_6 = _cursor.getInt(_cursorIndexOfPowerpackChargeLevelValue)
            }
            val _tmpStatus_6: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackChargeLevelStatus))
            _tmpPowerpackChargeLevel_1 = TelemetryInt(_tmpUpdated_6, _tmpValue_6, _tmpStatus_6)
          } else {
            _tmpPowerpackChargeLevel_1 = null
          }
          // Powerpack voltage reads its value with getDouble and builds a TelemetryDouble.
          val _tmpPowerpackVoltage_1: TelemetryDouble?
          if (!_cursor.isNull(_cursorIndexOfPowerpackVoltageUpdated)
              || !_cursor.isNull(_cursorIndexOfPowerpackVoltageValue)
              || !_cursor.isNull(_cursorIndexOfPowerpackVoltageStatus)) {
            val _tmp_14: Long?
            if (_cursor.isNull(_cursorIndexOfPowerpackVoltageUpdated)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfPowerpackVoltageUpdated)
            }
            val _tmpUpdated_7: Instant? = u3_2.n0(_tmp_14)
            val _tmpValue_7: Double?
            if (_cursor.isNull(_cursorIndexOfPowerpackVoltageValue)) {
              _tmpValue_7 = null
            } else {
              _tmpValue_7 = _cursor.getDouble(_cursorIndexOfPowerpackVoltageValue)
            }
            val _tmpStatus_7: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackVoltageStatus))
            _tmpPowerpackVoltage_1 = TelemetryDouble(_tmpUpdated_7, _tmpValue_7, _tmpStatus_7)
          } else {
            _tmpPowerpackVoltage_1 = null
          }
          // Powerpack machine status is a flag reading, converted like ignition running into a
          // TelemetryBoolean.
          val _tmpPowerpackMachineStatus_1: TelemetryBoolean?
          if (!_cursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated)
              || !_cursor.isNull(_cursorIndexOfPowerpackMachineStatusValue)
              || !_cursor.isNull(_cursorIndexOfPowerpackMachineStatusStatus)) {
            val _tmp_15: Long?
            if (_cursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfPowerpackMachineStatusUpdated)
            }
            val _tmpUpdated_8: Instant? = u3_2.n0(_tmp_15)
            val _tmp_16: Int?
            if (_cursor.isNull(_cursorIndexOfPowerpackMachineStatusValue)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfPowerpackMachineStatusValue)
            }
            val _tmpValue_8: Boolean?
            if (_tmp_16 == null) {
              _tmpValue_8 = null
            } else {
              _tmpValue_8 = _tmp_16 != 0
            }
            val _tmpStatus_8: TrafficLightStatus? =
                dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackMachineStatusStatus))
            _tmpPowerpackMachineStatus_1 = TelemetryBoolean(_tmpUpdated_8, _tmpValue_8, _tmpStatus_8)
          } else {
            _tmpPowerpackMachineStatus_1 = null
          }
          // Location is built when any of type, longitude, latitude or updated is non-null.
          // Longitude and latitude are read as Double; either may be null inside an existing
          // Location.
          val _tmpLocation_1: Location?
          if (!_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfLongitude) ||
              !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfUpdated)) {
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
            val _tmp_17: Long?
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfUpdated)
            }
            val _tmpUpdated_9: Instant? = u3_2.n0(_tmp_17)
            // The Location arguments are passed in the order type, longitude, latitude, updated.
            _tmpLocation_1 = Location(_tmpType, _tmpLongitude, _tmpLatitude, _tmpUpdated_9)
          } else {
            _tmpLocation_1 = null
          }
          // RentalInformation is built when any of its fourteen columns is non-null; otherwise the
          // asset carries null rental information.
          val _tmpRentalInformation_1: RentalInformation?
          if (!_cursor.isNull(_cursorIndexOfRentalCategory1) ||
              !_cursor.isNull(_cursorIndexOfRentalCategory2) ||
              !_cursor.isNull(_cursorIndexOfRentalCategory3) || !_cursor.isNull(_cursorIndexOfPlant)
              || !_cursor.isNull(_cursorIndexOfCustomerId) ||
              !_cursor.isNull(_cursorIndexOfCustomerName) ||
              !_cursor.isNull(_cursorIndexOfCustomerOrderNo) ||
              !_cursor.isNull(_cursorIndexOfContract) ||
              !_cursor.isNull(_cursorIndexOfSiteAddress) ||
              !_cursor.isNull(_cursorIndexOfSitePostCode) ||
              !_cursor.isNull(_cursorIndexOfRateDescription) ||
              !_cursor.isNull(_cursorIndexOfStartDate) ||
              !_cursor.isNull(_cursorIndexOfSetForCollection) ||
              !_cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
            // Every rental field other than the two dates is read as a nullable String with the
            // usual isNull check.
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
            // startDate and expectedReturnDate go through u3_2.n0 like the other dates, while
            // setForCollection is read as a String.
            val _tmp_18: Long?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getLong(_cursorIndexOfStartDate)
            }
            val _tmpStartDate: Instant? = u3_2.n0(_tmp_18)
            val _tmpSetForCollection: String?
            if (_cursor.isNull(_cursorIndexOfSetForCollection)) {
              _tmpSetForCollection = null
            } else {
              _tmpSetForCollection = _cursor.getString(_cursorIndexOfSetForCollection)
            }
            val _tmp_19: Long?
            if (_cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfExpectedReturnDate)
            }
            val _tmpExpectedReturnDate: Instant? = u3_2.n0(_tmp_19)
            // The fourteen values are passed positionally, so reordering or adding a rental column
            // means matching this argument order.
            _tmpRentalInformation_1 = RentalInformation(_tmpRentalCategory1,
                _tmpRentalCategory2, _tmpRentalCategory3, _tmpPlant, _tmpCustomerId,
                _tmpCustomerName, _tmpCustomerOrderNo, _tmpContract, _tmpSiteAddress,
                _tmpSitePostCode, _tmpRateDescription, _tmpStartDate, _tmpSetForCollection,
                _tmpExpectedReturnDate)
          } else {
            _tmpRentalInformation_1 = null
          }
          // The id is required here: _tmpId!! throws NullPointerException when the id column is
          // NULL, even though other non-null columns let this branch run. All arguments are
          // positional and interleave plain columns with the nested objects built above, so a new
          // column must be placed to match Asset's parameter order.
          _tmpSingleDto = Asset(_tmpId!!, _tmpFleetId, _tmpOem, _tmpSerial, _tmpPin, _tmpModel,
              _tmpHours, _tmpBatteryPotential_1, _tmpFuelRemaining_1, _tmpDefRemaining_1,
              _tmpChargeStatus_1, _tmpChargeLevel_1, _tmpIgnitionRunning_1,
              _tmpPowerpackChargeLevel_1, _tmpPowerpackVoltage_1, _tmpPowerpackMachineStatus_1,
              _tmpProductGroupId, _tmpLocation_1, _tmpOrganisationName, _tmpW3w, _tmpFuelTypeId,
              _tmpSiteId, _tmpBuildDate, _tmpDispatchDate, _tmpRetailDate, _tmpRegistration,
              _tmpEngineTypeApproval, _tmpEngineEmissionStage, _tmpRentalInformation_1,
              _tmpMaintenanceStatus, _tmpHealthAlertCount, _tmpOperatorAlertCount,
              _tmpOperationalAlertCount, _tmpSecurityAlertCount, _tmpServiceAlertCount,
              _tmpSafetyAlertCount, _tmpFailedCheckAlertCount, _tmpUtilisationAlertCount,
              _tmpTotalAlertCount, _tmpIsManual, _tmpIsOwner)
        } else {
          _tmpSingleDto = null
        }
        // Second-pass lookups repeat the first pass's null checks on the same first row. The
        // product group is read by this row's productGroupId from the collection that
        // fetchProductGroupRelationship filled; a NULL id skips the lookup and gives null.
        val _tmpSingleProductGroup: ProductGroup?
        if (!_cursor.isNull(_cursorIndexOfProductGroupId)) {
          val _tmpKey_4: String
          _tmpKey_4 = _cursor.getString(_cursorIndexOfProductGroupId)
          _tmpSingleProductGroup = _collectionProductGroup.get(_tmpKey_4)
        } else {
          _tmpSingleProductGroup = null
        }
        // The fuel type list is looked up by fuelTypeId; a NULL id skips the lookup.
        val _tmpListFuelType_1: ArrayList<FuelType>?
        if (!_cursor.isNull(_cursorIndexOfFuelTypeId)) {
          val _tmpKey_5: String
          _tmpKey_5 = _cursor.getString(_cursorIndexOfFuelTypeId)
          _tmpListFuelType_1 = _collectionFuelTypes[_tmpKey_5]
        } else {
          _tmpListFuelType_1 = null
        }
        // A NULL fuelTypeId or a missing entry both end in a fresh empty list, so the result
        // always carries a non-null fuel type list.
        val _tmpListFuelType: ArrayList<FuelType> =
            _tmpListFuelType_1 ?: ArrayList<FuelType>()
        // Site lookup mirrors the product group: read by siteId, null when the id column is NULL.
        val _tmpSingleSite: Site?
        if (!_cursor.isNull(_cursorIndexOfSiteId)) {
          val _tmpKey_6: String
          _tmpKey_6 = _cursor.getString(_cursorIndexOfSiteId)
          _tmpSingleSite = _collectionSite.get(_tmpKey_6)
        } else {
          _tmpSingleSite = null
        }
        // Major components are looked up by the asset id, read again from the cursor because the
        // first-pass keys were local to that loop.
        val _tmpListMajorComponent: ArrayList<MajorComponent>?
        val _tmpKey_7: String
        _tmpKey_7 = _cursor.getString(_cursorIndexOfId)
        val _tmpListMajorComponent_1: ArrayList<MajorComponent>? =
            _collectionMajorComponents[_tmpKey_7]
        // A missing entry becomes a new empty list, so this field of the result is never null.
        _tmpListMajorComponent = _tmpListMajorComponent_1 ?: ArrayList<MajorComponent>()
        // Order parts use the same asset-id lookup and the same empty-list fallback.
        val _tmpListOrderPart: ArrayList<OrderPart>?
        val _tmpKey_8: String
        _tmpKey_8 = _cursor.getString(_cursorIndexOfId)
        val _tmpListOrderPart_1: ArrayList<OrderPart>? = _collectionOrderParts[_tmpKey_8]
        _tmpListOrderPart = _tmpListOrderPart_1 ?: ArrayList<OrderPart>()
        // _tmpSingleDto!! throws NullPointerException when every asset column was NULL, so a first
        // row must have at least one non-null asset column to produce a result. The result
        // combines the asset with at most one product group, at most one site and three non-null
        // lists.
        _result = AssetWithProductGroup(_tmpSingleDto!!, _tmpSingleProductGroup, _tmpListFuelType,
            _tmpSingleSite, _tmpListMajorComponent, _tmpListOrderPart)
      } else {
        // Reached only when the cursor had no rows at all.
        _result = null
      }
      // The return sits inside the try, so the finally below still runs before the value reaches
      // the caller.
      return _result
    } finally {
      // Closing the cursor in finally releases it whether the method returns an asset, returns
      // null or throws from a lookup, a fetch or one of the !! checks.
      _cursor.close()
      // query.c() runs after the cursor is closed, on every exit path, so a call to this method
      // cannot leave it out.
      query.c()
    }
  }

  /**
   * call() delegates directly, so every call reruns the query and both passes; no result is cached
   * between calls.
   */
  public override fun call(): AssetWithProductGroup? = queryAssetWithProductGroup2()
}
