/*
 * Runs one prepared query against the DAO's database and turns its rows into a single
 * AssetWithAlerts: the asset's own columns, its telemetry, location and rental groups, and six
 * related collections keyed by the asset id, productGroupId, fuelTypeId and siteId. The work makes
 * two passes over one cursor. The first pass gathers every row's keys into six holders. The DAO's
 * fetch methods are then called with those holders. Finally only row 0 is read and joined with
 * what the holders contain. The cursor is opened and closed inside queryAssetWithAlerts, and
 * nothing besides the DAO and the query outlives a call.
 */
package app.assets

import androidx.room.util.getColumnIndexOrThrow

import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.entities.FuelType
import com.jaldevik.jcblivelink.data.entities.MajorComponent
import com.jaldevik.jcblivelink.data.entities.OrderPart

import android.database.Cursor
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.Site
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import s4.p0_2
import java.time.Instant
import java.util.concurrent.Callable

/**
 * Pairs a DAO with a query so the lookup can run as a Callable; call() delegates straight to
 * queryAssetWithAlerts, so both give the same result. The DAO supplies the database, the six
 * fetch...Relationship methods, and the string converters for maintenance and traffic-light
 * statuses. The query object is passed unchanged to u7.a_2.E0 on every call, so one instance can
 * be called more than once, and each call reads the database afresh.
 */
class AssetWithAlertsQuery(
    @JvmField val __dao: AssetDao,
    @JvmField val __query: p0_2,
) : Callable<Any?> {
    /**
     * Reads the asset row of the query, loads the related rows of every row by key, and builds
     * the AssetWithAlerts result from the first row; returns null when there is no row.
     */
    override fun call(): AssetWithAlerts? = queryAssetWithAlerts()

    /**
     * Steps must stay in this order: column index lookups, the key-gathering pass, the cursor
     * reset, the six fetch calls, then moveToFirst and the mapping of row 0. Moving a fetch call
     * after the mapping would leave that relation empty or null in the result. Keys from every row
     * are sent to the fetch methods, but only row 0 is mapped. Any exception from a column lookup,
     * a fetch call, a converter or a !! check reaches the caller after the finally block has
     * closed the cursor.
     */
    fun queryAssetWithAlerts(): AssetWithAlerts? {
        // The cursor comes from u7.a_2.E0 with the DAO's database, the stored query and true. It
        // is opened before the try, so the finally block below closes it on every later exit,
        // whether normal or by exception.
        val _cursor: Cursor = u7.a_2.E0(__dao.database, __query, true)
        // Everything from here to the end runs inside this try, so the cursor is released even
        // when a lookup below fails on a missing column.
        try {
            // Each column index is looked up once, before any row is read, and is reused for every
            // row in both passes. getColumnIndexOrThrow fails at once if the result set lacks a
            // named column. Renaming an entity field without changing the matching string here
            // therefore makes every call throw before any data is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfFleetId: Int = getColumnIndexOrThrow(_cursor, "fleetId")
            val _cursorIndexOfOem: Int = getColumnIndexOrThrow(_cursor, "oem")
            val _cursorIndexOfSerial: Int = getColumnIndexOrThrow(_cursor, "serial")
            val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
            val _cursorIndexOfModel: Int = getColumnIndexOrThrow(_cursor, "model")
            val _cursorIndexOfHours: Int = getColumnIndexOrThrow(_cursor, "hours")
            // productGroupId is both a plain Asset field and the key for the product group holder.
            // It is read in the first pass, again as an Asset field, and a third time to look up
            // the group.
            val _cursorIndexOfProductGroupId: Int = getColumnIndexOrThrow(_cursor, "productGroupId")
            val _cursorIndexOfOrganisationName: Int = getColumnIndexOrThrow(_cursor, "organisationName")
            val _cursorIndexOfW3w: Int = getColumnIndexOrThrow(_cursor, "w3w")
            // fuelTypeId and siteId play the same double role as productGroupId: each is stored on
            // the Asset and also used as a key into its own holder.
            val _cursorIndexOfFuelTypeId: Int = getColumnIndexOrThrow(_cursor, "fuelTypeId")
            val _cursorIndexOfSiteId: Int = getColumnIndexOrThrow(_cursor, "siteId")
            // buildDate, dispatchDate and retailDate are read as Long values and passed through
            // u3_2.n0 to produce the Instant fields. The same conversion is used for every column
            // ending in updated, for the location's updated, and for startDate and
            // expectedReturnDate.
            val _cursorIndexOfBuildDate: Int = getColumnIndexOrThrow(_cursor, "buildDate")
            val _cursorIndexOfDispatchDate: Int = getColumnIndexOrThrow(_cursor, "dispatchDate")
            val _cursorIndexOfRetailDate: Int = getColumnIndexOrThrow(_cursor, "retailDate")
            val _cursorIndexOfRegistration: Int = getColumnIndexOrThrow(_cursor, "registration")
            val _cursorIndexOfEngineTypeApproval: Int = getColumnIndexOrThrow(_cursor, "engineTypeApproval")
            val _cursorIndexOfEngineEmissionStage: Int = getColumnIndexOrThrow(_cursor, "engineEmissionStage")
            // maintenanceStatus is a text column. Its string is handed to the DAO's
            // stringToAssetMaintenanceStatus, and the result fills the Asset's
            // AssetMaintenanceStatus? field.
            val _cursorIndexOfMaintenanceStatus: Int = getColumnIndexOrThrow(_cursor, "maintenanceStatus")
            // The eight category counts and totalAlertCount fill non-null Int fields of Asset.
            // Unlike the nullable columns, they are read with getInt and have no isNull branch.
            val _cursorIndexOfHealthAlertCount: Int = getColumnIndexOrThrow(_cursor, "healthAlertCount")
            val _cursorIndexOfOperatorAlertCount: Int = getColumnIndexOrThrow(_cursor, "operatorAlertCount")
            val _cursorIndexOfOperationalAlertCount: Int = getColumnIndexOrThrow(_cursor, "operationalAlertCount")
            val _cursorIndexOfSecurityAlertCount: Int = getColumnIndexOrThrow(_cursor, "securityAlertCount")
            val _cursorIndexOfServiceAlertCount: Int = getColumnIndexOrThrow(_cursor, "serviceAlertCount")
            val _cursorIndexOfSafetyAlertCount: Int = getColumnIndexOrThrow(_cursor, "safetyAlertCount")
            val _cursorIndexOfFailedCheckAlertCount: Int = getColumnIndexOrThrow(_cursor, "failedCheckAlertCount")
            val _cursorIndexOfUtilisationAlertCount: Int = getColumnIndexOrThrow(_cursor, "utilisationAlertCount")
            val _cursorIndexOfTotalAlertCount: Int = getColumnIndexOrThrow(_cursor, "totalAlertCount")
            // isManual and isOwner are stored as integers and become nullable Booleans on the
            // Asset.
            val _cursorIndexOfIsManual: Int = getColumnIndexOrThrow(_cursor, "isManual")
            val _cursorIndexOfIsOwner: Int = getColumnIndexOrThrow(_cursor, "isOwner")
            // The columns from here to powerpackMachineStatusstatus come in eight triples of
            // updated, value and status, one triple per telemetry reading. Each triple becomes a
            // TelemetryDouble, TelemetryInt or TelemetryBoolean, or null when all three of its
            // columns are NULL.
            val _cursorIndexOfBatteryPotentialupdated: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialupdated")
            val _cursorIndexOfBatteryPotentialvalue: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialvalue")
            val _cursorIndexOfBatteryPotentialstatus: Int = getColumnIndexOrThrow(_cursor, "batteryPotentialstatus")
            val _cursorIndexOfFuelRemainingupdated: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingupdated")
            val _cursorIndexOfFuelRemainingvalue: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingvalue")
            val _cursorIndexOfFuelRemainingstatus: Int = getColumnIndexOrThrow(_cursor, "fuelRemainingstatus")
            val _cursorIndexOfDefRemainingupdated: Int = getColumnIndexOrThrow(_cursor, "defRemainingupdated")
            val _cursorIndexOfDefRemainingvalue: Int = getColumnIndexOrThrow(_cursor, "defRemainingvalue")
            val _cursorIndexOfDefRemainingstatus: Int = getColumnIndexOrThrow(_cursor, "defRemainingstatus")
            val _cursorIndexOfChargeStatusupdated: Int = getColumnIndexOrThrow(_cursor, "chargeStatusupdated")
            val _cursorIndexOfChargeStatusvalue: Int = getColumnIndexOrThrow(_cursor, "chargeStatusvalue")
            val _cursorIndexOfChargeStatusstatus: Int = getColumnIndexOrThrow(_cursor, "chargeStatusstatus")
            val _cursorIndexOfChargeLevelupdated: Int = getColumnIndexOrThrow(_cursor, "chargeLevelupdated")
            val _cursorIndexOfChargeLevelvalue: Int = getColumnIndexOrThrow(_cursor, "chargeLevelvalue")
            val _cursorIndexOfChargeLevelstatus: Int = getColumnIndexOrThrow(_cursor, "chargeLevelstatus")
            val _cursorIndexOfIgnitionRunningupdated: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningupdated")
            val _cursorIndexOfIgnitionRunningvalue: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningvalue")
            val _cursorIndexOfIgnitionRunningstatus: Int = getColumnIndexOrThrow(_cursor, "ignitionRunningstatus")
            val _cursorIndexOfPowerpackChargeLevelupdated: Int = getColumnIndexOrThrow(_cursor, "powerpackChargeLevelupdated")
            val _cursorIndexOfPowerpackChargeLevelvalue: Int = getColumnIndexOrThrow(_cursor, "powerpackChargeLevelvalue")
            val _cursorIndexOfPowerpackChargeLevelstatus: Int = getColumnIndexOrThrow(_cursor, "powerpackChargeLevelstatus")
            val _cursorIndexOfPowerpackVoltageupdated: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltageupdated")
            val _cursorIndexOfPowerpackVoltagevalue: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltagevalue")
            val _cursorIndexOfPowerpackVoltagestatus: Int = getColumnIndexOrThrow(_cursor, "powerpackVoltagestatus")
            val _cursorIndexOfPowerpackMachineStatusupdated: Int = getColumnIndexOrThrow(_cursor, "powerpackMachineStatusupdated")
            val _cursorIndexOfPowerpackMachineStatusvalue: Int = getColumnIndexOrThrow(_cursor, "powerpackMachineStatusvalue")
            val _cursorIndexOfPowerpackMachineStatusstatus: Int = getColumnIndexOrThrow(_cursor, "powerpackMachineStatusstatus")
            // type, longitude, latitude and updated form the Location group. This updated column
            // is separate from the telemetry columns ending in updated.
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
            // rentalCategory1 through expectedReturnDate are the fourteen columns of
            // RentalInformation, in the order its constructor receives them below.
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
            // Alert holder keyed by the asset id string. The first pass stores an empty list for
            // each distinct id, the whole holder is handed to fetchAlertRelationship, and the list
            // stored under row 0's id becomes the alerts of the result.
            val _collectionAlerts: s.f_2<String, ArrayList<AlertEntity>> =
                s.f_2<String, ArrayList<AlertEntity>>()
            // Product group holder keyed by productGroupId. Each key maps to one ProductGroup?
            // rather than a list, so keys are registered with a null value. The value read back
            // for row 0 is whatever the holder contains after fetchProductGroupRelationship has
            // run.
            val _collectionProductGroup: s.f_2<String, ProductGroup?> =
                s.f_2<String, ProductGroup?>()
            // Fuel types are held as a list per fuelTypeId, unlike product group and site, which
            // hold one nullable value per key.
            val _collectionFuelType: s.f_2<String, ArrayList<FuelType>> =
                s.f_2<String, ArrayList<FuelType>>()
            // Site holder keyed by siteId, with one nullable value per key, registered and read
            // back the same way as the product group holder.
            val _collectionSite: s.f_2<String, Site?> =
                s.f_2<String, Site?>()
            // Major components and order parts are both keyed by the asset id, the same key as
            // alerts. Each relation has its own holder, so the three fetch calls receive separate
            // lists for the same id.
            val _collectionMajorComponent: s.f_2<String, ArrayList<MajorComponent>> =
                s.f_2<String, ArrayList<MajorComponent>>()
            val _collectionOrderPart: s.f_2<String, ArrayList<OrderPart>> =
                s.f_2<String, ArrayList<OrderPart>>()
            // First pass: only key columns are read here, so that every distinct key across all
            // rows is registered before any related rows are fetched. A row whose key column is
            // NULL adds nothing to that holder. Example: rows with ids A1, A1 and B2 leave two
            // alert keys, A1 and B2, each with one empty list. The second A1 row finds the list
            // made for the first and keeps it.
            while (_cursor.moveToNext()) {
                // _tmpKey is assigned only inside the null check and is read only there. Each
                // later _tmpKey_n variable follows the same pattern.
                val _tmpKey: String?
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfId)
                    // Get-then-put keeps exactly one list per key. Storing a fresh list for every
                    // row would replace a list already kept for a repeated id.
                    var _tmpRelation: ArrayList<AlertEntity>? = _collectionAlerts.get(_tmpKey)
                    if (_tmpRelation == null) {
                        _tmpRelation = ArrayList()
                        _collectionAlerts.put(_tmpKey, _tmpRelation)
                    }
                }
                // The product group key is taken from the same row independently of the id: a row
                // with a NULL id but a set productGroupId still registers that group key.
                val _tmpKey_1: String?
                if (!_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfProductGroupId)
                    // A repeated productGroupId just stores null over null, so duplicate keys
                    // across rows are harmless here.
                    _collectionProductGroup.put(_tmpKey_1, null)
                }
                val _tmpKey_2: String?
                if (!_cursor.isNull(_cursorIndexOfFuelTypeId)) {
                    _tmpKey_2 = _cursor.getString(_cursorIndexOfFuelTypeId)
                    // The same get-then-put as for alerts, keyed by fuelTypeId. Example: rows with
                    // fuel types F1, F1 and NULL leave one key, F1, with one empty list.
                    var _tmpRelation_1: ArrayList<FuelType>? = _collectionFuelType.get(_tmpKey_2)
                    if (_tmpRelation_1 == null) {
                        _tmpRelation_1 = ArrayList()
                        _collectionFuelType.put(_tmpKey_2, _tmpRelation_1)
                    }
                }
                val _tmpKey_3: String?
                if (!_cursor.isNull(_cursorIndexOfSiteId)) {
                    _tmpKey_3 = _cursor.getString(_cursorIndexOfSiteId)
                    // Site keys get a null placeholder per distinct siteId, exactly like product
                    // group keys.
                    _collectionSite.put(_tmpKey_3, null)
                }
                val _tmpKey_4: String?
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    // The id column is read again here and once more below. The string equals
                    // _tmpKey, so the alert, major component and order part holders end up with
                    // the same key set.
                    _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
                    var _tmpRelation_2: ArrayList<MajorComponent>? = _collectionMajorComponent.get(_tmpKey_4)
                    if (_tmpRelation_2 == null) {
                        _tmpRelation_2 = ArrayList()
                        _collectionMajorComponent.put(_tmpKey_4, _tmpRelation_2)
                    }
                }
                val _tmpKey_5: String?
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
                    // Third use of the asset id in this pass, now for the order part holder.
                    var _tmpRelation_3: ArrayList<OrderPart>? = _collectionOrderPart.get(_tmpKey_5)
                    if (_tmpRelation_3 == null) {
                        _tmpRelation_3 = ArrayList()
                        _collectionOrderPart.put(_tmpKey_5, _tmpRelation_3)
                    }
                }
            }
            // Rewinds to before the first row after the loop has run the cursor past the last one.
            // The read below uses moveToFirst, which positions on row 0 by itself.
            _cursor.moveToPosition(-1)
            // The six fetch calls run after all keys are known and before any row is mapped. Each
            // receives a whole holder, so each relation is requested once for all keys rather than
            // once per row. The same holder instances are read again below, so the lookups see
            // whatever these calls left in them.
            __dao.fetchAlertRelationship(_collectionAlerts)
            // Receives the product group holder with its null placeholders. The values left there
            // afterwards are what row 0's productGroupId looks up.
            __dao.fetchProductGroupRelationship(_collectionProductGroup)
            // Receives the fuel type lists keyed by fuelTypeId. An empty holder is passed when
            // every row had a NULL fuelTypeId.
            __dao.fetchFuelTypeRelationship(_collectionFuelType)
            // Receives the site placeholders, which are read back by siteId below.
            __dao.fetchSiteRelationship(_collectionSite)
            // Receives the major component lists keyed by asset id. They are only attached to the
            // result when the asset side of row 0 is not all NULL.
            __dao.fetchMajorComponentRelationship(_collectionMajorComponent)
            // Receives the order part lists, keyed by asset id like alerts and major components.
            __dao.fetchOrderPartRelationship(_collectionOrderPart)
            // moveToFirst returns false only for an empty result, which is the only path that
            // returns null. When several rows matched, only row 0 is mapped and the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                val _result: AssetWithAlerts
                // Nullable because the all-NULL branch below stores null here, while the alerts
                // are still attached to the result.
                val _tmpAssetWithProductGroup: AssetWithProductGroup?
                // An all-null row leaves the embedded asset group empty; the alerts are still read.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFleetId) &&
                        _cursor.isNull(_cursorIndexOfOem) && _cursor.isNull(_cursorIndexOfSerial) &&
                        _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfModel) &&
                        _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfProductGroupId) &&
                        _cursor.isNull(_cursorIndexOfOrganisationName) && _cursor.isNull(_cursorIndexOfW3w) &&
                        _cursor.isNull(_cursorIndexOfFuelTypeId) && _cursor.isNull(_cursorIndexOfSiteId) &&
                        _cursor.isNull(_cursorIndexOfBuildDate) && _cursor.isNull(_cursorIndexOfDispatchDate) &&
                        _cursor.isNull(_cursorIndexOfRetailDate) && _cursor.isNull(_cursorIndexOfRegistration) &&
                        _cursor.isNull(_cursorIndexOfEngineTypeApproval) && _cursor.isNull(_cursorIndexOfEngineEmissionStage) &&
                        _cursor.isNull(_cursorIndexOfMaintenanceStatus) && _cursor.isNull(_cursorIndexOfHealthAlertCount) &&
                        _cursor.isNull(_cursorIndexOfOperatorAlertCount) && _cursor.isNull(_cursorIndexOfOperationalAlertCount) &&
                        _cursor.isNull(_cursorIndexOfSecurityAlertCount) && _cursor.isNull(_cursorIndexOfServiceAlertCount) &&
                        _cursor.isNull(_cursorIndexOfSafetyAlertCount) && _cursor.isNull(_cursorIndexOfFailedCheckAlertCount) &&
                        _cursor.isNull(_cursorIndexOfUtilisationAlertCount) && _cursor.isNull(_cursorIndexOfTotalAlertCount) &&
                        _cursor.isNull(_cursorIndexOfIsManual) && _cursor.isNull(_cursorIndexOfIsOwner) &&
                        _cursor.isNull(_cursorIndexOfBatteryPotentialupdated) &&
                        _cursor.isNull(_cursorIndexOfBatteryPotentialvalue) &&
                        _cursor.isNull(_cursorIndexOfBatteryPotentialstatus) &&
                        _cursor.isNull(_cursorIndexOfFuelRemainingupdated) &&
                        _cursor.isNull(_cursorIndexOfFuelRemainingvalue) &&
                        _cursor.isNull(_cursorIndexOfFuelRemainingstatus) &&
                        _cursor.isNull(_cursorIndexOfDefRemainingupdated) &&
                        _cursor.isNull(_cursorIndexOfDefRemainingvalue) &&
                        _cursor.isNull(_cursorIndexOfDefRemainingstatus) &&
                        _cursor.isNull(_cursorIndexOfChargeStatusupdated) &&
                        _cursor.isNull(_cursorIndexOfChargeStatusvalue) &&
                        _cursor.isNull(_cursorIndexOfChargeStatusstatus) &&
                        _cursor.isNull(_cursorIndexOfChargeLevelupdated) &&
                        _cursor.isNull(_cursorIndexOfChargeLevelvalue) &&
                        _cursor.isNull(_cursorIndexOfChargeLevelstatus) &&
                        _cursor.isNull(_cursorIndexOfIgnitionRunningupdated) &&
                        _cursor.isNull(_cursorIndexOfIgnitionRunningvalue) &&
                        _cursor.isNull(_cursorIndexOfIgnitionRunningstatus) &&
                        _cursor.isNull(_cursorIndexOfPowerpackChargeLevelupdated) &&
                        _cursor.isNull(_cursorIndexOfPowerpackChargeLevelvalue) &&
                        _cursor.isNull(_cursorIndexOfPowerpackChargeLevelstatus) &&
                        _cursor.isNull(_cursorIndexOfPowerpackVoltageupdated) &&
                        _cursor.isNull(_cursorIndexOfPowerpackVoltagevalue) &&
                        _cursor.isNull(_cursorIndexOfPowerpackVoltagestatus) &&
                        _cursor.isNull(_cursorIndexOfPowerpackMachineStatusupdated) &&
                        _cursor.isNull(_cursorIndexOfPowerpackMachineStatusvalue) &&
                        _cursor.isNull(_cursorIndexOfPowerpackMachineStatusstatus) &&
                        _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLongitude) &&
                        _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUpdated) &&
                        _cursor.isNull(_cursorIndexOfRentalCategory1) &&
                        _cursor.isNull(_cursorIndexOfRentalCategory2) &&
                        _cursor.isNull(_cursorIndexOfRentalCategory3) && _cursor.isNull(_cursorIndexOfPlant) &&
                        _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) &&
                        _cursor.isNull(_cursorIndexOfCustomerOrderNo) && _cursor.isNull(_cursorIndexOfContract)
                        && _cursor.isNull(_cursorIndexOfSiteAddress) && _cursor.isNull(_cursorIndexOfSitePostCode) &&
                        _cursor.isNull(_cursorIndexOfRateDescription) && _cursor.isNull(_cursorIndexOfStartDate)
                        && _cursor.isNull(_cursorIndexOfSetForCollection) &&
                        _cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
                    // With every column NULL, the id is NULL too, so the alerts lookup below also
                    // takes its empty-list path.
                    _tmpAssetWithProductGroup = null
                } else {
                    // Built only from row 0. Nested groups (telemetry, location, rental) each
                    // become null on their own when all their columns are NULL, even when the
                    // asset as a whole is present.
                    val _tmpAsset: Asset?
                    if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFleetId) &&
                            _cursor.isNull(_cursorIndexOfOem) && _cursor.isNull(_cursorIndexOfSerial) &&
                            _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfModel) &&
                            _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfProductGroupId)
                            && _cursor.isNull(_cursorIndexOfOrganisationName) && _cursor.isNull(_cursorIndexOfW3w)
                            && _cursor.isNull(_cursorIndexOfFuelTypeId) && _cursor.isNull(_cursorIndexOfSiteId) &&
                            _cursor.isNull(_cursorIndexOfBuildDate) && _cursor.isNull(_cursorIndexOfDispatchDate)
                            && _cursor.isNull(_cursorIndexOfRetailDate) && _cursor.isNull(_cursorIndexOfRegistration)
                            && _cursor.isNull(_cursorIndexOfEngineTypeApproval) &&
                            _cursor.isNull(_cursorIndexOfEngineEmissionStage) &&
                            _cursor.isNull(_cursorIndexOfMaintenanceStatus) && _cursor.isNull(_cursorIndexOfHealthAlertCount)
                            && _cursor.isNull(_cursorIndexOfOperatorAlertCount) &&
                            _cursor.isNull(_cursorIndexOfOperationalAlertCount) &&
                            _cursor.isNull(_cursorIndexOfSecurityAlertCount) && _cursor.isNull(_cursorIndexOfServiceAlertCount)
                            && _cursor.isNull(_cursorIndexOfSafetyAlertCount) &&
                            _cursor.isNull(_cursorIndexOfFailedCheckAlertCount) &&
                            _cursor.isNull(_cursorIndexOfUtilisationAlertCount) &&
                            _cursor.isNull(_cursorIndexOfTotalAlertCount) && _cursor.isNull(_cursorIndexOfIsManual)
                            && _cursor.isNull(_cursorIndexOfIsOwner) &&
                            _cursor.isNull(_cursorIndexOfBatteryPotentialupdated) &&
                            _cursor.isNull(_cursorIndexOfBatteryPotentialvalue) &&
                            _cursor.isNull(_cursorIndexOfBatteryPotentialstatus) &&
                            _cursor.isNull(_cursorIndexOfFuelRemainingupdated) &&
                            _cursor.isNull(_cursorIndexOfFuelRemainingvalue) &&
                            _cursor.isNull(_cursorIndexOfFuelRemainingstatus) &&
                            _cursor.isNull(_cursorIndexOfDefRemainingupdated) &&
                            _cursor.isNull(_cursorIndexOfDefRemainingvalue) &&
                            _cursor.isNull(_cursorIndexOfDefRemainingstatus) &&
                            _cursor.isNull(_cursorIndexOfChargeStatusupdated) &&
                            _cursor.isNull(_cursorIndexOfChargeStatusvalue) &&
                            _cursor.isNull(_cursorIndexOfChargeStatusstatus) &&
                            _cursor.isNull(_cursorIndexOfChargeLevelupdated) &&
                            _cursor.isNull(_cursorIndexOfChargeLevelvalue) &&
                            _cursor.isNull(_cursorIndexOfChargeLevelstatus) &&
                            _cursor.isNull(_cursorIndexOfIgnitionRunningupdated) &&
                            _cursor.isNull(_cursorIndexOfIgnitionRunningvalue) &&
                            _cursor.isNull(_cursorIndexOfIgnitionRunningstatus) &&
                            _cursor.isNull(_cursorIndexOfPowerpackChargeLevelupdated) &&
                            _cursor.isNull(_cursorIndexOfPowerpackChargeLevelvalue) &&
                            _cursor.isNull(_cursorIndexOfPowerpackChargeLevelstatus) &&
                            _cursor.isNull(_cursorIndexOfPowerpackVoltageupdated) &&
                            _cursor.isNull(_cursorIndexOfPowerpackVoltagevalue) &&
                            _cursor.isNull(_cursorIndexOfPowerpackVoltagestatus) &&
                            _cursor.isNull(_cursorIndexOfPowerpackMachineStatusupdated) &&
                            _cursor.isNull(_cursorIndexOfPowerpackMachineStatusvalue) &&
                            _cursor.isNull(_cursorIndexOfPowerpackMachineStatusstatus) &&
                            _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLongitude)
                            && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUpdated) &&
                            _cursor.isNull(_cursorIndexOfRentalCategory1) &&
                            _cursor.isNull(_cursorIndexOfRentalCategory2) &&
                            _cursor.isNull(_cursorIndexOfRentalCategory3) &&
                            _cursor.isNull(_cursorIndexOfPlant) && _cursor.isNull(_cursorIndexOfCustomerId) &&
                            _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerOrderNo)
                            && _cursor.isNull(_cursorIndexOfContract) && _cursor.isNull(_cursorIndexOfSiteAddress)
                            && _cursor.isNull(_cursorIndexOfSitePostCode) &&
                            _cursor.isNull(_cursorIndexOfRateDescription) && _cursor.isNull(_cursorIndexOfStartDate)
                            && _cursor.isNull(_cursorIndexOfSetForCollection) &&
                            _cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
                        _tmpAsset = null
                    } else {
                        // Nullable text columns all share one shape: null when the column is NULL,
                        // otherwise getString. The id is read as nullable here, but the Asset
                        // constructor below requires it to be non-null.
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
                        // hours is the one plain numeric Asset field that keeps a null state. A
                        // NULL column stays null rather than becoming a number.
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
                        // Dates go through a Long? temporary, so a NULL column reaches u3_2.n0 as
                        // a null argument instead of a number read from a NULL column.
                        val _tmpBuildDate: Instant?
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfBuildDate)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfBuildDate)
                        }
                        // The Instant? handed to Asset is exactly what u3_2.n0 returns for the
                        // buildDate temporary.
                        _tmpBuildDate = u3_2.n0(_tmp)
                        val _tmpDispatchDate: Instant?
                        val _tmp_1: Long?
                        if (_cursor.isNull(_cursorIndexOfDispatchDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDispatchDate)
                        }
                        _tmpDispatchDate = u3_2.n0(_tmp_1)
                        val _tmpRetailDate: Instant?
                        val _tmp_2: Long?
                        if (_cursor.isNull(_cursorIndexOfRetailDate)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfRetailDate)
                        }
                        _tmpRetailDate = u3_2.n0(_tmp_2)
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
                        // The maintenance status string goes to the DAO converter with no isNull
                        // branch of its own, so the field's value is whatever
                        // stringToAssetMaintenanceStatus returns for this column.
                        val _tmpMaintenanceStatus: AssetMaintenanceStatus?
                        _tmpMaintenanceStatus = __dao.stringToAssetMaintenanceStatus(_cursor.getString(_cursorIndexOfMaintenanceStatus))
                        // The nine alert counts are read straight into Int with no nullable
                        // temporary, because their Asset fields are non-null.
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
                        // Reading through an Int? keeps NULL distinct from 0. Example: a stored 1
                        // gives true, 0 gives false, 2 gives true, and NULL gives null.
                        val _tmpIsManual: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfIsManual)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsManual)
                        }
                        // Any non-zero value counts as true, not only 1.
                        _tmpIsManual = if (_tmp_3 == null) null else _tmp_3 != 0
                        val _tmpIsOwner: Boolean?
                        val _tmp_4: Int?
                        if (_cursor.isNull(_cursorIndexOfIsOwner)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner)
                        }
                        _tmpIsOwner = if (_tmp_4 == null) null else _tmp_4 != 0
                        // A telemetry group is null only when all three of its columns are NULL.
                        // If any one is present, an object is built and the missing parts fill in
                        // as null. Example: updated NULL, value 12.5, status NULL gives a
                        // TelemetryDouble with value 12.5, updated from u3_2.n0(null), and status
                        // from the converter's result for that column.
                        val _tmpBatteryPotential: TelemetryDouble?
                        if (_cursor.isNull(_cursorIndexOfBatteryPotentialupdated) &&
                                _cursor.isNull(_cursorIndexOfBatteryPotentialvalue) &&
                                _cursor.isNull(_cursorIndexOfBatteryPotentialstatus)) {
                            _tmpBatteryPotential = null
                        } else {
                            val _tmpUpdated: Instant?
                            val _tmp_5: Long?
                            if (_cursor.isNull(_cursorIndexOfBatteryPotentialupdated)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _cursor.getLong(_cursorIndexOfBatteryPotentialupdated)
                            }
                            // Each telemetry group uses its own numbered temporary and updated
                            // variable, so the eight blocks can be edited separately without
                            // sharing state.
                            _tmpUpdated = u3_2.n0(_tmp_5)
                            val _tmpValue: Double?
                            if (_cursor.isNull(_cursorIndexOfBatteryPotentialvalue)) {
                                _tmpValue = null
                            } else {
                                // Battery potential is one of the two double-valued readings. The
                                // other is powerpack voltage.
                                _tmpValue = _cursor.getDouble(_cursorIndexOfBatteryPotentialvalue)
                            }
                            // The status string goes to stringToTrafficLightStatus without its own
                            // isNull check. The same converter serves all eight telemetry groups.
                            val _tmpStatus: TrafficLightStatus?
                            _tmpStatus = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfBatteryPotentialstatus))
                            // Arguments are passed in the order updated, value, status, matching
                            // the column triple. The other telemetry constructors below use the
                            // same order.
                            _tmpBatteryPotential = TelemetryDouble(_tmpUpdated, _tmpValue, _tmpStatus)
                        }
                        // Fuel remaining holds an Int value, so its value column is read with
                        // getInt. A fractional stored value is not kept as a Double here.
                        val _tmpFuelRemaining: TelemetryInt?
                        if (_cursor.isNull(_cursorIndexOfFuelRemainingupdated) &&
                                _cursor.isNull(_cursorIndexOfFuelRemainingvalue) &&
                                _cursor.isNull(_cursorIndexOfFuelRemainingstatus)) {
                            _tmpFuelRemaining = null
                        } else {
                            val _tmpUpdated_1: Instant?
                            val _tmp_6: Long?
                            if (_cursor.isNull(_cursorIndexOfFuelRemainingupdated)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _cursor.getLong(_cursorIndexOfFuelRemainingupdated)
                            }
                            _tmpUpdated_1 = u3_2.n0(_tmp_6)
                            val _tmpValue_1: Int?
                            if (_cursor.isNull(_cursorIndexOfFuelRemainingvalue)) {
                                _tmpValue_1 = null
                            } else {
                                _tmpValue_1 = _cursor.getInt(_cursorIndexOfFuelRemainingvalue)
                            }
                            val _tmpStatus_1: TrafficLightStatus?
                            _tmpStatus_1 = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfFuelRemainingstatus))
                            _tmpFuelRemaining = TelemetryInt(_tmpUpdated_1, _tmpValue_1, _tmpStatus_1)
                        }
                        // DEF remaining is an Int-valued reading built exactly like fuel
                        // remaining, from its own three columns.
                        val _tmpDefRemaining: TelemetryInt?
                        if (_cursor.isNull(_cursorIndexOfDefRemainingupdated) &&
                                _cursor.isNull(_cursorIndexOfDefRemainingvalue) &&
                                _cursor.isNull(_cursorIndexOfDefRemainingstatus)) {
                            _tmpDefRemaining = null
                        } else {
                            val _tmpUpdated_2: Instant?
                            val _tmp_7: Long?
                            if (_cursor.isNull(_cursorIndexOfDefRemainingupdated)) {
                                _tmp_7 = null
                            } else {
                                _tmp_7 = _cursor.getLong(_cursorIndexOfDefRemainingupdated)
                            }
                            _tmpUpdated_2 = u3_2.n0(_tmp_7)
                            val _tmpValue_2: Int?
                            if (_cursor.isNull(_cursorIndexOfDefRemainingvalue)) {
                                _tmpValue_2 = null
                            } else {
                                _tmpValue_2 = _cursor.getInt(_cursorIndexOfDefRemainingvalue)
                            }
                            val _tmpStatus_2: TrafficLightStatus?
                            _tmpStatus_2 = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfDefRemainingstatus))
                            _tmpDefRemaining = TelemetryInt(_tmpUpdated_2, _tmpValue_2, _tmpStatus_2)
                        }
                        // Charge status carries a Boolean value, so its value column goes through
                        // an Int? temporary and the non-zero rule used for isManual.
                        val _tmpChargeStatus: TelemetryBoolean?
                        if (_cursor.isNull(_cursorIndexOfChargeStatusupdated) &&
                                _cursor.isNull(_cursorIndexOfChargeStatusvalue) &&
                                _cursor.isNull(_cursorIndexOfChargeStatusstatus)) {
                            _tmpChargeStatus = null
                        } else {
                            val _tmpUpdated_3: Instant?
                            val _tmp_8: Long?
                            if (_cursor.isNull(_cursorIndexOfChargeStatusupdated)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _cursor.getLong(_cursorIndexOfChargeStatusupdated)
                            }
                            _tmpUpdated_3 = u3_2.n0(_tmp_8)
                            val _tmpValue_3: Boolean?
                            val _tmp_9: Int?
                            if (_cursor.isNull(_cursorIndexOfChargeStatusvalue)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfChargeStatusvalue)
                            }
                            // NULL stays null, 0 becomes false, and any other integer becomes
                            // true.
                            _tmpValue_3 = if (_tmp_9 == null) null else _tmp_9 != 0
                            val _tmpStatus_3: TrafficLightStatus?
                            _tmpStatus_3 = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfChargeStatusstatus))
                            _tmpChargeStatus = TelemetryBoolean(_tmpUpdated_3, _tmpValue_3, _tmpStatus_3)
                        }
                        // Charge level is Int-valued, with the same three-column null rule as the
                        // other readings.
                        val _tmpChargeLevel: TelemetryInt?
                        if (_cursor.isNull(_cursorIndexOfChargeLevelupdated) &&
                                _cursor.isNull(_cursorIndexOfChargeLevelvalue) &&
                                _cursor.isNull(_cursorIndexOfChargeLevelstatus)) {
                            _tmpChargeLevel = null
                        } else {
                            val _tmpUpdated_4: Instant?
                            val _tmp_10: Long?
                            if (_cursor.isNull(_cursorIndexOfChargeLevelupdated)) {
                                _tmp_10 = null
                            } else {
                                _tmp_10 = _cursor.getLong(_cursorIndexOfChargeLevelupdated)
                            }
                            _tmpUpdated_4 = u3_2.n0(_tmp_10)
                            val _tmpValue_4: Int?
                            if (_cursor.isNull(_cursorIndexOfChargeLevelvalue)) {
                                _tmpValue_4 = null
                            } else {
                                _tmpValue_4 = _cursor.getInt(_cursorIndexOfChargeLevelvalue)
                            }
                            val _tmpStatus_4: TrafficLightStatus?
                            _tmpStatus_4 = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfChargeLevelstatus))
                            _tmpChargeLevel = TelemetryInt(_tmpUpdated_4, _tmpValue_4, _tmpStatus_4)
                        }
                        // Ignition running is the second Boolean-valued reading. Its value uses
                        // the same Int? and non-zero conversion as charge status.
                        val _tmpIgnitionRunning: TelemetryBoolean?
                        if (_cursor.isNull(_cursorIndexOfIgnitionRunningupdated) &&
                                _cursor.isNull(_cursorIndexOfIgnitionRunningvalue) &&
                                _cursor.isNull(_cursorIndexOfIgnitionRunningstatus)) {
                            _tmpIgnitionRunning = null
                        } else {
                            val _tmpUpdated_5: Instant?
                            val _tmp_11: Long?
                            if (_cursor.isNull(_cursorIndexOfIgnitionRunningupdated)) {
                                _tmp_11 = null
                            } else {
                                _tmp_11 = _cursor.getLong(_cursorIndexOfIgnitionRunningupdated)
                            }
                            _tmpUpdated_5 = u3_2.n0(_tmp_11)
                            val _tmpValue_5: Boolean?
                            val _tmp_12: Int?
                            if (_cursor.isNull(_cursorIndexOfIgnitionRunningvalue)) {
                                _tmp_12 = null
                            } else {
                                _tmp_12 = _cursor.getInt(_cursorIndexOfIgnitionRunningvalue)
                            }
                            _tmpValue_5 = if (_tmp_12 == null) null else _tmp_12 != 0
                            val _tmpStatus_5: TrafficLightStatus?
                            _tmpStatus_5 = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfIgnitionRunningstatus))
                            _tmpIgnitionRunning = TelemetryBoolean(_tmpUpdated_5, _tmpValue_5, _tmpStatus_5)
                        }
                        // Powerpack charge level is Int-valued, like charge level, but it is read
                        // from its own powerpack-prefixed columns.
                        val _tmpPowerpackChargeLevel: TelemetryInt?
                        if (_cursor.isNull(_cursorIndexOfPowerpackChargeLevelupdated) &&
                                _cursor.isNull(_cursorIndexOfPowerpackChargeLevelvalue) &&
                                _cursor.isNull(_cursorIndexOfPowerpackChargeLevelstatus)) {
                            _tmpPowerpackChargeLevel = null
                        } else {
                            val _tmpUpdated_6: Instant?
                            val _tmp_13: Long?
                            if (_cursor.isNull(_cursorIndexOfPowerpackChargeLevelupdated)) {
                                _tmp_13 = null
                            } else {
                                _tmp_13 = _cursor.getLong(_cursorIndexOfPowerpackChargeLevelupdated)
                            }
                            _tmpUpdated_6 = u3_2.n0(_tmp_13)
                            val _tmpValue_6: Int?
                            if (_cursor.isNull(_cursorIndexOfPowerpackChargeLevelvalue)) {
                                _tmpValue_6 = null
                            } else {
                                _tmpValue_6 = _cursor.getInt(_cursorIndexOfPowerpackChargeLevelvalue)
                            }
                            val _tmpStatus_6: TrafficLightStatus?
                            _tmpStatus_6 = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackChargeLevelstatus))
                            _tmpPowerpackChargeLevel = TelemetryInt(_tmpUpdated_6, _tmpValue_6, _tmpStatus_6)
                        }
                        // Powerpack voltage is Double-valued, like battery potential, and its
                        // value is read with getDouble.
                        val _tmpPowerpackVoltage: TelemetryDouble?
                        if (_cursor.isNull(_cursorIndexOfPowerpackVoltageupdated) &&
                                _cursor.isNull(_cursorIndexOfPowerpackVoltagevalue) &&
                                _cursor.isNull(_cursorIndexOfPowerpackVoltagestatus)) {
                            _tmpPowerpackVoltage = null
                        } else {
                            val _tmpUpdated_7: Instant?
                            val _tmp_14: Long?
                            if (_cursor.isNull(_cursorIndexOfPowerpackVoltageupdated)) {
                                _tmp_14 = null
                            } else {
                                _tmp_14 = _cursor.getLong(_cursorIndexOfPowerpackVoltageupdated)
                            }
                            _tmpUpdated_7 = u3_2.n0(_tmp_14)
                            val _tmpValue_7: Double?
                            if (_cursor.isNull(_cursorIndexOfPowerpackVoltagevalue)) {
                                _tmpValue_7 = null
                            } else {
                                _tmpValue_7 = _cursor.getDouble(_cursorIndexOfPowerpackVoltagevalue)
                            }
                            val _tmpStatus_7: TrafficLightStatus?
                            _tmpStatus_7 = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackVoltagestatus))
                            _tmpPowerpackVoltage = TelemetryDouble(_tmpUpdated_7, _tmpValue_7, _tmpStatus_7)
                        }
                        // Powerpack machine status is the third Boolean-valued reading.
                        val _tmpPowerpackMachineStatus: TelemetryBoolean?
                        if (_cursor.isNull(_cursorIndexOfPowerpackMachineStatusupdated) &&
                                _cursor.isNull(_cursorIndexOfPowerpackMachineStatusvalue) &&
                                _cursor.isNull(_cursorIndexOfPowerpackMachineStatusstatus)) {
                            _tmpPowerpackMachineStatus = null
                        } else {
                            val _tmpUpdated_8: Instant?
                            val _tmp_15: Long?
                            if (_cursor.isNull(_cursorIndexOfPowerpackMachineStatusupdated)) {
                                _tmp_15 = null
                            } else {
                                _tmp_15 = _cursor.getLong(_cursorIndexOfPowerpackMachineStatusupdated)
                            }
                            _tmpUpdated_8 = u3_2.n0(_tmp_15)
                            val _tmpValue_8: Boolean?
                            val _tmp_16: Int?
                            if (_cursor.isNull(_cursorIndexOfPowerpackMachineStatusvalue)) {
                                _tmp_16 = null
                            } else {
                                _tmp_16 = _cursor.getInt(_cursorIndexOfPowerpackMachineStatusvalue)
                            }
                            _tmpValue_8 = if (_tmp_16 == null) null else _tmp_16 != 0
                            val _tmpStatus_8: TrafficLightStatus?
                            _tmpStatus_8 = __dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfPowerpackMachineStatusstatus))
                            _tmpPowerpackMachineStatus = TelemetryBoolean(_tmpUpdated_8, _tmpValue_8, _tmpStatus_8)
                        }
                        // Location is null only when type, longitude, latitude and updated are all
                        // NULL. Example: only latitude 52.1 present gives a Location with null
                        // type, null longitude, latitude 52.1, and updated from u3_2.n0(null).
                        val _tmpTelematicsLocation: Location?
                        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLongitude) &&
                                _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmpTelematicsLocation = null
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
                            _tmpUpdated_9 = u3_2.n0(_tmp_17)
                            // The order is type, longitude, latitude, updated. Longitude and
                            // latitude are both Double?, so swapping them would still compile and
                            // would misplace the position.
                            _tmpTelematicsLocation = Location(_tmpType, _tmpLongitude, _tmpLatitude,
                                    _tmpUpdated_9)
                        }
                        // Rental is null only when all fourteen rental columns are NULL. A single
                        // set column, such as customerName, produces a RentalInformation whose
                        // other thirteen fields are null.
                        val _tmpRental: RentalInformation?
                        if (_cursor.isNull(_cursorIndexOfRentalCategory1) &&
                                _cursor.isNull(_cursorIndexOfRentalCategory2) &&
                                _cursor.isNull(_cursorIndexOfRentalCategory3) && _cursor.isNull(_cursorIndexOfPlant) &&
                                _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) &&
                                _cursor.isNull(_cursorIndexOfCustomerOrderNo) && _cursor.isNull(_cursorIndexOfContract)
                                && _cursor.isNull(_cursorIndexOfSiteAddress) &&
                                _cursor.isNull(_cursorIndexOfSitePostCode) && _cursor.isNull(_cursorIndexOfRateDescription)
                                && _cursor.isNull(_cursorIndexOfStartDate) &&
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
                            val _tmpStartDate: Instant?
                            val _tmp_18: Long?
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp_18 = null
                            } else {
                                _tmp_18 = _cursor.getLong(_cursorIndexOfStartDate)
                            }
                            // startDate and expectedReturnDate become Instant? through u3_2.n0,
                            // while setForCollection between them stays a plain string.
                            _tmpStartDate = u3_2.n0(_tmp_18)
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
                            _tmpExpectedReturnDate = u3_2.n0(_tmp_19)
                            // Fourteen positional arguments, most of them String?. Their order
                            // must match RentalInformation's parameters, because swapping two text
                            // fields still compiles.
                            _tmpRental = RentalInformation(_tmpRentalCategory1, _tmpRentalCategory2,
                                    _tmpRentalCategory3, _tmpPlant, _tmpCustomerId, _tmpCustomerName,
                                    _tmpCustomerOrderNo, _tmpContract, _tmpSiteAddress, _tmpSitePostCode,
                                    _tmpRateDescription, _tmpStartDate, _tmpSetForCollection, _tmpExpectedReturnDate)
                        }
                        // Asset takes its arguments by position in an order that differs from the
                        // column list: the telemetry groups follow hours, and productGroupId
                        // follows them. Many neighbours share a type (String?, Int,
                        // TelemetryInt?), so a misplaced argument compiles. _tmpId!! throws
                        // NullPointerException if row 0 has a NULL id while some other asset
                        // column is set.
                        _tmpAsset = Asset(_tmpId!!, _tmpFleetId, _tmpOem, _tmpSerial, _tmpPin, _tmpModel,
                                _tmpHours, _tmpBatteryPotential, _tmpFuelRemaining, _tmpDefRemaining,
                                _tmpChargeStatus, _tmpChargeLevel, _tmpIgnitionRunning, _tmpPowerpackChargeLevel,
                                _tmpPowerpackVoltage, _tmpPowerpackMachineStatus, _tmpProductGroupId,
                                _tmpTelematicsLocation, _tmpOrganisationName, _tmpW3w, _tmpFuelTypeId,
                                _tmpSiteId, _tmpBuildDate, _tmpDispatchDate, _tmpRetailDate, _tmpRegistration,
                                _tmpEngineTypeApproval, _tmpEngineEmissionStage, _tmpRental, _tmpMaintenanceStatus,
                                _tmpHealthAlertCount, _tmpOperatorAlertCount, _tmpOperationalAlertCount,
                                _tmpSecurityAlertCount, _tmpServiceAlertCount, _tmpSafetyAlertCount,
                                _tmpFailedCheckAlertCount, _tmpUtilisationAlertCount, _tmpTotalAlertCount,
                                _tmpIsManual, _tmpIsOwner)
                    }
                    // Related values are looked up with row 0's own key columns, the same columns
                    // gathered in the first pass, so the keys match those sent to the fetch calls.
                    val _tmpProductGroup_1: ProductGroup?
                    val _tmpKey_6: String?
                    if (!_cursor.isNull(_cursorIndexOfProductGroupId)) {
                        _tmpKey_6 = _cursor.getString(_cursorIndexOfProductGroupId)
                        // The result is whatever the holder stores for this key. If that is still
                        // the null placeholder after the fetch call, productGroup is null even
                        // though productGroupId is set.
                        _tmpProductGroup_1 = _collectionProductGroup.get(_tmpKey_6)
                    } else {
                        // A NULL productGroupId skips the holder entirely and leaves the group
                        // null.
                        _tmpProductGroup_1 = null
                    }
                    val _tmpFuelTypeCollection: ArrayList<FuelType>
                    val _tmpKey_7: String?
                    if (!_cursor.isNull(_cursorIndexOfFuelTypeId)) {
                        _tmpKey_7 = _cursor.getString(_cursorIndexOfFuelTypeId)
                        // The ?: ArrayList() only applies if the key is absent. In normal flow the
                        // first pass already stored a list for this key, so that stored list is
                        // used whether or not the fetch call added to it.
                        _tmpFuelTypeCollection = _collectionFuelType.get(_tmpKey_7) ?: ArrayList()
                    } else {
                        // A NULL fuelTypeId gives a new empty list, not null, because the
                        // collection local is a non-null ArrayList.
                        _tmpFuelTypeCollection = ArrayList()
                    }
                    val _tmpSite_1: Site?
                    val _tmpKey_8: String?
                    if (!_cursor.isNull(_cursorIndexOfSiteId)) {
                        _tmpKey_8 = _cursor.getString(_cursorIndexOfSiteId)
                        // As with the product group, the site is whatever value is stored under
                        // siteId after fetchSiteRelationship has run, and may be null.
                        _tmpSite_1 = _collectionSite.get(_tmpKey_8)
                    } else {
                        _tmpSite_1 = null
                    }
                    val _tmpMajorComponentCollection: ArrayList<MajorComponent>
                    val _tmpKey_9: String?
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_9 = _cursor.getString(_cursorIndexOfId)
                        // Keyed by row 0's asset id, like alerts. A NULL id gives a new empty list
                        // instead of a lookup.
                        _tmpMajorComponentCollection = _collectionMajorComponent.get(_tmpKey_9) ?: ArrayList()
                    } else {
                        _tmpMajorComponentCollection = ArrayList()
                    }
                    val _tmpOrderPartCollection: ArrayList<OrderPart>
                    val _tmpKey_10: String?
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_10 = _cursor.getString(_cursorIndexOfId)
                        // Same id key as the major components, read from the order part holder.
                        _tmpOrderPartCollection = _collectionOrderPart.get(_tmpKey_10) ?: ArrayList()
                    } else {
                        _tmpOrderPartCollection = ArrayList()
                    }
                    // _tmpAsset!! holds here because this branch runs only when some asset column
                    // is non-NULL, and in that case _tmpAsset was built above.
                    _tmpAssetWithProductGroup = AssetWithProductGroup(_tmpAsset!!,
                            _tmpProductGroup_1, _tmpFuelTypeCollection, _tmpSite_1, _tmpMajorComponentCollection,
                            _tmpOrderPartCollection)
                }
                // The alerts use row 0's id whether or not the asset group was built, and always
                // end up as a non-null list.
                val _tmpAlertsCollection: ArrayList<AlertEntity>
                val _tmpKey_11: String?
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
                    // The stored list for the id is used when present. Otherwise the fallback
                    // gives a fresh empty list.
                    _tmpAlertsCollection = _collectionAlerts.get(_tmpKey_11) ?: ArrayList()
                } else {
                    _tmpAlertsCollection = ArrayList()
                }
                // The result pairs the possibly null asset group with the alerts list. No field of
                // the result is read from rows after row 0.
                _result = AssetWithAlerts(_tmpAssetWithProductGroup, _tmpAlertsCollection)
                // Returning here still runs the finally block, so the cursor is closed before the
                // caller receives the result.
                return _result
            } else {
                // Empty result: the six fetch calls have already run with empty holders before
                // null is returned.
                return null
            }
        } finally {
            // Runs on every exit from the try, including both returns and any exception from
            // lookups, fetch calls, converters or constructors, so this method never leaves the
            // cursor open.
            _cursor.close()
        }
    }
}
