/*
 * Runs one query against the dao's database and turns each result row into an
 * AssetWithProductGroup, joining the flattened asset columns with a product group, fuel types, a
 * site, major components and order parts. loadAssets walks the cursor twice: the first pass
 * collects the relation keys into five f_2 collections, the dao's five fetch methods are then
 * handed those collections, and the second pass builds each asset and reads its related data back
 * by key. Nested values (telemetry readings, location, rental information) are built only when at
 * least one of their columns is non-null. The cursor is closed in a finally block on every path,
 * including when a step throws.
 */
package app.assets

import androidx.room.util.getColumnIndexOrThrow

import android.database.Cursor
import com.ibm.icu.impl.u3_2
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
import java.time.Instant
import java.util.concurrent.Callable
import s.f_2
import s4.p0_2
import u7.a_2

/**
 * Holds only the dao and the query, and keeps no state between calls, so each call runs the query
 * again and returns a new list. The dao supplies the database handle, the five relationship
 * fetchers and the string-to-enum converters used while reading rows.
 */
public class AssetWithProductGroupListQuery(@JvmField val dao: AssetDao, @JvmField val query: p0_2) :
    Callable<Any?> {
  /**
   * Hands back the same list loadAssets builds, typed as Any? to match Callable<Any?>. Callers
   * that use the Callable form must cast the result to ArrayList<AssetWithProductGroup>
   * themselves.
   */
  override fun call(): Any? = loadAssets()

  /**
   * Builds one AssetWithProductGroup per cursor row, in cursor order. An empty cursor gives an
   * empty list, but the five fetch methods are still called, with empty collections. The column
   * lookups, the !! checks and the dao calls can all throw, and in every such case the cursor is
   * still closed.
   */
  fun loadAssets(): ArrayList<AssetWithProductGroup> {
    // The cursor comes from a_2.E0, given the dao's database and the query. It is opened before
    // the try block, so if this call throws there is no cursor for the finally block to close.
    val _rows: Cursor = a_2.E0(dao.database, query, true)
    try {
      // Every index is looked up by column name once, before any row is read. The query's column
      // order therefore does not matter, but every name listed here must be present. A missing
      // name makes getColumnIndexOrThrow throw IllegalArgumentException before the first row.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_rows, "id")
      val _cursorIndexOfFleetId: Int = getColumnIndexOrThrow(_rows, "fleetId")
      val _cursorIndexOfOem: Int = getColumnIndexOrThrow(_rows, "oem")
      val _cursorIndexOfSerial: Int = getColumnIndexOrThrow(_rows, "serial")
      val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_rows, "pin")
      val _cursorIndexOfModel: Int = getColumnIndexOrThrow(_rows, "model")
      val _cursorIndexOfHours: Int = getColumnIndexOrThrow(_rows, "hours")
      val _cursorIndexOfProductGroupId: Int = getColumnIndexOrThrow(_rows, "productGroupId")
      val _cursorIndexOfOrganisationName: Int = getColumnIndexOrThrow(_rows, "organisationName")
      val _cursorIndexOfW3W: Int = getColumnIndexOrThrow(_rows, "w3w")
      val _cursorIndexOfFuelTypeId: Int = getColumnIndexOrThrow(_rows, "fuelTypeId")
      val _cursorIndexOfSiteId: Int = getColumnIndexOrThrow(_rows, "siteId")
      val _cursorIndexOfBuildDate: Int = getColumnIndexOrThrow(_rows, "buildDate")
      val _cursorIndexOfDispatchDate: Int = getColumnIndexOrThrow(_rows, "dispatchDate")
      val _cursorIndexOfRetailDate: Int = getColumnIndexOrThrow(_rows, "retailDate")
      val _cursorIndexOfRegistration: Int = getColumnIndexOrThrow(_rows, "registration")
      val _cursorIndexOfEngineTypeApproval: Int = getColumnIndexOrThrow(_rows, "engineTypeApproval")
      val _cursorIndexOfEngineEmissionStage: Int = getColumnIndexOrThrow(_rows, "engineEmissionStage")
      val _cursorIndexOfMaintenanceStatus: Int = getColumnIndexOrThrow(_rows, "maintenanceStatus")
      val _cursorIndexOfHealthAlertCount: Int = getColumnIndexOrThrow(_rows, "healthAlertCount")
      val _cursorIndexOfOperatorAlertCount: Int = getColumnIndexOrThrow(_rows, "operatorAlertCount")
      val _cursorIndexOfOperationalAlertCount: Int = getColumnIndexOrThrow(_rows,
          "operationalAlertCount")
      val _cursorIndexOfSecurityAlertCount: Int = getColumnIndexOrThrow(_rows, "securityAlertCount")
      val _cursorIndexOfServiceAlertCount: Int = getColumnIndexOrThrow(_rows, "serviceAlertCount")
      val _cursorIndexOfSafetyAlertCount: Int = getColumnIndexOrThrow(_rows, "safetyAlertCount")
      val _cursorIndexOfFailedCheckAlertCount: Int = getColumnIndexOrThrow(_rows,
          "failedCheckAlertCount")
      val _cursorIndexOfUtilisationAlertCount: Int = getColumnIndexOrThrow(_rows,
          "utilisationAlertCount")
      val _cursorIndexOfTotalAlertCount: Int = getColumnIndexOrThrow(_rows, "totalAlertCount")
      val _cursorIndexOfIsManual: Int = getColumnIndexOrThrow(_rows, "isManual")
      val _cursorIndexOfIsOwner: Int = getColumnIndexOrThrow(_rows, "isOwner")
      // From here, each telemetry reading comes as three columns named with the suffixes updated,
      // value and status. These triples are later folded into TelemetryDouble, TelemetryInt or
      // TelemetryBoolean objects.
      val _cursorIndexOfBatteryPotentialupdated: Int = getColumnIndexOrThrow(_rows,
          "batteryPotentialupdated")
      val _cursorIndexOfBatteryPotentialvalue: Int = getColumnIndexOrThrow(_rows, "batteryPotentialvalue")
      val _cursorIndexOfBatteryPotentialstatus: Int = getColumnIndexOrThrow(_rows,
          "batteryPotentialstatus")
      val _cursorIndexOfFuelRemainingupdated: Int = getColumnIndexOrThrow(_rows, "fuelRemainingupdated")
      val _cursorIndexOfFuelRemainingvalue: Int = getColumnIndexOrThrow(_rows, "fuelRemainingvalue")
      val _cursorIndexOfFuelRemainingstatus: Int = getColumnIndexOrThrow(_rows, "fuelRemainingstatus")
      val _cursorIndexOfDefRemainingupdated: Int = getColumnIndexOrThrow(_rows, "defRemainingupdated")
      val _cursorIndexOfDefRemainingvalue: Int = getColumnIndexOrThrow(_rows, "defRemainingvalue")
      val _cursorIndexOfDefRemainingstatus: Int = getColumnIndexOrThrow(_rows, "defRemainingstatus")
      val _cursorIndexOfChargeStatusupdated: Int = getColumnIndexOrThrow(_rows, "chargeStatusupdated")
      val _cursorIndexOfChargeStatusvalue: Int = getColumnIndexOrThrow(_rows, "chargeStatusvalue")
      val _cursorIndexOfChargeStatusstatus: Int = getColumnIndexOrThrow(_rows, "chargeStatusstatus")
      val _cursorIndexOfChargeLevelupdated: Int = getColumnIndexOrThrow(_rows, "chargeLevelupdated")
      val _cursorIndexOfChargeLevelvalue: Int = getColumnIndexOrThrow(_rows, "chargeLevelvalue")
      val _cursorIndexOfChargeLevelstatus: Int = getColumnIndexOrThrow(_rows, "chargeLevelstatus")
      val _cursorIndexOfIgnitionRunningupdated: Int = getColumnIndexOrThrow(_rows, "ignitionRunningupdated")
      val _cursorIndexOfIgnitionRunningvalue: Int = getColumnIndexOrThrow(_rows, "ignitionRunningvalue")
      val _cursorIndexOfIgnitionRunningstatus: Int = getColumnIndexOrThrow(_rows, "ignitionRunningstatus")
      val _cursorIndexOfPowerpackChargeLevelupdated: Int = getColumnIndexOrThrow(_rows,
          "powerpackChargeLevelupdated")
      val _cursorIndexOfPowerpackChargeLevelvalue: Int = getColumnIndexOrThrow(_rows,
          "powerpackChargeLevelvalue")
      val _cursorIndexOfPowerpackChargeLevelstatus: Int = getColumnIndexOrThrow(_rows,
          "powerpackChargeLevelstatus")
      val _cursorIndexOfPowerpackVoltageupdated: Int = getColumnIndexOrThrow(_rows,
          "powerpackVoltageupdated")
      val _cursorIndexOfPowerpackVoltagevalue: Int = getColumnIndexOrThrow(_rows, "powerpackVoltagevalue")
      val _cursorIndexOfPowerpackVoltagestatus: Int = getColumnIndexOrThrow(_rows, "powerpackVoltagestatus")
      val _cursorIndexOfPowerpackMachineStatusupdated: Int = getColumnIndexOrThrow(_rows,
          "powerpackMachineStatusupdated")
      val _cursorIndexOfPowerpackMachineStatusvalue: Int = getColumnIndexOrThrow(_rows,
          "powerpackMachineStatusvalue")
      val _cursorIndexOfPowerpackMachineStatusstatus: Int = getColumnIndexOrThrow(_rows,
          "powerpackMachineStatusstatus")
      // The columns type, longitude, latitude and updated feed the asset's Location. The plain
      // name updated is distinct from the prefixed telemetry columns such as
      // batteryPotentialupdated.
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_rows, "type")
      val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_rows, "longitude")
      val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_rows, "latitude")
      val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_rows, "updated")
      // The fourteen columns from rentalCategory1 through expectedReturnDate feed
      // RentalInformation. They are also part of the all-null test that decides whether an Asset
      // is built at all.
      val _cursorIndexOfRentalCategory1: Int = getColumnIndexOrThrow(_rows, "rentalCategory1")
      val _cursorIndexOfRentalCategory2: Int = getColumnIndexOrThrow(_rows, "rentalCategory2")
      val _cursorIndexOfRentalCategory3: Int = getColumnIndexOrThrow(_rows, "rentalCategory3")
      val _cursorIndexOfPlant: Int = getColumnIndexOrThrow(_rows, "plant")
      val _cursorIndexOfCustomerId: Int = getColumnIndexOrThrow(_rows, "customerId")
      val _cursorIndexOfCustomerName: Int = getColumnIndexOrThrow(_rows, "customerName")
      val _cursorIndexOfCustomerOrderNo: Int = getColumnIndexOrThrow(_rows, "customerOrderNo")
      val _cursorIndexOfContract: Int = getColumnIndexOrThrow(_rows, "contract")
      val _cursorIndexOfSiteAddress: Int = getColumnIndexOrThrow(_rows, "siteAddress")
      val _cursorIndexOfSitePostCode: Int = getColumnIndexOrThrow(_rows, "sitePostCode")
      val _cursorIndexOfRateDescription: Int = getColumnIndexOrThrow(_rows, "rateDescription")
      val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_rows, "startDate")
      val _cursorIndexOfSetForCollection: Int = getColumnIndexOrThrow(_rows, "setForCollection")
      val _cursorIndexOfExpectedReturnDate: Int = getColumnIndexOrThrow(_rows, "expectedReturnDate")
      // productGroup and site are keyed by the row's productGroupId and siteId and hold one
      // nullable object per key. fuelType is keyed by fuelTypeId, while majorComponents and
      // orderParts are keyed by the asset id, and these three hold a list per key. The same
      // collections are filled by the dao and then read in the second pass.
      val _collectionproductGroup: f_2<String, ProductGroup?> = f_2<String, ProductGroup?>()
      val _collectionfuelType: f_2<String, ArrayList<FuelType>> = f_2<String, ArrayList<FuelType>>()
      val _collectionsite: f_2<String, Site?> = f_2<String, Site?>()
      val _collectionmajorComponents: f_2<String, ArrayList<MajorComponent>> =
          f_2<String, ArrayList<MajorComponent>>()
      val _collectionorderParts: f_2<String, ArrayList<OrderPart>> = f_2<String,
          ArrayList<OrderPart>>()
      // First pass: collect the keys of the related rows so they can be loaded in bulk.
      while (_rows.moveToNext()) {
        // A NULL productGroupId is skipped, so no null key is stored. For a non-null id a null
        // placeholder is put under it, and a repeated id simply puts the same placeholder again.
        if (!_rows.isNull(_cursorIndexOfProductGroupId)) {
          _collectionproductGroup.put(_rows.getString(_cursorIndexOfProductGroupId), null)
        }
        if (!_rows.isNull(_cursorIndexOfFuelTypeId)) {
          val _tmpKey = _rows.getString(_cursorIndexOfFuelTypeId)
          // A list is put only when none is stored yet, so rows that share a fuelTypeId share one
          // entry. For example, three rows with the same fuelTypeId leave a single key holding one
          // empty list.
          if (_collectionfuelType.get(_tmpKey) == null) {
            _collectionfuelType.put(_tmpKey, ArrayList<FuelType>())
          }
        }
        if (!_rows.isNull(_cursorIndexOfSiteId)) {
          _collectionsite.put(_rows.getString(_cursorIndexOfSiteId), null)
        }
        // The asset id is read without a NULL check, unlike the three relation keys above. Every
        // row therefore adds an entry for its own id to majorComponents, with a new empty list
        // only the first time that id appears.
        val _tmpKey_1 = _rows.getString(_cursorIndexOfId)
        if (_collectionmajorComponents.get(_tmpKey_1) == null) {
          _collectionmajorComponents.put(_tmpKey_1, ArrayList<MajorComponent>())
        }
        // The id is read again for the order-parts collection, under the same put-if-absent rule
        // as the line above.
        val _tmpKey_2 = _rows.getString(_cursorIndexOfId)
        if (_collectionorderParts.get(_tmpKey_2) == null) {
          _collectionorderParts.put(_tmpKey_2, ArrayList<OrderPart>())
        }
      }
      // Rewinds to before the first row, so the next moveToNext lands on row 0. Without this the
      // cursor would still be past the last row and the second loop would run zero times,
      // returning an empty list.
      _rows.moveToPosition(-1)
      // The fetches run after every key is gathered and before any row is built, because the
      // second pass reads back whatever these calls leave in the collections. A key for which
      // nothing was loaded still reads back as the first-pass placeholder: null for product group
      // and site, an empty list for the others.
      dao.fetchProductGroupRelationship(_collectionproductGroup)
      dao.fetchFuelTypeRelationship(_collectionfuelType)
      dao.fetchSiteRelationship(_collectionsite)
      dao.fetchMajorComponentRelationship(_collectionmajorComponents)
      dao.fetchOrderPartRelationship(_collectionorderParts)
      // Sized to the row count, since each row adds exactly one item.
      val _result: ArrayList<AssetWithProductGroup> = ArrayList<AssetWithProductGroup>(_rows.count)
      // Second pass: one AssetWithProductGroup per row, built from the same row positions the
      // first pass walked.
      while (_rows.moveToNext()) {
        val _tmpAsset: Asset?
        // The asset is null only when every one of its columns is null.
        if (!(_rows.isNull(_cursorIndexOfId) && _rows.isNull(_cursorIndexOfFleetId) &&
            _rows.isNull(_cursorIndexOfOem) && _rows.isNull(_cursorIndexOfSerial) &&
            _rows.isNull(_cursorIndexOfPin) && _rows.isNull(_cursorIndexOfModel) &&
            _rows.isNull(_cursorIndexOfHours) && _rows.isNull(_cursorIndexOfProductGroupId) &&
            _rows.isNull(_cursorIndexOfOrganisationName) && _rows.isNull(_cursorIndexOfW3W) &&
            _rows.isNull(_cursorIndexOfFuelTypeId) && _rows.isNull(_cursorIndexOfSiteId) &&
            _rows.isNull(_cursorIndexOfBuildDate) && _rows.isNull(_cursorIndexOfDispatchDate) &&
            _rows.isNull(_cursorIndexOfRetailDate) && _rows.isNull(_cursorIndexOfRegistration) &&
            _rows.isNull(_cursorIndexOfEngineTypeApproval) &&
            _rows.isNull(_cursorIndexOfEngineEmissionStage) &&
            _rows.isNull(_cursorIndexOfMaintenanceStatus) &&
            _rows.isNull(_cursorIndexOfHealthAlertCount) &&
            _rows.isNull(_cursorIndexOfOperatorAlertCount) &&
            _rows.isNull(_cursorIndexOfOperationalAlertCount) &&
            _rows.isNull(_cursorIndexOfSecurityAlertCount) &&
            _rows.isNull(_cursorIndexOfServiceAlertCount) &&
            _rows.isNull(_cursorIndexOfSafetyAlertCount) &&
            _rows.isNull(_cursorIndexOfFailedCheckAlertCount) &&
            _rows.isNull(_cursorIndexOfUtilisationAlertCount) &&
            _rows.isNull(_cursorIndexOfTotalAlertCount) &&
            _rows.isNull(_cursorIndexOfIsManual) && _rows.isNull(_cursorIndexOfIsOwner) &&
            _rows.isNull(_cursorIndexOfBatteryPotentialupdated) &&
            _rows.isNull(_cursorIndexOfBatteryPotentialvalue) &&
            _rows.isNull(_cursorIndexOfBatteryPotentialstatus) &&
            _rows.isNull(_cursorIndexOfFuelRemainingupdated) &&
            _rows.isNull(_cursorIndexOfFuelRemainingvalue) &&
            _rows.isNull(_cursorIndexOfFuelRemainingstatus) &&
            _rows.isNull(_cursorIndexOfDefRemainingupdated) &&
            _rows.isNull(_cursorIndexOfDefRemainingvalue) &&
            _rows.isNull(_cursorIndexOfDefRemainingstatus) &&
            _rows.isNull(_cursorIndexOfChargeStatusupdated) &&
            _rows.isNull(_cursorIndexOfChargeStatusvalue) &&
            _rows.isNull(_cursorIndexOfChargeStatusstatus) &&
            _rows.isNull(_cursorIndexOfChargeLevelupdated) &&
            _rows.isNull(_cursorIndexOfChargeLevelvalue) &&
            _rows.isNull(_cursorIndexOfChargeLevelstatus) &&
            _rows.isNull(_cursorIndexOfIgnitionRunningupdated) &&
            _rows.isNull(_cursorIndexOfIgnitionRunningvalue) &&
            _rows.isNull(_cursorIndexOfIgnitionRunningstatus) &&
            _rows.isNull(_cursorIndexOfPowerpackChargeLevelupdated) &&
            _rows.isNull(_cursorIndexOfPowerpackChargeLevelvalue) &&
            _rows.isNull(_cursorIndexOfPowerpackChargeLevelstatus) &&
            _rows.isNull(_cursorIndexOfPowerpackVoltageupdated) &&
            _rows.isNull(_cursorIndexOfPowerpackVoltagevalue) &&
            _rows.isNull(_cursorIndexOfPowerpackVoltagestatus) &&
            _rows.isNull(_cursorIndexOfPowerpackMachineStatusupdated) &&
            _rows.isNull(_cursorIndexOfPowerpackMachineStatusvalue) &&
            _rows.isNull(_cursorIndexOfPowerpackMachineStatusstatus) &&
            _rows.isNull(_cursorIndexOfType) && _rows.isNull(_cursorIndexOfLongitude) &&
            _rows.isNull(_cursorIndexOfLatitude) && _rows.isNull(_cursorIndexOfUpdated) &&
            _rows.isNull(_cursorIndexOfRentalCategory1) &&
            _rows.isNull(_cursorIndexOfRentalCategory2) &&
            _rows.isNull(_cursorIndexOfRentalCategory3) && _rows.isNull(_cursorIndexOfPlant) &&
            _rows.isNull(_cursorIndexOfCustomerId) && _rows.isNull(_cursorIndexOfCustomerName) &&
            _rows.isNull(_cursorIndexOfCustomerOrderNo) && _rows.isNull(_cursorIndexOfContract) &&
            _rows.isNull(_cursorIndexOfSiteAddress) && _rows.isNull(_cursorIndexOfSitePostCode) &&
            _rows.isNull(_cursorIndexOfRateDescription) && _rows.isNull(_cursorIndexOfStartDate) &&
            _rows.isNull(_cursorIndexOfSetForCollection) &&
            _rows.isNull(_cursorIndexOfExpectedReturnDate))) {
          // Each nullable column is read with an isNull check first, so a SQL NULL becomes Kotlin
          // null rather than whatever the typed getter would return for it.
          val _tmpId: String?
          if (_rows.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _rows.getString(_cursorIndexOfId)
          }
          val _tmpFleetId: String?
          if (_rows.isNull(_cursorIndexOfFleetId)) {
            _tmpFleetId = null
          } else {
            _tmpFleetId = _rows.getString(_cursorIndexOfFleetId)
          }
          val _tmpOem: String?
          if (_rows.isNull(_cursorIndexOfOem)) {
            _tmpOem = null
          } else {
            _tmpOem = _rows.getString(_cursorIndexOfOem)
          }
          val _tmpSerial: String?
          if (_rows.isNull(_cursorIndexOfSerial)) {
            _tmpSerial = null
          } else {
            _tmpSerial = _rows.getString(_cursorIndexOfSerial)
          }
          val _tmpPin: String?
          if (_rows.isNull(_cursorIndexOfPin)) {
            _tmpPin = null
          } else {
            _tmpPin = _rows.getString(_cursorIndexOfPin)
          }
          val _tmpModel: String?
          if (_rows.isNull(_cursorIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _rows.getString(_cursorIndexOfModel)
          }
          // hours is read as a nullable Int, so a NULL column stays null instead of reading as a
          // number.
          val _tmpHours: Int?
          if (_rows.isNull(_cursorIndexOfHours)) {
            _tmpHours = null
          } else {
            _tmpHours = _rows.getInt(_cursorIndexOfHours)
          }
          val _tmpProductGroupId: String?
          if (_rows.isNull(_cursorIndexOfProductGroupId)) {
            _tmpProductGroupId = null
          } else {
            _tmpProductGroupId = _rows.getString(_cursorIndexOfProductGroupId)
          }
          val _tmpOrganisationName: String?
          if (_rows.isNull(_cursorIndexOfOrganisationName)) {
            _tmpOrganisationName = null
          } else {
            _tmpOrganisationName = _rows.getString(_cursorIndexOfOrganisationName)
          }
          val _tmpW3W: String?
          if (_rows.isNull(_cursorIndexOfW3W)) {
            _tmpW3W = null
          } else {
            _tmpW3W = _rows.getString(_cursorIndexOfW3W)
          }
          val _tmpFuelTypeId: String?
          if (_rows.isNull(_cursorIndexOfFuelTypeId)) {
            _tmpFuelTypeId = null
          } else {
            _tmpFuelTypeId = _rows.getString(_cursorIndexOfFuelTypeId)
          }
          val _tmpSiteId: String?
          if (_rows.isNull(_cursorIndexOfSiteId)) {
            _tmpSiteId = null
          } else {
            _tmpSiteId = _rows.getString(_cursorIndexOfSiteId)
          }
          // Date columns are read as a nullable Long, and that value is handed to u3_2.n0, whose
          // result is kept as Instant?. The dispatch, retail, telemetry, location and rental dates
          // all follow this same two-step pattern.
          val _tmp: Long?
          if (_rows.isNull(_cursorIndexOfBuildDate)) {
            _tmp = null
          } else {
            _tmp = _rows.getLong(_cursorIndexOfBuildDate)
          }
          val _tmpBuildDate: Instant? = u3_2.n0(_tmp)
          val _tmp_1: Long?
          if (_rows.isNull(_cursorIndexOfDispatchDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _rows.getLong(_cursorIndexOfDispatchDate)
          }
          val _tmpDispatchDate: Instant? = u3_2.n0(_tmp_1)
          val _tmp_2: Long?
          if (_rows.isNull(_cursorIndexOfRetailDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _rows.getLong(_cursorIndexOfRetailDate)
          }
          val _tmpRetailDate: Instant? = u3_2.n0(_tmp_2)
          val _tmpRegistration: String?
          if (_rows.isNull(_cursorIndexOfRegistration)) {
            _tmpRegistration = null
          } else {
            _tmpRegistration = _rows.getString(_cursorIndexOfRegistration)
          }
          val _tmpEngineTypeApproval: String?
          if (_rows.isNull(_cursorIndexOfEngineTypeApproval)) {
            _tmpEngineTypeApproval = null
          } else {
            _tmpEngineTypeApproval = _rows.getString(_cursorIndexOfEngineTypeApproval)
          }
          val _tmpEngineEmissionStage: String?
          if (_rows.isNull(_cursorIndexOfEngineEmissionStage)) {
            _tmpEngineEmissionStage = null
          } else {
            _tmpEngineEmissionStage = _rows.getString(_cursorIndexOfEngineEmissionStage)
          }
          // maintenanceStatus is read with getString and no isNull guard. The raw value is passed
          // straight to dao.stringToAssetMaintenanceStatus, which decides the
          // AssetMaintenanceStatus?.
          val _tmpMaintenanceStatus: AssetMaintenanceStatus? =
              dao.stringToAssetMaintenanceStatus(_rows.getString(_cursorIndexOfMaintenanceStatus))
          // The nine alert counts are read with getInt and no isNull check, and each is stored as
          // a non-null Int on the Asset.
          val _tmpHealthAlertCount: Int = _rows.getInt(_cursorIndexOfHealthAlertCount)
          val _tmpOperatorAlertCount: Int = _rows.getInt(_cursorIndexOfOperatorAlertCount)
          val _tmpOperationalAlertCount: Int = _rows.getInt(_cursorIndexOfOperationalAlertCount)
          val _tmpSecurityAlertCount: Int = _rows.getInt(_cursorIndexOfSecurityAlertCount)
          val _tmpServiceAlertCount: Int = _rows.getInt(_cursorIndexOfServiceAlertCount)
          val _tmpSafetyAlertCount: Int = _rows.getInt(_cursorIndexOfSafetyAlertCount)
          val _tmpFailedCheckAlertCount: Int = _rows.getInt(_cursorIndexOfFailedCheckAlertCount)
          val _tmpUtilisationAlertCount: Int = _rows.getInt(_cursorIndexOfUtilisationAlertCount)
          val _tmpTotalAlertCount: Int = _rows.getInt(_cursorIndexOfTotalAlertCount)
          // isManual is stored as an integer. Any non-zero value becomes true and 0 becomes false,
          // so 1 and -1 both read as true. NULL stays null through the safe call.
          val _tmp_4: Int?
          if (_rows.isNull(_cursorIndexOfIsManual)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _rows.getInt(_cursorIndexOfIsManual)
          }
          val _tmpIsManual: Boolean? = _tmp_4?.let({
            it != 0
          })
          // isOwner uses the same integer-to-Boolean rule as isManual. For example, 0 gives false,
          // 5 gives true and NULL gives null.
          val _tmp_isOwner: Int?
          if (_rows.isNull(_cursorIndexOfIsOwner)) {
            _tmp_isOwner = null
          } else {
            _tmp_isOwner = _rows.getInt(_cursorIndexOfIsOwner)
          }
          val _tmpIsOwner: Boolean? = _tmp_isOwner?.let({
            it != 0
          })
          // The reading is null only when all three of its columns are NULL. If any one is set, an
          // object is built with the others left null. For example, a row with
          // batteryPotentialupdated set but value and status NULL yields a TelemetryDouble whose
          // value is null and whose status comes from the converter.
          val _tmpBatteryPotential: TelemetryDouble?
          if (_rows.isNull(_cursorIndexOfBatteryPotentialupdated) &&
              _rows.isNull(_cursorIndexOfBatteryPotentialvalue) &&
              _rows.isNull(_cursorIndexOfBatteryPotentialstatus)) {
            _tmpBatteryPotential = null
          } else {
            val _tmp_5: Long?
            if (_rows.isNull(_cursorIndexOfBatteryPotentialupdated)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _rows.getLong(_cursorIndexOfBatteryPotentialupdated)
            }
            val _tmpUpdated: Instant? = u3_2.n0(_tmp_5)
            val _tmpValue: Double?
            if (_rows.isNull(_cursorIndexOfBatteryPotentialvalue)) {
              _tmpValue = null
            } else {
              _tmpValue = _rows.getDouble(_cursorIndexOfBatteryPotentialvalue)
            }
            // The status string is read without an isNull guard and passed straight to
            // dao.stringToTrafficLightStatus. The same applies to every telemetry status below.
            val _tmpStatus: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfBatteryPotentialstatus))
            _tmpBatteryPotential = TelemetryDouble(updated = _tmpUpdated, value = _tmpValue, status =
                _tmpStatus)
          }
          // fuelRemaining follows the battery rule, but its value is read with getInt into a
          // TelemetryInt rather than as a Double.
          val _tmpFuelRemaining: TelemetryInt?
          if (_rows.isNull(_cursorIndexOfFuelRemainingupdated) &&
              _rows.isNull(_cursorIndexOfFuelRemainingvalue) &&
              _rows.isNull(_cursorIndexOfFuelRemainingstatus)) {
            _tmpFuelRemaining = null
          } else {
            val _tmp_7: Long?
            if (_rows.isNull(_cursorIndexOfFuelRemainingupdated)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _rows.getLong(_cursorIndexOfFuelRemainingupdated)
            }
            val _tmpUpdated_1: Instant? = u3_2.n0(_tmp_7)
            val _tmpValue_1: Int?
            if (_rows.isNull(_cursorIndexOfFuelRemainingvalue)) {
              _tmpValue_1 = null
            } else {
              _tmpValue_1 = _rows.getInt(_cursorIndexOfFuelRemainingvalue)
            }
            val _tmpStatus_1: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfFuelRemainingstatus))
            _tmpFuelRemaining = TelemetryInt(updated = _tmpUpdated_1, value = _tmpValue_1, status =
                _tmpStatus_1)
          }
          // defRemaining is built like fuelRemaining: null only when updated, value and status are
          // all NULL, and otherwise a TelemetryInt.
          val _tmpDefRemaining: TelemetryInt?
          if (_rows.isNull(_cursorIndexOfDefRemainingupdated) &&
              _rows.isNull(_cursorIndexOfDefRemainingvalue) &&
              _rows.isNull(_cursorIndexOfDefRemainingstatus)) {
            _tmpDefRemaining = null
          } else {
            val _tmp_9: Long?
            if (_rows.isNull(_cursorIndexOfDefRemainingupdated)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _rows.getLong(_cursorIndexOfDefRemainingupdated)
            }
            val _tmpUpdated_2: Instant? = u3_2.n0(_tmp_9)
            val _tmpValue_2: Int?
            if (_rows.isNull(_cursorIndexOfDefRemainingvalue)) {
              _tmpValue_2 = null
            } else {
              _tmpValue_2 = _rows.getInt(_cursorIndexOfDefRemainingvalue)
            }
            val _tmpStatus_2: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfDefRemainingstatus))
            _tmpDefRemaining = TelemetryInt(updated = _tmpUpdated_2, value = _tmpValue_2, status =
                _tmpStatus_2)
          }
          // chargeStatus becomes a TelemetryBoolean. Its integer value maps non-zero to true, 0 to
          // false and NULL to null, and the object is still built if only the timestamp or status
          // is present.
          val _tmpChargeStatus: TelemetryBoolean?
          if (_rows.isNull(_cursorIndexOfChargeStatusupdated) &&
              _rows.isNull(_cursorIndexOfChargeStatusvalue) &&
              _rows.isNull(_cursorIndexOfChargeStatusstatus)) {
            _tmpChargeStatus = null
          } else {
            val _tmp_11: Long?
            if (_rows.isNull(_cursorIndexOfChargeStatusupdated)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _rows.getLong(_cursorIndexOfChargeStatusupdated)
            }
            val _tmpUpdated_3: Instant? = u3_2.n0(_tmp_11)
            val _tmp_12: Int?
            if (_rows.isNull(_cursorIndexOfChargeStatusvalue)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _rows.getInt(_cursorIndexOfChargeStatusvalue)
            }
            val _tmpValue_3: Boolean? = _tmp_12?.let({
              it != 0
            })
            val _tmpStatus_3: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfChargeStatusstatus))
            _tmpChargeStatus = TelemetryBoolean(updated = _tmpUpdated_3, value = _tmpValue_3, status =
                _tmpStatus_3)
          }
          // chargeLevel is a TelemetryInt, under the same all-three-NULL rule as the readings
          // above.
          val _tmpChargeLevel: TelemetryInt?
          if (_rows.isNull(_cursorIndexOfChargeLevelupdated) &&
              _rows.isNull(_cursorIndexOfChargeLevelvalue) &&
              _rows.isNull(_cursorIndexOfChargeLevelstatus)) {
            _tmpChargeLevel = null
          } else {
            val _tmp_14: Long?
            if (_rows.isNull(_cursorIndexOfChargeLevelupdated)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _rows.getLong(_cursorIndexOfChargeLevelupdated)
            }
            val _tmpUpdated_4: Instant? = u3_2.n0(_tmp_14)
            val _tmpValue_4: Int?
            if (_rows.isNull(_cursorIndexOfChargeLevelvalue)) {
              _tmpValue_4 = null
            } else {
              _tmpValue_4 = _rows.getInt(_cursorIndexOfChargeLevelvalue)
            }
            val _tmpStatus_4: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfChargeLevelstatus))
            _tmpChargeLevel = TelemetryInt(updated = _tmpUpdated_4, value = _tmpValue_4, status =
                _tmpStatus_4)
          }
          // ignitionRunning is a TelemetryBoolean. For example, a stored value of 1 with a NULL
          // timestamp gives updated = null and value = true.
          val _tmpIgnitionRunning: TelemetryBoolean?
          if (_rows.isNull(_cursorIndexOfIgnitionRunningupdated) &&
              _rows.isNull(_cursorIndexOfIgnitionRunningvalue) &&
              _rows.isNull(_cursorIndexOfIgnitionRunningstatus)) {
            _tmpIgnitionRunning = null
          } else {
            val _tmp_16: Long?
            if (_rows.isNull(_cursorIndexOfIgnitionRunningupdated)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _rows.getLong(_cursorIndexOfIgnitionRunningupdated)
            }
            val _tmpUpdated_5: Instant? = u3_2.n0(_tmp_16)
            val _tmp_17: Int?
            if (_rows.isNull(_cursorIndexOfIgnitionRunningvalue)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _rows.getInt(_cursorIndexOfIgnitionRunningvalue)
            }
            val _tmpValue_5: Boolean? = _tmp_17?.let({
              it != 0
            })
            val _tmpStatus_5: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfIgnitionRunningstatus))
            _tmpIgnitionRunning = TelemetryBoolean(updated = _tmpUpdated_5, value = _tmpValue_5, status =
                _tmpStatus_5)
          }
          // powerpackChargeLevel is a TelemetryInt built under the same three-column rule.
          val _tmpPowerpackChargeLevel: TelemetryInt?
          if (_rows.isNull(_cursorIndexOfPowerpackChargeLevelupdated) &&
              _rows.isNull(_cursorIndexOfPowerpackChargeLevelvalue) &&
              _rows.isNull(_cursorIndexOfPowerpackChargeLevelstatus)) {
            _tmpPowerpackChargeLevel = null
          } else {
            val _tmp_19: Long?
            if (_rows.isNull(_cursorIndexOfPowerpackChargeLevelupdated)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _rows.getLong(_cursorIndexOfPowerpackChargeLevelupdated)
            }
            val _tmpUpdated_6: Instant? = u3_2.n0(_tmp_19)
            val _tmpValue_6: Int?
            if (_rows.isNull(_cursorIndexOfPowerpackChargeLevelvalue)) {
              _tmpValue_6 = null
            } else {
              _tmpValue_6 = _rows.getInt(_cursorIndexOfPowerpackChargeLevelvalue)
            }
            val _tmpStatus_6: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfPowerpackChargeLevelstatus))
            _tmpPowerpackChargeLevel = TelemetryInt(updated = _tmpUpdated_6, value = _tmpValue_6,
                status = _tmpStatus_6)
          }
          // powerpackVoltage is read with getDouble into a TelemetryDouble, like batteryPotential.
          val _tmpPowerpackVoltage: TelemetryDouble?
          if (_rows.isNull(_cursorIndexOfPowerpackVoltageupdated) &&
              _rows.isNull(_cursorIndexOfPowerpackVoltagevalue) &&
              _rows.isNull(_cursorIndexOfPowerpackVoltagestatus)) {
            _tmpPowerpackVoltage = null
          } else {
            val _tmp_21: Long?
            if (_rows.isNull(_cursorIndexOfPowerpackVoltageupdated)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _rows.getLong(_cursorIndexOfPowerpackVoltageupdated)
            }
            val _tmpUpdated_7: Instant? = u3_2.n0(_tmp_21)
            val _tmpValue_7: Double?
            if (_rows.isNull(_cursorIndexOfPowerpackVoltagevalue)) {
              _tmpValue_7 = null
            } else {
              _tmpValue_7 = _rows.getDouble(_cursorIndexOfPowerpackVoltagevalue)
            }
            val _tmpStatus_7: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfPowerpackVoltagestatus))
            _tmpPowerpackVoltage = TelemetryDouble(updated = _tmpUpdated_7, value = _tmpValue_7,
                status = _tmpStatus_7)
          }
          // powerpackMachineStatus is the last telemetry triple and becomes a TelemetryBoolean,
          // using the non-zero-is-true rule.
          val _tmpPowerpackMachineStatus: TelemetryBoolean?
          if (_rows.isNull(_cursorIndexOfPowerpackMachineStatusupdated) &&
              _rows.isNull(_cursorIndexOfPowerpackMachineStatusvalue) &&
              _rows.isNull(_cursorIndexOfPowerpackMachineStatusstatus)) {
            _tmpPowerpackMachineStatus = null
          } else {
            val _tmp_23: Long?
            if (_rows.isNull(_cursorIndexOfPowerpackMachineStatusupdated)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _rows.getLong(_cursorIndexOfPowerpackMachineStatusupdated)
            }
            val _tmpUpdated_8: Instant? = u3_2.n0(_tmp_23)
            val _tmp_24: Int?
            if (_rows.isNull(_cursorIndexOfPowerpackMachineStatusvalue)) {
              _tmp_24 = null
            } else {
              _tmp_24 = _rows.getInt(_cursorIndexOfPowerpackMachineStatusvalue)
            }
            val _tmpValue_8: Boolean? = _tmp_24?.let({
              it != 0
            })
            val _tmpStatus_8: TrafficLightStatus? = dao.stringToTrafficLightStatus(_rows.getString(_cursorIndexOfPowerpackMachineStatusstatus))
            _tmpPowerpackMachineStatus = TelemetryBoolean(updated = _tmpUpdated_8, value =
                _tmpValue_8, status = _tmpStatus_8)
          }
          // location is null only when type, longitude, latitude and updated are all NULL. For
          // example, a row with only latitude set still produces a Location whose type, longitude
          // and updated are null.
          val _tmpAssetLocation: Location?
          if (_rows.isNull(_cursorIndexOfType) && _rows.isNull(_cursorIndexOfLongitude) &&
              _rows.isNull(_cursorIndexOfLatitude) && _rows.isNull(_cursorIndexOfUpdated)) {
            _tmpAssetLocation = null
          } else {
            // Coordinates are read as nullable Doubles, so a missing longitude stays null rather
            // than being stored as a number.
            val _tmpType: String?
            if (_rows.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _rows.getString(_cursorIndexOfType)
            }
            val _tmpLongitude: Double?
            if (_rows.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _rows.getDouble(_cursorIndexOfLongitude)
            }
            val _tmpLatitude: Double?
            if (_rows.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _rows.getDouble(_cursorIndexOfLatitude)
            }
            val _tmp_26: Long?
            if (_rows.isNull(_cursorIndexOfUpdated)) {
              _tmp_26 = null
            } else {
              _tmp_26 = _rows.getLong(_cursorIndexOfUpdated)
            }
            val _tmpUpdated_9: Instant? = u3_2.n0(_tmp_26)
            _tmpAssetLocation = Location(type = _tmpType, longitude = _tmpLongitude, latitude =
                _tmpLatitude, updated = _tmpUpdated_9)
          }
          // rentalInformation is null only when all fourteen rental columns are NULL. Any single
          // value, such as customerName alone, produces a RentalInformation with the other
          // thirteen fields null.
          val _tmpRentalInformation: RentalInformation?
          if (_rows.isNull(_cursorIndexOfRentalCategory1) &&
              _rows.isNull(_cursorIndexOfRentalCategory2) &&
              _rows.isNull(_cursorIndexOfRentalCategory3) && _rows.isNull(_cursorIndexOfPlant) &&
              _rows.isNull(_cursorIndexOfCustomerId) && _rows.isNull(_cursorIndexOfCustomerName) &&
              _rows.isNull(_cursorIndexOfCustomerOrderNo) && _rows.isNull(_cursorIndexOfContract) &&
              _rows.isNull(_cursorIndexOfSiteAddress) && _rows.isNull(_cursorIndexOfSitePostCode) &&
              _rows.isNull(_cursorIndexOfRateDescription) && _rows.isNull(_cursorIndexOfStartDate) &&
              _rows.isNull(_cursorIndexOfSetForCollection) &&
              _rows.isNull(_cursorIndexOfExpectedReturnDate)) {
            _tmpRentalInformation = null
          } else {
            val _tmpRentalCategory1: String?
            if (_rows.isNull(_cursorIndexOfRentalCategory1)) {
              _tmpRentalCategory1 = null
            } else {
              _tmpRentalCategory1 = _rows.getString(_cursorIndexOfRentalCategory1)
            }
            val _tmpRentalCategory2: String?
            if (_rows.isNull(_cursorIndexOfRentalCategory2)) {
              _tmpRentalCategory2 = null
            } else {
              _tmpRentalCategory2 = _rows.getString(_cursorIndexOfRentalCategory2)
            }
            val _tmpRentalCategory3: String?
            if (_rows.isNull(_cursorIndexOfRentalCategory3)) {
              _tmpRentalCategory3 = null
            } else {
              _tmpRentalCategory3 = _rows.getString(_cursorIndexOfRentalCategory3)
            }
            val _tmpPlant: String?
            if (_rows.isNull(_cursorIndexOfPlant)) {
              _tmpPlant = null
            } else {
              _tmpPlant = _rows.getString(_cursorIndexOfPlant)
            }
            val _tmpCustomerId: String?
            if (_rows.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null
            } else {
              _tmpCustomerId = _rows.getString(_cursorIndexOfCustomerId)
            }
            val _tmpCustomerName: String?
            if (_rows.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null
            } else {
              _tmpCustomerName = _rows.getString(_cursorIndexOfCustomerName)
            }
            val _tmpCustomerOrderNo: String?
            if (_rows.isNull(_cursorIndexOfCustomerOrderNo)) {
              _tmpCustomerOrderNo = null
            } else {
              _tmpCustomerOrderNo = _rows.getString(_cursorIndexOfCustomerOrderNo)
            }
            val _tmpContract: String?
            if (_rows.isNull(_cursorIndexOfContract)) {
              _tmpContract = null
            } else {
              _tmpContract = _rows.getString(_cursorIndexOfContract)
            }
            val _tmpSiteAddress: String?
            if (_rows.isNull(_cursorIndexOfSiteAddress)) {
              _tmpSiteAddress = null
            } else {
              _tmpSiteAddress = _rows.getString(_cursorIndexOfSiteAddress)
            }
            val _tmpSitePostCode: String?
            if (_rows.isNull(_cursorIndexOfSitePostCode)) {
              _tmpSitePostCode = null
            } else {
              _tmpSitePostCode = _rows.getString(_cursorIndexOfSitePostCode)
            }
            val _tmpRateDescription: String?
            if (_rows.isNull(_cursorIndexOfRateDescription)) {
              _tmpRateDescription = null
            } else {
              _tmpRateDescription = _rows.getString(_cursorIndexOfRateDescription)
            }
            // startDate and expectedReturnDate use the same Long-then-u3_2.n0 pattern as the other
            // dates, while setForCollection is kept as a String.
            val _tmp_27: Long?
            if (_rows.isNull(_cursorIndexOfStartDate)) {
              _tmp_27 = null
            } else {
              _tmp_27 = _rows.getLong(_cursorIndexOfStartDate)
            }
            val _tmpStartDate: Instant? = u3_2.n0(_tmp_27)
            val _tmpSetForCollection: String?
            if (_rows.isNull(_cursorIndexOfSetForCollection)) {
              _tmpSetForCollection = null
            } else {
              _tmpSetForCollection = _rows.getString(_cursorIndexOfSetForCollection)
            }
            val _tmp_28: Long?
            if (_rows.isNull(_cursorIndexOfExpectedReturnDate)) {
              _tmp_28 = null
            } else {
              _tmp_28 = _rows.getLong(_cursorIndexOfExpectedReturnDate)
            }
            val _tmpExpectedReturnDate: Instant? = u3_2.n0(_tmp_28)
            _tmpRentalInformation = RentalInformation(rentalCategory1 = _tmpRentalCategory1,
                rentalCategory2 = _tmpRentalCategory2, rentalCategory3 = _tmpRentalCategory3, plant
                = _tmpPlant, customerId = _tmpCustomerId, customerName = _tmpCustomerName,
                customerOrderNo = _tmpCustomerOrderNo, contract = _tmpContract, siteAddress =
                _tmpSiteAddress, sitePostCode = _tmpSitePostCode, rateDescription =
                _tmpRateDescription, startDate = _tmpStartDate, setForCollection =
                _tmpSetForCollection, expectedReturnDate = _tmpExpectedReturnDate)
          }
          // The id must be non-null whenever any asset column is non-null. Otherwise the !! throws
          // NullPointerException, the whole call fails without returning a list, and the finally
          // block closes the cursor.
          _tmpAsset = Asset(id = _tmpId!!, fleetId = _tmpFleetId, oem = _tmpOem, serial =
              _tmpSerial, pin = _tmpPin, model = _tmpModel, hours = _tmpHours,
              batteryPotential = _tmpBatteryPotential, fuelRemaining = _tmpFuelRemaining,
              defRemaining = _tmpDefRemaining, chargeStatus = _tmpChargeStatus, chargeLevel =
              _tmpChargeLevel, ignitionRunning = _tmpIgnitionRunning, powerpackChargeLevel =
              _tmpPowerpackChargeLevel, powerpackVoltage = _tmpPowerpackVoltage,
              powerpackMachineStatus = _tmpPowerpackMachineStatus, productGroupId =
              _tmpProductGroupId, location = _tmpAssetLocation, organisationName =
              _tmpOrganisationName, w3w = _tmpW3W, fuelTypeId = _tmpFuelTypeId, siteId =
              _tmpSiteId, buildDate = _tmpBuildDate, dispatchDate = _tmpDispatchDate, retailDate =
              _tmpRetailDate, registration = _tmpRegistration, engineTypeApproval =
              _tmpEngineTypeApproval, engineEmissionStage = _tmpEngineEmissionStage,
              rentalInformation = _tmpRentalInformation, maintenanceStatus = _tmpMaintenanceStatus,
              healthAlertCount = _tmpHealthAlertCount, operatorAlertCount = _tmpOperatorAlertCount,
              operationalAlertCount = _tmpOperationalAlertCount, securityAlertCount =
              _tmpSecurityAlertCount, serviceAlertCount = _tmpServiceAlertCount, safetyAlertCount =
              _tmpSafetyAlertCount, failedCheckAlertCount = _tmpFailedCheckAlertCount,
              utilisationAlertCount = _tmpUtilisationAlertCount, totalAlertCount =
              _tmpTotalAlertCount, isManual = _tmpIsManual, isOwner = _tmpIsOwner)
        } else {
          _tmpAsset = null
        }
        // The product group is looked up by the row's productGroupId. It is null when that column
        // is NULL, and also null when the key still holds the first-pass placeholder.
        val _tmpProductGroup: ProductGroup?
        if (!_rows.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroup = _collectionproductGroup.get(_rows.getString(_cursorIndexOfProductGroupId))
        } else {
          _tmpProductGroup = null
        }
        // Unlike the product group, the fuel types never end up null. A NULL fuelTypeId, or a
        // lookup that returns null, falls back to a fresh empty list.
        val _tmpFuelType: ArrayList<FuelType>
        val _tmp_29: ArrayList<FuelType>?
        if (!_rows.isNull(_cursorIndexOfFuelTypeId)) {
          _tmp_29 = _collectionfuelType.get(_rows.getString(_cursorIndexOfFuelTypeId))
        } else {
          _tmp_29 = null
        }
        if (_tmp_29 != null) {
          _tmpFuelType = _tmp_29
        } else {
          _tmpFuelType = ArrayList<FuelType>()
        }
        val _tmpSite: Site?
        if (!_rows.isNull(_cursorIndexOfSiteId)) {
          _tmpSite = _collectionsite.get(_rows.getString(_cursorIndexOfSiteId))
        } else {
          _tmpSite = null
        }
        // Major components are looked up by the asset id read again from the row, and a missing
        // entry falls back to a new empty list.
        val _tmpMajorComponentsCollection: ArrayList<MajorComponent>
        val _tmp_30: ArrayList<MajorComponent>? =
            _collectionmajorComponents.get(_rows.getString(_cursorIndexOfId))
        if (_tmp_30 != null) {
          _tmpMajorComponentsCollection = _tmp_30
        } else {
          _tmpMajorComponentsCollection = ArrayList<MajorComponent>()
        }
        // Order parts use the same asset-id key and the same empty-list fallback as the major
        // components.
        val _tmpOrderPartsCollection: ArrayList<OrderPart>
        val _tmp_31: ArrayList<OrderPart>? =
            _collectionorderParts.get(_rows.getString(_cursorIndexOfId))
        if (_tmp_31 != null) {
          _tmpOrderPartsCollection = _tmp_31
        } else {
          _tmpOrderPartsCollection = ArrayList<OrderPart>()
        }
        // _tmpAsset is null only when every asset column in the row is NULL. In that case the !!
        // throws NullPointerException here, after the relation lookups have already run.
        val _item = AssetWithProductGroup(asset = _tmpAsset!!, productGroup = _tmpProductGroup,
            fuelType = _tmpFuelType, site = _tmpSite, majorComponents =
            _tmpMajorComponentsCollection, orderParts = _tmpOrderPartsCollection)
        // Items are appended in cursor order, so the result keeps the query's row order.
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on both the normal return and any exception from the try block, so the cursor is
      // released whatever the outcome.
      _rows.close()
    }
  }
}
