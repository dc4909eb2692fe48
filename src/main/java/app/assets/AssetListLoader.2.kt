/*
 * Maps the rows of one SQL query into at most one AssetWithProductGroup and joins the asset's
 * related records in memory. The cursor is read twice. A first pass walks every row and registers
 * keys (product group id, fuel type id, site id and asset id) in five ArrayMaps, and the dao's
 * relationship fetchers are then handed those maps. A second read takes only the first row, builds
 * the Asset from its flat columns and looks up its related records in the maps. Nested values such
 * as telemetry readings, the location and rental information are rebuilt from groups of prefixed
 * columns, each left null when all of its columns are null. The order is fixed: keys must be
 * gathered and fetched before the first row is mapped, and the cursor is closed on every exit.
 */
package app.assets

import android.database.Cursor

import androidx.collection.ArrayMap
import com.ibm.icu.impl.TimestampConverters.toInstant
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
import dbutils.DbUtils
import kotlin.jvm.internal.CursorColumns
import sql.SqlQuery

import java.time.Instant

import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Callable wrapper around one database read. dao supplies the database handle (__db), the
 * string-to-enum converters and the relationship fetchers, and query is the SqlQuery whose result
 * columns are looked up by name below. Nothing is kept between calls, so each call runs the query
 * again and builds a fresh result.
 */
class AssetListLoader (
    val dao: AssetDao,
    val query: SqlQuery
    ): Callable<Any?> {

    /**
     * Delegates to query(). The declared return type is Any?, so whoever runs this Callable
     * receives either an AssetWithProductGroup or null and has to cast it.
     */
    override fun call(): Any? = query()

    // Reads the first asset row together with its product group, fuel types, site and the per-asset lists.
    private fun query(): AssetWithProductGroup? {
        // Opens the cursor for the given query on the dao's database. Every later read, in both
        // passes, goes through this one cursor, and the finally block below closes it whether the
        // method returns a value, returns null or throws.
        val _cursor: Cursor = DbUtils.query(dao.__db, query, true)
        // The try starts right after the cursor exists, so an exception from a column lookup, a
        // relationship fetch or a converter still reaches the close in finally.
        try {
            // Column positions are resolved by name once, before any row is read, and reused by
            // both passes and by every isNull and get call below. The names are plain strings
            // matched against the query's result columns, so renaming a column in the query means
            // renaming the string here as well.
            val _cursorIndexOfId: Int = CursorColumns.columnIndex(_cursor, "id")
            val _cursorIndexOfFleetId: Int = CursorColumns.columnIndex(_cursor, "fleetId")
            val _cursorIndexOfOem: Int = CursorColumns.columnIndex(_cursor, "oem")
            val _cursorIndexOfSerial: Int = CursorColumns.columnIndex(_cursor, "serial")
            val _cursorIndexOfPin: Int = CursorColumns.columnIndex(_cursor, "pin")
            val _cursorIndexOfModel: Int = CursorColumns.columnIndex(_cursor, "model")
            val _cursorIndexOfHours: Int = CursorColumns.columnIndex(_cursor, "hours")
            val _cursorIndexOfProductGroupId: Int = CursorColumns.columnIndex(_cursor, "productGroupId")
            val _cursorIndexOfOrganisationName: Int = CursorColumns.columnIndex(_cursor, "organisationName")
            val _cursorIndexOfW3w: Int = CursorColumns.columnIndex(_cursor, "w3w")
            val _cursorIndexOfFuelTypeId: Int = CursorColumns.columnIndex(_cursor, "fuelTypeId")
            val _cursorIndexOfSiteId: Int = CursorColumns.columnIndex(_cursor, "siteId")
            val _cursorIndexOfBuildDate: Int = CursorColumns.columnIndex(_cursor, "buildDate")
            val _cursorIndexOfDispatchDate: Int = CursorColumns.columnIndex(_cursor, "dispatchDate")
            val _cursorIndexOfRetailDate: Int = CursorColumns.columnIndex(_cursor, "retailDate")
            val _cursorIndexOfRegistration: Int = CursorColumns.columnIndex(_cursor, "registration")
            val _cursorIndexOfEngineTypeApproval: Int = CursorColumns.columnIndex(_cursor, "engineTypeApproval")
            val _cursorIndexOfEngineEmissionStage: Int = CursorColumns.columnIndex(_cursor, "engineEmissionStage")
            val _cursorIndexOfMaintenanceStatus: Int = CursorColumns.columnIndex(_cursor, "maintenanceStatus")
            val _cursorIndexOfHealthAlertCount: Int = CursorColumns.columnIndex(_cursor, "healthAlertCount")
            val _cursorIndexOfOperatorAlertCount: Int = CursorColumns.columnIndex(_cursor, "operatorAlertCount")
            val _cursorIndexOfOperationalAlertCount: Int = CursorColumns.columnIndex(_cursor, "operationalAlertCount")
            val _cursorIndexOfSecurityAlertCount: Int = CursorColumns.columnIndex(_cursor, "securityAlertCount")
            val _cursorIndexOfServiceAlertCount: Int = CursorColumns.columnIndex(_cursor, "serviceAlertCount")
            val _cursorIndexOfSafetyAlertCount: Int = CursorColumns.columnIndex(_cursor, "safetyAlertCount")
            val _cursorIndexOfFailedCheckAlertCount: Int = CursorColumns.columnIndex(_cursor, "failedCheckAlertCount")
            val _cursorIndexOfUtilisationAlertCount: Int = CursorColumns.columnIndex(_cursor, "utilisationAlertCount")
            val _cursorIndexOfTotalAlertCount: Int = CursorColumns.columnIndex(_cursor, "totalAlertCount")
            val _cursorIndexOfIsManual: Int = CursorColumns.columnIndex(_cursor, "isManual")
            val _cursorIndexOfIsOwner: Int = CursorColumns.columnIndex(_cursor, "isOwner")
            // Telemetry readings arrive as flattened groups of three columns named prefix plus
            // updated, value and status. The suffix on the variable names marks the group: no
            // suffix is batteryPotential, _1 fuelRemaining, _2 defRemaining, _3 chargeStatus, _4
            // chargeLevel, _5 ignitionRunning, _6 powerpackChargeLevel, _7 powerpackVoltage and _8
            // powerpackMachineStatus. Swapping two suffixes would feed one reading's columns into
            // another without any error.
            val _cursorIndexOfUpdated: Int = CursorColumns.columnIndex(_cursor, "batteryPotentialupdated")
            val _cursorIndexOfValue: Int = CursorColumns.columnIndex(_cursor, "batteryPotentialvalue")
            val _cursorIndexOfStatus: Int = CursorColumns.columnIndex(_cursor, "batteryPotentialstatus")
            val _cursorIndexOfUpdated_1: Int = CursorColumns.columnIndex(_cursor, "fuelRemainingupdated")
            val _cursorIndexOfValue_1: Int = CursorColumns.columnIndex(_cursor, "fuelRemainingvalue")
            val _cursorIndexOfStatus_1: Int = CursorColumns.columnIndex(_cursor, "fuelRemainingstatus")
            val _cursorIndexOfUpdated_2: Int = CursorColumns.columnIndex(_cursor, "defRemainingupdated")
            val _cursorIndexOfValue_2: Int = CursorColumns.columnIndex(_cursor, "defRemainingvalue")
            val _cursorIndexOfStatus_2: Int = CursorColumns.columnIndex(_cursor, "defRemainingstatus")
            val _cursorIndexOfUpdated_3: Int = CursorColumns.columnIndex(_cursor, "chargeStatusupdated")
            val _cursorIndexOfValue_3: Int = CursorColumns.columnIndex(_cursor, "chargeStatusvalue")
            val _cursorIndexOfStatus_3: Int = CursorColumns.columnIndex(_cursor, "chargeStatusstatus")
            val _cursorIndexOfUpdated_4: Int = CursorColumns.columnIndex(_cursor, "chargeLevelupdated")
            val _cursorIndexOfValue_4: Int = CursorColumns.columnIndex(_cursor, "chargeLevelvalue")
            val _cursorIndexOfStatus_4: Int = CursorColumns.columnIndex(_cursor, "chargeLevelstatus")
            val _cursorIndexOfUpdated_5: Int = CursorColumns.columnIndex(_cursor, "ignitionRunningupdated")
            val _cursorIndexOfValue_5: Int = CursorColumns.columnIndex(_cursor, "ignitionRunningvalue")
            val _cursorIndexOfStatus_5: Int = CursorColumns.columnIndex(_cursor, "ignitionRunningstatus")
            val _cursorIndexOfUpdated_6: Int = CursorColumns.columnIndex(_cursor, "powerpackChargeLevelupdated")
            val _cursorIndexOfValue_6: Int = CursorColumns.columnIndex(_cursor, "powerpackChargeLevelvalue")
            val _cursorIndexOfStatus_6: Int = CursorColumns.columnIndex(_cursor, "powerpackChargeLevelstatus")
            val _cursorIndexOfUpdated_7: Int = CursorColumns.columnIndex(_cursor, "powerpackVoltageupdated")
            val _cursorIndexOfValue_7: Int = CursorColumns.columnIndex(_cursor, "powerpackVoltagevalue")
            val _cursorIndexOfStatus_7: Int = CursorColumns.columnIndex(_cursor, "powerpackVoltagestatus")
            val _cursorIndexOfUpdated_8: Int = CursorColumns.columnIndex(_cursor, "powerpackMachineStatusupdated")
            val _cursorIndexOfValue_8: Int = CursorColumns.columnIndex(_cursor, "powerpackMachineStatusvalue")
            val _cursorIndexOfStatus_8: Int = CursorColumns.columnIndex(_cursor, "powerpackMachineStatusstatus")
            // These four columns rebuild the Location. The unprefixed updated column gets the
            // suffix _9 so its variable does not clash with the telemetry timestamps above.
            val _cursorIndexOfType: Int = CursorColumns.columnIndex(_cursor, "type")
            val _cursorIndexOfLongitude: Int = CursorColumns.columnIndex(_cursor, "longitude")
            val _cursorIndexOfLatitude: Int = CursorColumns.columnIndex(_cursor, "latitude")
            val _cursorIndexOfUpdated_9: Int = CursorColumns.columnIndex(_cursor, "updated")
            // The fourteen columns from here to expectedReturnDate make up the RentalInformation
            // group and are tested together before it is built.
            val _cursorIndexOfRentalCategory1: Int = CursorColumns.columnIndex(_cursor, "rentalCategory1")
            val _cursorIndexOfRentalCategory2: Int = CursorColumns.columnIndex(_cursor, "rentalCategory2")
            val _cursorIndexOfRentalCategory3: Int = CursorColumns.columnIndex(_cursor, "rentalCategory3")
            val _cursorIndexOfPlant: Int = CursorColumns.columnIndex(_cursor, "plant")
            val _cursorIndexOfCustomerId: Int = CursorColumns.columnIndex(_cursor, "customerId")
            val _cursorIndexOfCustomerName: Int = CursorColumns.columnIndex(_cursor, "customerName")
            val _cursorIndexOfCustomerOrderNo: Int = CursorColumns.columnIndex(_cursor, "customerOrderNo")
            val _cursorIndexOfContract: Int = CursorColumns.columnIndex(_cursor, "contract")
            val _cursorIndexOfSiteAddress: Int = CursorColumns.columnIndex(_cursor, "siteAddress")
            val _cursorIndexOfSitePostCode: Int = CursorColumns.columnIndex(_cursor, "sitePostCode")
            val _cursorIndexOfRateDescription: Int = CursorColumns.columnIndex(_cursor, "rateDescription")
            val _cursorIndexOfStartDate: Int = CursorColumns.columnIndex(_cursor, "startDate")
            val _cursorIndexOfSetForCollection: Int = CursorColumns.columnIndex(_cursor, "setForCollection")
            val _cursorIndexOfExpectedReturnDate: Int = CursorColumns.columnIndex(_cursor, "expectedReturnDate")
            // Lookup tables shared between the two passes. The first pass fills in keys, the dao
            // fetchers receive the maps, and the mapping of the first row reads the entries back
            // by the same keys. ArrayMap keeps one entry per key, so ids repeated across rows
            // collapse into one lookup.
            val _collectionProductGroup = ArrayMap<String, ProductGroup?>()
            // Keyed by fuel type id rather than asset id. Each key holds a list of
            // AssetFuelTypeXRef, so rows that share a fuel type id share one list.
            val _collectionFuelType = ArrayMap<String, ArrayList<AssetFuelTypeXRef>>()
            val _collectionSite = ArrayMap<String, Site?>()
            // The last two maps are keyed by the asset's own id and hold one list per asset, for
            // its major components and its order parts.
            val _collectionMajorComponent = ArrayMap<String, ArrayList<MajorComponent>>()
            val _collectionOrderPart = ArrayMap<String, ArrayList<OrderPart>>()
            // First pass collects the keys of the related rows to fetch.
            while (_cursor.moveToNext()) {
                // A row with a NULL productGroupId registers nothing. Otherwise the id is stored
                // with a null value, which marks the key as wanted without holding a ProductGroup
                // yet. For example, ids PG1, PG1, PG2 over three rows leave two keys.
                val _tmpKey: String?
                _tmpKey = if (_cursor.isNull(_cursorIndexOfProductGroupId)) null else _cursor.getString(_cursorIndexOfProductGroupId)
                if (_tmpKey != null) {
                    _collectionProductGroup.put(_tmpKey, null)
                }

                val _tmpKey_1: String?
                _tmpKey_1 = if (_cursor.isNull(_cursorIndexOfFuelTypeId)) null else _cursor.getString(_cursorIndexOfFuelTypeId)
                if (_tmpKey_1 != null) {
                    val _tmpKey_2 = _tmpKey_1
                    // An empty list is created only when the key has no list yet. A fuel type id
                    // seen again on a later row keeps the list created for the first row instead
                    // of replacing it.
                    if(_collectionFuelType[_tmpKey_2] == null) {
                        _collectionFuelType[_tmpKey_2] = ArrayList<AssetFuelTypeXRef>()
                    }
                }

                // Site keys follow the same rule as product groups: NULL ids are skipped, and each
                // distinct id is stored once with a null value.
                val _tmpKey_3: String?
                _tmpKey_3 = if (_cursor.isNull(_cursorIndexOfSiteId)) null else _cursor.getString(_cursorIndexOfSiteId)
                if (_tmpKey_3 != null) {
                    _collectionSite.put(_tmpKey_3, null)
                }

                // The asset id is read without an isNull check, unlike the three keys above, and
                // is used as the key for both list maps. A second row with the same id reuses the
                // existing lists.
                val _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
                if(_collectionMajorComponent[_tmpKey_4] == null) {
                    _collectionMajorComponent[_tmpKey_4] = ArrayList<MajorComponent>()
                }

                // The same id column is read again for the order-part map and reaches the same key
                // as the major-component entry above.
                val _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
                if(_collectionOrderPart[_tmpKey_5] == null) {
                    _collectionOrderPart[_tmpKey_5] = ArrayList<OrderPart>()
                }

            }

            // Rewinds the cursor to before the first row once the key-gathering loop has consumed
            // every row. The second read then positions itself with moveToFirst.
            _cursor.moveToPosition(-1)
            // The fetch calls run only after the loop, when the keys from every row are in the
            // maps. Each call receives one of the same map instances that the lookups below read
            // from, so whatever a call leaves in its map is what the asset gets.
            dao.__fetchRelationshipProductGroupAscomJcbJcblivelinkDataEntitiesProductGroup(_collectionProductGroup)
            dao.__fetchRelationshipAssetFuelTypeXRefAscomJcbJcblivelinkDataEntitiesAssetFuelTypeXRef(_collectionFuelType)

            // Site records are fetched for the site ids registered in the first pass, into the map
            // that is read when the first row's site is picked.
            dao.__fetchRelationshipSiteAscomJcbJcblivelinkDataEntitiesSite(_collectionSite)

            // Major components and order parts are fetched against the maps keyed by asset id. The
            // lists looked up later by the first row's id come from these two calls.
            dao.__fetchRelationshipMajorComponentAscomJcbJcblivelinkDataEntitiesMajorComponent(_collectionMajorComponent)


            dao.__fetchRelationshipOrderPartAscomJcbJcblivelinkDataEntitiesOrderPart(_collectionOrderPart)

            // Only the first row is mapped into the result, even though the first pass gathered
            // keys from all rows. When the query returned no rows, moveToFirst fails and the
            // method returns null.
            if (_cursor.moveToFirst()) {
                // Stays null when the all-null test below holds. Otherwise it is assigned once in
                // the else branch, after every nested group has been built.
                val _tmpAsset: Asset?

                // The asset is left null only when every one of its columns is null.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFleetId) && _cursor.isNull(_cursorIndexOfOem) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfOrganisationName) && _cursor.isNull(_cursorIndexOfW3w) && _cursor.isNull(_cursorIndexOfFuelTypeId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfBuildDate) && _cursor.isNull(_cursorIndexOfDispatchDate) && _cursor.isNull(_cursorIndexOfRetailDate) && _cursor.isNull(_cursorIndexOfRegistration) && _cursor.isNull(_cursorIndexOfEngineTypeApproval) && _cursor.isNull(_cursorIndexOfEngineEmissionStage) && _cursor.isNull(_cursorIndexOfMaintenanceStatus) && _cursor.isNull(_cursorIndexOfHealthAlertCount) && _cursor.isNull(_cursorIndexOfOperatorAlertCount) && _cursor.isNull(_cursorIndexOfOperationalAlertCount) && _cursor.isNull(_cursorIndexOfSecurityAlertCount) && _cursor.isNull(_cursorIndexOfServiceAlertCount) && _cursor.isNull(_cursorIndexOfSafetyAlertCount) && _cursor.isNull(_cursorIndexOfFailedCheckAlertCount) && _cursor.isNull(_cursorIndexOfUtilisationAlertCount) && _cursor.isNull(_cursorIndexOfTotalAlertCount) && _cursor.isNull(_cursorIndexOfIsManual) && _cursor.isNull(_cursorIndexOfIsOwner) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpdated_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdated_2) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfUpdated_3) && _cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfStatus_3) && _cursor.isNull(_cursorIndexOfUpdated_4) && _cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfStatus_4) && _cursor.isNull(_cursorIndexOfUpdated_5) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfStatus_5) && _cursor.isNull(_cursorIndexOfUpdated_6) && _cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfStatus_6) && _cursor.isNull(_cursorIndexOfUpdated_7) && _cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfStatus_7) && _cursor.isNull(_cursorIndexOfUpdated_8) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfStatus_8) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUpdated_9) && _cursor.isNull(_cursorIndexOfRentalCategory1) && _cursor.isNull(_cursorIndexOfRentalCategory2) && _cursor.isNull(_cursorIndexOfRentalCategory3) && _cursor.isNull(_cursorIndexOfPlant) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerOrderNo) && _cursor.isNull(_cursorIndexOfContract) && _cursor.isNull(_cursorIndexOfSiteAddress) && _cursor.isNull(_cursorIndexOfSitePostCode) && _cursor.isNull(_cursorIndexOfRateDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfSetForCollection) && _cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
                    // Even then the method goes on to the lookups below and returns an
                    // AssetWithProductGroup with a null asset, rather than returning null.
                    _tmpAsset = null
                } else {
                    // Each nullable column is read with the same two-step pattern: isNull first,
                    // then the typed getter. This turns a SQL NULL into a Kotlin null rather than
                    // into whatever the getter would produce for it.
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
                    // Hours is read with getInt, so the Asset receives a whole number or null.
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
                    // Date columns are read as a Long into a temporary and then converted. _tmp
                    // holds the raw stored number and is passed on even when it is null, so the
                    // null case is left to toInstant.
                    val _tmpBuildDate: Instant?
                    val _tmp: Long?
                    if (_cursor.isNull(_cursorIndexOfBuildDate)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfBuildDate)
                    }
                    // The same toInstant conversion is used for every timestamp in this method,
                    // including the telemetry, location and rental dates, so a change to it
                    // affects all of them at once.
                    _tmpBuildDate = toInstant(_tmp)
                    val _tmpDispatchDate: Instant?
                    val _tmp_1: Long?
                    if (_cursor.isNull(_cursorIndexOfDispatchDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDispatchDate)
                    }
                    _tmpDispatchDate = toInstant(_tmp_1)
                    val _tmpRetailDate: Instant?
                    val _tmp_2: Long?
                    if (_cursor.isNull(_cursorIndexOfRetailDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfRetailDate)
                    }
                    _tmpRetailDate = toInstant(_tmp_2)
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
                    // Maintenance status has no isNull branch. The raw string from getString goes
                    // straight to the dao converter, and the AssetMaintenanceStatus it returns,
                    // nullable by its declared type, is stored as is.
                    val _tmpMaintenanceStatus : AssetMaintenanceStatus?
                    _tmpMaintenanceStatus = dao.stringToAssetMaintenanceStatus( _cursor.getString(_cursorIndexOfMaintenanceStatus))
                    // The nine alert counts are non-null Ints read directly with getInt, without
                    // isNull checks. They are passed to Asset in the same order in which they are
                    // read here.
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
                    // isManual and isOwner are stored as integers and become nullable Booleans.
                    val _tmpIsManual: Boolean?
                    val _tmp_3: Int?
                    if (_cursor.isNull(_cursorIndexOfIsManual)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsManual)
                    }
                    // let runs only for a non-null value and maps it by comparing it with zero. A
                    // stored 1 gives true and 0 gives false; any other non-zero number, such as 2,
                    // also gives true; a NULL column stays null.
                    _tmpIsManual = _tmp_3?.let{ it != 0 }
                    val _tmpIsOwner: Boolean?
                    val _tmp_4: Int?
                    if (_cursor.isNull(_cursorIndexOfIsOwner)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner)
                    }
                    _tmpIsOwner = _tmp_4?.let{ it != 0 }
                    // A telemetry object exists only when at least one of its three columns has a
                    // value. With updated and value NULL but status set, the reading is still
                    // built, carrying a null updated, a null value and the converted status. With
                    // all three NULL the field is null.
                    val _tmpBatteryPotential: TelemetryDouble?
                    if (_cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpBatteryPotential = null
                    } else {
                        val _tmpUpdated: Instant?
                        val _tmp_5: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdated)
                        }
                        _tmpUpdated = toInstant(_tmp_5)
                        val _tmpValue: Double?
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null
                        } else {
                            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
                        }
                        // Each reading's status string goes to dao.stringToTrafficLightStatus
                        // without an isNull check. The converted value passes through an
                        // intermediate variable unchanged into the status slot.
                        val _tmpStatus: TrafficLightStatus?
                        val _tmpMaintenanceStatus_1 : TrafficLightStatus?
                        _tmpMaintenanceStatus_1 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus))
                        _tmpStatus = _tmpMaintenanceStatus_1
                        // Arguments are positional in the order updated, value, status.
                        // TelemetryDouble keeps its value as a Double read with getDouble.
                        _tmpBatteryPotential = TelemetryDouble(_tmpUpdated, _tmpValue, _tmpStatus)
                    }
                    // Fuel remaining uses the _1 column group and an Int value, so it is built as
                    // a TelemetryInt. The same shape repeats for defRemaining, chargeLevel and
                    // powerpackChargeLevel.
                    val _tmpFuelRemaining: TelemetryInt?
                    if (_cursor.isNull(_cursorIndexOfUpdated_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfStatus_1)) {
                        _tmpFuelRemaining = null
                    } else {
                        val _tmpUpdated_1: Instant?
                        val _tmp_6: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_1)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfUpdated_1)
                        }
                        _tmpUpdated_1 = toInstant(_tmp_6)
                        val _tmpValue_1: Int?
                        if (_cursor.isNull(_cursorIndexOfValue_1)) {
                            _tmpValue_1 = null
                        } else {
                            _tmpValue_1 = _cursor.getInt(_cursorIndexOfValue_1)
                        }
                        val _tmpStatus_1: TrafficLightStatus?
                        val _tmpMaintenanceStatus_2 : TrafficLightStatus?
                        _tmpMaintenanceStatus_2 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus_1))
                        _tmpStatus_1 = _tmpMaintenanceStatus_2
                        _tmpFuelRemaining = TelemetryInt(_tmpUpdated_1, _tmpValue_1, _tmpStatus_1)
                    }
                    val _tmpDefRemaining: TelemetryInt?
                    if (_cursor.isNull(_cursorIndexOfUpdated_2) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfStatus_2)) {
                        _tmpDefRemaining = null
                    } else {
                        val _tmpUpdated_2: Instant?
                        val _tmp_8: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_2)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfUpdated_2)
                        }
                        _tmpUpdated_2 = toInstant(_tmp_8)
                        val _tmpValue_2: Int?
                        if (_cursor.isNull(_cursorIndexOfValue_2)) {
                            _tmpValue_2 = null
                        } else {
                           _tmpValue_2 = _cursor.getInt(_cursorIndexOfValue_2)
                        }
                        val _tmpStatus_2: TrafficLightStatus?
                        val _tmpMaintenanceStatus_3 : TrafficLightStatus?
                        _tmpMaintenanceStatus_3 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus_2))
                        _tmpStatus_2 = _tmpMaintenanceStatus_3
                        _tmpDefRemaining = TelemetryInt(_tmpUpdated_2, _tmpValue_2, _tmpStatus_2)
                    }
                    // chargeStatus is a Boolean reading. Its value column is an integer turned
                    // into a Boolean by the zero test, as with ignitionRunning and
                    // powerpackMachineStatus further down.
                    val _tmpChargeStatus: TelemetryBoolean?
                    if (_cursor.isNull(_cursorIndexOfUpdated_3) && _cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfStatus_3)) {
                        _tmpChargeStatus = null
                    } else {
                        val _tmpUpdated_3: Instant?
                        val _tmp_10: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_3)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getLong(_cursorIndexOfUpdated_3)
                        }
                        _tmpUpdated_3 = toInstant(_tmp_10)
                        val _tmpValue_3: Boolean?
                        val _tmp_11: Int?
                        if (_cursor.isNull(_cursorIndexOfValue_3)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfValue_3)
                        }
                        // A stored 0 gives false and 1 gives true. A NULL value gives a null
                        // Boolean inside a non-null TelemetryBoolean whenever updated or status is
                        // set.
                        _tmpValue_3 = _tmp_11?.let{ it != 0 }
                        val _tmpStatus_3: TrafficLightStatus?
                        val _tmpMaintenanceStatus_4 : TrafficLightStatus?
                        _tmpMaintenanceStatus_4 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus_3))
                        _tmpStatus_3 = _tmpMaintenanceStatus_4
                        _tmpChargeStatus = TelemetryBoolean(_tmpUpdated_3, _tmpValue_3, _tmpStatus_3)
                    }
                    val _tmpChargeLevel: TelemetryInt?
                    if (_cursor.isNull(_cursorIndexOfUpdated_4) && _cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfStatus_4)) {
                        _tmpChargeLevel = null
                    } else {
                        val _tmpUpdated_4: Instant?
                        val _tmp_12: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_4)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _cursor.getLong(_cursorIndexOfUpdated_4)
                        }
                        _tmpUpdated_4 = toInstant(_tmp_12)
                        val _tmpValue_4: Int?
                        if (_cursor.isNull(_cursorIndexOfValue_4)) {
                            _tmpValue_4 = null
                        } else {
                            _tmpValue_4 = _cursor.getInt(_cursorIndexOfValue_4)
                        }
                        val _tmpStatus_4: TrafficLightStatus?
                        val _tmpMaintenanceStatus_5 : TrafficLightStatus?
                        _tmpMaintenanceStatus_5 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus_4))
                        _tmpStatus_4 = _tmpMaintenanceStatus_5
                        _tmpChargeLevel = TelemetryInt(_tmpUpdated_4, _tmpValue_4, _tmpStatus_4)
                    }
                    val _tmpIgnitionRunning: TelemetryBoolean?
                    if (_cursor.isNull(_cursorIndexOfUpdated_5) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfStatus_5)) {
                        _tmpIgnitionRunning = null
                    } else {
                        val _tmpUpdated_5: Instant?
                        val _tmp_14: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_5)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _cursor.getLong(_cursorIndexOfUpdated_5)
                        }
                        _tmpUpdated_5 = toInstant(_tmp_14)
                        val _tmpValue_5: Boolean?
                        val _tmp_15: Int?
                        if (_cursor.isNull(_cursorIndexOfValue_5)) {
                            _tmp_15 = null
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfValue_5)
                        }
                        _tmpValue_5 = _tmp_15?.let{ it != 0 }
                        val _tmpStatus_5: TrafficLightStatus?
                        val _tmpMaintenanceStatus_6 : TrafficLightStatus?
                        _tmpMaintenanceStatus_6 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus_5))
                        _tmpStatus_5 = _tmpMaintenanceStatus_6
                        _tmpIgnitionRunning = TelemetryBoolean(_tmpUpdated_5, _tmpValue_5, _tmpStatus_5)
                    }
                    val _tmpPowerpackChargeLevel: TelemetryInt?
                    if (_cursor.isNull(_cursorIndexOfUpdated_6) && _cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfStatus_6)) {
                        _tmpPowerpackChargeLevel = null
                    } else {
                        val _tmpUpdated_6: Instant?
                        val _tmp_16: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_6)) {
                            _tmp_16 = null
                        } else {
                            _tmp_16 = _cursor.getLong(_cursorIndexOfUpdated_6)
                        }
                        _tmpUpdated_6 = toInstant(_tmp_16)
                        val _tmpValue_6: Int?
                        if (_cursor.isNull(_cursorIndexOfValue_6)) {
                            _tmpValue_6 = null
                        } else {
                            _tmpValue_6 = _cursor.getInt(_cursorIndexOfValue_6)
                        }
                        val _tmpStatus_6: TrafficLightStatus?
                        val _tmpMaintenanceStatus_7 : TrafficLightStatus?
                        _tmpMaintenanceStatus_7 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus_6))
                        _tmpStatus_6 = _tmpMaintenanceStatus_7
                        _tmpPowerpackChargeLevel = TelemetryInt(_tmpUpdated_6, _tmpValue_6, _tmpStatus_6)
                    }
                    // powerpackVoltage is the second Double reading after batteryPotential, read
                    // with getDouble from the _7 columns.
                    val _tmpPowerpackVoltage: TelemetryDouble?
                    if (_cursor.isNull(_cursorIndexOfUpdated_7) && _cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfStatus_7)) {
                        _tmpPowerpackVoltage = null
                    } else {
                        val _tmpUpdated_7: Instant?
                        val _tmp_18: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_7)) {
                            _tmp_18 = null
                        } else {
                            _tmp_18 = _cursor.getLong(_cursorIndexOfUpdated_7)
                        }
                        _tmpUpdated_7 = toInstant(_tmp_18)
                        val _tmpValue_7: Double?
                        if (_cursor.isNull(_cursorIndexOfValue_7)) {
                            _tmpValue_7 = null
                        } else {
                            _tmpValue_7 = _cursor.getDouble(_cursorIndexOfValue_7)
                        }
                        val _tmpStatus_7: TrafficLightStatus?
                        val _tmpMaintenanceStatus_8 : TrafficLightStatus?
                        _tmpMaintenanceStatus_8 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus_7))
                        _tmpStatus_7 = _tmpMaintenanceStatus_8
                        _tmpPowerpackVoltage = TelemetryDouble(_tmpUpdated_7, _tmpValue_7, _tmpStatus_7)
                    }
                    val _tmpPowerpackMachineStatus: TelemetryBoolean?
                    if (_cursor.isNull(_cursorIndexOfUpdated_8) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfStatus_8)) {
                        _tmpPowerpackMachineStatus = null
                    } else {
                        val _tmpUpdated_8: Instant?
                        val _tmp_19: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_8)) {
                            _tmp_19 = null
                        } else {
                            _tmp_19 = _cursor.getLong(_cursorIndexOfUpdated_8)
                        }
                        _tmpUpdated_8 = toInstant(_tmp_19)
                        val _tmpValue_8: Boolean?
                        val _tmp_20: Int?
                        if (_cursor.isNull(_cursorIndexOfValue_8)) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfValue_8)
                        }
                        _tmpValue_8 = _tmp_20?.let{ it != 0 }
                        val _tmpStatus_8: TrafficLightStatus?
                        val _tmpMaintenanceStatus_9 : TrafficLightStatus?
                        _tmpMaintenanceStatus_9 = dao.stringToTrafficLightStatus(_cursor.getString(_cursorIndexOfStatus_8))
                        _tmpStatus_8 = _tmpMaintenanceStatus_9
                        _tmpPowerpackMachineStatus = TelemetryBoolean(_tmpUpdated_8, _tmpValue_8, _tmpStatus_8)
                    }
                    // Location is null only when type, longitude, latitude and the unprefixed
                    // updated column are all NULL. A row with only coordinates still yields a
                    // Location with a null type and a null timestamp.
                    val _tmpLocation: Location?
                    if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfUpdated_9)) {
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
                        val _tmp_21: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdated_9)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _cursor.getLong(_cursorIndexOfUpdated_9)
                        }
                        _tmpUpdated_9 = toInstant(_tmp_21)
                        // Constructor order is type, longitude, latitude, updated. Longitude comes
                        // before latitude here, so swapping the two arguments would transpose the
                        // coordinates without any error.
                        _tmpLocation = Location(_tmpType, _tmpLongitude, _tmpLatitude, _tmpUpdated_9)
                    }
                    // RentalInformation follows the same all-null rule over its fourteen columns.
                    // A single non-null column, such as a customerName alone, is enough to build
                    // it, with the other thirteen fields null.
                    val _tmpRentalInformation: RentalInformation?
                    if (_cursor.isNull(_cursorIndexOfRentalCategory1) && _cursor.isNull(_cursorIndexOfRentalCategory2) && _cursor.isNull(_cursorIndexOfRentalCategory3) && _cursor.isNull(_cursorIndexOfPlant) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerOrderNo) && _cursor.isNull(_cursorIndexOfContract) && _cursor.isNull(_cursorIndexOfSiteAddress) && _cursor.isNull(_cursorIndexOfSitePostCode) && _cursor.isNull(_cursorIndexOfRateDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfSetForCollection) && _cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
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
                        val _tmpStartDate: Instant?
                        val _tmp_22: Long?
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = _cursor.getLong(_cursorIndexOfStartDate)
                        }
                        _tmpStartDate = toInstant(_tmp_22)
                        // setForCollection is read as a String, while the dates on either side of
                        // it, startDate and expectedReturnDate, go through the Long-to-Instant
                        // conversion.
                        val _tmpSetForCollection: String?
                        if (_cursor.isNull(_cursorIndexOfSetForCollection)) {
                            _tmpSetForCollection = null
                        } else {
                            _tmpSetForCollection = _cursor.getString(_cursorIndexOfSetForCollection)
                        }
                        val _tmpExpectedReturnDate: Instant?
                        val _tmp_23: Long?
                        if (_cursor.isNull(_cursorIndexOfExpectedReturnDate)) {
                            _tmp_23 = null
                        } else {
                            _tmp_23 = _cursor.getLong(_cursorIndexOfExpectedReturnDate)
                        }
                        _tmpExpectedReturnDate = toInstant(_tmp_23)
                        // All fourteen values are passed positionally, in the same order in which
                        // the columns were read.
                        _tmpRentalInformation = RentalInformation(_tmpRentalCategory1, _tmpRentalCategory2, _tmpRentalCategory3, _tmpPlant, _tmpCustomerId, _tmpCustomerName, _tmpCustomerOrderNo, _tmpContract, _tmpSiteAddress, _tmpSitePostCode, _tmpRateDescription, _tmpStartDate, _tmpSetForCollection, _tmpExpectedReturnDate)
                    }
                    // Asset takes its arguments positionally and in its own order, not in the
                    // column order used above. The nine telemetry readings follow hours,
                    // productGroupId and location come next, rental information sits before
                    // maintenance status, and the two Booleans close the list. A new column's
                    // value must be placed at the matching parameter position.
                    _tmpAsset = Asset(
                        _tmpId, _tmpFleetId, _tmpOem, _tmpSerial, _tmpPin, _tmpModel, _tmpHours, _tmpBatteryPotential,
                        _tmpFuelRemaining, _tmpDefRemaining, _tmpChargeStatus, _tmpChargeLevel,
                        _tmpIgnitionRunning, _tmpPowerpackChargeLevel, _tmpPowerpackVoltage,
                        _tmpPowerpackMachineStatus, _tmpProductGroupId, _tmpLocation,
                        _tmpOrganisationName, _tmpW3w, _tmpFuelTypeId, _tmpSiteId, _tmpBuildDate,
                        _tmpDispatchDate, _tmpRetailDate, _tmpRegistration, _tmpEngineTypeApproval,
                        _tmpEngineEmissionStage, _tmpRentalInformation, _tmpMaintenanceStatus,_tmpHealthAlertCount,
                        _tmpOperatorAlertCount,_tmpOperationalAlertCount,_tmpSecurityAlertCount,_tmpServiceAlertCount,
                        _tmpSafetyAlertCount,_tmpFailedCheckAlertCount,_tmpUtilisationAlertCount,_tmpTotalAlertCount,_tmpIsManual,_tmpIsOwner)
                }
                // The product group is looked up by the first row's productGroupId in the map that
                // the dao fetcher received. A NULL id gives null, and so does an id for which the
                // map holds no ProductGroup.
                val _tmpProductGroup: ProductGroup?
                if (!_cursor.isNull(_cursorIndexOfProductGroupId)) {
                        _tmpProductGroup = _collectionProductGroup[_cursor.getString(_cursorIndexOfProductGroupId)]
                } else {
                        _tmpProductGroup = null
                }

                // The fuel type list is chosen by the row's fuelTypeId, not by the asset id. A
                // NULL fuelTypeId skips the lookup.
                val _item_1: ArrayList<AssetFuelTypeXRef>?
                val _tmpKey_1: String
                if (_cursor.isNull(_cursorIndexOfFuelTypeId)) {
                    _item_1 = null
                } else {
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfFuelTypeId)
                    _item_1 = _collectionFuelType[_tmpKey_1]
                }
                // Falls back to a new empty list when the id was NULL or the map has no entry, so
                // the result always carries a non-null fuel type list.
                val _tmpAssetFuelTypeXRefs = _item_1 ?: ArrayList<AssetFuelTypeXRef>()
                // Site follows the product group rule: a NULL siteId and an id missing from the
                // map both give null.
                val _tmpSite: Site?
                if (!_cursor.isNull(_cursorIndexOfSiteId)) {

                        _tmpSite = _collectionSite[_cursor.getString(_cursorIndexOfSiteId)]
                } else {
                        _tmpSite = null
                }
                // Both per-asset lists are looked up by the first row's id in the maps filled by
                // the fetchers, and both fall back to empty lists, so callers can iterate them
                // without null checks.
                val _tmpMajorComponents = _collectionMajorComponent[_cursor.getString(_cursorIndexOfId)]?: ArrayList()
                val _tmpOrderParts = _collectionOrderPart[_cursor.getString(_cursorIndexOfId)]?: ArrayList()

                // Returns from inside try, so the finally block still closes the cursor after the
                // result object is built.
                return AssetWithProductGroup(_tmpAsset, _tmpProductGroup, _tmpAssetFuelTypeXRefs, _tmpSite, _tmpMajorComponents, _tmpOrderParts)
            } else {
                // Reached only when the cursor has no rows. An empty result is reported as null
                // rather than as an object holding a null asset.
                return null
            }
        } finally {
            // Closes the cursor on every exit: both returns and any exception thrown while
            // reading, fetching or converting.
            _cursor.close()
        }
    }
}
