/*
 * Runs a single query against the dao's database and turns the first row of the result into an
 * AssetWithProductGroup, or returns null when no row comes back. It makes two passes over the same
 * cursor. The first pass walks every row and records, in five string-keyed maps, the product
 * group, fuel type, site and asset-id keys that the rows refer to, and the dao's load methods are
 * then handed those maps. The second pass reads only the first row into a nested Asset with its
 * telemetry groups, location and rental information, and attaches whatever the maps hold for that
 * row's keys. The cursor is closed and query.c() is called in a finally block whether mapping
 * succeeds or throws.
 */
package app.assets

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
import kotlin.jvm.internal.k_2
import java.time.Instant
import java.util.concurrent.Callable

/**
 * Holds the dao, whose database is queried and whose helpers load related rows and convert status
 * strings, plus the query object that is run once per call() and finished with query.c(). As a
 * Callable it can be handed to an executor. Each call reruns the query from scratch, and calls
 * share no state beyond these two fields.
 */
class AssetListLoader(
    val dao: AssetDao,
    val query: s4.p0_2,
) : Callable<AssetWithProductGroup?> {
    /**
     * Delegates straight to buildAssetWithProductGroup, so every invocation opens a new cursor and
     * returns a freshly built object, or null for an empty result.
     */
    override fun call(): AssetWithProductGroup? = buildAssetWithProductGroup()

    /**
     * Order matters here. Column indices are resolved once, keys are gathered from all rows, the
     * related data is loaded into the maps, and only then is the first row mapped, because the
     * lookups at the end read from maps the load calls have already received. Any exception thrown
     * while reading reaches the caller after the finally block has closed the cursor.
     */
    private fun buildAssetWithProductGroup(): AssetWithProductGroup? {
        // The cursor comes from u7.a_2.E0 given the dao's database, the query and the flag true.
        // Every read below uses it, and this method owns it and closes it in the finally block at
        // the end.
        val _internalCursor: Cursor = u7.a_2.E0(dao.database, query, true)
        // The try starts right after the cursor is obtained, so the close in finally covers every
        // read below, including index resolution and the dao load calls.
        try {
            // _resultIndices
            val _cursorIndexOfId = k_2.M(_internalCursor, "id")
            // Each k_2.M result is kept and used as the column index for every later isNull or
            // typed get on that column. The indices are resolved once, before the loop, and reused
            // unchanged in both passes.
            val _cursorIndexOfFleetId = k_2.M(_internalCursor, "fleetId")
            val _cursorIndexOfOem = k_2.M(_internalCursor, "oem")
            val _cursorIndexOfSerial = k_2.M(_internalCursor, "serial")
            val _cursorIndexOfPin = k_2.M(_internalCursor, "pin")
            val _cursorIndexOfModel = k_2.M(_internalCursor, "model")
            val _cursorIndexOfHours = k_2.M(_internalCursor, "hours")
            val _cursorIndexOfProductGroupId = k_2.M(_internalCursor, "productGroupId")
            val _cursorIndexOfOrganisationName = k_2.M(_internalCursor, "organisationName")
            val _cursorIndexOfW3w = k_2.M(_internalCursor, "w3w")
            val _cursorIndexOfFuelTypeId = k_2.M(_internalCursor, "fuelTypeId")
            val _cursorIndexOfSiteId = k_2.M(_internalCursor, "siteId")
            val _cursorIndexOfBuildDate = k_2.M(_internalCursor, "buildDate")
            val _cursorIndexOfDispatchDate = k_2.M(_internalCursor, "dispatchDate")
            val _cursorIndexOfRetailDate = k_2.M(_internalCursor, "retailDate")
            val _cursorIndexOfRegistration = k_2.M(_internalCursor, "registration")
            val _cursorIndexOfEngineTypeApproval = k_2.M(_internalCursor, "engineTypeApproval")
            val _cursorIndexOfEngineEmissionStage = k_2.M(_internalCursor, "engineEmissionStage")
            val _cursorIndexOfMaintenanceStatus = k_2.M(_internalCursor, "maintenanceStatus")
            val _cursorIndexOfHealthAlertCount = k_2.M(_internalCursor, "healthAlertCount")
            val _cursorIndexOfOperatorAlertCount = k_2.M(_internalCursor, "operatorAlertCount")
            val _cursorIndexOfOperationalAlertCount = k_2.M(_internalCursor, "operationalAlertCount")
            val _cursorIndexOfSecurityAlertCount = k_2.M(_internalCursor, "securityAlertCount")
            val _cursorIndexOfServiceAlertCount = k_2.M(_internalCursor, "serviceAlertCount")
            val _cursorIndexOfSafetyAlertCount = k_2.M(_internalCursor, "safetyAlertCount")
            val _cursorIndexOfFailedCheckAlertCount = k_2.M(_internalCursor, "failedCheckAlertCount")
            val _cursorIndexOfUtilisationAlertCount = k_2.M(_internalCursor, "utilisationAlertCount")
            val _cursorIndexOfTotalAlertCount = k_2.M(_internalCursor, "totalAlertCount")
            val _cursorIndexOfIsManual = k_2.M(_internalCursor, "isManual")
            val _cursorIndexOfIsOwner = k_2.M(_internalCursor, "isOwner")
            // Telemetry columns come in triples named by a group prefix followed by updated, value
            // and status. For example, batteryPotentialupdated, batteryPotentialvalue and
            // batteryPotentialstatus are later combined into one TelemetryDouble. The lowercase
            // suffix is part of the column name and has to match the name the query returns.
            val _cursorIndexOfBatteryPotentialUpdated =
                k_2.M(_internalCursor, "batteryPotentialupdated")
            val _cursorIndexOfBatteryPotentialValue =
                k_2.M(_internalCursor, "batteryPotentialvalue")
            val _cursorIndexOfBatteryPotentialStatus =
                k_2.M(_internalCursor, "batteryPotentialstatus")
            val _cursorIndexOfFuelRemainingUpdated = k_2.M(_internalCursor, "fuelRemainingupdated")
            val _cursorIndexOfFuelRemainingValue = k_2.M(_internalCursor, "fuelRemainingvalue")
            val _cursorIndexOfFuelRemainingStatus = k_2.M(_internalCursor, "fuelRemainingstatus")
            val _cursorIndexOfDefRemainingUpdated = k_2.M(_internalCursor, "defRemainingupdated")
            val _cursorIndexOfDefRemainingValue = k_2.M(_internalCursor, "defRemainingvalue")
            val _cursorIndexOfDefRemainingStatus = k_2.M(_internalCursor, "defRemainingstatus")
            val _cursorIndexOfChargeStatusUpdated = k_2.M(_internalCursor, "chargeStatusupdated")
            val _cursorIndexOfChargeStatusValue = k_2.M(_internalCursor, "chargeStatusvalue")
            val _cursorIndexOfChargeStatusStatus = k_2.M(_internalCursor, "chargeStatusstatus")
            val _cursorIndexOfChargeLevelUpdated = k_2.M(_internalCursor, "chargeLevelupdated")
            val _cursorIndexOfChargeLevelValue = k_2.M(_internalCursor, "chargeLevelvalue")
            val _cursorIndexOfChargeLevelStatus = k_2.M(_internalCursor, "chargeLevelstatus")
            val _cursorIndexOfIgnitionRunningUpdated =
                k_2.M(_internalCursor, "ignitionRunningupdated")
            val _cursorIndexOfIgnitionRunningValue = k_2.M(_internalCursor, "ignitionRunningvalue")
            val _cursorIndexOfIgnitionRunningStatus =
                k_2.M(_internalCursor, "ignitionRunningstatus")
            val _cursorIndexOfPowerpackChargeLevelUpdated =
                k_2.M(_internalCursor, "powerpackChargeLevelupdated")
            val _cursorIndexOfPowerpackChargeLevelValue =
                k_2.M(_internalCursor, "powerpackChargeLevelvalue")
            val _cursorIndexOfPowerpackChargeLevelStatus =
                k_2.M(_internalCursor, "powerpackChargeLevelstatus")
            val _cursorIndexOfPowerpackVoltageUpdated =
                k_2.M(_internalCursor, "powerpackVoltageupdated")
            val _cursorIndexOfPowerpackVoltageValue = k_2.M(_internalCursor, "powerpackVoltagevalue")
            val _cursorIndexOfPowerpackVoltageStatus =
                k_2.M(_internalCursor, "powerpackVoltagestatus")
            val _cursorIndexOfPowerpackMachineStatusUpdated =
                k_2.M(_internalCursor, "powerpackMachineStatusupdated")
            val _cursorIndexOfPowerpackMachineStatusValue =
                k_2.M(_internalCursor, "powerpackMachineStatusvalue")
            val _cursorIndexOfPowerpackMachineStatusStatus =
                k_2.M(_internalCursor, "powerpackMachineStatusstatus")
            // These four columns (type, longitude, latitude and updated) are the ones combined
            // into the asset's Location further down.
            val _cursorIndexOfType = k_2.M(_internalCursor, "type")
            val _cursorIndexOfLongitude = k_2.M(_internalCursor, "longitude")
            val _cursorIndexOfLatitude = k_2.M(_internalCursor, "latitude")
            val _cursorIndexOfUpdated = k_2.M(_internalCursor, "updated")
            // The fourteen columns from rentalCategory1 through expectedReturnDate make up the
            // RentalInformation. startDate and expectedReturnDate are read as longs and converted
            // like the other dates.
            val _cursorIndexOfRentalCategory1 = k_2.M(_internalCursor, "rentalCategory1")
            val _cursorIndexOfRentalCategory2 = k_2.M(_internalCursor, "rentalCategory2")
            val _cursorIndexOfRentalCategory3 = k_2.M(_internalCursor, "rentalCategory3")
            val _cursorIndexOfPlant = k_2.M(_internalCursor, "plant")
            val _cursorIndexOfCustomerId = k_2.M(_internalCursor, "customerId")
            val _cursorIndexOfCustomerName = k_2.M(_internalCursor, "customerName")
            val _cursorIndexOfCustomerOrderNo = k_2.M(_internalCursor, "customerOrderNo")
            val _cursorIndexOfContract = k_2.M(_internalCursor, "contract")
            val _cursorIndexOfSiteAddress = k_2.M(_internalCursor, "siteAddress")
            val _cursorIndexOfSitePostCode = k_2.M(_internalCursor, "sitePostCode")
            val _cursorIndexOfRateDescription = k_2.M(_internalCursor, "rateDescription")
            val _cursorIndexOfStartDate = k_2.M(_internalCursor, "startDate")
            val _cursorIndexOfSetForCollection = k_2.M(_internalCursor, "setForCollection")
            val _cursorIndexOfExpectedReturnDate = k_2.M(_internalCursor, "expectedReturnDate")

            // Five string-keyed maps collect the related data. Product groups and sites hold one
            // value per key, while fuel types, major components and order parts hold a list per
            // key. Keys go in during the first pass, the dao load calls receive the maps, and the
            // second pass reads them back by key.
            val _collectionProductGroup = s.f_2<String, ProductGroup?>()
            // Fuel types are grouped per fuelTypeId into a list rather than a single value, so the
            // result carries a list of FuelType for the asset's fuel type id.
            val _collectionFuelType =
                s.f_2<String, java.util.ArrayList<FuelType?>?>()
            // Sites, like product groups, map one key to a single nullable value, which starts as
            // a null placeholder.
            val _collectionSites = s.f_2<String, Site?>()
            // Major components and order parts are keyed by the asset's own id column rather than
            // by a foreign key column, so each asset id gets its own list.
            val _collectionMajorComponents =
                s.f_2<String, java.util.ArrayList<MajorComponent?>?>()
            val _collectionOrderParts =
                s.f_2<String, java.util.ArrayList<OrderPart?>?>()
            // This is the first pass. It visits every row in the result, not just the first, and
            // registers each key it finds. moveToNext from the cursor's starting position lands on
            // row 0. With an empty cursor the body never runs and all five maps stay empty.
            while (_internalCursor.moveToNext()) {
                val _key: String?
                if (!_internalCursor.isNull(_cursorIndexOfProductGroupId)) {
                    _key = _internalCursor.getString(_cursorIndexOfProductGroupId)
                    _collectionProductGroup.put(_key, null)
                }
                val _key_1: String?
                if (!_internalCursor.isNull(_cursorIndexOfFuelTypeId)) {
                    _key_1 = _internalCursor.getString(_cursorIndexOfFuelTypeId)
                    // The list is created only when the key is absent, so a fuelTypeId seen on
                    // several rows shares one list. For example, row 1 with "F1" creates it, and
                    // row 2 with "F1" finds it and adds nothing.
                    var _tmpFuelTypesCollection = _collectionFuelType.get(_key_1)
                    if (_tmpFuelTypesCollection == null) {
                        _tmpFuelTypesCollection =
                            java.util.ArrayList<FuelType?>()
                        _collectionFuelType.put(_key_1, _tmpFuelTypesCollection)
                    }
                }
                val _key_2: String?
                if (!_internalCursor.isNull(_cursorIndexOfSiteId)) {
                    _key_2 = _internalCursor.getString(_cursorIndexOfSiteId)
                    _collectionSites.put(_key_2, null)
                }
                val _key_3: String
                // The id column is read here without an isNull check, and the string is used
                // directly as the key for the major component map.
                _key_3 = _internalCursor.getString(_cursorIndexOfId)
                // This uses the same create-if-absent rule as fuel types: one list per distinct
                // asset id, shared across duplicate rows.
                var _tmpMajorComponentsCollection = _collectionMajorComponents.get(_key_3)
                if (_tmpMajorComponentsCollection == null) {
                    _tmpMajorComponentsCollection =
                        java.util.ArrayList<MajorComponent?>()
                    _collectionMajorComponents.put(_key_3, _tmpMajorComponentsCollection)
                }
                val _key_4: String
                // The id is read a second time for the order parts map. Within one iteration
                // _key_4 equals _key_3, since both come from the same column of the same row.
                _key_4 = _internalCursor.getString(_cursorIndexOfId)
                var _tmpOrderPartsCollection = _collectionOrderParts.get(_key_4)
                if (_tmpOrderPartsCollection == null) {
                    _tmpOrderPartsCollection =
                        java.util.ArrayList<OrderPart?>()
                    _collectionOrderParts.put(_key_4, _tmpOrderPartsCollection)
                }
            }
            // After the loop the cursor sits past the last row. This puts it back before the first
            // row, its starting position, before the second pass, which itself begins with
            // moveToFirst.
            _internalCursor.moveToPosition(-1)
            // The dao receives each map only after every key has been registered and before any
            // row is mapped, so the lookups at the end see what these calls leave in the maps. A
            // key whose value is still null afterwards yields a null product group or site for the
            // row.
            dao.loadProductGroupsInto(_collectionProductGroup)
            dao.loadFuelTypesInto(_collectionFuelType)
            dao.loadSitesInto(_collectionSites)
            // Major component and order part lists were created for every asset id in the first
            // pass, so these maps are passed in with a list already present under each id.
            dao.loadMajorComponentsInto(_collectionMajorComponents)
            dao.loadOrderPartsInto(_collectionOrderParts)
            // _result is assigned exactly once on each branch below, either the mapped first row
            // or null.
            val _result: AssetWithProductGroup?
            if (_internalCursor.moveToFirst()) {
                // The check below covers the asset's own columns plus every telemetry, location
                // and rental column. So a row where only latitude is set, for example, still
                // produces an Asset, with every other field at its null or converted default.
                val _tmpAsset: Asset?
                // The embedded asset is null only when every one of its columns is null
                if (
                    !(_internalCursor.isNull(_cursorIndexOfId) &&
                            _internalCursor.isNull(_cursorIndexOfFleetId) &&
                            _internalCursor.isNull(_cursorIndexOfOem) &&
                            _internalCursor.isNull(_cursorIndexOfSerial) &&
                            _internalCursor.isNull(_cursorIndexOfPin) &&
                            _internalCursor.isNull(_cursorIndexOfModel) &&
                            _internalCursor.isNull(_cursorIndexOfHours) &&
                            _internalCursor.isNull(_cursorIndexOfProductGroupId) &&
                            _internalCursor.isNull(_cursorIndexOfOrganisationName) &&
                            _internalCursor.isNull(_cursorIndexOfW3w) &&
                            _internalCursor.isNull(_cursorIndexOfFuelTypeId) &&
                            _internalCursor.isNull(_cursorIndexOfSiteId) &&
                            _internalCursor.isNull(_cursorIndexOfBuildDate) &&
                            _internalCursor.isNull(_cursorIndexOfDispatchDate) &&
                            _internalCursor.isNull(_cursorIndexOfRetailDate) &&
                            _internalCursor.isNull(_cursorIndexOfRegistration) &&
                            _internalCursor.isNull(_cursorIndexOfEngineTypeApproval) &&
                            _internalCursor.isNull(_cursorIndexOfEngineEmissionStage) &&
                            _internalCursor.isNull(_cursorIndexOfMaintenanceStatus) &&
                            _internalCursor.isNull(_cursorIndexOfHealthAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfOperatorAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfOperationalAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfSecurityAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfServiceAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfSafetyAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfFailedCheckAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfUtilisationAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfTotalAlertCount) &&
                            _internalCursor.isNull(_cursorIndexOfIsManual) &&
                            _internalCursor.isNull(_cursorIndexOfIsOwner) &&
                            _internalCursor.isNull(_cursorIndexOfBatteryPotentialUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfBatteryPotentialValue) &&
                            _internalCursor.isNull(_cursorIndexOfBatteryPotentialStatus) &&
                            _internalCursor.isNull(_cursorIndexOfFuelRemainingUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfFuelRemainingValue) &&
                            _internalCursor.isNull(_cursorIndexOfFuelRemainingStatus) &&
                            _internalCursor.isNull(_cursorIndexOfDefRemainingUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfDefRemainingValue) &&
                            _internalCursor.isNull(_cursorIndexOfDefRemainingStatus) &&
                            _internalCursor.isNull(_cursorIndexOfChargeStatusUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfChargeStatusValue) &&
                            _internalCursor.isNull(_cursorIndexOfChargeStatusStatus) &&
                            _internalCursor.isNull(_cursorIndexOfChargeLevelUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfChargeLevelValue) &&
                            _internalCursor.isNull(_cursorIndexOfChargeLevelStatus) &&
                            _internalCursor.isNull(_cursorIndexOfIgnitionRunningUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfIgnitionRunningValue) &&
                            _internalCursor.isNull(_cursorIndexOfIgnitionRunningStatus) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackChargeLevelValue) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackChargeLevelStatus) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackVoltageUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackVoltageValue) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackVoltageStatus) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackMachineStatusValue) &&
                            _internalCursor.isNull(_cursorIndexOfPowerpackMachineStatusStatus) &&
                            _internalCursor.isNull(_cursorIndexOfType) &&
                            _internalCursor.isNull(_cursorIndexOfLongitude) &&
                            _internalCursor.isNull(_cursorIndexOfLatitude) &&
                            _internalCursor.isNull(_cursorIndexOfUpdated) &&
                            _internalCursor.isNull(_cursorIndexOfRentalCategory1) &&
                            _internalCursor.isNull(_cursorIndexOfRentalCategory2) &&
                            _internalCursor.isNull(_cursorIndexOfRentalCategory3) &&
                            _internalCursor.isNull(_cursorIndexOfPlant) &&
                            _internalCursor.isNull(_cursorIndexOfCustomerId) &&
                            _internalCursor.isNull(_cursorIndexOfCustomerName) &&
                            _internalCursor.isNull(_cursorIndexOfCustomerOrderNo) &&
                            _internalCursor.isNull(_cursorIndexOfContract) &&
                            _internalCursor.isNull(_cursorIndexOfSiteAddress) &&
                            _internalCursor.isNull(_cursorIndexOfSitePostCode) &&
                            _internalCursor.isNull(_cursorIndexOfRateDescription) &&
                            _internalCursor.isNull(_cursorIndexOfStartDate) &&
                            _internalCursor.isNull(_cursorIndexOfSetForCollection) &&
                            _internalCursor.isNull(_cursorIndexOfExpectedReturnDate))
                ) {
                    // Each nullable column is read the same way. isNull is checked first and the
                    // typed getter is called only for non-null values, so SQL NULL becomes Kotlin
                    // null rather than a default such as 0 from getInt.
                    val _tmpAssetId: String?
                    if (_internalCursor.isNull(_cursorIndexOfId)) {
                        _tmpAssetId = null
                    } else {
                        _tmpAssetId = _internalCursor.getString(_cursorIndexOfId)
                    }
                    val _tmpAssetFleetId: String?
                    if (_internalCursor.isNull(_cursorIndexOfFleetId)) {
                        _tmpAssetFleetId = null
                    } else {
                        _tmpAssetFleetId = _internalCursor.getString(_cursorIndexOfFleetId)
                    }
                    val _tmpAssetOem: String?
                    if (_internalCursor.isNull(_cursorIndexOfOem)) {
                        _tmpAssetOem = null
                    } else {
                        _tmpAssetOem = _internalCursor.getString(_cursorIndexOfOem)
                    }
                    val _tmpAssetSerial: String?
                    if (_internalCursor.isNull(_cursorIndexOfSerial)) {
                        _tmpAssetSerial = null
                    } else {
                        _tmpAssetSerial = _internalCursor.getString(_cursorIndexOfSerial)
                    }
                    val _tmpAssetPin: String?
                    if (_internalCursor.isNull(_cursorIndexOfPin)) {
                        _tmpAssetPin = null
                    } else {
                        _tmpAssetPin = _internalCursor.getString(_cursorIndexOfPin)
                    }
                    val _tmpAssetModel: String?
                    if (_internalCursor.isNull(_cursorIndexOfModel)) {
                        _tmpAssetModel = null
                    } else {
                        _tmpAssetModel = _internalCursor.getString(_cursorIndexOfModel)
                    }
                    // hours is read as an Int. A null column gives null hours while a stored 0
                    // gives 0, which keeps an unknown value distinct from zero.
                    val _tmpAssetHours: Int?
                    if (_internalCursor.isNull(_cursorIndexOfHours)) {
                        _tmpAssetHours = null
                    } else {
                        _tmpAssetHours = _internalCursor.getInt(_cursorIndexOfHours)
                    }
                    val _tmpAssetProductGroupId: String?
                    if (_internalCursor.isNull(_cursorIndexOfProductGroupId)) {
                        _tmpAssetProductGroupId = null
                    } else {
                        _tmpAssetProductGroupId = _internalCursor.getString(_cursorIndexOfProductGroupId)
                    }
                    val _tmpAssetOrganisationName: String?
                    if (_internalCursor.isNull(_cursorIndexOfOrganisationName)) {
                        _tmpAssetOrganisationName = null
                    } else {
                        _tmpAssetOrganisationName =
                            _internalCursor.getString(_cursorIndexOfOrganisationName)
                    }
                    val _tmpAssetW3w: String?
                    if (_internalCursor.isNull(_cursorIndexOfW3w)) {
                        _tmpAssetW3w = null
                    } else {
                        _tmpAssetW3w = _internalCursor.getString(_cursorIndexOfW3w)
                    }
                    val _tmpAssetFuelTypeId: String?
                    if (_internalCursor.isNull(_cursorIndexOfFuelTypeId)) {
                        _tmpAssetFuelTypeId = null
                    } else {
                        _tmpAssetFuelTypeId = _internalCursor.getString(_cursorIndexOfFuelTypeId)
                    }
                    val _tmpAssetSiteId: String?
                    if (_internalCursor.isNull(_cursorIndexOfSiteId)) {
                        _tmpAssetSiteId = null
                    } else {
                        _tmpAssetSiteId = _internalCursor.getString(_cursorIndexOfSiteId)
                    }
                    // Dates are read as a Long when present and then passed through u3_2.n0 to
                    // obtain the Instant? that Asset takes. A null column hands null to u3_2.n0.
                    val _tmp: Long?
                    if (_internalCursor.isNull(_cursorIndexOfBuildDate)) {
                        _tmp = null
                    } else {
                        _tmp = _internalCursor.getLong(_cursorIndexOfBuildDate)
                    }
                    val _tmpAssetBuildDate: Instant? = u3_2.n0(_tmp)
                    val _tmp_1: Long?
                    if (_internalCursor.isNull(_cursorIndexOfDispatchDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _internalCursor.getLong(_cursorIndexOfDispatchDate)
                    }
                    // dispatchDate uses the same Long-then-u3_2.n0 path as buildDate.
                    val _tmpAssetDispatchDate: Instant? = u3_2.n0(_tmp_1)
                    val _tmp_2: Long?
                    if (_internalCursor.isNull(_cursorIndexOfRetailDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _internalCursor.getLong(_cursorIndexOfRetailDate)
                    }
                    // retailDate is converted the same way. The three asset dates are independent,
                    // so any one of them can be null while the others are set.
                    val _tmpAssetRetailDate: Instant? = u3_2.n0(_tmp_2)
                    val _tmpAssetRegistration: String?
                    if (_internalCursor.isNull(_cursorIndexOfRegistration)) {
                        _tmpAssetRegistration = null
                    } else {
                        _tmpAssetRegistration = _internalCursor.getString(_cursorIndexOfRegistration)
                    }
                    val _tmpAssetEngineTypeApproval: String?
                    if (_internalCursor.isNull(_cursorIndexOfEngineTypeApproval)) {
                        _tmpAssetEngineTypeApproval = null
                    } else {
                        _tmpAssetEngineTypeApproval =
                            _internalCursor.getString(_cursorIndexOfEngineTypeApproval)
                    }
                    val _tmpAssetEngineEmissionStage: String?
                    if (_internalCursor.isNull(_cursorIndexOfEngineEmissionStage)) {
                        _tmpAssetEngineEmissionStage = null
                    } else {
                        _tmpAssetEngineEmissionStage =
                            _internalCursor.getString(_cursorIndexOfEngineEmissionStage)
                    }
                    // maintenanceStatus is read with getString without an isNull check and turned
                    // into a non-null AssetMaintenanceStatus by the dao's converter. Whatever that
                    // converter returns for the string is the value stored on the asset.
                    val _tmpAssetMaintenanceStatus: AssetMaintenanceStatus =
                        dao.stringToAssetMaintenanceStatus(_internalCursor.getString(_cursorIndexOfMaintenanceStatus))
                    // The nine alert counts are non-null Int fields on Asset, so each is read
                    // straight with getInt and has no null branch.
                    val _tmpAssetHealthAlertCount: Int
                    _tmpAssetHealthAlertCount = _internalCursor.getInt(_cursorIndexOfHealthAlertCount)
                    val _tmpAssetOperatorAlertCount: Int
                    _tmpAssetOperatorAlertCount = _internalCursor.getInt(_cursorIndexOfOperatorAlertCount)
                    val _tmpAssetOperationalAlertCount: Int
                    _tmpAssetOperationalAlertCount =
                        _internalCursor.getInt(_cursorIndexOfOperationalAlertCount)
                    val _tmpAssetSecurityAlertCount: Int
                    _tmpAssetSecurityAlertCount =
                        _internalCursor.getInt(_cursorIndexOfSecurityAlertCount)
                    val _tmpAssetServiceAlertCount: Int
                    _tmpAssetServiceAlertCount = _internalCursor.getInt(_cursorIndexOfServiceAlertCount)
                    val _tmpAssetSafetyAlertCount: Int
                    _tmpAssetSafetyAlertCount = _internalCursor.getInt(_cursorIndexOfSafetyAlertCount)
                    val _tmpAssetFailedCheckAlertCount: Int
                    _tmpAssetFailedCheckAlertCount =
                        _internalCursor.getInt(_cursorIndexOfFailedCheckAlertCount)
                    val _tmpAssetUtilisationAlertCount: Int
                    _tmpAssetUtilisationAlertCount =
                        _internalCursor.getInt(_cursorIndexOfUtilisationAlertCount)
                    val _tmpAssetTotalAlertCount: Int
                    // totalAlertCount is read from its own column, not computed from the eight
                    // counts above, so it holds whatever the row stores, even if that differs from
                    // their sum.
                    _tmpAssetTotalAlertCount = _internalCursor.getInt(_cursorIndexOfTotalAlertCount)
                    // isManual is stored as an integer. Null stays null, 0 becomes false and any
                    // other value becomes true, so 1 and 5 both give true.
                    val _tmp_3: Int?
                    if (_internalCursor.isNull(_cursorIndexOfIsManual)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _internalCursor.getInt(_cursorIndexOfIsManual)
                    }
                    val _tmpAssetIsManual: Boolean?
                    _tmpAssetIsManual = _tmp_3?.let { it -> it != 0 }
                    // isOwner uses the same integer-to-Boolean? rule as isManual.
                    val _tmp_4: Int?
                    if (_internalCursor.isNull(_cursorIndexOfIsOwner)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _internalCursor.getInt(_cursorIndexOfIsOwner)
                    }
                    val _tmpAssetIsOwner: Boolean?
                    _tmpAssetIsOwner = _tmp_4?.let { it -> it != 0 }
                    // Each telemetry group is null only when its updated, value and status columns
                    // are all null. If any one of them is set the group is built and the others
                    // fall back to null, so a status with no timestamp and no value still yields a
                    // group whose updated comes from u3_2.n0(null) and whose value is null.
                    val _tmpGroupBatteryPotential: TelemetryDouble?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfBatteryPotentialUpdated) && _internalCursor.isNull(
                            _cursorIndexOfBatteryPotentialValue
                        ) && _internalCursor.isNull(_cursorIndexOfBatteryPotentialStatus))
                    ) {
                        val _tmpUpdated: Instant?
                        val _tmp_5: Long?
                        if (_internalCursor.isNull(_cursorIndexOfBatteryPotentialUpdated)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _internalCursor.getLong(_cursorIndexOfBatteryPotentialUpdated)
                        }
                        // The group's updated timestamp goes through the same u3_2.n0 conversion
                        // as the asset dates, so a missing timestamp inside an otherwise present
                        // group is passed along as the result for null.
                        _tmpUpdated = u3_2.n0(_tmp_5)
                        val _tmpValue: Double?
                        if (_internalCursor.isNull(_cursorIndexOfBatteryPotentialValue)) {
                            _tmpValue = null
                        } else {
                            // batteryPotential keeps its value as a Double read with getDouble,
                            // which is why it builds a TelemetryDouble.
                            _tmpValue = _internalCursor.getDouble(_cursorIndexOfBatteryPotentialValue)
                        }
                        // The status string goes through dao.stringToTrafficLightStatus into a
                        // non-null TrafficLightStatus. It is read with getString even when only
                        // updated or value caused the group to be built.
                        val _tmpStatus: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfBatteryPotentialStatus))
                        _tmpGroupBatteryPotential = TelemetryDouble(_tmpUpdated, _tmpValue, _tmpStatus)
                    } else {
                        _tmpGroupBatteryPotential = null
                    }
                    // fuelRemaining follows the same three-column rule but reads its value with
                    // getInt into a TelemetryInt.
                    val _tmpGroupFuelRemaining: TelemetryInt?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfFuelRemainingUpdated) && _internalCursor.isNull(
                            _cursorIndexOfFuelRemainingValue
                        ) && _internalCursor.isNull(_cursorIndexOfFuelRemainingStatus))
                    ) {
                        val _tmpUpdated_1: Instant?
                        val _tmp_6: Long?
                        if (_internalCursor.isNull(_cursorIndexOfFuelRemainingUpdated)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _internalCursor.getLong(_cursorIndexOfFuelRemainingUpdated)
                        }
                        _tmpUpdated_1 = u3_2.n0(_tmp_6)
                        val _tmpValue_1: Int?
                        if (_internalCursor.isNull(_cursorIndexOfFuelRemainingValue)) {
                            _tmpValue_1 = null
                        } else {
                            _tmpValue_1 = _internalCursor.getInt(_cursorIndexOfFuelRemainingValue)
                        }
                        val _tmpStatus_1: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfFuelRemainingStatus))
                        _tmpGroupFuelRemaining = TelemetryInt(_tmpUpdated_1, _tmpValue_1, _tmpStatus_1)
                    } else {
                        _tmpGroupFuelRemaining = null
                    }
                    // defRemaining mirrors fuelRemaining: an Int value with timestamp and status,
                    // wrapped in a TelemetryInt.
                    val _tmpGroupDefRemaining: TelemetryInt?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfDefRemainingUpdated) && _internalCursor.isNull(
                            _cursorIndexOfDefRemainingValue
                        ) && _internalCursor.isNull(_cursorIndexOfDefRemainingStatus))
                    ) {
                        val _tmpUpdated_2: Instant?
                        val _tmp_7: Long?
                        if (_internalCursor.isNull(_cursorIndexOfDefRemainingUpdated)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _internalCursor.getLong(_cursorIndexOfDefRemainingUpdated)
                        }
                        _tmpUpdated_2 = u3_2.n0(_tmp_7)
                        val _tmpValue_2: Int?
                        if (_internalCursor.isNull(_cursorIndexOfDefRemainingValue)) {
                            _tmpValue_2 = null
                        } else {
                            _tmpValue_2 = _internalCursor.getInt(_cursorIndexOfDefRemainingValue)
                        }
                        val _tmpStatus_2: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfDefRemainingStatus))
                        _tmpGroupDefRemaining = TelemetryInt(_tmpUpdated_2, _tmpValue_2, _tmpStatus_2)
                    } else {
                        _tmpGroupDefRemaining = null
                    }
                    // chargeStatus holds a Boolean value. Its value column is read as an Int and
                    // converted with the non-zero-is-true rule used for isManual before a
                    // TelemetryBoolean is built.
                    val _tmpGroupChargeStatus: TelemetryBoolean?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfChargeStatusUpdated) && _internalCursor.isNull(
                            _cursorIndexOfChargeStatusValue
                        ) && _internalCursor.isNull(_cursorIndexOfChargeStatusStatus))
                    ) {
                        val _tmpUpdated_3: Instant?
                        val _tmp_8: Long?
                        if (_internalCursor.isNull(_cursorIndexOfChargeStatusUpdated)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _internalCursor.getLong(_cursorIndexOfChargeStatusUpdated)
                        }
                        _tmpUpdated_3 = u3_2.n0(_tmp_8)
                        val _tmpValue_3: Boolean?
                        val _tmp_9: Int?
                        if (_internalCursor.isNull(_cursorIndexOfChargeStatusValue)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _internalCursor.getInt(_cursorIndexOfChargeStatusValue)
                        }
                        _tmpValue_3 = _tmp_9?.let { it -> it != 0 }
                        val _tmpStatus_3: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfChargeStatusStatus))
                        _tmpGroupChargeStatus = TelemetryBoolean(_tmpUpdated_3, _tmpValue_3, _tmpStatus_3)
                    } else {
                        _tmpGroupChargeStatus = null
                    }
                    // chargeLevel is an Int-valued group built exactly like fuelRemaining.
                    val _tmpGroupChargeLevel: TelemetryInt?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfChargeLevelUpdated) && _internalCursor.isNull(
                            _cursorIndexOfChargeLevelValue
                        ) && _internalCursor.isNull(_cursorIndexOfChargeLevelStatus))
                    ) {
                        val _tmpUpdated_4: Instant?
                        val _tmp_10: Long?
                        if (_internalCursor.isNull(_cursorIndexOfChargeLevelUpdated)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _internalCursor.getLong(_cursorIndexOfChargeLevelUpdated)
                        }
                        _tmpUpdated_4 = u3_2.n0(_tmp_10)
                        val _tmpValue_4: Int?
                        if (_internalCursor.isNull(_cursorIndexOfChargeLevelValue)) {
                            _tmpValue_4 = null
                        } else {
                            _tmpValue_4 = _internalCursor.getInt(_cursorIndexOfChargeLevelValue)
                        }
                        val _tmpStatus_4: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfChargeLevelStatus))
                        _tmpGroupChargeLevel = TelemetryInt(_tmpUpdated_4, _tmpValue_4, _tmpStatus_4)
                    } else {
                        _tmpGroupChargeLevel = null
                    }
                    // ignitionRunning is a Boolean-valued group. For example, a value column of 0
                    // with a status set gives a TelemetryBoolean whose value is false.
                    val _tmpGroupIgnitionRunning: TelemetryBoolean?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfIgnitionRunningUpdated) && _internalCursor.isNull(
                            _cursorIndexOfIgnitionRunningValue
                        ) && _internalCursor.isNull(_cursorIndexOfIgnitionRunningStatus))
                    ) {
                        val _tmpUpdated_5: Instant?
                        val _tmp_11: Long?
                        if (_internalCursor.isNull(_cursorIndexOfIgnitionRunningUpdated)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _internalCursor.getLong(_cursorIndexOfIgnitionRunningUpdated)
                        }
                        _tmpUpdated_5 = u3_2.n0(_tmp_11)
                        val _tmpValue_5: Boolean?
                        val _tmp_12: Int?
                        if (_internalCursor.isNull(_cursorIndexOfIgnitionRunningValue)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _internalCursor.getInt(_cursorIndexOfIgnitionRunningValue)
                        }
                        _tmpValue_5 = _tmp_12?.let { it -> it != 0 }
                        val _tmpStatus_5: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfIgnitionRunningStatus))
                        _tmpGroupIgnitionRunning =
                            TelemetryBoolean(_tmpUpdated_5, _tmpValue_5, _tmpStatus_5)
                    } else {
                        _tmpGroupIgnitionRunning = null
                    }
                    // The three powerpack groups below reuse the same patterns: charge level as
                    // Int, voltage as Double and machine status as Boolean.
                    val _tmpGroupPowerpackChargeLevel: TelemetryInt?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated) &&
                                _internalCursor.isNull(_cursorIndexOfPowerpackChargeLevelValue) &&
                                _internalCursor.isNull(_cursorIndexOfPowerpackChargeLevelStatus))
                    ) {
                        val _tmpUpdated_6: Instant?
                        val _tmp_13: Long?
                        if (_internalCursor.isNull(_cursorIndexOfPowerpackChargeLevelUpdated)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _internalCursor.getLong(_cursorIndexOfPowerpackChargeLevelUpdated)
                        }
                        _tmpUpdated_6 = u3_2.n0(_tmp_13)
                        val _tmpValue_6: Int?
                        if (_internalCursor.isNull(_cursorIndexOfPowerpackChargeLevelValue)) {
                            _tmpValue_6 = null
                        } else {
                            _tmpValue_6 = _internalCursor.getInt(_cursorIndexOfPowerpackChargeLevelValue)
                        }
                        val _tmpStatus_6: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfPowerpackChargeLevelStatus))
                        _tmpGroupPowerpackChargeLevel =
                            TelemetryInt(_tmpUpdated_6, _tmpValue_6, _tmpStatus_6)
                    } else {
                        _tmpGroupPowerpackChargeLevel = null
                    }
                    // powerpackVoltage reads its value with getDouble, like batteryPotential, and
                    // is the second TelemetryDouble group.
                    val _tmpGroupPowerpackVoltage: TelemetryDouble?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfPowerpackVoltageUpdated) && _internalCursor.isNull(
                            _cursorIndexOfPowerpackVoltageValue
                        ) && _internalCursor.isNull(_cursorIndexOfPowerpackVoltageStatus))
                    ) {
                        val _tmpUpdated_7: Instant?
                        val _tmp_14: Long?
                        if (_internalCursor.isNull(_cursorIndexOfPowerpackVoltageUpdated)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _internalCursor.getLong(_cursorIndexOfPowerpackVoltageUpdated)
                        }
                        _tmpUpdated_7 = u3_2.n0(_tmp_14)
                        val _tmpValue_7: Double?
                        if (_internalCursor.isNull(_cursorIndexOfPowerpackVoltageValue)) {
                            _tmpValue_7 = null
                        } else {
                            _tmpValue_7 = _internalCursor.getDouble(_cursorIndexOfPowerpackVoltageValue)
                        }
                        val _tmpStatus_7: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfPowerpackVoltageStatus))
                        _tmpGroupPowerpackVoltage =
                            TelemetryDouble(_tmpUpdated_7, _tmpValue_7, _tmpStatus_7)
                    } else {
                        _tmpGroupPowerpackVoltage = null
                    }
                    // powerpackMachineStatus converts its integer value to Boolean? before
                    // wrapping it in a TelemetryBoolean.
                    val _tmpGroupPowerpackMachineStatus: TelemetryBoolean?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated) &&
                                _internalCursor.isNull(_cursorIndexOfPowerpackMachineStatusValue) &&
                                _internalCursor.isNull(_cursorIndexOfPowerpackMachineStatusStatus))
                    ) {
                        val _tmpUpdated_8: Instant?
                        val _tmp_15: Long?
                        if (_internalCursor.isNull(_cursorIndexOfPowerpackMachineStatusUpdated)) {
                            _tmp_15 = null
                        } else {
                            _tmp_15 = _internalCursor.getLong(_cursorIndexOfPowerpackMachineStatusUpdated)
                        }
                        _tmpUpdated_8 = u3_2.n0(_tmp_15)
                        val _tmpValue_8: Boolean?
                        val _tmp_16: Int?
                        if (_internalCursor.isNull(_cursorIndexOfPowerpackMachineStatusValue)) {
                            _tmp_16 = null
                        } else {
                            _tmp_16 = _internalCursor.getInt(_cursorIndexOfPowerpackMachineStatusValue)
                        }
                        _tmpValue_8 = _tmp_16?.let { it -> it != 0 }
                        val _tmpStatus_8: TrafficLightStatus =
                            dao.stringToTrafficLightStatus(_internalCursor.getString(_cursorIndexOfPowerpackMachineStatusStatus))
                        _tmpGroupPowerpackMachineStatus =
                            TelemetryBoolean(_tmpUpdated_8, _tmpValue_8, _tmpStatus_8)
                    } else {
                        _tmpGroupPowerpackMachineStatus = null
                    }
                    // Location is null only when type, longitude, latitude and updated are all
                    // null. Otherwise each part is read on its own, so a row with latitude 51.5
                    // and nothing else gives a Location with null type, null longitude, latitude
                    // 51.5 and the u3_2.n0 result for a null timestamp.
                    val _tmpAssetLocation: Location?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfType) && _internalCursor.isNull(_cursorIndexOfLongitude) &&
                                _internalCursor.isNull(_cursorIndexOfLatitude) && _internalCursor.isNull(_cursorIndexOfUpdated))
                    ) {
                        val _tmpType: String?
                        if (_internalCursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _internalCursor.getString(_cursorIndexOfType)
                        }
                        val _tmpLongitude: Double?
                        if (_internalCursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _internalCursor.getDouble(_cursorIndexOfLongitude)
                        }
                        val _tmpLatitude: Double?
                        if (_internalCursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _internalCursor.getDouble(_cursorIndexOfLatitude)
                        }
                        val _tmpUpdated_9: Instant?
                        val _tmp_17: Long?
                        if (_internalCursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp_17 = null
                        } else {
                            _tmp_17 = _internalCursor.getLong(_cursorIndexOfUpdated)
                        }
                        _tmpUpdated_9 = u3_2.n0(_tmp_17)
                        // Parts are passed in the order type, longitude, latitude, updated, so
                        // longitude comes before latitude. Keep that order if either read is
                        // changed.
                        _tmpAssetLocation = Location(_tmpType, _tmpLongitude, _tmpLatitude, _tmpUpdated_9)
                    } else {
                        _tmpAssetLocation = null
                    }
                    // Rental information is null only when all fourteen rental columns are null.
                    // Any single non-null column, such as just customerName, creates a
                    // RentalInformation with the remaining fields null.
                    val _tmpAssetRental: RentalInformation?
                    if (
                        !(_internalCursor.isNull(_cursorIndexOfRentalCategory1) &&
                                _internalCursor.isNull(_cursorIndexOfRentalCategory2) && _internalCursor.isNull(
                            _cursorIndexOfRentalCategory3
                        ) &&
                                _internalCursor.isNull(_cursorIndexOfPlant) && _internalCursor.isNull(_cursorIndexOfCustomerId) &&
                                _internalCursor.isNull(_cursorIndexOfCustomerName) && _internalCursor.isNull(
                            _cursorIndexOfCustomerOrderNo
                        ) &&
                                _internalCursor.isNull(_cursorIndexOfContract) && _internalCursor.isNull(_cursorIndexOfSiteAddress) &&
                                _internalCursor.isNull(_cursorIndexOfSitePostCode) && _internalCursor.isNull(
                            _cursorIndexOfRateDescription
                        ) &&
                                _internalCursor.isNull(_cursorIndexOfStartDate) && _internalCursor.isNull(
                            _cursorIndexOfSetForCollection
                        ) &&
                                _internalCursor.isNull(_cursorIndexOfExpectedReturnDate))
                    ) {
                        val _tmpRentalCategory1: String?
                        if (_internalCursor.isNull(_cursorIndexOfRentalCategory1)) {
                            _tmpRentalCategory1 = null
                        } else {
                            _tmpRentalCategory1 = _internalCursor.getString(_cursorIndexOfRentalCategory1)
                        }
                        val _tmpRentalCategory2: String?
                        if (_internalCursor.isNull(_cursorIndexOfRentalCategory2)) {
                            _tmpRentalCategory2 = null
                        } else {
                            _tmpRentalCategory2 = _internalCursor.getString(_cursorIndexOfRentalCategory2)
                        }
                        val _tmpRentalCategory3: String?
                        if (_internalCursor.isNull(_cursorIndexOfRentalCategory3)) {
                            _tmpRentalCategory3 = null
                        } else {
                            _tmpRentalCategory3 = _internalCursor.getString(_cursorIndexOfRentalCategory3)
                        }
                        val _tmpPlant: String?
                        if (_internalCursor.isNull(_cursorIndexOfPlant)) {
                            _tmpPlant = null
                        } else {
                            _tmpPlant = _internalCursor.getString(_cursorIndexOfPlant)
                        }
                        val _tmpCustomerId: String?
                        if (_internalCursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null
                        } else {
                            _tmpCustomerId = _internalCursor.getString(_cursorIndexOfCustomerId)
                        }
                        val _tmpCustomerName: String?
                        if (_internalCursor.isNull(_cursorIndexOfCustomerName)) {
                            _tmpCustomerName = null
                        } else {
                            _tmpCustomerName = _internalCursor.getString(_cursorIndexOfCustomerName)
                        }
                        val _tmpCustomerOrderNo: String?
                        if (_internalCursor.isNull(_cursorIndexOfCustomerOrderNo)) {
                            _tmpCustomerOrderNo = null
                        } else {
                            _tmpCustomerOrderNo =
                                _internalCursor.getString(_cursorIndexOfCustomerOrderNo)
                        }
                        val _tmpContract: String?
                        if (_internalCursor.isNull(_cursorIndexOfContract)) {
                            _tmpContract = null
                        } else {
                            _tmpContract = _internalCursor.getString(_cursorIndexOfContract)
                        }
                        val _tmpSiteAddress: String?
                        if (_internalCursor.isNull(_cursorIndexOfSiteAddress)) {
                            _tmpSiteAddress = null
                        } else {
                            _tmpSiteAddress = _internalCursor.getString(_cursorIndexOfSiteAddress)
                        }
                        val _tmpSitePostCode: String?
                        if (_internalCursor.isNull(_cursorIndexOfSitePostCode)) {
                            _tmpSitePostCode = null
                        } else {
                            _tmpSitePostCode = _internalCursor.getString(_cursorIndexOfSitePostCode)
                        }
                        val _tmpRateDescription: String?
                        if (_internalCursor.isNull(_cursorIndexOfRateDescription)) {
                            _tmpRateDescription = null
                        } else {
                            _tmpRateDescription = _internalCursor.getString(_cursorIndexOfRateDescription)
                        }
                        val _tmp_18: Long?
                        if (_internalCursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_18 = null
                        } else {
                            _tmp_18 = _internalCursor.getLong(_cursorIndexOfStartDate)
                        }
                        // startDate and expectedReturnDate are converted through u3_2.n0 like the
                        // asset dates, while setForCollection stays a String.
                        val _tmpStartDate: Instant? = u3_2.n0(_tmp_18)
                        val _tmpSetForCollection: String?
                        if (_internalCursor.isNull(_cursorIndexOfSetForCollection)) {
                            _tmpSetForCollection = null
                        } else {
                            _tmpSetForCollection = _internalCursor.getString(_cursorIndexOfSetForCollection)
                        }
                        val _tmp_19: Long?
                        if (_internalCursor.isNull(_cursorIndexOfExpectedReturnDate)) {
                            _tmp_19 = null
                        } else {
                            _tmp_19 = _internalCursor.getLong(_cursorIndexOfExpectedReturnDate)
                        }
                        val _tmpExpectedReturnDate: Instant? = u3_2.n0(_tmp_19)
                        // This constructor is called positionally, so the argument order must
                        // match RentalInformation's parameter order. Swapping two String arguments
                        // would still compile but would place the data in the wrong fields.
                        _tmpAssetRental = RentalInformation(
                            _tmpRentalCategory1,
                            _tmpRentalCategory2,
                            _tmpRentalCategory3,
                            _tmpPlant,
                            _tmpCustomerId,
                            _tmpCustomerName,
                            _tmpCustomerOrderNo,
                            _tmpContract,
                            _tmpSiteAddress,
                            _tmpSitePostCode,
                            _tmpRateDescription,
                            _tmpStartDate,
                            _tmpSetForCollection,
                            _tmpExpectedReturnDate
                        )
                    } else {
                        _tmpAssetRental = null
                    }
                    // Named arguments are used here, so their order can differ from the column
                    // order. For example, productGroupId and location are passed after the
                    // telemetry groups.
                    _tmpAsset =
                        Asset(
                            id = _tmpAssetId,
                            fleetId = _tmpAssetFleetId,
                            oem = _tmpAssetOem,
                            serial = _tmpAssetSerial,
                            pin = _tmpAssetPin,
                            model = _tmpAssetModel,
                            hours = _tmpAssetHours,
                            batteryPotential = _tmpGroupBatteryPotential,
                            fuelRemaining = _tmpGroupFuelRemaining,
                            defRemaining = _tmpGroupDefRemaining,
                            chargeStatus = _tmpGroupChargeStatus,
                            chargeLevel = _tmpGroupChargeLevel,
                            ignitionRunning = _tmpGroupIgnitionRunning,
                            powerpackChargeLevel = _tmpGroupPowerpackChargeLevel,
                            powerpackVoltage = _tmpGroupPowerpackVoltage,
                            powerpackMachineStatus = _tmpGroupPowerpackMachineStatus,
                            productGroupId = _tmpAssetProductGroupId,
                            location = _tmpAssetLocation,
                            organisationName = _tmpAssetOrganisationName,
                            w3w = _tmpAssetW3w,
                            fuelTypeId = _tmpAssetFuelTypeId,
                            siteId = _tmpAssetSiteId,
                            buildDate = _tmpAssetBuildDate,
                            dispatchDate = _tmpAssetDispatchDate,
                            retailDate = _tmpAssetRetailDate,
                            registration = _tmpAssetRegistration,
                            engineTypeApproval = _tmpAssetEngineTypeApproval,
                            engineEmissionStage = _tmpAssetEngineEmissionStage,
                            rentalInformation = _tmpAssetRental,
                            maintenanceStatus = _tmpAssetMaintenanceStatus,
                            healthAlertCount = _tmpAssetHealthAlertCount,
                            operatorAlertCount = _tmpAssetOperatorAlertCount,
                            operationalAlertCount = _tmpAssetOperationalAlertCount,
                            securityAlertCount = _tmpAssetSecurityAlertCount,
                            serviceAlertCount = _tmpAssetServiceAlertCount,
                            safetyAlertCount = _tmpAssetSafetyAlertCount,
                            failedCheckAlertCount = _tmpAssetFailedCheckAlertCount,
                            utilisationAlertCount = _tmpAssetUtilisationAlertCount,
                            totalAlertCount = _tmpAssetTotalAlertCount,
                            isManual = _tmpAssetIsManual,
                            isOwner = _tmpAssetIsOwner
                        )
                } else {
                    // This branch is reached only when every listed column on the first row is
                    // null.
                    _tmpAsset = null
                }
                // The product group lookup re-reads productGroupId from the first row. A null id
                // gives a null product group without touching the map; otherwise the value left
                // under that key after the dao call is used.
                val _tmpProductGroupCollection: ProductGroup?
                val _key_5: String?
                if (!_internalCursor.isNull(_cursorIndexOfProductGroupId)) {
                    _key_5 = _internalCursor.getString(_cursorIndexOfProductGroupId)
                    _tmpProductGroupCollection = _collectionProductGroup.get(_key_5)
                } else {
                    _tmpProductGroupCollection = null
                }
                // Fuel types are looked up the same way. If the column is null or the map holds no
                // list, the constructor below substitutes a new empty list.
                val _tmpFuelTypesCollection: ArrayList<FuelType?>?
                val _key_6: String?
                if (!_internalCursor.isNull(_cursorIndexOfFuelTypeId)) {
                    _key_6 = _internalCursor.getString(_cursorIndexOfFuelTypeId)
                    _tmpFuelTypesCollection = _collectionFuelType.get(_key_6)
                } else {
                    _tmpFuelTypesCollection = null
                }
                // The site lookup mirrors the product group lookup, including a null result for a
                // null siteId.
                val _tmpSiteCollection: Site?
                val _key_7: String?
                if (!_internalCursor.isNull(_cursorIndexOfSiteId)) {
                    _key_7 = _internalCursor.getString(_cursorIndexOfSiteId)
                    _tmpSiteCollection = _collectionSites.get(_key_7)
                } else {
                    _tmpSiteCollection = null
                }
                val _key_8: String
                // Major components are looked up by the asset id read again from the first row.
                // The first pass put a list under that id before the dao calls ran.
                _key_8 = _internalCursor.getString(_cursorIndexOfId)
                val _tmpMajorComponentsCollection: ArrayList<MajorComponent?>? =
                    _collectionMajorComponents.get(_key_8)
                val _key_9: String
                // Order parts use the same asset id key, read once more from the same row.
                _key_9 = _internalCursor.getString(_cursorIndexOfId)
                val _tmpOrderPartsCollection: ArrayList<OrderPart?>? =
                    _collectionOrderParts.get(_key_9)
                // All three list-valued arguments fall back to new empty lists, so this method
                // never passes a null list to AssetWithProductGroup. The asset, product group and
                // site may still be null.
                _result =
                    AssetWithProductGroup(
                        _tmpAsset,
                        _tmpProductGroupCollection,
                        _tmpFuelTypesCollection ?: java.util.ArrayList<FuelType?>(),
                        _tmpSiteCollection,
                        _tmpMajorComponentsCollection ?: java.util.ArrayList<MajorComponent?>(),
                        _tmpOrderPartsCollection ?: java.util.ArrayList<OrderPart?>()
                    )
            } else {
                // An empty result set yields null rather than an object with empty fields.
                _result = null
            }
            // The value is returned only after the finally block has run, so the cursor is already
            // closed when the caller receives it.
            return _result
        } finally {
            // The cursor is closed on both the normal and exception paths, and before query.c().
            // The result built above holds only values read from the cursor.
            _internalCursor.close()
            // query.c() runs once per call, after the cursor is closed, whether or not mapping
            // threw.
            query.c()
        }
    }
}
