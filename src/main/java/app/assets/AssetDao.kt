/*
 * Reads asset data from a Room database and converts enum values for its queries. The converters
 * turn the alert, maintenance and traffic-light enums to and from their exact constant names, and
 * throw IllegalArgumentException on any other non-null text. The fetch*Relationship methods fill
 * caller-supplied maps keyed by id with rows from the alert, fuelType, majorComponent, orderPart,
 * productGroup and site tables. Each fetch builds one SELECT ... IN (...) with one argument per
 * key and reads the cursor by fixed column positions, closing it in finally. Maps above 999 keys
 * are split into recursive 999-key batches. The override methods bind one id or status argument
 * and pass the statement with an AssetListLoader to CoroutinesRoom, either as a Flow that re-runs
 * when the asset table changes or as a single suspending call.
 */
package app.assets

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.FuelType
import com.jaldevik.jcblivelink.data.entities.MajorComponent
import com.jaldevik.jcblivelink.data.entities.OrderPart
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import com.jaldevik.jcblivelink.data.entities.Site
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import app.flow2.o_2
import s.f_2
import androidx.room.RoomDatabase
import s4.p0_2

class AssetDao(@JvmField val database: RoomDatabase) : BaseAssetDao() {
    /**
     * Property initializers and init blocks run in textual order, so each adapter is created once
     * during construction from this DAO and the database. The trailing integer is the only
     * argument that differs among the insertion adapters: 0 to 3, then 6 to 8.
     */
    @JvmField val __insertionAdapterOfAssetAlertCount: AssetInsertionAdapter = AssetInsertionAdapter(this,database,0)
    @JvmField val __insertionAdapterOfAssetLocation: AssetInsertionAdapter = AssetInsertionAdapter(this,database,1)
    @JvmField val __insertionAdapterOfAssetItem: AssetInsertionAdapter = AssetInsertionAdapter(this,database,2)
    @JvmField val __insertionAdapterOfAssetRecord: AssetInsertionAdapter = AssetInsertionAdapter(this,database,3)

    init {
        // Flags that are created but not kept
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    @JvmField val __insertionAdapterOfAssetDetails: AssetInsertionAdapter = AssetInsertionAdapter(this,database,6)
    @JvmField val __insertionAdapterOfAssetRentalInformation: AssetInsertionAdapter = AssetInsertionAdapter(this,database,7)
    @JvmField val __insertionAdapterOfAssetEntry: AssetInsertionAdapter = AssetInsertionAdapter(this,database,8)
    /**
     * Every field named deletion- or update- is an AssetUpdateAdapter built from the same two
     * arguments. Their integers run 0 to 3 and 6 to 9, and only that number tells them apart.
     */
    @JvmField val __deletionAdapterOfAssetAlertCount: AssetUpdateAdapter = AssetUpdateAdapter(this,database,0)
    @JvmField val __deletionAdapterOfAssetLocation: AssetUpdateAdapter = AssetUpdateAdapter(this,database,1)
    @JvmField val __deletionAdapterOfAssetItem: AssetUpdateAdapter = AssetUpdateAdapter(this,database,2)
    @JvmField val __deletionAdapterOfAssetRecord: AssetUpdateAdapter = AssetUpdateAdapter(this,database,3)

    init {
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    /**
     * Update code 6 here sits under a What3Words name, while insertion code 6 above sits under an
     * AssetDetails name. Tell the adapters apart by their class and number, not by the field name.
     */
    @JvmField val __updateAdapterOfAssetWhat3Words: AssetUpdateAdapter = AssetUpdateAdapter(this,database,6)
    @JvmField val __deletionAdapterOfAssetRentalInformation: AssetUpdateAdapter = AssetUpdateAdapter(this,database,7)
    @JvmField val __updateAdapterOfAssetDetails: AssetUpdateAdapter = AssetUpdateAdapter(this,database,8)
    @JvmField val __deletionAdapterOfAssetEntry: AssetUpdateAdapter = AssetUpdateAdapter(this,database,9)

    init {
        AtomicBoolean(false)
    }

    /**
     * Both clear statements are AssetSiteQuery objects on the same database and differ only in the
     * integer 1 or 2. Unlike the adapters, they get no reference to this DAO.
     */
    @JvmField val clearAssetsStatement: AssetSiteQuery = AssetSiteQuery(database,1)
    @JvmField val clearSitesStatement: AssetSiteQuery = AssetSiteQuery(database,2)

    /**
     * Matches the exact, case-sensitive constant name. For example, "SERVICE" gives
     * AlertType.SERVICE, while "service" reaches else and throws IllegalArgumentException with the
     * value in its message. Only null maps to null.
     */
    fun stringToAlertType(_value: String?): AlertType? {
        if (_value == null) {
            return null
        } else {
            when(_value) {
                "HEALTH_ALERT" -> return AlertType.HEALTH_ALERT
                "OPERATOR_ALERT" -> return AlertType.OPERATOR_ALERT
                "SAFETY_ALERT" -> return AlertType.SAFETY_ALERT
                "SECURITY_ALERT" -> return AlertType.SECURITY_ALERT
                "SERVICE" -> return AlertType.SERVICE
                "UTILISATION_ALERT" -> return AlertType.UTILISATION_ALERT
                "ALL" -> return AlertType.ALL
                "OPERATIONAL_ALERT" -> return AlertType.OPERATIONAL_ALERT
                "ANY" -> return AlertType.ANY
                "FAILED_CHECK" -> return AlertType.FAILED_CHECK
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
            }
        }
    }

    /**
     * Reverses assetMaintenanceStatusToString for the three names UPCOMING, DUE and OVERDUE. Any
     * other non-null text, such as "Due", throws IllegalArgumentException.
     */
    fun stringToAssetMaintenanceStatus(_value: String?): AssetMaintenanceStatus? {
        if (_value == null) {
            return null
        } else {
            when(_value) {
                "UPCOMING" -> return AssetMaintenanceStatus.UPCOMING
                "DUE" -> return AssetMaintenanceStatus.DUE
                "OVERDUE" -> return AssetMaintenanceStatus.OVERDUE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
            }
        }
    }

    /**
     * Writes each constant as its exact name, which stringToTrafficLightStatus reads back. Null
     * passes through as null, and the else branch throws for any constant not among the four
     * listed.
     */
    fun trafficLightStatusToString(_value: TrafficLightStatus?): String? {
        if (_value == null) {
            return null
        } else {
            when(_value) {
                TrafficLightStatus.RED -> return "RED"
                TrafficLightStatus.AMBER -> return "AMBER"
                TrafficLightStatus.GREEN -> return "GREEN"
                TrafficLightStatus.GREY -> return "GREY"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value)
            }
        }
    }

    /**
     * Round-trip partner of trafficLightStatusToString: "AMBER" gives AMBER, but "amber" throws
     * IllegalArgumentException.
     */
    fun stringToTrafficLightStatus(_value: String?): TrafficLightStatus? {
        if (_value == null) {
            return null
        } else {
            when(_value) {
                "RED" -> return TrafficLightStatus.RED
                "AMBER" -> return TrafficLightStatus.AMBER
                "GREEN" -> return TrafficLightStatus.GREEN
                "GREY" -> return TrafficLightStatus.GREY
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
            }
        }
    }

    /**
     * Both observe methods call this to turn their status argument into the text they bind. A null
     * status gives null, which those callers send down a separate binding branch.
     */
    fun assetMaintenanceStatusToString(_value: AssetMaintenanceStatus?): String? {
        if (_value == null) {
            return null
        } else {
            when(_value) {
                AssetMaintenanceStatus.UPCOMING -> return "UPCOMING"
                AssetMaintenanceStatus.DUE -> return "DUE"
                AssetMaintenanceStatus.OVERDUE -> return "OVERDUE"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value)
            }
        }
    }

    /**
     * Appends each alert row to the list held under that row's assetId. The map must already hold
     * a list for every asset wanted, because rows whose assetId has no key, or whose key holds
     * null, are skipped. A key with no alert rows keeps its list unchanged, and a second call with
     * the same lists appends the rows again.
     */
    fun fetchAlertRelationship(
        _map: f_2<String, ArrayList<AlertEntity>>): Unit {
        val __mapKeySet: Set<String> = _map.keys
        // An empty map issues no query, which also keeps the IN list from ever being empty.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Maps with more than 999 entries are handled in chunks of 999
        if (_map.size > 999) {
            // Batches stay within 999 bound arguments, the long-standing default SQLite
            // host-parameter limit. Example: with 2500 keys, the counter reaches 999 after indices
            // 998 and 1997, giving two recursive calls. The remaining 502 keys are flushed after
            // the loop.
            var _tmpInnerMap: f_2<String, ArrayList<AlertEntity>> = f_2(999)
            val _mapSize: Int = _map.size
            var _index: Int = 0
            var _tmpIndex: Int = 0
            while (_index < _mapSize) {
                _tmpInnerMap.put(_map.h(_index), _map.m(_index))
                _index++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    fetchAlertRelationship(_tmpInnerMap)
                    _tmpInnerMap = f_2(999)
                    _tmpIndex = 0
                }
            }
            // Flushes the last partial batch. When the size is an exact multiple of 999, the
            // counter is already 0 here, so no empty call is made.
            if (_tmpIndex > 0) {
                fetchAlertRelationship(_tmpInnerMap)
            }
            return
        }
        // The SELECT column order fixes the cursor positions read below, from 0 resourceId to 4
        // type. Reordering these columns without changing the read indices would pass values into
        // the wrong constructor arguments.
        val __stringBuilder: StringBuilder = o_2.x("SELECT `resourceId`,`assetId`,`descriptionString`,`timestamp`,`type` FROM `alert` WHERE `assetId` IN (")
        val _inputSize: Int = __mapKeySet.size
        vb.a_2.h(_inputSize,__stringBuilder)
        __stringBuilder.append(")")
        // The statement expects exactly one argument per key. The loop below fills positions 1 to
        // _inputSize in the key set's iteration order.
        val _stmtTotalLength: Int = 0 + _inputSize
        val _stmt: p0_2 = p0_2.b(_stmtTotalLength,__stringBuilder.toString())
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.X(_argIndex)
            } else {
                _stmt.k(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = u7.a_2.E0(database, _stmt, false)
        // Closing in finally releases the cursor on every exit: the early return for a missing key
        // column, and exceptions thrown by the converters or by !!.
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "assetId")
            // getColumnIndex gives -1 when the cursor has no assetId column. In that case the
            // method returns and leaves every list as it was.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                // A row with a null assetId cannot match any key, so it is skipped before the
                // lookup.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    val _tmpKey = _cursor.getString(_itemKeyIndex)
                    // Several rows with the same assetId all append to the one list found here, in
                    // cursor order.
                    val _tmpRelation: ArrayList<AlertEntity>? = _map.getOrDefault(_tmpKey, null)
                    if (_tmpRelation != null) {
                        val _item_resourceId: String?
                        if (_cursor.isNull(0)) {
                            _item_resourceId = null
                        } else {
                            _item_resourceId = _cursor.getString(0)
                        }
                        val _item_assetId: String?
                        if (_cursor.isNull(1)) {
                            _item_assetId = null
                        } else {
                            _item_assetId = _cursor.getString(1)
                        }
                        val _item_descriptionString: String?
                        if (_cursor.isNull(2)) {
                            _item_descriptionString = null
                        } else {
                            _item_descriptionString = _cursor.getString(2)
                        }
                        var _tmpTimestamp: Instant?
                        val _tmp: Long?
                        if (_cursor.isNull(3)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(3)
                        }
                        _tmpTimestamp = u3_2.n0(_tmp)
                        val _item_type: AlertType?
                        val _tmp_1: String? = _cursor.getString(4)
                        // An unknown type string throws IllegalArgumentException out of the loop,
                        // and a null type fails at the !! below. Rows already added to earlier
                        // lists stay there.
                        _item_type = stringToAlertType(_tmp_1)
                        // resourceId and type must be non-null or !! throws NullPointerException.
                        // assetId, description and timestamp may be null.
                        _tmpRelation.add(AlertEntity(_item_resourceId!!,_item_assetId,_item_descriptionString,_tmpTimestamp,_item_type!!)
                        )
                    }
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Uses the same batching, binding and cursor handling as the alert fetch, but is keyed by the
     * fuelType table's own id column. The map keys must therefore be fuel type ids, and every row
     * with a matching id is appended to that key's list.
     */
    fun fetchFuelTypeRelationship(
        _map: f_2<String, ArrayList<FuelType>>): Unit {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Maps with more than 999 entries are handled in chunks of 999
        if (_map.size > 999) {
            var _tmpInnerMap: f_2<String, ArrayList<FuelType>> = f_2(999)
            val _mapSize: Int = _map.size
            var _index: Int = 0
            var _tmpIndex: Int = 0
            while (_index < _mapSize) {
                _tmpInnerMap.put(_map.h(_index), _map.m(_index))
                _index++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    fetchFuelTypeRelationship(_tmpInnerMap)
                    _tmpInnerMap = f_2(999)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                fetchFuelTypeRelationship(_tmpInnerMap)
            }
            return
        }
        // Positions 0 to 2 follow this column order: id, language, fuelType.
        val __stringBuilder: StringBuilder = o_2.x("SELECT `id`,`language`,`fuelType` FROM `fuelType` WHERE `id` IN (")
        val _inputSize: Int = __mapKeySet.size
        vb.a_2.h(_inputSize,__stringBuilder)
        __stringBuilder.append(")")
        val _stmtTotalLength: Int = 0 + _inputSize
        val _stmt: p0_2 = p0_2.b(_stmtTotalLength,__stringBuilder.toString())
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.X(_argIndex)
            } else {
                _stmt.k(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = u7.a_2.E0(database, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    val _tmpKey = _cursor.getString(_itemKeyIndex)
                    val _tmpRelation: ArrayList<FuelType>? = _map.getOrDefault(_tmpKey, null)
                    if (_tmpRelation != null) {
                        val _item_id: String?
                        if (_cursor.isNull(0)) {
                            _item_id = null
                        } else {
                            _item_id = _cursor.getString(0)
                        }
                        val _item_language: String?
                        if (_cursor.isNull(1)) {
                            _item_language = null
                        } else {
                            _item_language = _cursor.getString(1)
                        }
                        val _item_fuelType: String?
                        if (_cursor.isNull(2)) {
                            _item_fuelType = null
                        } else {
                            _item_fuelType = _cursor.getString(2)
                        }
                        // id and language must be non-null or !! throws NullPointerException. The
                        // fuelType text may be null.
                        _tmpRelation.add(FuelType(_item_id!!,_item_language!!,_item_fuelType)
                        )
                    }
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Collects majorComponent rows into the caller's per-asset lists, keyed by assetId, with the
     * same 999-key batching as the alert fetch.
     */
    fun fetchMajorComponentRelationship(
        _map: f_2<String, ArrayList<MajorComponent>>): Unit {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Maps with more than 999 entries are handled in chunks of 999
        if (_map.size > 999) {
            var _tmpInnerMap: f_2<String, ArrayList<MajorComponent>> = f_2(999)
            val _mapSize: Int = _map.size
            var _index: Int = 0
            var _tmpIndex: Int = 0
            while (_index < _mapSize) {
                _tmpInnerMap.put(_map.h(_index), _map.m(_index))
                _index++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    fetchMajorComponentRelationship(_tmpInnerMap)
                    _tmpInnerMap = f_2(999)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                fetchMajorComponentRelationship(_tmpInnerMap)
            }
            return
        }
        // Positions 0 to 4 follow this column order. The four text columns are null-checked before
        // reading, and position 4 is read as the integer id.
        val __stringBuilder: StringBuilder = o_2.x("SELECT `assetId`,`code`,`description`,`serial`,`id` FROM `majorComponent` WHERE `assetId` IN (")
        val _inputSize: Int = __mapKeySet.size
        vb.a_2.h(_inputSize,__stringBuilder)
        __stringBuilder.append(")")
        val _stmtTotalLength: Int = 0 + _inputSize
        val _stmt: p0_2 = p0_2.b(_stmtTotalLength,__stringBuilder.toString())
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.X(_argIndex)
            } else {
                _stmt.k(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = u7.a_2.E0(database, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "assetId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<MajorComponent>? = _map.getOrDefault(_tmpKey, null)
                if (_tmpRelation != null) {
                    val _item_assetId: String?
                    if (_cursor.isNull(0)) {
                        _item_assetId = null
                    } else {
                        _item_assetId = _cursor.getString(0)
                    }
                    val _item_code: String?
                    if (_cursor.isNull(1)) {
                        _item_code = null
                    } else {
                        _item_code = _cursor.getString(1)
                    }
                    val _item_description: String?
                    if (_cursor.isNull(2)) {
                        _item_description = null
                    } else {
                        _item_description = _cursor.getString(2)
                    }
                    val _item_serial: String?
                    if (_cursor.isNull(3)) {
                        _item_serial = null
                    } else {
                        _item_serial = _cursor.getString(3)
                    }
                    // id is read with getInt into a plain Int, so unlike the text columns it has
                    // no null branch.
                    val _item_id: Int = _cursor.getInt(4)
                    // assetId must be non-null for !!; code, description and serial may be null.
                    _tmpRelation.add(MajorComponent(_item_assetId!!,_item_code,_item_description,_item_serial,_item_id)
                    )
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Collects orderPart rows per assetId into the caller's lists, batched and bound like the
     * other list fetches.
     */
    fun fetchOrderPartRelationship(
        _map: f_2<String, ArrayList<OrderPart>>): Unit {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Maps with more than 999 entries are handled in chunks of 999
        if (_map.size > 999) {
            var _tmpInnerMap: f_2<String, ArrayList<OrderPart>> = f_2(999)
            val _mapSize: Int = _map.size
            var _index: Int = 0
            var _tmpIndex: Int = 0
            while (_index < _mapSize) {
                _tmpInnerMap.put(_map.h(_index), _map.m(_index))
                _index++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    fetchOrderPartRelationship(_tmpInnerMap)
                    _tmpInnerMap = f_2(999)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                fetchOrderPartRelationship(_tmpInnerMap)
            }
            return
        }
        // Positions 0 to 3 follow this column order: assetId, code, description, id. Only the last
        // is read as an Int.
        val __stringBuilder: StringBuilder = o_2.x("SELECT `assetId`,`code`,`description`,`id` FROM `orderPart` WHERE `assetId` IN (")
        val _inputSize: Int = __mapKeySet.size
        vb.a_2.h(_inputSize,__stringBuilder)
        __stringBuilder.append(")")
        val _stmtTotalLength: Int = 0 + _inputSize
        val _stmt: p0_2 = p0_2.b(_stmtTotalLength,__stringBuilder.toString())
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.X(_argIndex)
            } else {
                _stmt.k(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = u7.a_2.E0(database, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "assetId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<OrderPart>? = _map.getOrDefault(_tmpKey, null)
                if (_tmpRelation != null) {
                    val _item_assetId: String?
                    if (_cursor.isNull(0)) {
                        _item_assetId = null
                    } else {
                        _item_assetId = _cursor.getString(0)
                    }
                    val _item_code: String?
                    if (_cursor.isNull(1)) {
                        _item_code = null
                    } else {
                        _item_code = _cursor.getString(1)
                    }
                    val _item_description: String?
                    if (_cursor.isNull(2)) {
                        _item_description = null
                    } else {
                        _item_description = _cursor.getString(2)
                    }
                    val _item_id: Int = _cursor.getInt(3)
                    // Only assetId is forced non-null. Each matching row adds one OrderPart to its
                    // asset's list.
                    _tmpRelation.add(OrderPart(_item_assetId!!,_item_code,_item_description,_item_id)
                    )
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Fills a single ProductGroup per id rather than a list. Any key present in the map, even one
     * holding null, is overwritten by the row built for it, and keys with no row keep their
     * current value. If two rows shared an id, the later one would overwrite the earlier.
     */
    fun fetchProductGroupRelationship(
        _map: f_2<String, ProductGroup?>): Unit {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Maps with more than 999 entries are handled in chunks of 999
        if (_map.size > 999) {
            var _tmpInnerMap: f_2<String, ProductGroup?> = f_2(999)
            val _mapSize: Int = _map.size
            var _index: Int = 0
            var _tmpIndex: Int = 0
            while (_index < _mapSize) {
                // Each batch key starts out holding null, and after each recursive call the inner
                // map is copied back with putAll. Every copied key already exists in _map, so its
                // size stays at _mapSize while the loop continues over _index.
                _tmpInnerMap.put(_map.h(_index), null)
                _index++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    fetchProductGroupRelationship(_tmpInnerMap)
                    // The cast only changes the static type for putAll. Keys the query did not
                    // find are copied back as null, which overwrites whatever value _map held for
                    // them.
                    _map.putAll(_tmpInnerMap as Map<String, ProductGroup?>)
                    _tmpInnerMap = f_2(999)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                fetchProductGroupRelationship(_tmpInnerMap)
                _map.putAll(_tmpInnerMap as Map<String, ProductGroup?>)
            }
            return
        }
        // Positions 0 to 6 follow this column order. names at 1 is read as text, and modified and
        // created at 5 and 6 are read as longs, each checked for null first.
        val __stringBuilder: StringBuilder = o_2.x("SELECT `id`,`names`,`parentId`,`imageUrlSvg`,`imageUrlPng`,`modified`,`created` FROM `productGroup` WHERE `id` IN (")
        val _inputSize: Int = __mapKeySet.size
        vb.a_2.h(_inputSize,__stringBuilder)
        __stringBuilder.append(")")
        val _stmtTotalLength: Int = 0 + _inputSize
        val _stmt: p0_2 = p0_2.b(_stmtTotalLength,__stringBuilder.toString())
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.X(_argIndex)
            } else {
                _stmt.k(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = u7.a_2.E0(database, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    val _tmpKey = _cursor.getString(_itemKeyIndex)
                    // Uses containsKey rather than a value check, because wanted keys hold null
                    // until this loop fills them.
                    if (_map.containsKey(_tmpKey)) {
                        var _tmpValue: ProductGroup? = null
                        val _item_id: String?
                        if (_cursor.isNull(0)) {
                            _item_id = null
                        } else {
                            _item_id = _cursor.getString(0)
                        }
                        val _tmp: String?
                        if (_cursor.isNull(1)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(1)
                        }
                        val _item_names = u3_2.H0(_tmp)
                        val _item_parentId: String?
                        if (_cursor.isNull(2)) {
                            _item_parentId = null
                        } else {
                            _item_parentId = _cursor.getString(2)
                        }
                        val _item_imageUrlSvg: String?
                        if (_cursor.isNull(3)) {
                            _item_imageUrlSvg = null
                        } else {
                            _item_imageUrlSvg = _cursor.getString(3)
                        }
                        val _item_imageUrlPng: String?
                        if (_cursor.isNull(4)) {
                            _item_imageUrlPng = null
                        } else {
                            _item_imageUrlPng = _cursor.getString(4)
                        }
                        var _tmpModified: Instant?
                        val _tmp_1: Long?
                        if (_cursor.isNull(5)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getLong(5)
                        }
                        _tmpModified = u3_2.n0(_tmp_1)
                        var _tmpCreated: Instant?
                        val _tmp_2: Long?
                        if (_cursor.isNull(6)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getLong(6)
                        }
                        _tmpCreated = u3_2.n0(_tmp_2)
                        // id is the only field forced non-null with !!; all other fields may be
                        // null.
                        _tmpValue =
                                ProductGroup(_item_id!!,_item_names,_item_parentId,_item_imageUrlSvg,_item_imageUrlPng,_tmpModified,_tmpCreated)
                        _map.put(_tmpKey, _tmpValue)
                    }
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Fills one Site per id in the same way as the product group fetch. Requested keys hold null,
     * found rows replace that value, and batches from maps above 999 keys are merged back with
     * putAll.
     */
    fun fetchSiteRelationship(
        _map: f_2<String, Site?>): Unit {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Maps with more than 999 entries are handled in chunks of 999
        if (_map.size > 999) {
            var _tmpInnerMap: f_2<String, Site?> = f_2(999)
            val _mapSize: Int = _map.size
            var _index: Int = 0
            var _tmpIndex: Int = 0
            while (_index < _mapSize) {
                _tmpInnerMap.put(_map.h(_index), null)
                _index++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    fetchSiteRelationship(_tmpInnerMap)
                    _map.putAll(_tmpInnerMap as Map<String, Site?>)
                    _tmpInnerMap = f_2(999)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                fetchSiteRelationship(_tmpInnerMap)
                _map.putAll(_tmpInnerMap as Map<String, Site?>)
            }
            return
        }
        // Positions 0 to 2 follow this column order: id, name, assetCount. assetCount is read with
        // getInt only when it is not null, so a null count stays null in the Site.
        val __stringBuilder: StringBuilder = o_2.x("SELECT `id`,`name`,`assetCount` FROM `site` WHERE `id` IN (")
        val _inputSize: Int = __mapKeySet.size
        vb.a_2.h(_inputSize,__stringBuilder)
        __stringBuilder.append(")")
        val _stmtTotalLength: Int = 0 + _inputSize
        val _stmt: p0_2 = p0_2.b(_stmtTotalLength,__stringBuilder.toString())
        var _argIndex: Int = 1
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.X(_argIndex)
            } else {
                _stmt.k(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = u7.a_2.E0(database, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    val _tmpKey = _cursor.getString(_itemKeyIndex)
                    if (_map.containsKey(_tmpKey)) {
                        var _tmpValue: Site? = null
                        val _item_id: String?
                        if (_cursor.isNull(0)) {
                            _item_id = null
                        } else {
                            _item_id = _cursor.getString(0)
                        }
                        val _item_name: String?
                        if (_cursor.isNull(1)) {
                            _item_name = null
                        } else {
                            _item_name = _cursor.getString(1)
                        }
                        val _item_assetCount: Int?
                        if (_cursor.isNull(2)) {
                            _item_assetCount = null
                        } else {
                            _item_assetCount = _cursor.getInt(2)
                        }
                        // Only id is forced non-null. The Site is stored under the cursor's key,
                        // which equals its id because both come from the id column.
                        _tmpValue = Site(_item_id!!,_item_name,_item_assetCount)
                        _map.put(_tmpKey, _tmpValue)
                    }
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Emits the number of asset rows whose maintenanceStatus equals the converted status; for
     * example, DUE binds the text "DUE". The statement is built once here and reused each time the
     * flow re-runs the query.
     */
    override fun observeByMaintenanceStatus(status: AssetMaintenanceStatus?): Flow<Any?> {
        val _sql: String = "SELECT COUNT(*) FROM asset WHERE maintenanceStatus = ?"
        val _statement: p0_2 = p0_2.b(1,_sql)
        val _tmpStatusangetionMaintenanceStatus: String? = assetMaintenanceStatusToString(status)
        if (_tmpStatusangetionMaintenanceStatus == null) {
            _statement.X(1)
        } else {
            _statement.k(1, _tmpStatusangetionMaintenanceStatus)
        }
        // CoroutinesRoom.createFlow re-runs the loader whenever the asset table is invalidated.
        // false means each run is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, arrayOf("asset"), AssetListLoader(this,_statement,21))
    }

    /**
     * Returns assets that have both longitude and latitude and whose maintenanceStatus is greater
     * than the bound text. When both sides are text, SQLite compares them by the column collation,
     * which is binary by default. With "DUE" bound, rows holding "OVERDUE" or "UPCOMING" pass, and
     * rows holding "DUE" do not.
     */
    override fun observeMappableAssetsAboveStatus(status: AssetMaintenanceStatus?):
            Flow<Any?> {
        val _sql: String =
                "SELECT * FROM asset WHERE longitude IS NOT NULL and latitude IS NOT NULL and maintenanceStatus > ?"
        val _statement: p0_2 = p0_2.b(1,_sql)
        val _tmpStatusangetionMaintenanceStatus: String? = assetMaintenanceStatusToString(status)
        if (_tmpStatusangetionMaintenanceStatus == null) {
            _statement.X(1)
        } else {
            _statement.k(1, _tmpStatusangetionMaintenanceStatus)
        }
        // Unlike the count flow above, true runs each re-query inside a transaction.
        return CoroutinesRoom.createFlow(database, true, arrayOf("asset"), AssetListLoader(this,_statement,18))
    }

    /**
     * A single suspending lookup of the asset row with the given id. The result is cast to Asset?,
     * so a loader result of another type throws ClassCastException.
     */
    override suspend fun getAssetById(id: String?): Asset? {
        val _sql: String = "SELECT * FROM asset WHERE id=?"
        val _statement: p0_2 = p0_2.b(1,_sql)
        if (id == null) {
            _statement.X(1)
        } else {
            _statement.k(1, id)
        }
        // CoroutinesRoom.execute receives this signal, so cancelling the calling coroutine can
        // also cancel the running query.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, AssetListLoader(this,_statement,7)) as Asset?
    }

    /**
     * Uses the same SQL and binding as getAssetById. Only the loader code 4 and the
     * AssetWithProductGroup cast differ, so a change to the WHERE clause should be made in both
     * methods.
     */
    override suspend fun getAssetRecordById(id: String?): AssetWithProductGroup? {
        val _sql: String = "SELECT * FROM asset WHERE id=?"
        val _statement: p0_2 = p0_2.b(1,_sql)
        if (id == null) {
            _statement.X(1)
        } else {
            _statement.k(1, id)
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, AssetListLoader(this,_statement,4)) as AssetWithProductGroup?
    }
}
