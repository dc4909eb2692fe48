/*
 * Turns the rows of one SQL query into a list of AssetWithProductGroup values by walking the same
 * cursor twice. The first pass only gathers keys into five KeyedMap collections: product groups,
 * fuel types and sites are keyed by columns 7, 10 and 11, and major components and order parts by
 * column 0. The AssetDao loaders then fill those maps in bulk, which must finish before the second
 * pass reads them. The second pass maps columns 0 to 74 of each row into an Asset with nested
 * telemetry, location and rental objects, then pairs it with the related rows looked up in the
 * maps. The cursor is closed in a finally block once the list is built or an exception escapes.
 */
package app.assets

import android.database.Cursor
import collection.KeyedMap
import com.ibm.icu.impl.Preconditions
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
import database.SqlQuery
import util.BindingAdapters
import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Callable whose call() runs the query and returns the assembled list, so it can be handed to an
 * executor or other Callable-based runner. The dao supplies the database the query runs against,
 * the bulk loaders that fill the lookup maps and the string converters for enum columns. The query
 * is run exactly as given, and its column layout must match the fixed indexes read below: columns
 * 0 to 74 for the asset and its nested parts.
 */
class AssetListLoader(
    val kind: Int,
    val dao: AssetDao,
    val query: SqlQuery
) : Callable<ArrayList<AssetWithProductGroup>> {

    /**
     * Produces one AssetWithProductGroup per cursor row, in cursor order, without dropping or
     * merging rows. A row is never skipped, even when its asset columns are all null: the element
     * is still added with a null asset and whatever related data its key columns point to. With
     * zero rows, both loops do nothing, each loader receives an empty map and an empty list is
     * returned.
     */
    private fun queryAssets(): ArrayList<AssetWithProductGroup> {
        // The cursor is opened before the try block, so the finally clause only ever closes a
        // cursor that exists; if this call throws, nothing has been opened and the exception
        // reaches the caller directly. The third argument is passed through unchanged.
        val copiedCursor: Cursor = BindingAdapters.query(AssetDao.getDatabase(dao), query, true)
        try {
            // First pass: collect the keys of all related rows, then load them in bulk
            val productGroupCollection: KeyedMap<String, ProductGroup> = KeyedMap()
            // Fuel type lists are keyed by the whole string in column 10, used as one key exactly
            // as stored, not split into parts. Each distinct string gets one list, which the
            // loader fills.
            val fuelTypeCollection: KeyedMap<String, ArrayList<FuelType>> = KeyedMap()
            // Site rows are keyed by column 11. Like product groups, each key is first registered
            // with a null value, and the loader supplies the row.
            val siteCollection: KeyedMap<String, Site> = KeyedMap()
            // Keyed by the asset id in column 0; each distinct id gets one list, which
            // loadMajorComponentsInto later fills.
            val majorComponentCollection: KeyedMap<String, ArrayList<MajorComponent>> = KeyedMap()
            // Uses the same column 0 key as the major component map, so both child collections of
            // an asset are found by the same id.
            val orderPartCollection: KeyedMap<String, ArrayList<OrderPart>> = KeyedMap()
            // The cursor starts before the first row, so the first moveToNext lands on row 0. This
            // pass reads only the key columns and builds nothing.
            while (copiedCursor.moveToNext()) {
                // The product group key is registered only when column 7 holds a value. Re-putting
                // the same key with null leaves one entry, so rows with ids "A", "A", "B" leave
                // two keys for the loader.
                if (!copiedCursor.isNull(7)) {
                    val _tmpKey: String = copiedCursor.getString(7)
                    productGroupCollection.put(_tmpKey, null)
                }
                // A list is created only when the key has none yet, so a later row with the same
                // fuel type string keeps the existing list. Rows "x", "x", "y" therefore produce
                // two lists, not three.
                if (!copiedCursor.isNull(10)) {
                    val _tmpKey_1: String = copiedCursor.getString(10)
                    if (fuelTypeCollection.get(_tmpKey_1) == null) {
                        fuelTypeCollection.put(_tmpKey_1, arrayListOf())
                    }
                }
                // Only a non-null site id is registered. A row with no site adds no key here and
                // gets a null site in the second pass.
                if (!copiedCursor.isNull(11)) {
                    val _tmpKey_2: String = copiedCursor.getString(11)
                    siteCollection.put(_tmpKey_2, null)
                }
                // Column 0 is read without a null test, unlike columns 7, 10 and 11. The same
                // value keys both child maps, and rows with the same id share one entry in each
                // map.
                val _tmpKey_3: String = copiedCursor.getString(0)
                if (majorComponentCollection.get(_tmpKey_3) == null) {
                    majorComponentCollection.put(_tmpKey_3, arrayListOf())
                }
                val _tmpKey_4: String = copiedCursor.getString(0)
                if (orderPartCollection.get(_tmpKey_4) == null) {
                    orderPartCollection.put(_tmpKey_4, arrayListOf())
                }
            }
            // Position -1 is before the first row, so the second loop's first moveToNext returns
            // to row 0. Without this reset the cursor would stay past the last row and the second
            // loop would add nothing.
            copiedCursor.moveToPosition(-1)
            // All five loads run between the two passes because the second pass only reads the
            // maps and never queries again. Each loader gets the dao and the map holding the keys
            // gathered above; what ends up stored for each key comes from that loader.
            AssetDao.loadProductGroupsInto(dao, productGroupCollection)
            AssetDao.loadFuelTypesInto(dao, fuelTypeCollection)
            AssetDao.loadSitesInto(dao, siteCollection)
            AssetDao.loadMajorComponentsInto(dao, majorComponentCollection)
            AssetDao.loadOrderPartsInto(dao, orderPartCollection)
            // Row count is used as initial capacity because the loop adds exactly one element per
            // row.
            val _result: ArrayList<AssetWithProductGroup> = ArrayList<AssetWithProductGroup>(copiedCursor.getCount())
            // Second pass: each row is rebuilt from the columns, and its related data is taken
            // from the maps filled above.
            while (copiedCursor.moveToNext()) {
                // The all-null test below covers every column from 0 to 74, which is every column
                // this loop reads. One non-null column anywhere, even a rental field, is enough to
                // build an Asset, and any nested group whose own columns are all null comes out as
                // null inside it.
                val _tmpAsset: Asset?
                // A row whose asset columns are all null carries no asset
                if (!(copiedCursor.isNull(0) && copiedCursor.isNull(1) && copiedCursor.isNull(2) &&
                        copiedCursor.isNull(3) && copiedCursor.isNull(4) && copiedCursor.isNull(5) &&
                        copiedCursor.isNull(6) && copiedCursor.isNull(7) && copiedCursor.isNull(8) &&
                        copiedCursor.isNull(9) && copiedCursor.isNull(10) && copiedCursor.isNull(11) &&
                        copiedCursor.isNull(12) && copiedCursor.isNull(13) && copiedCursor.isNull(14) &&
                        copiedCursor.isNull(15) && copiedCursor.isNull(16) && copiedCursor.isNull(17) &&
                        copiedCursor.isNull(18) && copiedCursor.isNull(19) && copiedCursor.isNull(20) &&
                        copiedCursor.isNull(21) && copiedCursor.isNull(22) && copiedCursor.isNull(23) &&
                        copiedCursor.isNull(24) && copiedCursor.isNull(25) && copiedCursor.isNull(26) &&
                        copiedCursor.isNull(27) && copiedCursor.isNull(28) && copiedCursor.isNull(29) &&
                        copiedCursor.isNull(30) && copiedCursor.isNull(31) && copiedCursor.isNull(32) &&
                        copiedCursor.isNull(33) && copiedCursor.isNull(34) && copiedCursor.isNull(35) &&
                        copiedCursor.isNull(36) && copiedCursor.isNull(37) && copiedCursor.isNull(38) &&
                        copiedCursor.isNull(39) && copiedCursor.isNull(40) && copiedCursor.isNull(41) &&
                        copiedCursor.isNull(42) && copiedCursor.isNull(43) && copiedCursor.isNull(44) &&
                        copiedCursor.isNull(45) && copiedCursor.isNull(46) && copiedCursor.isNull(47) &&
                        copiedCursor.isNull(48) && copiedCursor.isNull(49) && copiedCursor.isNull(50) &&
                        copiedCursor.isNull(51) && copiedCursor.isNull(52) && copiedCursor.isNull(53) &&
                        copiedCursor.isNull(54) && copiedCursor.isNull(55) && copiedCursor.isNull(56) &&
                        copiedCursor.isNull(57) && copiedCursor.isNull(58) && copiedCursor.isNull(59) &&
                        copiedCursor.isNull(60) && copiedCursor.isNull(61) && copiedCursor.isNull(62) &&
                        copiedCursor.isNull(63) && copiedCursor.isNull(64) && copiedCursor.isNull(65) &&
                        copiedCursor.isNull(66) && copiedCursor.isNull(67) && copiedCursor.isNull(68) &&
                        copiedCursor.isNull(69) && copiedCursor.isNull(70) && copiedCursor.isNull(71) &&
                        copiedCursor.isNull(72) && copiedCursor.isNull(73) && copiedCursor.isNull(74))) {
                    // Every nullable column follows the same pattern: isNull decides between null
                    // and the typed getter, so SQL NULL stays null and never becomes a default
                    // value.
                    val _tmpId: String?
                    if (copiedCursor.isNull(0)) {
                        _tmpId = null
                    } else {
                        _tmpId = copiedCursor.getString(0)
                    }
                    val _tmpFleetId: String?
                    if (copiedCursor.isNull(1)) {
                        _tmpFleetId = null
                    } else {
                        _tmpFleetId = copiedCursor.getString(1)
                    }
                    val _tmpOem: String?
                    if (copiedCursor.isNull(2)) {
                        _tmpOem = null
                    } else {
                        _tmpOem = copiedCursor.getString(2)
                    }
                    val _tmpSerial: String?
                    if (copiedCursor.isNull(3)) {
                        _tmpSerial = null
                    } else {
                        _tmpSerial = copiedCursor.getString(3)
                    }
                    val _tmpMake: String?
                    if (copiedCursor.isNull(4)) {
                        _tmpMake = null
                    } else {
                        _tmpMake = copiedCursor.getString(4)
                    }
                    val _tmpModel: String?
                    if (copiedCursor.isNull(5)) {
                        _tmpModel = null
                    } else {
                        _tmpModel = copiedCursor.getString(5)
                    }
                    // Hours is read as an Int from column 6 and stays null when the column is
                    // NULL.
                    val _tmpHours: Int?
                    if (copiedCursor.isNull(6)) {
                        _tmpHours = null
                    } else {
                        _tmpHours = copiedCursor.getInt(6)
                    }
                    // Column 7 serves both as the Asset's own product group id and as the key to
                    // productGroupCollection, so the id on the asset and the paired ProductGroup
                    // always come from the same cell.
                    val _tmpProductGroupId: String?
                    if (copiedCursor.isNull(7)) {
                        _tmpProductGroupId = null
                    } else {
                        _tmpProductGroupId = copiedCursor.getString(7)
                    }
                    val _tmpEngineTypeApprovalId: String?
                    if (copiedCursor.isNull(8)) {
                        _tmpEngineTypeApprovalId = null
                    } else {
                        _tmpEngineTypeApprovalId = copiedCursor.getString(8)
                    }
                    val _tmpEngineEmissionStageId: String?
                    if (copiedCursor.isNull(9)) {
                        _tmpEngineEmissionStageId = null
                    } else {
                        _tmpEngineEmissionStageId = copiedCursor.getString(9)
                    }
                    // The raw column 10 string is kept on the Asset as is, and the same string is
                    // the lookup key for the fuel type list further down.
                    val _tmpFuelTypeIds: String?
                    if (copiedCursor.isNull(10)) {
                        _tmpFuelTypeIds = null
                    } else {
                        _tmpFuelTypeIds = copiedCursor.getString(10)
                    }
                    // Site id is column 11, which is also the key for the site lookup after the
                    // asset is built.
                    val _tmpSiteId: String?
                    if (copiedCursor.isNull(11)) {
                        _tmpSiteId = null
                    } else {
                        _tmpSiteId = copiedCursor.getString(11)
                    }
                    // The creation, modification and sync timestamps in columns 12 to 14 are
                    // stored as Long values and converted to Instant.
                    val _tmpCreatedAt: Instant?
                    val _tmp: Long?
                    if (copiedCursor.isNull(12)) {
                        _tmp = null
                    } else {
                        _tmp = copiedCursor.getLong(12)
                    }
                    // A null Long is passed to Preconditions.toInstant rather than short-circuited
                    // here, so what a missing timestamp becomes is decided by that converter. The
                    // same call converts every timestamp in this loop.
                    _tmpCreatedAt = Preconditions.toInstant(_tmp)
                    val _tmpModifiedAt: Instant?
                    val _tmp_1: Long?
                    if (copiedCursor.isNull(13)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = copiedCursor.getLong(13)
                    }
                    _tmpModifiedAt = Preconditions.toInstant(_tmp_1)
                    val _tmpSyncedAt: Instant?
                    val _tmp_2: Long?
                    if (copiedCursor.isNull(14)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = copiedCursor.getLong(14)
                    }
                    _tmpSyncedAt = Preconditions.toInstant(_tmp_2)
                    val _tmpRegistration: String?
                    if (copiedCursor.isNull(15)) {
                        _tmpRegistration = null
                    } else {
                        _tmpRegistration = copiedCursor.getString(15)
                    }
                    val _tmpCurrencySymbol: String?
                    if (copiedCursor.isNull(16)) {
                        _tmpCurrencySymbol = null
                    } else {
                        _tmpCurrencySymbol = copiedCursor.getString(16)
                    }
                    val _tmpImageUrl: String?
                    if (copiedCursor.isNull(17)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = copiedCursor.getString(17)
                    }
                    // Column 18 is read as a nullable string, and the variable it converts into is
                    // declared non-null.
                    val _tmpMaintenanceStatus: AssetMaintenanceStatus
                    val _tmp_3: String?
                    if (copiedCursor.isNull(18)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = copiedCursor.getString(18)
                    }
                    // The string goes to the dao's converter even when it is null, so a missing
                    // status is left to stringToAssetMaintenanceStatus to handle.
                    _tmpMaintenanceStatus = AssetDao.stringToAssetMaintenanceStatus(dao, _tmp_3)
                    // The nine maintenance qualification counts in columns 19 to 27 are read with
                    // getInt directly, with no isNull test, and are typed as non-null Int, unlike
                    // the nullable columns around them.
                    val _tmpMaintenanceQualificationAlwaysCount: Int
                    _tmpMaintenanceQualificationAlwaysCount = copiedCursor.getInt(19)
                    val _tmpMaintenanceQualificationEveryMonth: Int
                    _tmpMaintenanceQualificationEveryMonth = copiedCursor.getInt(20)
                    val _tmpMaintenanceQualificationEverySecondMonth: Int
                    _tmpMaintenanceQualificationEverySecondMonth = copiedCursor.getInt(21)
                    val _tmpMaintenanceQualificationEveryThirdMonth: Int
                    _tmpMaintenanceQualificationEveryThirdMonth = copiedCursor.getInt(22)
                    val _tmpMaintenanceQualificationEver: Int
                    _tmpMaintenanceQualificationEver = copiedCursor.getInt(23)
                    val _tmpMaintenanceQualificationOutdated: Int
                    _tmpMaintenanceQualificationOutdated = copiedCursor.getInt(24)
                    val _tmpMaintenanceQualificationOverdue: Int
                    _tmpMaintenanceQualificationOverdue = copiedCursor.getInt(25)
                    val _tmpMaintenanceQualificationPartly: Int
                    _tmpMaintenanceQualificationPartly = copiedCursor.getInt(26)
                    val _tmpMaintenanceQualificationUndefined: Int
                    _tmpMaintenanceQualificationUndefined = copiedCursor.getInt(27)
                    // Booleans are stored as integers: a null column gives null, 0 gives false,
                    // and any other value gives true. For example, 1 and 5 both become true.
                    val _tmpIsTachometer: Boolean?
                    val _tmp_4: Int?
                    if (copiedCursor.isNull(28)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = copiedCursor.getInt(28)
                    }
                    // The null test comes before the comparison so that a missing column stays
                    // null instead of turning into false.
                    _tmpIsTachometer = if (_tmp_4 == null) null else _tmp_4 != 0
                    val _tmpIsGsmModem: Boolean?
                    val _tmp_5: Int?
                    if (copiedCursor.isNull(29)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = copiedCursor.getInt(29)
                    }
                    _tmpIsGsmModem = if (_tmp_5 == null) null else _tmp_5 != 0
                    // Each telemetry attribute spans three columns: a Long timestamp, a value and
                    // a traffic-light string. The object is built when any of the three is
                    // non-null. If only column 32 is set, the result is a TelemetryDouble with a
                    // null time, a null value and the converted status. It is null only when all
                    // three columns are NULL.
                    val _tmpTelemetryAttributesDaysExcavated: TelemetryDouble?
                    if (!(copiedCursor.isNull(30) && copiedCursor.isNull(31) &&
                            copiedCursor.isNull(32))) {
                        val _tmpUpdatedAt: Instant?
                        val _tmp_6: Long?
                        if (copiedCursor.isNull(30)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = copiedCursor.getLong(30)
                        }
                        // Timestamp of the days-excavated reading, converted the same way as the
                        // asset timestamps.
                        _tmpUpdatedAt = Preconditions.toInstant(_tmp_6)
                        val _tmpValue: Double?
                        if (copiedCursor.isNull(31)) {
                            _tmpValue = null
                        } else {
                            _tmpValue = copiedCursor.getDouble(31)
                        }
                        val _tmpTrafficLight: TrafficLightStatus
                        val _tmp_7: String?
                        if (copiedCursor.isNull(32)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = copiedCursor.getString(32)
                        }
                        // Traffic-light strings, including null ones, go through the dao's
                        // converter into a non-null TrafficLightStatus variable. This holds for
                        // all nine telemetry groups.
                        _tmpTrafficLight = AssetDao.stringToTrafficLightStatus(dao, _tmp_7)
                        _tmpTelemetryAttributesDaysExcavated =
                                  TelemetryDouble(_tmpUpdatedAt,_tmpValue,_tmpTrafficLight)
                    } else {
                        _tmpTelemetryAttributesDaysExcavated = null
                    }
                    // Downtime remaining uses columns 33 to 35 with an Int value and the same
                    // rule: it is built when any of its three columns is set.
                    val _tmpTelemetryAttributesDowntimeRemaining: TelemetryInt?
                    if (!(copiedCursor.isNull(33) && copiedCursor.isNull(34) &&
                            copiedCursor.isNull(35))) {
                        val _tmpUpdatedAt_1: Instant?
                        val _tmp_8: Long?
                        if (copiedCursor.isNull(33)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = copiedCursor.getLong(33)
                        }
                        _tmpUpdatedAt_1 = Preconditions.toInstant(_tmp_8)
                        val _tmpValue_1: Int?
                        if (copiedCursor.isNull(34)) {
                            _tmpValue_1 = null
                        } else {
                            _tmpValue_1 = copiedCursor.getInt(34)
                        }
                        val _tmpTrafficLight_1: TrafficLightStatus
                        val _tmp_9: String?
                        if (copiedCursor.isNull(35)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = copiedCursor.getString(35)
                        }
                        _tmpTrafficLight_1 =
                            AssetDao.stringToTrafficLightStatus(dao, _tmp_9)
                        _tmpTelemetryAttributesDowntimeRemaining =
                                       TelemetryInt(_tmpUpdatedAt_1,_tmpValue_1,_tmpTrafficLight_1)
                    } else {
                        _tmpTelemetryAttributesDowntimeRemaining = null
                    }
                    // Downtime overdue uses columns 36 to 38 and has the same layout as downtime
                    // remaining: timestamp, Int value, traffic light.
                    val _tmpTelemetryAttributesDowntimeOverdue: TelemetryInt?
                    if (!(copiedCursor.isNull(36) && copiedCursor.isNull(37) &&
                            copiedCursor.isNull(38))) {
                        val _tmpUpdatedAt_2: Instant?
                        val _tmp_10: Long?
                        if (copiedCursor.isNull(36)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = copiedCursor.getLong(36)
                        }
                        _tmpUpdatedAt_2 = Preconditions.toInstant(_tmp_10)
                        val _tmpValue_2: Int?
                        if (copiedCursor.isNull(37)) {
                            _tmpValue_2 = null
                        } else {
                            _tmpValue_2 = copiedCursor.getInt(37)
                        }
                        val _tmpTrafficLight_2: TrafficLightStatus
                        val _tmp_11: String?
                        if (copiedCursor.isNull(38)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = copiedCursor.getString(38)
                        }
                        _tmpTrafficLight_2 =
                            AssetDao.stringToTrafficLightStatus(dao, _tmp_11)
                        _tmpTelemetryAttributesDowntimeOverdue =
                                       TelemetryInt(_tmpUpdatedAt_2,_tmpValue_2,_tmpTrafficLight_2)
                    } else {
                        _tmpTelemetryAttributesDowntimeOverdue = null
                    }
                    // Engine state uses columns 39 to 41. Its value column is an integer that is
                    // turned into a nullable Boolean before the TelemetryBoolean is built.
                    val _tmpTelemetryAttributesEngineState: TelemetryBoolean?
                    if (!(copiedCursor.isNull(39) && copiedCursor.isNull(40) &&
                            copiedCursor.isNull(41))) {
                        val _tmpUpdatedAt_3: Instant?
                        val _tmp_12: Long?
                        if (copiedCursor.isNull(39)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = copiedCursor.getLong(39)
                        }
                        _tmpUpdatedAt_3 = Preconditions.toInstant(_tmp_12)
                        val _tmpValue_3: Boolean?
                        val _tmp_13: Int?
                        if (copiedCursor.isNull(40)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = copiedCursor.getInt(40)
                        }
                        // The conversion is the same as for the tachometer flag: null stays null,
                        // 0 is false, any other value is true.
                        _tmpValue_3 = if (_tmp_13 == null) null else _tmp_13 != 0
                        val _tmpTrafficLight_3: TrafficLightStatus
                        val _tmp_14: String?
                        if (copiedCursor.isNull(41)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = copiedCursor.getString(41)
                        }
                        _tmpTrafficLight_3 =
                            AssetDao.stringToTrafficLightStatus(dao, _tmp_14)
                        _tmpTelemetryAttributesEngineState =
                                       TelemetryBoolean(_tmpUpdatedAt_3,_tmpValue_3,_tmpTrafficLight_3)
                    } else {
                        _tmpTelemetryAttributesEngineState = null
                    }
                    // Fuel in tank uses columns 42 to 44 with an Int value. It is null only when
                    // all three of these columns are NULL.
                    val _tmpTelemetryAttributesFuelInTank: TelemetryInt?
                    if (!(copiedCursor.isNull(42) && copiedCursor.isNull(43) &&
                            copiedCursor.isNull(44))) {
                        val _tmpUpdatedAt_4: Instant?
                        val _tmp_15: Long?
                        if (copiedCursor.isNull(42)) {
                            _tmp_15 = null
                        } else {
                            _tmp_15 = copiedCursor.getLong(42)
                        }
                        _tmpUpdatedAt_4 = Preconditions.toInstant(_tmp_15)
                        val _tmpValue_4: Int?
                        if (copiedCursor.isNull(43)) {
                            _tmpValue_4 = null
                        } else {
                            _tmpValue_4 = copiedCursor.getInt(43)
                        }
                        val _tmpTrafficLight_4: TrafficLightStatus
                        val _tmp_16: String?
                        if (copiedCursor.isNull(44)) {
                            _tmp_16 = null
                        } else {
                            _tmp_16 = copiedCursor.getString(44)
                        }
                        _tmpTrafficLight_4 =
                            AssetDao.stringToTrafficLightStatus(dao, _tmp_16)
                        _tmpTelemetryAttributesFuelInTank =
                                       TelemetryInt(_tmpUpdatedAt_4,_tmpValue_4,_tmpTrafficLight_4)
                    } else {
                        _tmpTelemetryAttributesFuelInTank = null
                    }
                    // Low GPS precision uses columns 45 to 47, with its value column converted
                    // from an integer to a nullable Boolean.
                    val _tmpTelemetryAttributesLowGpsPrecision: TelemetryBoolean?
                    if (!(copiedCursor.isNull(45) && copiedCursor.isNull(46) &&
                            copiedCursor.isNull(47))) {
                        val _tmpUpdatedAt_5: Instant?
                        val _tmp_17: Long?
                        if (copiedCursor.isNull(45)) {
                            _tmp_17 = null
                        } else {
                            _tmp_17 = copiedCursor.getLong(45)
                        }
                        _tmpUpdatedAt_5 = Preconditions.toInstant(_tmp_17)
                        val _tmpValue_5: Boolean?
                        val _tmp_18: Int?
                        if (copiedCursor.isNull(46)) {
                            _tmp_18 = null
                        } else {
                            _tmp_18 = copiedCursor.getInt(46)
                        }
                        _tmpValue_5 = if (_tmp_18 == null) null else _tmp_18 != 0
                        val _tmpTrafficLight_5: TrafficLightStatus
                        val _tmp_19: String?
                        if (copiedCursor.isNull(47)) {
                            _tmp_19 = null
                        } else {
                            _tmp_19 = copiedCursor.getString(47)
                        }
                        _tmpTrafficLight_5 =
                            AssetDao.stringToTrafficLightStatus(dao, _tmp_19)
                        _tmpTelemetryAttributesLowGpsPrecision =
                                       TelemetryBoolean(_tmpUpdatedAt_5,_tmpValue_5,_tmpTrafficLight_5)
                    } else {
                        _tmpTelemetryAttributesLowGpsPrecision = null
                    }
                    // LTM working time uses columns 48 to 50 with an Int value and the usual
                    // timestamp and traffic-light columns.
                    val _tmpTelemetryAttributesLtmWorkingTime: TelemetryInt?
                    if (!(copiedCursor.isNull(48) && copiedCursor.isNull(49) &&
                            copiedCursor.isNull(50))) {
                        val _tmpUpdatedAt_6: Instant?
                        val _tmp_20: Long?
                        if (copiedCursor.isNull(48)) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = copiedCursor.getLong(48)
                        }
                        _tmpUpdatedAt_6 = Preconditions.toInstant(_tmp_20)
                        val _tmpValue_6: Int?
                        if (copiedCursor.isNull(49)) {
                            _tmpValue_6 = null
                        } else {
                            _tmpValue_6 = copiedCursor.getInt(49)
                        }
                        val _tmpTrafficLight_6: TrafficLightStatus
                        val _tmp_21: String?
                        if (copiedCursor.isNull(50)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = copiedCursor.getString(50)
                        }
                        _tmpTrafficLight_6 =
                            AssetDao.stringToTrafficLightStatus(dao, _tmp_21)
                        _tmpTelemetryAttributesLtmWorkingTime =
                                       TelemetryInt(_tmpUpdatedAt_6,_tmpValue_6,_tmpTrafficLight_6)
                    } else {
                        _tmpTelemetryAttributesLtmWorkingTime = null
                    }
                    // Operating range uses columns 51 to 53 and reads its value with getDouble,
                    // like days excavated.
                    val _tmpTelemetryAttributesOperatingRange: TelemetryDouble?
                    if (!(copiedCursor.isNull(51) && copiedCursor.isNull(52) &&
                            copiedCursor.isNull(53))) {
                        val _tmpUpdatedAt_7: Instant?
                        val _tmp_22: Long?
                        if (copiedCursor.isNull(51)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = copiedCursor.getLong(51)
                        }
                        _tmpUpdatedAt_7 = Preconditions.toInstant(_tmp_22)
                        val _tmpValue_7: Double?
                        if (copiedCursor.isNull(52)) {
                            _tmpValue_7 = null
                        } else {
                            _tmpValue_7 = copiedCursor.getDouble(52)
                        }
                        val _tmpTrafficLight_7: TrafficLightStatus
                        val _tmp_23: String?
                        if (copiedCursor.isNull(53)) {
                            _tmp_23 = null
                        } else {
                            _tmp_23 = copiedCursor.getString(53)
                        }
                        _tmpTrafficLight_7 =
                            AssetDao.stringToTrafficLightStatus(dao, _tmp_23)
                        _tmpTelemetryAttributesOperatingRange =
                                  TelemetryDouble(_tmpUpdatedAt_7,_tmpValue_7,_tmpTrafficLight_7)
                    } else {
                        _tmpTelemetryAttributesOperatingRange = null
                    }
                    // Within geo fence is the last telemetry group, in columns 54 to 56, with an
                    // integer value column mapped to a nullable Boolean.
                    val _tmpTelemetryAttributesWithinGeoFence: TelemetryBoolean?
                    if (!(copiedCursor.isNull(54) && copiedCursor.isNull(55) &&
                            copiedCursor.isNull(56))) {
                        val _tmpUpdatedAt_8: Instant?
                        val _tmp_24: Long?
                        if (copiedCursor.isNull(54)) {
                            _tmp_24 = null
                        } else {
                            _tmp_24 = copiedCursor.getLong(54)
                        }
                        _tmpUpdatedAt_8 = Preconditions.toInstant(_tmp_24)
                        val _tmpValue_8: Boolean?
                        val _tmp_25: Int?
                        if (copiedCursor.isNull(55)) {
                            _tmp_25 = null
                        } else {
                            _tmp_25 = copiedCursor.getInt(55)
                        }
                        _tmpValue_8 = if (_tmp_25 == null) null else _tmp_25 != 0
                        val _tmpTrafficLight_8: TrafficLightStatus
                        val _tmp_26: String?
                        if (copiedCursor.isNull(56)) {
                            _tmp_26 = null
                        } else {
                            _tmp_26 = copiedCursor.getString(56)
                        }
                        _tmpTrafficLight_8 =
                            AssetDao.stringToTrafficLightStatus(dao, _tmp_26)
                        _tmpTelemetryAttributesWithinGeoFence =
                                       TelemetryBoolean(_tmpUpdatedAt_8,_tmpValue_8,_tmpTrafficLight_8)
                    } else {
                        _tmpTelemetryAttributesWithinGeoFence = null
                    }
                    // Location spans four columns: 57 is the type, 58 the longitude, 59 the
                    // latitude and 60 the update time. It is built when any of them is set.
                    val _tmpLocation: Location?
                    if (!(copiedCursor.isNull(57) && copiedCursor.isNull(58) &&
                            copiedCursor.isNull(59) && copiedCursor.isNull(60))) {
                        val _tmpType: String?
                        if (copiedCursor.isNull(57)) {
                            _tmpType = null
                        } else {
                            _tmpType = copiedCursor.getString(57)
                        }
                        val _tmpLongitude: Double?
                        if (copiedCursor.isNull(58)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = copiedCursor.getDouble(58)
                        }
                        val _tmpLatitude: Double?
                        if (copiedCursor.isNull(59)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = copiedCursor.getDouble(59)
                        }
                        val _tmpUpdatedAt_9: Instant?
                        val _tmp_27: Long?
                        if (copiedCursor.isNull(60)) {
                            _tmp_27 = null
                        } else {
                            _tmp_27 = copiedCursor.getLong(60)
                        }
                        _tmpUpdatedAt_9 = Preconditions.toInstant(_tmp_27)
                        // The constructor takes longitude before latitude, matching the column
                        // order 58 then 59. Swapping either side would silently exchange the
                        // coordinates.
                        _tmpLocation = Location(_tmpType,_tmpLongitude,_tmpLatitude,_tmpUpdatedAt_9)
                    } else {
                        _tmpLocation = null
                    }
                    // Rental information spans the 14 columns from 61 to 74, which are also the
                    // last columns of the outer all-null test. One non-null rental field is enough
                    // to build the whole object, with the other fields left null.
                    val _tmpRentalInformation: RentalInformation?
                    if (!(copiedCursor.isNull(61) && copiedCursor.isNull(62) &&
                            copiedCursor.isNull(63) && copiedCursor.isNull(64) &&
                            copiedCursor.isNull(65) && copiedCursor.isNull(66) &&
                            copiedCursor.isNull(67) && copiedCursor.isNull(68) &&
                            copiedCursor.isNull(69) && copiedCursor.isNull(70) &&
                            copiedCursor.isNull(71) && copiedCursor.isNull(72) &&
                            copiedCursor.isNull(73) && copiedCursor.isNull(74))) {
                        val _tmpRentalCode: String?
                        if (copiedCursor.isNull(61)) {
                            _tmpRentalCode = null
                        } else {
                            _tmpRentalCode = copiedCursor.getString(61)
                        }
                        val _tmpRentalDescription: String?
                        if (copiedCursor.isNull(62)) {
                            _tmpRentalDescription = null
                        } else {
                            _tmpRentalDescription = copiedCursor.getString(62)
                        }
                        val _tmpRentalCategoryCode: String?
                        if (copiedCursor.isNull(63)) {
                            _tmpRentalCategoryCode = null
                        } else {
                            _tmpRentalCategoryCode = copiedCursor.getString(63)
                        }
                        val _tmpRentalCategoryName: String?
                        if (copiedCursor.isNull(64)) {
                            _tmpRentalCategoryName = null
                        } else {
                            _tmpRentalCategoryName = copiedCursor.getString(64)
                        }
                        val _tmpRentalLocation: String?
                        if (copiedCursor.isNull(65)) {
                            _tmpRentalLocation = null
                        } else {
                            _tmpRentalLocation = copiedCursor.getString(65)
                        }
                        val _tmpCostCenterAreaId: String?
                        if (copiedCursor.isNull(66)) {
                            _tmpCostCenterAreaId = null
                        } else {
                            _tmpCostCenterAreaId = copiedCursor.getString(66)
                        }
                        val _tmpCostCenterAreaName: String?
                        if (copiedCursor.isNull(67)) {
                            _tmpCostCenterAreaName = null
                        } else {
                            _tmpCostCenterAreaName = copiedCursor.getString(67)
                        }
                        val _tmpCostCenterRegionId: String?
                        if (copiedCursor.isNull(68)) {
                            _tmpCostCenterRegionId = null
                        } else {
                            _tmpCostCenterRegionId = copiedCursor.getString(68)
                        }
                        val _tmpCostCenterRegionName: String?
                        if (copiedCursor.isNull(69)) {
                            _tmpCostCenterRegionName = null
                        } else {
                            _tmpCostCenterRegionName = copiedCursor.getString(69)
                        }
                        val _tmpCostCenterCountryId: String?
                        if (copiedCursor.isNull(70)) {
                            _tmpCostCenterCountryId = null
                        } else {
                            _tmpCostCenterCountryId = copiedCursor.getString(70)
                        }
                        val _tmpCostCenterCountryName: String?
                        if (copiedCursor.isNull(71)) {
                            _tmpCostCenterCountryName = null
                        } else {
                            _tmpCostCenterCountryName = copiedCursor.getString(71)
                        }
                        // Two of the rental fields are timestamps: the signing time in column 72
                        // and the finish time in column 74. Both are converted to Instant the same
                        // way as elsewhere.
                        val _tmpSignedAt: Instant?
                        val _tmp_28: Long?
                        if (copiedCursor.isNull(72)) {
                            _tmp_28 = null
                        } else {
                            _tmp_28 = copiedCursor.getLong(72)
                        }
                        _tmpSignedAt = Preconditions.toInstant(_tmp_28)
                        val _tmpCustomerOrder: String?
                        if (copiedCursor.isNull(73)) {
                            _tmpCustomerOrder = null
                        } else {
                            _tmpCustomerOrder = copiedCursor.getString(73)
                        }
                        val _tmpRentalFinishedAt: Instant?
                        val _tmp_29: Long?
                        if (copiedCursor.isNull(74)) {
                            _tmp_29 = null
                        } else {
                            _tmp_29 = copiedCursor.getLong(74)
                        }
                        _tmpRentalFinishedAt = Preconditions.toInstant(_tmp_29)
                        // The arguments follow the column order from 61 to 74, one argument per
                        // column.
                        _tmpRentalInformation =
                                RentalInformation(_tmpRentalCode,_tmpRentalDescription,_tmpRentalCategoryCode,_tmpRentalCategoryName,_tmpRentalLocation,_tmpCostCenterAreaId,_tmpCostCenterAreaName,_tmpCostCenterRegionId,_tmpCostCenterRegionName,_tmpCostCenterCountryId,_tmpCostCenterCountryName,_tmpSignedAt,_tmpCustomerOrder,_tmpRentalFinishedAt)
                    } else {
                        _tmpRentalInformation = null
                    }
                    // The argument order follows the Asset constructor, not the column order. The
                    // nine telemetry objects come right after hours, followed by the product group
                    // id from column 7 and then the location. Any change to the columns or the
                    // constructor has to keep these positions aligned.
                    _tmpAsset =
                            	         Asset(_tmpId,_tmpFleetId,_tmpOem,_tmpSerial,_tmpMake,_tmpModel,_tmpHours,_tmpTelemetryAttributesDaysExcavated,_tmpTelemetryAttributesDowntimeRemaining,_tmpTelemetryAttributesDowntimeOverdue,_tmpTelemetryAttributesEngineState,_tmpTelemetryAttributesFuelInTank,_tmpTelemetryAttributesLowGpsPrecision,_tmpTelemetryAttributesLtmWorkingTime,_tmpTelemetryAttributesOperatingRange,_tmpTelemetryAttributesWithinGeoFence,_tmpProductGroupId,_tmpLocation,_tmpEngineTypeApprovalId,_tmpEngineEmissionStageId,_tmpFuelTypeIds,_tmpSiteId,_tmpCreatedAt,_tmpModifiedAt,_tmpSyncedAt,_tmpRegistration,_tmpCurrencySymbol,_tmpImageUrl,_tmpRentalInformation,_tmpMaintenanceStatus,_tmpMaintenanceQualificationAlwaysCount,_tmpMaintenanceQualificationEveryMonth,_tmpMaintenanceQualificationEverySecondMonth,_tmpMaintenanceQualificationEveryThirdMonth,_tmpMaintenanceQualificationEver,_tmpMaintenanceQualificationOutdated,_tmpMaintenanceQualificationOverdue,_tmpMaintenanceQualificationPartly,_tmpMaintenanceQualificationUndefined,_tmpIsTachometer,_tmpIsGsmModem)
                } else {
                    _tmpAsset = null
                }
                // The product group is looked up only when column 7 is set, using the same key the
                // first pass registered. Whatever the map holds for that key after
                // loadProductGroupsInto is used, and if the map yields null the element carries a
                // null product group.
                val _tmpProductGroup: ProductGroup?
                if (!copiedCursor.isNull(7)) {
                    val _tmpKey_5: String = copiedCursor.getString(7)
                    _tmpProductGroup = productGroupCollection.get(_tmpKey_5)
                } else {
                    _tmpProductGroup = null
                }
                // A NULL column 10 gives a null lookup result here, which the fallback below
                // replaces with an empty list.
                val _tmpFuelTypesCollection: ArrayList<FuelType>?
                if (!copiedCursor.isNull(10)) {
                    val _tmpKey_6: String = copiedCursor.getString(10)
                    _tmpFuelTypesCollection = fuelTypeCollection.get(_tmpKey_6)
                } else {
                    _tmpFuelTypesCollection = null
                }
                // The fallback guarantees a non-null list on every element. Rows with the same
                // fuel type string receive whatever single list the map holds for that string.
                val _tmpFuelTypesCollection_1: ArrayList<FuelType>
                if (_tmpFuelTypesCollection != null) {
                    _tmpFuelTypesCollection_1 = _tmpFuelTypesCollection
                } else {
                    _tmpFuelTypesCollection_1 = arrayListOf()
                }
                // The site lookup follows the same rule as the product group: a null key or a null
                // map value gives a null site.
                val _tmpSite: Site?
                if (!copiedCursor.isNull(11)) {
                    val _tmpKey_7: String = copiedCursor.getString(11)
                    _tmpSite = siteCollection.get(_tmpKey_7)
                } else {
                    _tmpSite = null
                }
                // The major components are found by the row's column 0 id. When the map returns
                // null, a new empty list is used instead, so the field is never null.
                val _tmpMajorComponentsCollection: ArrayList<MajorComponent>
                val _tmpKey_8: String = copiedCursor.getString(0)
                val _tmpMajorComponentsCollection_1: ArrayList<MajorComponent>? =
                          majorComponentCollection.get(_tmpKey_8)
                if (_tmpMajorComponentsCollection_1 != null) {
                    _tmpMajorComponentsCollection = _tmpMajorComponentsCollection_1
                } else {
                    _tmpMajorComponentsCollection = arrayListOf()
                }
                // Order parts use the same id and the same fallback. Two rows with the same id get
                // the order part list the map holds for that id, not separate lists.
                val _tmpOrderPartsCollection: ArrayList<OrderPart>
                val _tmpKey_9: String = copiedCursor.getString(0)
                val _tmpOrderPartsCollection_1: ArrayList<OrderPart>? =
                        orderPartCollection.get(_tmpKey_9)
                if (_tmpOrderPartsCollection_1 != null) {
                    _tmpOrderPartsCollection = _tmpOrderPartsCollection_1
                } else {
                    _tmpOrderPartsCollection = arrayListOf()
                }
                // One element is added for every row, including rows whose asset is null, so the
                // result size equals the cursor's row count and the result order equals the cursor
                // order.
                _result.add(AssetWithProductGroup(_tmpAsset,_tmpProductGroup,_tmpFuelTypesCollection_1,_tmpSite,_tmpMajorComponentsCollection,_tmpOrderPartsCollection))
            }
            // The list is returned from inside the try block, so the finally clause closes the
            // cursor after the list is complete.
            return _result
        } finally {
            // This runs on normal return and also when a loader, a converter or a constructor
            // throws, so the cursor opened above is never left open by this method.
            copiedCursor.close()
        }
    }

    /**
     * Entry point for Callable: each call runs queryAssets again, which opens a fresh cursor and
     * builds a new list rather than reusing an earlier result.
     */
    override fun call(): ArrayList<AssetWithProductGroup> {
        return queryAssets()
    }

}
