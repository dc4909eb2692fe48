/*
 * Turns the rows of one SQL query into a list of AssetWithProductGroup records, each pairing an
 * asset with its product group, fuel types, site, major components and order parts fetched through
 * the dao. readAssetWithAlerts opens a cursor from the dao's database and the query, resolves
 * every column position once, then walks the rows twice. The first pass only collects the ids
 * found in productGroupId, fuelTypeId, siteId and id into five maps. Then the cursor is rewound
 * and each map is handed to a dao loader. The second pass builds an Asset per row, with its nested
 * telemetry, location and rental parts, and pairs it with the entries those maps then hold. The
 * cursor is closed in a finally block whether the read succeeds or throws.
 */
package app.assets

import com.ibm.icu.impl.Preconditions
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.FuelType
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.MajorComponent
import com.jaldevik.jcblivelink.data.entities.OrderPart
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.Site
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import collection.ArrayMap
import database.SqlQuery
import kotlin.jvm.internal.CursorUtils
import util.BindingAdapters
import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Reads asset rows together with their alerts, telemetry, location and rental details, and
 * groups them with their related product groups, fuel types, sites and the lists keyed by asset id.
 */
class AssetListLoader(
  val _dao: AssetDao,
  val `query`: SqlQuery
) : Callable<ArrayList<AssetWithProductGroup>> {
  /**
   * Runs the whole read on the caller's thread. Because the loader is a Callable, it can be handed
   * to an executor and its result taken from the returned future. Each call runs
   * readAssetWithAlerts anew and returns a newly built list.
   */
  override fun call(): ArrayList<AssetWithProductGroup> = readAssetWithAlerts()

  /**
   * Builds one AssetWithProductGroup per cursor row, in cursor order, so the result size equals
   * the row count, and an empty result set yields an empty list. The two-pass shape calls each dao
   * loader once with all keys rather than once per row. The second pass needs the filled maps, so
   * the loader calls must stay between the two passes.
   */
  private fun readAssetWithAlerts(): ArrayList<AssetWithProductGroup> {
    // The cursor opened here is owned by this method and is closed only in the finally block
    // below. Every path out of the try, including a throw from a column lookup or a loader, passes
    // through that close.
    val _cursor = BindingAdapters.queryCursor(_dao.__db, `query`, true)
    try {
        // Every column position is looked up once by name before any row is read, so both loops
        // index by number. The names must match the query's result columns exactly, including the
        // lowercase suffixes such as batteryPotentialupdated on the flattened telemetry columns.
        val _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfFleetId = CursorUtils.getColumnIndexOrThrow(_cursor, "fleetId")
        val _cursorIndexOfOem = CursorUtils.getColumnIndexOrThrow(_cursor, "oem")
        val _cursorIndexOfSerial = CursorUtils.getColumnIndexOrThrow(_cursor, "serial")
        val _cursorIndexOfPin = CursorUtils.getColumnIndexOrThrow(_cursor, "pin")
        val _cursorIndexOfModel = CursorUtils.getColumnIndexOrThrow(_cursor, "model")
        val _cursorIndexOfHours = CursorUtils.getColumnIndexOrThrow(_cursor, "hours")
        val _cursorIndexOfProductGroupId = CursorUtils.getColumnIndexOrThrow(_cursor, "productGroupId")
        val _cursorIndexOfOrganisationName = CursorUtils.getColumnIndexOrThrow(_cursor, "organisationName")
        val _cursorIndexOfW3w = CursorUtils.getColumnIndexOrThrow(_cursor, "w3w")
        val _cursorIndexOfFuelTypeId = CursorUtils.getColumnIndexOrThrow(_cursor, "fuelTypeId")
        val _cursorIndexOfSiteId = CursorUtils.getColumnIndexOrThrow(_cursor, "siteId")
        val _cursorIndexOfBuildDate = CursorUtils.getColumnIndexOrThrow(_cursor, "buildDate")
        val _cursorIndexOfDispatchDate = CursorUtils.getColumnIndexOrThrow(_cursor, "dispatchDate")
        val _cursorIndexOfRetailDate = CursorUtils.getColumnIndexOrThrow(_cursor, "retailDate")
        val _cursorIndexOfRegistration = CursorUtils.getColumnIndexOrThrow(_cursor, "registration")
        val _cursorIndexOfEngineTypeApproval = CursorUtils.getColumnIndexOrThrow(_cursor, "engineTypeApproval")
        val _cursorIndexOfEngineEmissionStage = CursorUtils.getColumnIndexOrThrow(_cursor, "engineEmissionStage")
        val _cursorIndexOfMaintenanceStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "maintenanceStatus")
        val _cursorIndexOfHealthAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "healthAlertCount")
        val _cursorIndexOfOperatorAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "operatorAlertCount")
        val _cursorIndexOfOperationalAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "operationalAlertCount")
        val _cursorIndexOfSecurityAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "securityAlertCount")
        val _cursorIndexOfServiceAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "serviceAlertCount")
        val _cursorIndexOfSafetyAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "safetyAlertCount")
        val _cursorIndexOfFailedCheckAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "failedCheckAlertCount")
        val _cursorIndexOfUtilisationAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "utilisationAlertCount")
        val _cursorIndexOfTotalAlertCount = CursorUtils.getColumnIndexOrThrow(_cursor, "totalAlertCount")
        val _cursorIndexOfIsManual = CursorUtils.getColumnIndexOrThrow(_cursor, "isManual")
        val _cursorIndexOfIsOwner = CursorUtils.getColumnIndexOrThrow(_cursor, "isOwner")
        // Each telemetry reading is spread over three columns, named with its prefix plus updated,
        // value and status. The three indexes for one reading are used together further down to
        // build one telemetry object.
        val _cursorIndexOfBatteryPotentialUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "batteryPotentialupdated")
        val _cursorIndexOfBatteryPotentialValue = CursorUtils.getColumnIndexOrThrow(_cursor, "batteryPotentialvalue")
        val _cursorIndexOfBatteryPotentialStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "batteryPotentialstatus")
        val _cursorIndexOfFuelRemainingUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "fuelRemainingupdated")
        val _cursorIndexOfFuelRemainingValue = CursorUtils.getColumnIndexOrThrow(_cursor, "fuelRemainingvalue")
        val _cursorIndexOfFuelRemainingStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "fuelRemainingstatus")
        val _cursorIndexOfDefRemainingUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "defRemainingupdated")
        val _cursorIndexOfDefRemainingValue = CursorUtils.getColumnIndexOrThrow(_cursor, "defRemainingvalue")
        val _cursorIndexOfDefRemainingStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "defRemainingstatus")
        val _cursorIndexOfChargeStatusUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "chargeStatusupdated")
        val _cursorIndexOfChargeStatusValue = CursorUtils.getColumnIndexOrThrow(_cursor, "chargeStatusvalue")
        val _cursorIndexOfChargeStatusStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "chargeStatusstatus")
        val _cursorIndexOfChargeLevelUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "chargeLevelupdated")
        val _cursorIndexOfChargeLevelValue = CursorUtils.getColumnIndexOrThrow(_cursor, "chargeLevelvalue")
        val _cursorIndexOfChargeLevelStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "chargeLevelstatus")
        val _cursorIndexOfIgnitionRunningUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "ignitionRunningupdated")
        val _cursorIndexOfIgnitionRunningValue = CursorUtils.getColumnIndexOrThrow(_cursor, "ignitionRunningvalue")
        val _cursorIndexOfIgnitionRunningStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "ignitionRunningstatus")
        val _cursorIndexOfPowerpackChargeLevelUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackChargeLevelupdated")
        val _cursorIndexOfPowerpackChargeLevelValue = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackChargeLevelvalue")
        val _cursorIndexOfPowerpackChargeLevelStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackChargeLevelstatus")
        val _cursorIndexOfPowerpackVoltageUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackVoltageupdated")
        val _cursorIndexOfPowerpackVoltageValue = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackVoltagevalue")
        val _cursorIndexOfPowerpackVoltageStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackVoltagestatus")
        val _cursorIndexOfPowerpackMachineStatusUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackMachineStatusupdated")
        val _cursorIndexOfPowerpackMachineStatusValue = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackMachineStatusvalue")
        val _cursorIndexOfPowerpackMachineStatusStatus = CursorUtils.getColumnIndexOrThrow(_cursor, "powerpackMachineStatusstatus")
        // Together, type, longitude, latitude and updated make up the Location. This bare updated
        // column is separate from the per-reading updated columns above.
        val _cursorIndexOfType = CursorUtils.getColumnIndexOrThrow(_cursor, "type")
        val _cursorIndexOfLongitude = CursorUtils.getColumnIndexOrThrow(_cursor, "longitude")
        val _cursorIndexOfLatitude = CursorUtils.getColumnIndexOrThrow(_cursor, "latitude")
        val _cursorIndexOfUpdated = CursorUtils.getColumnIndexOrThrow(_cursor, "updated")
        // The fourteen columns from rentalCategory1 to expectedReturnDate feed RentalInformation.
        val _cursorIndexOfRentalCategory1 = CursorUtils.getColumnIndexOrThrow(_cursor, "rentalCategory1")
        val _cursorIndexOfRentalCategory2 = CursorUtils.getColumnIndexOrThrow(_cursor, "rentalCategory2")
        val _cursorIndexOfRentalCategory3 = CursorUtils.getColumnIndexOrThrow(_cursor, "rentalCategory3")
        val _cursorIndexOfPlant = CursorUtils.getColumnIndexOrThrow(_cursor, "plant")
        val _cursorIndexOfCustomerId = CursorUtils.getColumnIndexOrThrow(_cursor, "customerId")
        val _cursorIndexOfCustomerName = CursorUtils.getColumnIndexOrThrow(_cursor, "customerName")
        val _cursorIndexOfCustomerOrderNo = CursorUtils.getColumnIndexOrThrow(_cursor, "customerOrderNo")
        val _cursorIndexOfContract = CursorUtils.getColumnIndexOrThrow(_cursor, "contract")
        val _cursorIndexOfSiteAddress = CursorUtils.getColumnIndexOrThrow(_cursor, "siteAddress")
        val _cursorIndexOfSitePostCode = CursorUtils.getColumnIndexOrThrow(_cursor, "sitePostCode")
        val _cursorIndexOfRateDescription = CursorUtils.getColumnIndexOrThrow(_cursor, "rateDescription")
        val _cursorIndexOfStartDate = CursorUtils.getColumnIndexOrThrow(_cursor, "startDate")
        val _cursorIndexOfSetForCollection = CursorUtils.getColumnIndexOrThrow(_cursor, "setForCollection")
        val _cursorIndexOfExpectedReturnDate = CursorUtils.getColumnIndexOrThrow(_cursor, "expectedReturnDate")
        // Product groups and sites are one per row, so their maps hold a single nullable value per
        // key. The first pass stores null placeholders, and the second pass reads the value for
        // each key after the dao has been given the map.
        val _collectionProductGroup: MutableMap<String, ProductGroup?> = ArrayMap()
        // Fuel types, major components and order parts are held as lists per key. Only one list
        // instance is created per distinct key, so rows that share a key share that list object in
        // their results.
        val _collectionFuelTypes: MutableMap<String, ArrayList<FuelType>> = ArrayMap()
        val _collectionSite: MutableMap<String, Site?> = ArrayMap()
        // Major components and order parts are keyed by the asset id column, not by a separate
        // foreign-key column.
        val _collectionMajorComponents: MutableMap<String, ArrayList<MajorComponent>> = ArrayMap()
        val _collectionOrderParts: MutableMap<String, ArrayList<OrderPart>> = ArrayMap()
        // First pass: reads only the key columns and builds nothing else. When it ends, each map
        // has one entry per distinct non-null key seen in the result set.
        while (_cursor.moveToNext()) {
          // A row with a null productGroupId adds no key. Such a row later gets a null
          // ProductGroup without any map lookup.
          if (_cursor.isNull(_cursorIndexOfProductGroupId).not()) {
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfProductGroupId)
            // A repeated id just overwrites the placeholder with null again, so duplicates
            // collapse into one key. Example: three rows with productGroupId values A, A and B
            // leave the map with two keys, A and B.
            _collectionProductGroup.put(_tmpKey, null)
          }
          // Fuel type keys are seeded with an empty list at once, unlike product groups and sites.
          // So a key present in the result set maps to a list rather than to null.
          if (_cursor.isNull(_cursorIndexOfFuelTypeId).not()) {
            val _tmpKey_1: String
            _tmpKey_1 = _cursor.getString(_cursorIndexOfFuelTypeId)
            // The null check keeps the first list created for a key. Without it, a later row with
            // the same fuelTypeId would replace that list, and the earlier list would drop out of
            // the map.
            if (_collectionFuelTypes.get(_tmpKey_1) == null) {
              _collectionFuelTypes.put(_tmpKey_1, ArrayList())
            }
          }
          // Site ids are gathered the same way as product group ids: one null placeholder per
          // distinct non-null siteId.
          if (_cursor.isNull(_cursorIndexOfSiteId).not()) {
            val _tmpKey_2: String
            _tmpKey_2 = _cursor.getString(_cursorIndexOfSiteId)
            _collectionSite.put(_tmpKey_2, null)
          }
          // The asset id is read here without an isNull guard and is used as the key into two
          // maps, major components and order parts.
          val _tmpKey_3: String
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
          if (_collectionMajorComponents.get(_tmpKey_3) == null) {
            _collectionMajorComponents.put(_tmpKey_3, ArrayList())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
          if (_collectionOrderParts.get(_tmpKey_4) == null) {
            _collectionOrderParts.put(_tmpKey_4, ArrayList())
          }
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts at row one
        // again. Without the rewind, the second loop would find the cursor already past the last
        // row and return an empty list.
        _cursor.moveToPosition(-1)
        // Each loader is called once with its whole map, after the first pass has gathered every
        // key and before any row is built, because the second pass reads the maps' contents.
        // Moving these calls into the second loop would turn one call per relation into one call
        // per row.
        _dao.loadProductGroupsInto(_collectionProductGroup)
        _dao.loadFuelTypesInto(_collectionFuelTypes)
        _dao.loadSitesInto(_collectionSite)
        _dao.loadMajorComponentsInto(_collectionMajorComponents)
        _dao.loadOrderPartsInto(_collectionOrderParts)
        // Presized to the row count, since the second pass adds exactly one element per row.
        val _result: ArrayList<AssetWithProductGroup> = ArrayList<AssetWithProductGroup>(_cursor.getCount())
        // Second pass: for each row, builds the Asset and its nested values, then looks up the
        // related records from the filled maps.
        while (_cursor.moveToNext()) {
          // The Asset stays null only when every column it draws on is null. A single non-null
          // column is enough to build a non-null Asset. For example, a row with only
          // rentalCategory1 set yields an Asset whose other plain fields are null and whose
          // RentalInformation carries that one category.
          val _tmpAsset: Asset?
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFleetId)
              && _cursor.isNull(_cursorIndexOfOem) && _cursor.isNull(_cursorIndexOfSerial)
              && _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfModel)
              && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfProductGroupId)
              && _cursor.isNull(_cursorIndexOfOrganisationName) &&
              _cursor.isNull(_cursorIndexOfW3w) && _cursor.isNull(_cursorIndexOfFuelTypeId) &&
              _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfBuildDate) &&
              _cursor.isNull(_cursorIndexOfDispatchDate) && _cursor.isNull(_cursorIndexOfRetailDate)
              && _cursor.isNull(_cursorIndexOfRegistration) &&
              _cursor.isNull(_cursorIndexOfEngineTypeApproval) &&
              _cursor.isNull(_cursorIndexOfEngineEmissionStage) &&
              _cursor.isNull(_cursorIndexOfMaintenanceStatus) &&
              _cursor.isNull(_cursorIndexOfHealthAlertCount) &&
              _cursor.isNull(_cursorIndexOfOperatorAlertCount) &&
              _cursor.isNull(_cursorIndexOfOperationalAlertCount) &&
              _cursor.isNull(_cursorIndexOfSecurityAlertCount) &&
              _cursor.isNull(_cursorIndexOfServiceAlertCount) &&
              _cursor.isNull(_cursorIndexOfSafetyAlertCount) &&
              _cursor.isNull(_cursorIndexOfFailedCheckAlertCount) &&
              _cursor.isNull(_cursorIndexOfUtilisationAlertCount) &&
              _cursor.isNull(_cursorIndexOfTotalAlertCount) && _cursor.isNull(_cursorIndexOfIsManual)
              && _cursor.isNull(_cursorIndexOfIsOwner) &&
              _cursor.isNull(_cursorIndexOfBatteryPotentialUpdated) &&
              _cursor.isNull(_cursorIndexOfBatteryPotentialValue) &&
              _cursor.isNull(_cursorIndexOfBatteryPotentialStatus) &&
              _cursor.isNull(_cursorIndexOfFuelRemainingUpdated) &&
              _cursor.isNull(_cursorIndexOfFuelRemainingValue) &&
              _cursor.isNull(_cursorIndexOfFuelRemainingStatus) &&
              _cursor.isNull(_cursorIndexOfDefRemainingUpdated) &&
              _cursor.isNull(_cursorIndexOfDefRemainingValue) &&
              _cursor.isNull(_cursorIndexOfDefRemainingStatus) &&
              _cursor.isNull(_cursorIndexOfChargeStatusUpdated) &&
              _cursor.isNull(_cursorIndexOfChargeStatusValue) &&
              _cursor.isNull(_cursorIndexOfChargeStatusStatus) &&
              _cursor.isNull(_cursorIndexOfChargeLevelUpdated) &&
              _cursor.isNull(_cursorIndexOfChargeLevelValue) &&
              _cursor.isNull(_cursorIndexOfChargeLevelStatus) &&
              _cursor.isNull(_cursorIndexOfIgnitionRunningUpdated) &&
              _cursor.isNull(_cursorIndexOfIgnitionRunningValue) &&
              _cursor.isNull(_cursorIndexOfIgnitionRunningStatus) &&
              _cursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated) &&
              _cursor.isNull(_cursorIndexOfPowerpackChargeLevelValue) &&
              _cursor.isNull(_cursorIndexOfPowerpackChargeLevelStatus) &&
              _cursor.isNull(_cursorIndexOfPowerpackVoltageUpdated) &&
              _cursor.isNull(_cursorIndexOfPowerpackVoltageValue) &&
              _cursor.isNull(_cursorIndexOfPowerpackVoltageStatus) &&
              _cursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated) &&
              _cursor.isNull(_cursorIndexOfPowerpackMachineStatusValue) &&
              _cursor.isNull(_cursorIndexOfPowerpackMachineStatusStatus) &&
              _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLongitude) &&
              _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUpdated) &&
              _cursor.isNull(_cursorIndexOfRentalCategory1) &&
              _cursor.isNull(_cursorIndexOfRentalCategory2) &&
              _cursor.isNull(_cursorIndexOfRentalCategory3) && _cursor.isNull(_cursorIndexOfPlant) &&
              _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName)
              && _cursor.isNull(_cursorIndexOfCustomerOrderNo) &&
              _cursor.isNull(_cursorIndexOfContract) && _cursor.isNull(_cursorIndexOfSiteAddress) &&
              _cursor.isNull(_cursorIndexOfSitePostCode) &&
              _cursor.isNull(_cursorIndexOfRateDescription) &&
              _cursor.isNull(_cursorIndexOfStartDate) &&
              _cursor.isNull(_cursorIndexOfSetForCollection) &&
              _cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
            // Even with a null Asset, the row still produces a result element, with the related
            // values looked up below.
            _tmpAsset = null
          } else {
            // Each nullable column is guarded by isNull and mapped to a Kotlin null, so a SQL NULL
            // in these columns never becomes an empty string or a zero.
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
            // The hours column is read with getInt and kept nullable, so a missing value stays
            // distinct from zero hours.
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
            // Date columns are read as Long, or null when the column is null, and passed either
            // way to Preconditions.toInstant, whose nullable Instant result is stored on the
            // Asset.
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfBuildDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBuildDate)
            }
            val _tmpBuildDate: Instant? = Preconditions.toInstant(_tmp)
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfDispatchDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDispatchDate)
            }
            val _tmpDispatchDate: Instant? = Preconditions.toInstant(_tmp_1)
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfRetailDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRetailDate)
            }
            val _tmpRetailDate: Instant? = Preconditions.toInstant(_tmp_2)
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
            // The maintenance status string is read straight from its column and handed to the dao
            // converter, which returns the non-null AssetMaintenanceStatus stored on the Asset.
            val _tmpMaintenanceStatus: AssetMaintenanceStatus =
                _dao.stringToAssetMaintenanceStatus(_cursor.getString(_cursorIndexOfMaintenanceStatus))
            // The alert counts are read as plain Int values with getInt, unlike the guarded
            // columns above, and are stored in non-null Int fields.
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
            // isManual and isOwner are stored as integers. Null stays null, 0 becomes false, and
            // any other value, such as 1 or 2, becomes true.
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfIsManual)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsManual)
            }
            // The integer is kept in a nullable temporary first, so a null column maps to a null
            // Boolean rather than to false.
            val _tmpIsManual: Boolean?
            _tmpIsManual = if (_tmp_3 == null) {
              null
            } else {
              _tmp_3 != 0
            }
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfIsOwner)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner)
            }
            val _tmpIsOwner: Boolean?
            _tmpIsOwner = if (_tmp_4 == null) {
              null
            } else {
              _tmp_4 != 0
            }
            // A telemetry reading is null only when all three of its columns are null. If any one
            // is set, a TelemetryDouble is built. For example, a row with only
            // batteryPotentialstatus set gets a reading with null updated, null value and the
            // status converted by the dao.
            val _tmpBatteryPotential: TelemetryDouble?
            if (_cursor.isNull(_cursorIndexOfBatteryPotentialUpdated) &&
                _cursor.isNull(_cursorIndexOfBatteryPotentialValue) &&
                _cursor.isNull(_cursorIndexOfBatteryPotentialStatus)) {
              _tmpBatteryPotential = null
            } else {
              val _tmpUpdated: Instant?
              val _tmp_5: Long?
              if (_cursor.isNull(_cursorIndexOfBatteryPotentialUpdated)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfBatteryPotentialUpdated)
              }
              // Each reading's updated column goes through Preconditions.toInstant, like the asset
              // dates, so every timestamp in the row uses the same conversion.
              _tmpUpdated = Preconditions.toInstant(_tmp_5)
              val _tmpValue: Double?
              if (_cursor.isNull(_cursorIndexOfBatteryPotentialValue)) {
                _tmpValue = null
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfBatteryPotentialValue)
              }
              // The status string goes through the dao's TrafficLightStatus converter whenever the
              // reading is built, even if the status column itself is null, because only the
              // all-null case skips building the reading.
              val _tmpStatus: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfBatteryPotentialStatus))
              _tmpBatteryPotential =
                  TelemetryDouble(updated = _tmpUpdated, value = _tmpValue, status = _tmpStatus)
            }
            // Fuel remaining, DEF remaining, charge level and powerpack charge level are integer
            // readings built as TelemetryInt. The same all-three-null rule decides whether each
            // one is null.
            val _tmpFuelRemaining: TelemetryInt?
            if (_cursor.isNull(_cursorIndexOfFuelRemainingUpdated) &&
                _cursor.isNull(_cursorIndexOfFuelRemainingValue) &&
                _cursor.isNull(_cursorIndexOfFuelRemainingStatus)) {
              _tmpFuelRemaining = null
            } else {
              val _tmpUpdated_1: Instant?
              val _tmp_6: Long?
              if (_cursor.isNull(_cursorIndexOfFuelRemainingUpdated)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfFuelRemainingUpdated)
              }
              _tmpUpdated_1 = Preconditions.toInstant(_tmp_6)
              val _tmpValue_1: Int?
              if (_cursor.isNull(_cursorIndexOfFuelRemainingValue)) {
                _tmpValue_1 = null
              } else {
                _tmpValue_1 = _cursor.getInt(_cursorIndexOfFuelRemainingValue)
              }
              val _tmpStatus_1: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfFuelRemainingStatus))
              _tmpFuelRemaining =
                  TelemetryInt(updated = _tmpUpdated_1, value = _tmpValue_1, status = _tmpStatus_1)
            }
            val _tmpDefRemaining: TelemetryInt?
            if (_cursor.isNull(_cursorIndexOfDefRemainingUpdated) &&
                _cursor.isNull(_cursorIndexOfDefRemainingValue) &&
                _cursor.isNull(_cursorIndexOfDefRemainingStatus)) {
              _tmpDefRemaining = null
            } else {
              val _tmpUpdated_2: Instant?
              val _tmp_7: Long?
              if (_cursor.isNull(_cursorIndexOfDefRemainingUpdated)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfDefRemainingUpdated)
              }
              _tmpUpdated_2 = Preconditions.toInstant(_tmp_7)
              val _tmpValue_2: Int?
              if (_cursor.isNull(_cursorIndexOfDefRemainingValue)) {
                _tmpValue_2 = null
              } else {
                _tmpValue_2 = _cursor.getInt(_cursorIndexOfDefRemainingValue)
              }
              val _tmpStatus_2: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfDefRemainingStatus))
              _tmpDefRemaining =
                  TelemetryInt(updated = _tmpUpdated_2, value = _tmpValue_2, status = _tmpStatus_2)
            }
            // Charge status, ignition running and powerpack machine status carry a Boolean value
            // converted from the stored integer. Null stays null, 0 is false, and anything else is
            // true.
            val _tmpChargeStatus: TelemetryBoolean?
            if (_cursor.isNull(_cursorIndexOfChargeStatusUpdated) &&
                _cursor.isNull(_cursorIndexOfChargeStatusValue) &&
                _cursor.isNull(_cursorIndexOfChargeStatusStatus)) {
              _tmpChargeStatus = null
            } else {
              val _tmpUpdated_3: Instant?
              val _tmp_8: Long?
              if (_cursor.isNull(_cursorIndexOfChargeStatusUpdated)) {
                _tmp_8 = null
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfChargeStatusUpdated)
              }
              _tmpUpdated_3 = Preconditions.toInstant(_tmp_8)
              // The value is read into a nullable Int first, so a null column stays null instead
              // of becoming false.
              val _tmp_9: Int?
              if (_cursor.isNull(_cursorIndexOfChargeStatusValue)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfChargeStatusValue)
              }
              val _tmpValue_3: Boolean?
              _tmpValue_3 = if (_tmp_9 == null) {
                null
              } else {
                _tmp_9 != 0
              }
              val _tmpStatus_3: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfChargeStatusStatus))
              _tmpChargeStatus =
                  TelemetryBoolean(updated = _tmpUpdated_3, value = _tmpValue_3, status = _tmpStatus_3)
            }
            val _tmpChargeLevel: TelemetryInt?
            if (_cursor.isNull(_cursorIndexOfChargeLevelUpdated) &&
                _cursor.isNull(_cursorIndexOfChargeLevelValue) &&
                _cursor.isNull(_cursorIndexOfChargeLevelStatus)) {
              _tmpChargeLevel = null
            } else {
              val _tmpUpdated_4: Instant?
              val _tmp_10: Long?
              if (_cursor.isNull(_cursorIndexOfChargeLevelUpdated)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfChargeLevelUpdated)
              }
              _tmpUpdated_4 = Preconditions.toInstant(_tmp_10)
              val _tmpValue_4: Int?
              if (_cursor.isNull(_cursorIndexOfChargeLevelValue)) {
                _tmpValue_4 = null
              } else {
                _tmpValue_4 = _cursor.getInt(_cursorIndexOfChargeLevelValue)
              }
              val _tmpStatus_4: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfChargeLevelStatus))
              _tmpChargeLevel =
                  TelemetryInt(updated = _tmpUpdated_4, value = _tmpValue_4, status = _tmpStatus_4)
            }
            val _tmpIgnitionRunning: TelemetryBoolean?
            if (_cursor.isNull(_cursorIndexOfIgnitionRunningUpdated) &&
                _cursor.isNull(_cursorIndexOfIgnitionRunningValue) &&
                _cursor.isNull(_cursorIndexOfIgnitionRunningStatus)) {
              _tmpIgnitionRunning = null
            } else {
              val _tmpUpdated_5: Instant?
              val _tmp_11: Long?
              if (_cursor.isNull(_cursorIndexOfIgnitionRunningUpdated)) {
                _tmp_11 = null
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfIgnitionRunningUpdated)
              }
              _tmpUpdated_5 = Preconditions.toInstant(_tmp_11)
              val _tmp_12: Int?
              if (_cursor.isNull(_cursorIndexOfIgnitionRunningValue)) {
                _tmp_12 = null
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfIgnitionRunningValue)
              }
              val _tmpValue_5: Boolean?
              _tmpValue_5 = if (_tmp_12 == null) {
                null
              } else {
                _tmp_12 != 0
              }
              val _tmpStatus_5: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfIgnitionRunningStatus))
              _tmpIgnitionRunning =
                  TelemetryBoolean(updated = _tmpUpdated_5, value = _tmpValue_5, status = _tmpStatus_5)
            }
            val _tmpPowerpackChargeLevel: TelemetryInt?
            if (_cursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated) &&
                _cursor.isNull(_cursorIndexOfPowerpackChargeLevelValue) &&
                _cursor.isNull(_cursorIndexOfPowerpackChargeLevelStatus)) {
              _tmpPowerpackChargeLevel = null
            } else {
              val _tmpUpdated_6: Instant?
              val _tmp_13: Long?
              if (_cursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated)) {
                _tmp_13 = null
              } else {
                _tmp_13 = _cursor.getLong(_cursorIndexOfPowerpackChargeLevelUpdated)
              }
              _tmpUpdated_6 = Preconditions.toInstant(_tmp_13)
              val _tmpValue_6: Int?
              if (_cursor.isNull(_cursorIndexOfPowerpackChargeLevelValue)) {
                _tmpValue_6 = null
              } else {
                _tmpValue_6 = _cursor.getInt(_cursorIndexOfPowerpackChargeLevelValue)
              }
              val _tmpStatus_6: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackChargeLevelStatus))
              _tmpPowerpackChargeLevel =
                  TelemetryInt(updated = _tmpUpdated_6, value = _tmpValue_6, status = _tmpStatus_6)
            }
            // Powerpack voltage, like battery potential, is read with getDouble into a
            // TelemetryDouble, so fractional values are kept.
            val _tmpPowerpackVoltage: TelemetryDouble?
            if (_cursor.isNull(_cursorIndexOfPowerpackVoltageUpdated) &&
                _cursor.isNull(_cursorIndexOfPowerpackVoltageValue) &&
                _cursor.isNull(_cursorIndexOfPowerpackVoltageStatus)) {
              _tmpPowerpackVoltage = null
            } else {
              val _tmpUpdated_7: Instant?
              val _tmp_14: Long?
              if (_cursor.isNull(_cursorIndexOfPowerpackVoltageUpdated)) {
                _tmp_14 = null
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfPowerpackVoltageUpdated)
              }
              _tmpUpdated_7 = Preconditions.toInstant(_tmp_14)
              val _tmpValue_7: Double?
              if (_cursor.isNull(_cursorIndexOfPowerpackVoltageValue)) {
                _tmpValue_7 = null
              } else {
                _tmpValue_7 = _cursor.getDouble(_cursorIndexOfPowerpackVoltageValue)
              }
              val _tmpStatus_7: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackVoltageStatus))
              _tmpPowerpackVoltage =
                  TelemetryDouble(updated = _tmpUpdated_7, value = _tmpValue_7, status = _tmpStatus_7)
            }
            val _tmpPowerpackMachineStatus: TelemetryBoolean?
            if (_cursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated) &&
                _cursor.isNull(_cursorIndexOfPowerpackMachineStatusValue) &&
                _cursor.isNull(_cursorIndexOfPowerpackMachineStatusStatus)) {
              _tmpPowerpackMachineStatus = null
            } else {
              val _tmpUpdated_8: Instant?
              val _tmp_15: Long?
              if (_cursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated)) {
                _tmp_15 = null
              } else {
                _tmp_15 = _cursor.getLong(_cursorIndexOfPowerpackMachineStatusUpdated)
              }
              _tmpUpdated_8 = Preconditions.toInstant(_tmp_15)
              val _tmp_16: Int?
              if (_cursor.isNull(_cursorIndexOfPowerpackMachineStatusValue)) {
                _tmp_16 = null
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfPowerpackMachineStatusValue)
              }
              val _tmpValue_8: Boolean?
              _tmpValue_8 = if (_tmp_16 == null) {
                null
              } else {
                _tmp_16 != 0
              }
              val _tmpStatus_8: TrafficLightStatus =
                  _dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackMachineStatusStatus))
              _tmpPowerpackMachineStatus =
                  TelemetryBoolean(updated = _tmpUpdated_8, value = _tmpValue_8, status = _tmpStatus_8)
            }
            // Location is null only when type, longitude, latitude and updated are all null.
            // Otherwise each of the four fields is set on its own, so a location may have
            // coordinates with no type, or a type with no coordinates.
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
              val _tmpUpdated_9: Instant?
              val _tmp_17: Long?
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmp_17 = null
              } else {
                _tmp_17 = _cursor.getLong(_cursorIndexOfUpdated)
              }
              _tmpUpdated_9 = Preconditions.toInstant(_tmp_17)
              // Location takes its values by position, in the order type, longitude, latitude,
              // updated. Longitude and latitude share the Double? type, so swapping them here
              // would still compile but would silently exchange the coordinates.
              _tmpLocation = Location(_tmpType, _tmpLongitude, _tmpLatitude, _tmpUpdated_9)
            }
            // RentalInformation follows the same rule across its fourteen columns: it is null only
            // when all of them are null, and any single non-null column makes it non-null.
            val _tmpRentalInformation: RentalInformation?
            if (_cursor.isNull(_cursorIndexOfRentalCategory1) &&
                _cursor.isNull(_cursorIndexOfRentalCategory2) &&
                _cursor.isNull(_cursorIndexOfRentalCategory3) && _cursor.isNull(_cursorIndexOfPlant)
                && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName)
                && _cursor.isNull(_cursorIndexOfCustomerOrderNo) &&
                _cursor.isNull(_cursorIndexOfContract) && _cursor.isNull(_cursorIndexOfSiteAddress) &&
                _cursor.isNull(_cursorIndexOfSitePostCode) &&
                _cursor.isNull(_cursorIndexOfRateDescription) &&
                _cursor.isNull(_cursorIndexOfStartDate) &&
                _cursor.isNull(_cursorIndexOfSetForCollection) &&
                _cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
              _tmpRentalInformation = null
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
              // startDate and expectedReturnDate go through the same Long-to-Instant conversion as
              // the asset dates. setForCollection, between them, is kept as a String.
              val _tmpStartDate: Instant?
              val _tmp_18: Long?
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_18 = null
              } else {
                _tmp_18 = _cursor.getLong(_cursorIndexOfStartDate)
              }
              _tmpStartDate = Preconditions.toInstant(_tmp_18)
              val _tmpSetForCollection: String?
              if (_cursor.isNull(_cursorIndexOfSetForCollection)) {
                _tmpSetForCollection = null
              } else {
                _tmpSetForCollection = _cursor.getString(_cursorIndexOfSetForCollection)
              }
              val _tmpExpectedReturnDate: Instant?
              val _tmp_19: Long?
              if (_cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
                _tmp_19 = null
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfExpectedReturnDate)
              }
              _tmpExpectedReturnDate = Preconditions.toInstant(_tmp_19)
              // Arguments are passed by position, so their order must match the RentalInformation
              // constructor. Many neighbouring parameters are String?, so a swap would compile and
              // put values in the wrong fields.
              _tmpRentalInformation = RentalInformation(_tmpRentalCategory1, _tmpRentalCategory2,
                  _tmpRentalCategory3, _tmpPlant, _tmpCustomerId, _tmpCustomerName,
                  _tmpCustomerOrderNo, _tmpContract, _tmpSiteAddress, _tmpSitePostCode,
                  _tmpRateDescription, _tmpStartDate, _tmpSetForCollection, _tmpExpectedReturnDate)
            }
            // Named arguments bind each temporary to its field, so the order here does not need to
            // follow the Asset constructor, and a reorder cannot misplace values.
            _tmpAsset = Asset(id = _tmpId, fleetId = _tmpFleetId, oem = _tmpOem, serial =
                _tmpSerial, pin = _tmpPin, model = _tmpModel, hours = _tmpHours, batteryPotential =
                _tmpBatteryPotential, fuelRemaining = _tmpFuelRemaining, defRemaining =
                _tmpDefRemaining, chargeStatus = _tmpChargeStatus, chargeLevel =
                _tmpChargeLevel, ignitionRunning = _tmpIgnitionRunning, powerpackChargeLevel =
                _tmpPowerpackChargeLevel, powerpackVoltage = _tmpPowerpackVoltage,
                powerpackMachineStatus = _tmpPowerpackMachineStatus, productGroupId =
                _tmpProductGroupId, location = _tmpLocation, organisationName =
                _tmpOrganisationName, w3w = _tmpW3w, fuelTypeId = _tmpFuelTypeId, siteId =
                _tmpSiteId, buildDate = _tmpBuildDate, dispatchDate = _tmpDispatchDate, retailDate
                = _tmpRetailDate, registration = _tmpRegistration, engineTypeApproval =
                _tmpEngineTypeApproval, engineEmissionStage = _tmpEngineEmissionStage,
                rentalInformation = _tmpRentalInformation, maintenanceStatus =
                _tmpMaintenanceStatus, healthAlertCount = _tmpHealthAlertCount, operatorAlertCount =
                _tmpOperatorAlertCount, operationalAlertCount = _tmpOperationalAlertCount,
                securityAlertCount = _tmpSecurityAlertCount, serviceAlertCount =
                _tmpServiceAlertCount, safetyAlertCount = _tmpSafetyAlertCount,
                failedCheckAlertCount = _tmpFailedCheckAlertCount, utilisationAlertCount =
                _tmpUtilisationAlertCount, totalAlertCount = _tmpTotalAlertCount, isManual =
                _tmpIsManual, isOwner = _tmpIsOwner)
          }
          // Related records are looked up from the row's key columns, not from the Asset, so they
          // are still found when the Asset itself is null.
          val _tmpProductGroup: ProductGroup?
          if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
            _tmpProductGroup = null
          } else {
            val _tmpKey_7: String
            _tmpKey_7 = _cursor.getString(_cursorIndexOfProductGroupId)
            // Returns whatever the map holds under this key after loadProductGroupsInto. If the
            // entry still holds the null placeholder from the first pass, the row gets a null
            // ProductGroup.
            _tmpProductGroup = _collectionProductGroup.get(_tmpKey_7)
          }
          var _tmpFuelTypesCollection: ArrayList<FuelType>?
          if (_cursor.isNull(_cursorIndexOfFuelTypeId).not()) {
            val _tmpKey_8: String
            _tmpKey_8 = _cursor.getString(_cursorIndexOfFuelTypeId)
            _tmpFuelTypesCollection = _collectionFuelTypes.get(_tmpKey_8)
          } else {
            _tmpFuelTypesCollection = null
          }
          // A row with a null fuelTypeId, or whose lookup yields null, gets a new empty list, so
          // the fuel types passed on are never null. That new list is not shared with any other
          // row.
          if (_tmpFuelTypesCollection == null) {
            _tmpFuelTypesCollection = ArrayList()
          }
          // The site lookup mirrors the product group lookup. A null siteId gives a null Site
          // without a lookup; otherwise the row gets the map's value for that key.
          val _tmpSite: Site?
          if (_cursor.isNull(_cursorIndexOfSiteId)) {
            _tmpSite = null
          } else {
            val _tmpKey_9: String
            _tmpKey_9 = _cursor.getString(_cursorIndexOfSiteId)
            _tmpSite = _collectionSite.get(_tmpKey_9)
          }
          // The asset id is read again here for the two list lookups. The ?: fallback supplies an
          // empty list whenever the map has no list for that id.
          val _tmpMajorComponentsCollection: ArrayList<MajorComponent>
          val _tmpKey_10: String
          _tmpKey_10 = _cursor.getString(_cursorIndexOfId)
          val _tmp_20: ArrayList<MajorComponent>? = _collectionMajorComponents.get(_tmpKey_10)
          // Rows that share an asset id receive the same list object, because the first pass
          // created only one list per id.
          _tmpMajorComponentsCollection = _tmp_20 ?: ArrayList()
          val _tmpOrderPartsCollection: ArrayList<OrderPart>
          val _tmpKey_11: String
          _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
          val _tmp_21: ArrayList<OrderPart>? = _collectionOrderParts.get(_tmpKey_11)
          _tmpOrderPartsCollection = _tmp_21 ?: ArrayList()
          // The six values are passed by position in the order asset, product group, fuel types,
          // site, major components, order parts.
          _result.add(AssetWithProductGroup(_tmpAsset, _tmpProductGroup, _tmpFuelTypesCollection,
              _tmpSite, _tmpMajorComponentsCollection, _tmpOrderPartsCollection))
        }
        // The return happens inside try, so the finally block still closes the cursor before the
        // caller receives the list.
        return _result
    } finally {
      // Runs on success and on any exception. No row can be read after this point, so every use of
      // the cursor must stay inside the try.
      _cursor.close()
    }
  }
}
