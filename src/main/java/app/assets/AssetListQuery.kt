/*
 * Turns the result of a prepared asset query into Asset objects in a single pass. call() begins a
 * database transaction and takes the cursor c for query. It resolves every column index by name
 * before the first row, then builds each Asset from flat columns, nine nullable telemetry groups,
 * a location and rental details. The transaction is marked successful only after the last row has
 * been converted. The dao supplies the converters for status strings, and u3_2.n0 produces the
 * Instant? values stored from Long columns.
 */
package app.assets

import androidx.room.util.getColumnIndexOrThrow

import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import s4.p0_2
import u7.a_2
import java.time.Instant
import java.util.concurrent.Callable

// Reads the asset rows, with their telemetry and rental details, out of a database cursor
// and builds the list of assets.
class AssetListQuery(
    val dao: AssetDao,
    val query: p0_2,
) : Callable<ArrayList<Asset>> {
    /**
     * Each invocation runs the query again with a new cursor and a new transaction and returns a
     * new list; nothing is kept between calls.
     */
    override fun call(): ArrayList<Asset> = loadList()

    // Runs the query inside a transaction; the cursor is always closed and the transaction always ended.
    private fun loadList(): ArrayList<Asset> {
        // The transaction is begun before the cursor is opened and ended after it is closed, and
        // the two nested finally blocks follow that order. Reading all rows inside one transaction
        // reads them against one state of the database rather than across concurrent writes.
        dao.database.beginTransaction()
        try {
            // query is the object passed to the constructor; everything below depends only on the
            // column names its result carries, not on their positions.
            val c = a_2.E0(dao.database, query, false)
            try {
                // Every index is found once, before the loop, so each row costs only positional
                // reads. getColumnIndexOrThrow fails when the result has no column of exactly this
                // name, which aborts the load before any row is read. Adding or renaming a column
                // in the query or in Asset therefore needs a matching lookup here and a matching
                // read in the loop.
                val _cursorIndexOfId =
                    getColumnIndexOrThrow(c, "id")
                val _cursorIndexOfFleetId =
                    getColumnIndexOrThrow(c, "fleetId")
                val _cursorIndexOfOem =
                    getColumnIndexOrThrow(c, "oem")
                val _cursorIndexOfSerial =
                    getColumnIndexOrThrow(c, "serial")
                val _cursorIndexOfPin =
                    getColumnIndexOrThrow(c, "pin")
                val _cursorIndexOfModel =
                    getColumnIndexOrThrow(c, "model")
                val _cursorIndexOfHours =
                    getColumnIndexOrThrow(c, "hours")
                val _cursorIndexOfProductGroupId =
                    getColumnIndexOrThrow(c, "productGroupId")
                val _cursorIndexOfOrganisationName =
                    getColumnIndexOrThrow(c, "organisationName")
                val _cursorIndexOfW3W =
                    getColumnIndexOrThrow(c, "w3w")
                val _cursorIndexOfFuelTypeId =
                    getColumnIndexOrThrow(c, "fuelTypeId")
                val _cursorIndexOfSiteId =
                    getColumnIndexOrThrow(c, "siteId")
                val _cursorIndexOfBuildDate =
                    getColumnIndexOrThrow(c, "buildDate")
                val _cursorIndexOfDispatchDate =
                    getColumnIndexOrThrow(c, "dispatchDate")
                val _cursorIndexOfRetailDate =
                    getColumnIndexOrThrow(c, "retailDate")
                val _cursorIndexOfRegistration =
                    getColumnIndexOrThrow(c, "registration")
                val _cursorIndexOfEngineTypeApproval =
                    getColumnIndexOrThrow(c, "engineTypeApproval")
                val _cursorIndexOfEngineEmissionStage =
                    getColumnIndexOrThrow(c, "engineEmissionStage")
                val _cursorIndexOfMaintenanceStatus =
                    getColumnIndexOrThrow(c, "maintenanceStatus")
                val _cursorIndexOfHealthAlertCount =
                    getColumnIndexOrThrow(c, "healthAlertCount")
                val _cursorIndexOfOperatorAlertCount =
                    getColumnIndexOrThrow(c, "operatorAlertCount")
                val _cursorIndexOfOperationalAlertCount =
                    getColumnIndexOrThrow(c, "operationalAlertCount")
                val _cursorIndexOfSecurityAlertCount =
                    getColumnIndexOrThrow(c, "securityAlertCount")
                val _cursorIndexOfServiceAlertCount =
                    getColumnIndexOrThrow(c, "serviceAlertCount")
                val _cursorIndexOfSafetyAlertCount =
                    getColumnIndexOrThrow(c, "safetyAlertCount")
                val _cursorIndexOfFailedCheckAlertCount =
                    getColumnIndexOrThrow(c, "failedCheckAlertCount")
                val _cursorIndexOfUtilisationAlertCount =
                    getColumnIndexOrThrow(c, "utilisationAlertCount")
                val _cursorIndexOfTotalAlertCount =
                    getColumnIndexOrThrow(c, "totalAlertCount")
                val _cursorIndexOfIsManual =
                    getColumnIndexOrThrow(c, "isManual")
                val _cursorIndexOfIsOwner =
                    getColumnIndexOrThrow(c, "isOwner")

                // Telemetry columns are a group prefix joined directly to a lowercase field name,
                // for example batteryPotential plus updated gives batteryPotentialupdated. All
                // nine groups use the same three suffixes: updated, value and status.
                val _cursorIndexOfBatteryPotentialUpdated =
                    getColumnIndexOrThrow(c, "batteryPotentialupdated")
                val _cursorIndexOfBatteryPotentialValue =
                    getColumnIndexOrThrow(c, "batteryPotentialvalue")
                val _cursorIndexOfBatteryPotentialStatus =
                    getColumnIndexOrThrow(c, "batteryPotentialstatus")

                val _cursorIndexOfFuelRemainingUpdated =
                    getColumnIndexOrThrow(c, "fuelRemainingupdated")
                val _cursorIndexOfFuelRemainingValue =
                    getColumnIndexOrThrow(c, "fuelRemainingvalue")
                val _cursorIndexOfFuelRemainingStatus =
                    getColumnIndexOrThrow(c, "fuelRemainingstatus")

                val _cursorIndexOfDefRemainingUpdated =
                    getColumnIndexOrThrow(c, "defRemainingupdated")
                val _cursorIndexOfDefRemainingValue =
                    getColumnIndexOrThrow(c, "defRemainingvalue")
                val _cursorIndexOfDefRemainingStatus =
                    getColumnIndexOrThrow(c, "defRemainingstatus")

                val _cursorIndexOfChargeStatusUpdated =
                    getColumnIndexOrThrow(c, "chargeStatusupdated")
                val _cursorIndexOfChargeStatusValue =
                    getColumnIndexOrThrow(c, "chargeStatusvalue")
                val _cursorIndexOfChargeStatusStatus =
                    getColumnIndexOrThrow(c, "chargeStatusstatus")

                val _cursorIndexOfChargeLevelUpdated =
                    getColumnIndexOrThrow(c, "chargeLevelupdated")
                val _cursorIndexOfChargeLevelValue =
                    getColumnIndexOrThrow(c, "chargeLevelvalue")
                val _cursorIndexOfChargeLevelStatus =
                    getColumnIndexOrThrow(c, "chargeLevelstatus")

                val _cursorIndexOfIgnitionRunningUpdated =
                    getColumnIndexOrThrow(c, "ignitionRunningupdated")
                val _cursorIndexOfIgnitionRunningValue =
                    getColumnIndexOrThrow(c, "ignitionRunningvalue")
                val _cursorIndexOfIgnitionRunningStatus =
                    getColumnIndexOrThrow(c, "ignitionRunningstatus")

                // The three powerpack groups follow the same naming, so their prefixes must match
                // the column names produced by the query exactly, including case.
                val _cursorIndexOfPowerpackChargeLevelUpdated =
                    getColumnIndexOrThrow(c, "powerpackChargeLevelupdated")
                val _cursorIndexOfPowerpackChargeLevelValue =
                    getColumnIndexOrThrow(c, "powerpackChargeLevelvalue")
                val _cursorIndexOfPowerpackChargeLevelStatus =
                    getColumnIndexOrThrow(c, "powerpackChargeLevelstatus")


                val _cursorIndexOfPowerpackVoltageUpdated =
                    getColumnIndexOrThrow(c, "powerpackVoltageupdated")
                val _cursorIndexOfPowerpackVoltageValue =
                    getColumnIndexOrThrow(c, "powerpackVoltagevalue")
                val _cursorIndexOfPowerpackVoltageStatus =
                    getColumnIndexOrThrow(c, "powerpackVoltagestatus")

                val _cursorIndexOfPowerpackMachineStatusUpdated =
                    getColumnIndexOrThrow(c, "powerpackMachineStatusupdated")
                val _cursorIndexOfPowerpackMachineStatusValue =
                    getColumnIndexOrThrow(c, "powerpackMachineStatusvalue")
                val _cursorIndexOfPowerpackMachineStatusStatus =
                    getColumnIndexOrThrow(c, "powerpackMachineStatusstatus")


                // Location columns have no prefix: type, longitude, latitude and updated are
                // looked up by these bare names, so the query has to return them under exactly
                // these names.
                val _cursorIndexOfLocationType =
                    getColumnIndexOrThrow(c, "type")
                val _cursorIndexOfLocationLongitude =
                    getColumnIndexOrThrow(c, "longitude")
                val _cursorIndexOfLocationLatitude =
                    getColumnIndexOrThrow(c, "latitude")
                val _cursorIndexOfLocationUpdated =
                    getColumnIndexOrThrow(c, "updated")
                // Rental columns are also unprefixed, such as plant, contract and startDate; only
                // the local index names carry the Rental word.
                val _cursorIndexOfRentalCategory1 =
                    getColumnIndexOrThrow(c, "rentalCategory1")
                val _cursorIndexOfRentalCategory2 =
                    getColumnIndexOrThrow(c, "rentalCategory2")
                val _cursorIndexOfRentalCategory3 =
                    getColumnIndexOrThrow(c, "rentalCategory3")
                val _cursorIndexOfRentalPlant =
                    getColumnIndexOrThrow(c, "plant")
                val _cursorIndexOfRentalCustomerId =
                    getColumnIndexOrThrow(c, "customerId")
                val _cursorIndexOfRentalCustomerName =
                    getColumnIndexOrThrow(c, "customerName")
                val _cursorIndexOfRentalCustomerOrderNo =
                    getColumnIndexOrThrow(c, "customerOrderNo")
                val _cursorIndexOfRentalContract =
                    getColumnIndexOrThrow(c, "contract")
                val _cursorIndexOfRentalSiteAddress =
                    getColumnIndexOrThrow(c, "siteAddress")
                val _cursorIndexOfRentalSitePostCode =
                    getColumnIndexOrThrow(c, "sitePostCode")
                val _cursorIndexOfRentalRateDescription =
                    getColumnIndexOrThrow(c, "rateDescription")
                val _cursorIndexOfRentalStartDate =
                    getColumnIndexOrThrow(c, "startDate")
                val _cursorIndexOfRentalSetForCollection =
                    getColumnIndexOrThrow(c, "setForCollection")
                val _cursorIndexOfRentalExpectedReturnDate =
                    getColumnIndexOrThrow(c, "expectedReturnDate")
                // Presized to the cursor's row count so that adding rows never grows the backing
                // array. A query with no rows returns an empty list, never null.
                val _result = ArrayList<Asset>(c.count)
                // A new cursor starts before the first row, so the first moveToNext lands on row
                // 0, and the loop stops when moveToNext returns false after the last row.
                while (c.moveToNext()) {
                    // Nullable text columns share one pattern: isNull is checked first, so an SQL
                    // NULL becomes a Kotlin null and getString is never called on a NULL cell. id
                    // is read the same way but is forced non-null when the Asset is built.
                    val id: String?
                    if (c.isNull(_cursorIndexOfId)) {
                        id = null
                    } else {
                        id = c.getString(_cursorIndexOfId)
                    }
                    val fleetId: String?
                    if (c.isNull(_cursorIndexOfFleetId)) {
                        fleetId = null
                    } else {
                        fleetId = c.getString(_cursorIndexOfFleetId)
                    }
                    val oem: String?
                    if (c.isNull(_cursorIndexOfOem)) {
                        oem = null
                    } else {
                        oem = c.getString(_cursorIndexOfOem)
                    }
                    val serial: String?
                    if (c.isNull(_cursorIndexOfSerial)) {
                        serial = null
                    } else {
                        serial = c.getString(_cursorIndexOfSerial)
                    }
                    val pin: String?
                    if (c.isNull(_cursorIndexOfPin)) {
                        pin = null
                    } else {
                        pin = c.getString(_cursorIndexOfPin)
                    }
                    val model: String?
                    if (c.isNull(_cursorIndexOfModel)) {
                        model = null
                    } else {
                        model = c.getString(_cursorIndexOfModel)
                    }
                    // hours keeps NULL as null, so a missing reading stays distinct from a stored
                    // 0.
                    val hours: Int?
                    if (c.isNull(_cursorIndexOfHours)) {
                        hours = null
                    } else {
                        hours = c.getInt(_cursorIndexOfHours)
                    }

                    val productGroupId: String?
                    if (c.isNull(_cursorIndexOfProductGroupId)) {
                        productGroupId = null
                    } else {
                        productGroupId = c.getString(_cursorIndexOfProductGroupId)
                    }
                    val organisationName: String?
                    if (c.isNull(_cursorIndexOfOrganisationName)) {
                        organisationName = null
                    } else {
                        organisationName = c.getString(_cursorIndexOfOrganisationName)
                    }


                    val w3w: String?
                    if (c.isNull(_cursorIndexOfW3W)) {
                        w3w = null
                    } else {
                        w3w = c.getString(_cursorIndexOfW3W)
                    }
                    val fuelTypeId: String?
                    if (c.isNull(_cursorIndexOfFuelTypeId)) {
                        fuelTypeId = null
                    } else {
                        fuelTypeId = c.getString(_cursorIndexOfFuelTypeId)
                    }
                    val siteId: String?
                    if (c.isNull(_cursorIndexOfSiteId)) {
                        siteId = null
                    } else {
                        siteId = c.getString(_cursorIndexOfSiteId)
                    }
                    // Each date column is read as a nullable Long into a temporary and then passed
                    // to u3_2.n0, whose result becomes the Instant? on the Asset. A NULL column
                    // passes null to it. dispatchDate and retailDate repeat these steps with their
                    // own columns.
                    val buildDate: Instant?
                    val _tmpBuildDate: Long?
                    if (c.isNull(_cursorIndexOfBuildDate)) {
                        _tmpBuildDate = null
                    } else {
                        _tmpBuildDate = c.getLong(_cursorIndexOfBuildDate)
                    }
                    buildDate = u3_2.n0(_tmpBuildDate)
                    val dispatchDate: Instant?
                    val _tmpDispatchDate: Long?
                    if (c.isNull(_cursorIndexOfDispatchDate)) {
                        _tmpDispatchDate = null
                    } else {
                        _tmpDispatchDate = c.getLong(_cursorIndexOfDispatchDate)
                    }
                    dispatchDate = u3_2.n0(_tmpDispatchDate)
                    val retailDate: Instant?
                    val _tmpRetailDate: Long?
                    if (c.isNull(_cursorIndexOfRetailDate)) {
                        _tmpRetailDate = null
                    } else {
                        _tmpRetailDate = c.getLong(_cursorIndexOfRetailDate)
                    }
                    retailDate = u3_2.n0(_tmpRetailDate)
                    val registration: String?
                    if (c.isNull(_cursorIndexOfRegistration)) {
                        registration = null
                    } else {
                        registration = c.getString(_cursorIndexOfRegistration)
                    }
                    val engineTypeApproval: String?
                    if (c.isNull(_cursorIndexOfEngineTypeApproval)) {
                        engineTypeApproval = null
                    } else {
                        engineTypeApproval = c.getString(_cursorIndexOfEngineTypeApproval)
                    }
                    val engineEmissionStage: String?
                    if (c.isNull(_cursorIndexOfEngineEmissionStage)) {
                        engineEmissionStage = null
                    } else {
                        engineEmissionStage = c.getString(_cursorIndexOfEngineEmissionStage)
                    }
                    // Unlike the columns above, maintenanceStatus and the nine alert counts are
                    // read without an isNull check. Their cursor values are used as they are; the
                    // status string also goes through dao.stringToAssetMaintenanceStatus.
                    val maintenanceStatus =
                        dao.stringToAssetMaintenanceStatus(c.getString(_cursorIndexOfMaintenanceStatus))
                    // Each alert count is a non-null Int read with a single getInt.
                    // totalAlertCount comes from its own column and is not summed from the other
                    // eight, so the two can differ if the stored data does.
                    val healthAlertCount: Int
                    healthAlertCount = c.getInt(_cursorIndexOfHealthAlertCount)
                    val operatorAlertCount: Int
                    operatorAlertCount = c.getInt(_cursorIndexOfOperatorAlertCount)
                    val operationalAlertCount: Int
                    operationalAlertCount = c.getInt(_cursorIndexOfOperationalAlertCount)
                    val securityAlertCount: Int
                    securityAlertCount = c.getInt(_cursorIndexOfSecurityAlertCount)
                    val serviceAlertCount: Int
                    serviceAlertCount = c.getInt(_cursorIndexOfServiceAlertCount)
                    val safetyAlertCount: Int
                    safetyAlertCount = c.getInt(_cursorIndexOfSafetyAlertCount)
                    val failedCheckAlertCount: Int
                    failedCheckAlertCount = c.getInt(_cursorIndexOfFailedCheckAlertCount)
                    val utilisationAlertCount: Int
                    utilisationAlertCount = c.getInt(_cursorIndexOfUtilisationAlertCount)
                    val totalAlertCount: Int
                    totalAlertCount = c.getInt(_cursorIndexOfTotalAlertCount)
                    // Integer flags become Booleans: NULL gives null, 0 gives false, and any other
                    // value, such as 1 or 5, gives true. isOwner below and the three boolean
                    // telemetry values follow the same rule.
                    val isManual: Boolean?
                    val _tmp_1: Int?
                    if (c.isNull(_cursorIndexOfIsManual)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = c.getInt(_cursorIndexOfIsManual)
                    }
                    val _tmp_2: Boolean?
                    _tmp_2 = _tmp_1?.let { it != 0 }
                    isManual = _tmp_2
                    val isOwner: Boolean?
                    val _tmp_3: Int?
                    if (c.isNull(_cursorIndexOfIsOwner)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = c.getInt(_cursorIndexOfIsOwner)
                    }
                    val _tmp_4: Boolean?
                    _tmp_4 = _tmp_3?.let { it != 0 }
                    isOwner = _tmp_4

                    // Battery potential
                    val batteryPotential =
                    if (c.isNull(_cursorIndexOfBatteryPotentialUpdated) &&
                        c.isNull(_cursorIndexOfBatteryPotentialValue) &&
                        c.isNull(_cursorIndexOfBatteryPotentialStatus)) {
                        // A telemetry group becomes null only when all three of its columns are
                        // NULL. If any one column holds a value, the object is built. For example,
                        // updated NULL, value 12.5 and status NULL give a TelemetryDouble whose
                        // value is 12.5 and whose updated is u3_2.n0(null). Its status is whatever
                        // dao.stringToTrafficLightStatus returns for the string read.
                        null
                    } else {
                        // Battery potential, and later powerpack voltage, read the value with
                        // getDouble into a TelemetryDouble. The other numeric groups use getInt
                        // into TelemetryInt.
                        TelemetryDouble(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfBatteryPotentialUpdated)) null else c.getLong(
                                    _cursorIndexOfBatteryPotentialUpdated
                                )
                            ),
                            value = if (c.isNull(_cursorIndexOfBatteryPotentialValue)) null else c.getDouble(
                                _cursorIndexOfBatteryPotentialValue
                            ),
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfBatteryPotentialStatus)
                            )
                        )
                    }

                    // Fuel remaining
                    val fuelRemaining =
                    if (c.isNull(_cursorIndexOfFuelRemainingUpdated) &&
                        c.isNull(_cursorIndexOfFuelRemainingValue) &&
                        c.isNull(_cursorIndexOfFuelRemainingStatus)) {
                        null
                    } else {
                        // Same all-three-NULL test as battery potential, but the value is read
                        // with getInt, so fuel remaining is held as a whole number.
                        TelemetryInt(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfFuelRemainingUpdated)) null else c.getLong(
                                    _cursorIndexOfFuelRemainingUpdated
                                )
                            ),
                            value = if (c.isNull(_cursorIndexOfFuelRemainingValue)) null else c.getInt(
                                _cursorIndexOfFuelRemainingValue
                            ),
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfFuelRemainingStatus)
                            )
                        )
                    }

                    // Def remaining
                    val defRemaining =
                    if (c.isNull(_cursorIndexOfDefRemainingUpdated) &&
                        c.isNull(_cursorIndexOfDefRemainingValue) &&
                        c.isNull(_cursorIndexOfDefRemainingStatus)) {
                        null
                    } else {
                        // Def remaining follows the fuel remaining steps exactly, with its own
                        // three columns.
                        TelemetryInt(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfDefRemainingUpdated)) null else c.getLong(
                                    _cursorIndexOfDefRemainingUpdated
                                )
                            ),
                            value = if (c.isNull(_cursorIndexOfDefRemainingValue)) null else c.getInt(
                                _cursorIndexOfDefRemainingValue
                            ),
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfDefRemainingStatus)
                            )
                        )
                    }

                    // Charge status
                    val chargeStatus =
                    if (c.isNull(_cursorIndexOfChargeStatusUpdated) &&
                        c.isNull(_cursorIndexOfChargeStatusValue) &&
                        c.isNull(_cursorIndexOfChargeStatusStatus)) {
                        null
                    } else {
                        // The value column is read as an Int? and mapped with the flag rule. The
                        // when keeps a NULL cell as null, because a bare rawValue != 0 would turn
                        // a NULL into true.
                        TelemetryBoolean(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfChargeStatusUpdated)) null else c.getLong(
                                    _cursorIndexOfChargeStatusUpdated
                                )
                            ),
                            value = when(val rawValue = if (c.isNull(_cursorIndexOfChargeStatusValue)) null else c.getInt(
                                _cursorIndexOfChargeStatusValue
                            )) {
                                null -> null
                                else -> rawValue != 0
                            },
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfChargeStatusStatus)
                            )
                        )
                    }

                    // Charge level
                    val chargeLevel =
                    if (c.isNull(_cursorIndexOfChargeLevelUpdated) &&
                        c.isNull(_cursorIndexOfChargeLevelValue) &&
                        c.isNull(_cursorIndexOfChargeLevelStatus)) {
                        null
                    } else {
                        // Charge level is read as an integer like fuel remaining, while the charge
                        // status above is a boolean; the two groups use separate columns.
                        TelemetryInt(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfChargeLevelUpdated)) null else c.getLong(
                                    _cursorIndexOfChargeLevelUpdated
                                )
                            ),
                            value = if (c.isNull(_cursorIndexOfChargeLevelValue)) null else c.getInt(
                                _cursorIndexOfChargeLevelValue
                            ),
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfChargeLevelStatus)
                            )
                        )
                    }

                    // Ignition running
                    val ignitionRunning =
                    if (c.isNull(_cursorIndexOfIgnitionRunningUpdated) &&
                        c.isNull(_cursorIndexOfIgnitionRunningValue) &&
                        c.isNull(_cursorIndexOfIgnitionRunningStatus)) {
                        null
                    } else {
                        // Ignition running uses the same boolean mapping as charge status: a
                        // stored 0 is false, a NULL value column with a non-NULL updated or status
                        // still yields an object whose value is null.
                        TelemetryBoolean(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfIgnitionRunningUpdated)) null else c.getLong(
                                    _cursorIndexOfIgnitionRunningUpdated
                                )
                            ),
                            value = when(val rawValue = if (c.isNull(_cursorIndexOfIgnitionRunningValue)) null else c.getInt(
                                _cursorIndexOfIgnitionRunningValue
                            )) {
                                null -> null
                                else -> rawValue != 0
                            },
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfIgnitionRunningStatus)
                            )
                        )
                    }

                    // Powerpack charge level
                    val powerpackChargeLevel =
                    if (c.isNull(_cursorIndexOfPowerpackChargeLevelUpdated) &&
                        c.isNull(_cursorIndexOfPowerpackChargeLevelValue) &&
                        c.isNull(_cursorIndexOfPowerpackChargeLevelStatus)) {
                        null
                    } else {
                        // Powerpack charge level is an integer group built like charge level, from
                        // its own prefixed columns.
                        TelemetryInt(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfPowerpackChargeLevelUpdated)) null else c.getLong(
                                    _cursorIndexOfPowerpackChargeLevelUpdated
                                )
                            ),
                            value = if (c.isNull(_cursorIndexOfPowerpackChargeLevelValue)) null else c.getInt(
                                _cursorIndexOfPowerpackChargeLevelValue
                            ),
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfPowerpackChargeLevelStatus)
                            )
                        )
                    }

                    // Powerpack voltage
                    val powerpackVoltage =
                    if (c.isNull(_cursorIndexOfPowerpackVoltageUpdated) &&
                        c.isNull(_cursorIndexOfPowerpackVoltageValue) &&
                        c.isNull(_cursorIndexOfPowerpackVoltageStatus)) {
                        null
                    } else {
                        // Powerpack voltage is the second group read with getDouble, so fractional
                        // voltages keep their decimals.
                        TelemetryDouble(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfPowerpackVoltageUpdated)) null else c.getLong(
                                    _cursorIndexOfPowerpackVoltageUpdated
                                )
                            ),
                            value = if (c.isNull(_cursorIndexOfPowerpackVoltageValue)) null else c.getDouble(
                                _cursorIndexOfPowerpackVoltageValue
                            ),
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfPowerpackVoltageStatus)
                            )
                        )
                    }

                    // Powerpack machine status
                    val powerpackMachineStatus =
                    if (c.isNull(_cursorIndexOfPowerpackMachineStatusUpdated) &&
                        c.isNull(_cursorIndexOfPowerpackMachineStatusValue) &&
                        c.isNull(_cursorIndexOfPowerpackMachineStatusStatus)) {
                        null
                    } else {
                        // Powerpack machine status is the third boolean group and uses the same
                        // when mapping, so NULL, 0 and non-zero give null, false and true.
                        TelemetryBoolean(
                            updated = u3_2.n0(
                                if (c.isNull(_cursorIndexOfPowerpackMachineStatusUpdated)) null else c.getLong(
                                    _cursorIndexOfPowerpackMachineStatusUpdated
                                )
                            ),
                            value = when(val rawValue = if (c.isNull(_cursorIndexOfPowerpackMachineStatusValue)) null else c.getInt(
                                _cursorIndexOfPowerpackMachineStatusValue
                            )) {
                                null -> null
                                else -> rawValue != 0
                            },
                            status = dao.stringToTrafficLightStatus(
                                c.getString(_cursorIndexOfPowerpackMachineStatusStatus)
                            )
                        )
                    }

                    // Four columns decide the location, and it is null only when type, longitude,
                    // latitude and updated are all NULL. A row with only coordinates, say
                    // longitude -1.8 and latitude 52.9, still gives a Location whose type is null
                    // and whose updated is u3_2.n0(null).
                    val location =
                        if (c.isNull(_cursorIndexOfLocationType) &&
                            c.isNull(_cursorIndexOfLocationLongitude) &&
                            c.isNull(_cursorIndexOfLocationLatitude) &&
                            c.isNull(_cursorIndexOfLocationUpdated)
                        ) {
                            null
                        } else {
                            Location(
                                type = if (c.isNull(_cursorIndexOfLocationType)) null else c.getString(
                                    _cursorIndexOfLocationType
                                ),
                                longitude = if (c.isNull(_cursorIndexOfLocationLongitude)) null else c.getDouble(
                                    _cursorIndexOfLocationLongitude
                                ),
                                latitude = if (c.isNull(_cursorIndexOfLocationLatitude)) null else c.getDouble(
                                    _cursorIndexOfLocationLatitude
                                ),
                                updated = u3_2.n0(
                                    if (c.isNull(_cursorIndexOfLocationUpdated)) null else c.getLong(
                                        _cursorIndexOfLocationUpdated
                                    )
                                )
                            )
                        }
                    // Fourteen rental columns are checked. A single non-NULL one, such as
                    // customerName alone, is enough to build RentalInformation, with the eleven
                    // other text fields null and the two dates taken from u3_2.n0(null).
                    val rentalInformation =
                        if (c.isNull(_cursorIndexOfRentalCategory1) &&
                            c.isNull(_cursorIndexOfRentalCategory2) &&
                            c.isNull(_cursorIndexOfRentalCategory3) &&
                            c.isNull(_cursorIndexOfRentalPlant) &&
                            c.isNull(_cursorIndexOfRentalCustomerId) &&
                            c.isNull(_cursorIndexOfRentalCustomerName) &&
                            c.isNull(_cursorIndexOfRentalCustomerOrderNo) &&
                            c.isNull(_cursorIndexOfRentalContract) &&
                            c.isNull(_cursorIndexOfRentalSiteAddress) &&
                            c.isNull(_cursorIndexOfRentalSitePostCode) &&
                            c.isNull(_cursorIndexOfRentalRateDescription) &&
                            c.isNull(_cursorIndexOfRentalStartDate) &&
                            c.isNull(_cursorIndexOfRentalSetForCollection) &&
                            c.isNull(_cursorIndexOfRentalExpectedReturnDate)
                        ) {
                            null
                        } else {
                            // setForCollection is read as text, not with the integer-to-Boolean
                            // rule used for isManual, so it stays a String? as stored.
                            RentalInformation(
                                rentalCategory1 = if (c.isNull(_cursorIndexOfRentalCategory1)) null else c.getString(
                                    _cursorIndexOfRentalCategory1
                                ),
                                rentalCategory2 = if (c.isNull(_cursorIndexOfRentalCategory2)) null else c.getString(
                                    _cursorIndexOfRentalCategory2
                                ),
                                rentalCategory3 = if (c.isNull(_cursorIndexOfRentalCategory3)) null else c.getString(
                                    _cursorIndexOfRentalCategory3
                                ),
                                plant = if (c.isNull(_cursorIndexOfRentalPlant)) null else c.getString(
                                    _cursorIndexOfRentalPlant
                                ),
                                customerId = if (c.isNull(_cursorIndexOfRentalCustomerId)) null else c.getString(
                                    _cursorIndexOfRentalCustomerId
                                ),
                                customerName = if (c.isNull(_cursorIndexOfRentalCustomerName)) null else c.getString(
                                    _cursorIndexOfRentalCustomerName
                                ),
                                customerOrderNo = if (c.isNull(_cursorIndexOfRentalCustomerOrderNo)) null else c.getString(
                                    _cursorIndexOfRentalCustomerOrderNo
                                ),
                                contract = if (c.isNull(_cursorIndexOfRentalContract)) null else c.getString(
                                    _cursorIndexOfRentalContract
                                ),
                                siteAddress = if (c.isNull(_cursorIndexOfRentalSiteAddress)) null else c.getString(
                                    _cursorIndexOfRentalSiteAddress
                                ),
                                sitePostCode = if (c.isNull(_cursorIndexOfRentalSitePostCode)) null else c.getString(
                                    _cursorIndexOfRentalSitePostCode
                                ),
                                rateDescription = if (c.isNull(_cursorIndexOfRentalRateDescription)) null else c.getString(
                                    _cursorIndexOfRentalRateDescription
                                ),
                                startDate = u3_2.n0(
                                    if (c.isNull(_cursorIndexOfRentalStartDate)) null else c.getLong(
                                        _cursorIndexOfRentalStartDate
                                    )
                                ),
                                setForCollection = if (c.isNull(_cursorIndexOfRentalSetForCollection)) null else c.getString(
                                    _cursorIndexOfRentalSetForCollection
                                ),
                                expectedReturnDate = u3_2.n0(
                                    if (c.isNull(_cursorIndexOfRentalExpectedReturnDate)) null else c.getLong(
                                        _cursorIndexOfRentalExpectedReturnDate
                                    )
                                )
                            )
                        }
                    // id!! is the only field the Asset requires. A row whose id column is NULL
                    // throws NullPointerException here. That skips setTransactionSuccessful, so
                    // the finally blocks close the cursor and end the transaction without marking
                    // it successful, and no list is returned.
                    val _item: Asset =
                        Asset(
                            id = id!!,
                            fleetId = fleetId,
                            oem = oem,
                            serial = serial,
                            pin = pin,
                            model = model,
                            hours = hours,
                            batteryPotential = batteryPotential,
                            fuelRemaining = fuelRemaining,
                            defRemaining = defRemaining,
                            chargeStatus = chargeStatus,
                            chargeLevel = chargeLevel,
                            ignitionRunning = ignitionRunning,
                            powerpackChargeLevel = powerpackChargeLevel,
                            powerpackVoltage = powerpackVoltage,
                            powerpackMachineStatus = powerpackMachineStatus,
                            productGroupId = productGroupId,
                            location = location,
                            organisationName = organisationName,
                            w3w = w3w,
                            fuelTypeId = fuelTypeId,
                            siteId = siteId,
                            buildDate = buildDate,
                            dispatchDate = dispatchDate,
                            retailDate = retailDate,
                            registration = registration,
                            engineTypeApproval = engineTypeApproval,
                            engineEmissionStage = engineEmissionStage,
                            rentalInformation = rentalInformation,

                            maintenanceStatus = maintenanceStatus,
                            healthAlertCount = healthAlertCount,
                            operatorAlertCount = operatorAlertCount,
                            operationalAlertCount = operationalAlertCount,
                            securityAlertCount = securityAlertCount,
                            serviceAlertCount = serviceAlertCount,
                            safetyAlertCount = safetyAlertCount,
                            failedCheckAlertCount = failedCheckAlertCount,
                            utilisationAlertCount = utilisationAlertCount,
                            totalAlertCount = totalAlertCount,

                            isManual = isManual,
                            isOwner = isOwner
                        )
                    // Assets are added in cursor order, so any ordering the query applies carries
                    // through to the returned list.
                    _result.add(_item)
                }
                // Reached only after every row has converted without throwing; this flag is what
                // makes endTransaction commit rather than roll back.
                dao.database.setTransactionSuccessful()
                // Returning inside try still runs both finally blocks before control leaves: the
                // cursor closes first, then the transaction ends, and the caller then receives the
                // list built here.
                return _result
            } finally {
                // Closes the cursor while the transaction is still open, so the cursor is released
                // before endTransaction runs.
                c.close()
            }
        } finally {
            // Runs whether the load finished or threw, so the transaction begun at the top never
            // stays open. After an exception it ends without the successful mark.
            dao.database.endTransaction()
        }
    }

}
