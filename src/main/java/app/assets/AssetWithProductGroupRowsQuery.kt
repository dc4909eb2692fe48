/*
 * Runs a query against the dao's database and turns each result row into an AssetWithProductGroup:
 * an Asset plus its product group, fuel types, site, major components and order parts. One cursor
 * is read in two passes. The first pass gathers relation keys from columns 0, 7, 10 and 11 into
 * five keyed collections and hands them to the dao fetch methods. The second pass builds each
 * Asset from columns 0 to 74 and looks up its relations by the same keys. The collections are the
 * only state shared between the passes, so the fetch calls must sit between them.
 */
package app.assets

import com.jaldevik.jcblivelink.data.entities.FuelType
import com.jaldevik.jcblivelink.data.entities.MajorComponent
import com.jaldevik.jcblivelink.data.entities.OrderPart

import android.database.Cursor
import u7.a_2
import s.f_2
import s4.p0_2
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.Site
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Each call opens a fresh cursor and keeps no results in fields, so one instance can be called
 * more than once; the dao supplies the database, the relation fetchers and the string converters.
 */
class AssetWithProductGroupRowsQuery(
  val dao: AssetDao,
  val query: p0_2,
  ) : Callable<Any?> {

  /**
   * Narrows the Callable result from Any? to the concrete list type; all work is delegated.
   */
  override fun call(): ArrayList<AssetWithProductGroup> = loadAssetsWithProductGroups()

  /**
   * Returns one item per cursor row, in cursor order. Any exception from the query, a fetch call
   * or row mapping propagates after the cursor has been closed.
   */
  private fun loadAssetsWithProductGroups(): ArrayList<AssetWithProductGroup> {
    // Opened outside the try block, so only failures after this point reach the finally that
    // closes the cursor.
    val _cursor: Cursor = a_2.E0(dao.database, query, true)
    try {
      // Product group and site relations are single-valued: their collections hold a nullable
      // entity per key and start with null placeholders. Fuel types, major components and order
      // parts are many-valued and hold a list per key.
      val _collectionProductGroup: f_2<String, ProductGroup?> = f_2<String,
          ProductGroup?>()
      val _collectionFuelTypes: f_2<String, ArrayList<FuelType>> = f_2<String,
          ArrayList<FuelType>>()
      val _collectionSite: f_2<String, Site?> = f_2<String,
          Site?>()
      // Major components and order parts are both keyed by column 0, the same value passed as the
      // first Asset argument, while fuel types are keyed by column 10.
      val _collectionMajorComponent: f_2<String, ArrayList<MajorComponent>> =
          f_2<String, ArrayList<MajorComponent>>()
      val _collectionOrderPart: f_2<String, ArrayList<OrderPart>> = f_2<String,
          ArrayList<OrderPart>>()
      // First pass: collect the keys of all related rows so they can be loaded in bulk.
      while (_cursor.moveToNext()) {
        // A null key column means the row has no relation of that kind. No placeholder is added,
        // and the second pass gives null or an empty list for it.
        val _tmpKey: String?
        if (_cursor.isNull(7)) {
          _tmpKey = null
        } else {
          _tmpKey = _cursor.getString(7)
        }
        if (_tmpKey != null) {
          _collectionProductGroup.put(_tmpKey, null)
        }
        val _tmpKey_1: String?
        if (_cursor.isNull(10)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _cursor.getString(10)
        }
        if (_tmpKey_1 != null) {
          // The get-before-put keeps the list already stored when several rows share a fuel type
          // key, so later rows do not replace it with a new empty list.
          if (_collectionFuelTypes.get(_tmpKey_1) == null) {
            _collectionFuelTypes.put(_tmpKey_1, ArrayList<FuelType>())
          }
        }
        val _tmpKey_2: String?
        if (_cursor.isNull(11)) {
          _tmpKey_2 = null
        } else {
          _tmpKey_2 = _cursor.getString(11)
        }
        if (_tmpKey_2 != null) {
          _collectionSite.put(_tmpKey_2, null)
        }
        val _tmpKey_3: String? = _cursor.getString(0)
        if (_collectionMajorComponent.get(_tmpKey_3) == null) {
          _collectionMajorComponent.put(_tmpKey_3, ArrayList<MajorComponent>())
        }
        // Order parts read column 0 again, so the same keys are collected a second time into their
        // own collection.
        val _tmpKey_4: String? = _cursor.getString(0)
        if (_collectionOrderPart.get(_tmpKey_4) == null) {
          _collectionOrderPart.put(_tmpKey_4, ArrayList<OrderPart>())
        }
      }
      // Rewinds to before the first row so that the next moveToNext loop starts again at row 0.
      // Without it, the second loop would find no rows and the method would return an empty list.
      _cursor.moveToPosition(-1)
      // These calls receive the collections filled with keys above. The second pass reads them
      // back with get, so the relations attached to each item are whatever these calls leave in
      // the collections.
      dao.fetchProductGroupRelationship(_collectionProductGroup)
      dao.fetchFuelTypeRelationship(_collectionFuelTypes)
      dao.fetchSiteRelationship(_collectionSite)
      dao.fetchMajorComponentRelationship(_collectionMajorComponent)
      dao.fetchOrderPartRelationship(_collectionOrderPart)
      // Presized from getCount because exactly one item is added per row.
      val _result: ArrayList<AssetWithProductGroup> = ArrayList<AssetWithProductGroup>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        var _tmpAsset: Asset?
        // No asset is built when every one of its columns is null.
        if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) &&
            _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) &&
            _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) &&
            _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) &&
            _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) &&
            _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) &&
            _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) &&
            _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) &&
            _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) &&
            _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) &&
            _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) &&
            _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46) && _cursor.isNull(47) &&
            _cursor.isNull(48) && _cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51) &&
            _cursor.isNull(52) && _cursor.isNull(53) && _cursor.isNull(54) && _cursor.isNull(55) &&
            _cursor.isNull(56) && _cursor.isNull(57) && _cursor.isNull(58) && _cursor.isNull(59) &&
            _cursor.isNull(60) && _cursor.isNull(61) && _cursor.isNull(62) && _cursor.isNull(63) &&
            _cursor.isNull(64) && _cursor.isNull(65) && _cursor.isNull(66) && _cursor.isNull(67) &&
            _cursor.isNull(68) && _cursor.isNull(69) && _cursor.isNull(70) && _cursor.isNull(71) &&
            _cursor.isNull(72) && _cursor.isNull(73) && _cursor.isNull(74)) {
          // With all 75 columns null the asset stays null, and the !! used when building the item
          // below then throws a NullPointerException for that row.
          _tmpAsset = null
        } else {
          // Arguments follow constructor order, not column order: columns 0 to 6, nine telemetry
          // groups from columns 30 to 56, column 7, the location group, columns 8 to 17, rental
          // information, then columns 18 to 29.
          _tmpAsset = Asset(
            _cursor.getString(0),
            if (_cursor.isNull(1)) {
                null
            } else {
                _cursor.getString(1)
            }, 
            if (_cursor.isNull(2)) {
                null
            } else {
                _cursor.getString(2)
            }, 
            if (_cursor.isNull(3)) {
                null
            } else {
                _cursor.getString(3)
            }, 
            if (_cursor.isNull(4)) {
                null
            } else {
                _cursor.getString(4)
            }, 
            if (_cursor.isNull(5)) {
                null
            } else {
                _cursor.getString(5)
            }, 
            if (_cursor.isNull(6)) {
                null
            } else {
                // Column 6 is the only one of columns 0 to 6 read as an integer; the others are
                // nullable strings.
                _cursor.getInt(6)
            }, 
            run {
                // Each telemetry group spans three adjacent columns read as timestamp, value and
                // traffic light status, and it becomes null only when all three are null. If any
                // one is set, the object is still built with nulls for the rest. For example, a
                // null time and value with a status in column 32 gives TelemetryDouble(null, null,
                // status).
                if (((_cursor.isNull(30) && _cursor.isNull(31)) && _cursor.isNull(32))) {
                    return@run null
                }
                // The long from the timestamp column, or null, goes through u3_2.n0 to give an
                // Instant?. Every timestamp column in this method is read the same way.
                val _tmp: Instant? = u3_2.n0(if (_cursor.isNull(30)) null else _cursor.getLong(30))
                val _tmp_1: Double?
                if (_cursor.isNull(31)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getDouble(31)
                }
                val _tmp_2: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(32))
                TelemetryDouble(_tmp, _tmp_1, _tmp_2)
            }, 
            run {
                // The groups starting at columns 33, 36, 42 and 48 carry integer values as
                // TelemetryInt. The groups at 30 and 51 carry doubles, and those at 39, 45 and 54
                // carry booleans.
                if (((_cursor.isNull(33) && _cursor.isNull(34)) && _cursor.isNull(35))) {
                    return@run null
                }
                val _tmp_3: Instant? = u3_2.n0(if (_cursor.isNull(33)) null else _cursor.getLong(33))
                val _tmp_4: Int?
                if (_cursor.isNull(34)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getInt(34)
                }
                val _tmp_5: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(35))
                TelemetryInt(_tmp_3, _tmp_4, _tmp_5)
            }, 
            run {
                if (((_cursor.isNull(36) && _cursor.isNull(37)) && _cursor.isNull(38))) {
                    return@run null
                }
                val _tmp_6: Instant? = u3_2.n0(if (_cursor.isNull(36)) null else _cursor.getLong(36))
                val _tmp_7: Int?
                if (_cursor.isNull(37)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _cursor.getInt(37)
                }
                val _tmp_8: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(38))
                TelemetryInt(_tmp_6, _tmp_7, _tmp_8)
            }, 
            run {
                if (((_cursor.isNull(39) && _cursor.isNull(40)) && _cursor.isNull(41))) {
                    return@run null
                }
                val _tmp_9: Instant? = u3_2.n0(if (_cursor.isNull(39)) null else _cursor.getLong(39))
                val _tmp_10: Int?
                if (_cursor.isNull(40)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _cursor.getInt(40)
                }
                // The integer becomes a Boolean by comparison with zero: 0 gives false, 1 or any
                // other non-zero value such as 2 gives true, and null stays null. The groups at
                // columns 45 and 54 use the same rule.
                val _tmp_11: Boolean?
                _tmp_11 = _tmp_10?.let { it != 0 }
                val _tmp_12: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(41))
                TelemetryBoolean(_tmp_9, _tmp_11, _tmp_12)
            }, 
            run {
                if (((_cursor.isNull(42) && _cursor.isNull(43)) && _cursor.isNull(44))) {
                    return@run null
                }
                val _tmp_13: Instant? = u3_2.n0(if (_cursor.isNull(42)) null else _cursor.getLong(42))
                val _tmp_14: Int?
                if (_cursor.isNull(43)) {
                    _tmp_14 = null
                } else {
                    _tmp_14 = _cursor.getInt(43)
                }
                val _tmp_15: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(44))
                TelemetryInt(_tmp_13, _tmp_14, _tmp_15)
            }, 
            run {
                if (((_cursor.isNull(45) && _cursor.isNull(46)) && _cursor.isNull(47))) {
                    return@run null
                }
                val _tmp_16: Instant? = u3_2.n0(if (_cursor.isNull(45)) null else _cursor.getLong(45))
                val _tmp_17: Int?
                if (_cursor.isNull(46)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = _cursor.getInt(46)
                }
                val _tmp_18: Boolean?
                _tmp_18 = _tmp_17?.let { it != 0 }
                val _tmp_19: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(47))
                TelemetryBoolean(_tmp_16, _tmp_18, _tmp_19)
            }, 
            run {
                if (((_cursor.isNull(48) && _cursor.isNull(49)) && _cursor.isNull(50))) {
                    return@run null
                }
                val _tmp_20: Instant? = u3_2.n0(if (_cursor.isNull(48)) null else _cursor.getLong(48))
                val _tmp_21: Int?
                if (_cursor.isNull(49)) {
                    _tmp_21 = null
                } else {
                    _tmp_21 = _cursor.getInt(49)
                }
                val _tmp_22: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(50))
                TelemetryInt(_tmp_20, _tmp_21, _tmp_22)
            }, 
            run {
                if (((_cursor.isNull(51) && _cursor.isNull(52)) && _cursor.isNull(53))) {
                    return@run null
                }
                val _tmp_23: Instant? = u3_2.n0(if (_cursor.isNull(51)) null else _cursor.getLong(51))
                val _tmp_24: Double?
                if (_cursor.isNull(52)) {
                    _tmp_24 = null
                } else {
                    _tmp_24 = _cursor.getDouble(52)
                }
                val _tmp_25: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(53))
                TelemetryDouble(_tmp_23, _tmp_24, _tmp_25)
            }, 
            run {
                if (((_cursor.isNull(54) && _cursor.isNull(55)) && _cursor.isNull(56))) {
                    return@run null
                }
                val _tmp_26: Instant? = u3_2.n0(if (_cursor.isNull(54)) null else _cursor.getLong(54))
                val _tmp_27: Int?
                if (_cursor.isNull(55)) {
                    _tmp_27 = null
                } else {
                    _tmp_27 = _cursor.getInt(55)
                }
                val _tmp_28: Boolean?
                _tmp_28 = _tmp_27?.let { it != 0 }
                val _tmp_29: TrafficLightStatus? = dao.stringToTrafficLightStatus(_cursor.getString(56))
                TelemetryBoolean(_tmp_26, _tmp_28, _tmp_29)
            }, 
            if (_cursor.isNull(7)) {
                null
            } else {
                // Column 7 is both an Asset field and the key used below to attach the product
                // group.
                _cursor.getString(7)
            }, 
            run {
                // Location uses four columns, 57 to 60, read as a string, two doubles and an
                // Instant. Like the telemetry groups, it is null only when all four are null.
                if (((((_cursor.isNull(57) && _cursor.isNull(58)) && _cursor.isNull(59)) &&
                        _cursor.isNull(60)))) {
                    return@run null
                }
                val _tmp_30: String?
                if (_cursor.isNull(57)) {
                    _tmp_30 = null
                } else {
                    _tmp_30 = _cursor.getString(57)
                }
                val _tmp_31: Double?
                if (_cursor.isNull(58)) {
                    _tmp_31 = null
                } else {
                    _tmp_31 = _cursor.getDouble(58)
                }
                val _tmp_32: Double?
                if (_cursor.isNull(59)) {
                    _tmp_32 = null
                } else {
                    _tmp_32 = _cursor.getDouble(59)
                }
                val _tmp_33: Instant? = u3_2.n0(if (_cursor.isNull(60)) null else _cursor.getLong(60))
                Location(_tmp_30, _tmp_31, _tmp_32, _tmp_33)
            }, 
            if (_cursor.isNull(8)) {
                null
            } else {
                _cursor.getString(8)
            }, 
            if (_cursor.isNull(9)) {
                null
            } else {
                _cursor.getString(9)
            }, 
            if (_cursor.isNull(10)) {
                null
            } else {
                // Columns 10 and 11 are stored on the Asset itself and are also reused below as
                // the fuel type and site keys.
                _cursor.getString(10)
            }, 
            if (_cursor.isNull(11)) {
                null
            } else {
                _cursor.getString(11)
            }, 
            u3_2.n0(if (_cursor.isNull(12)) null else _cursor.getLong(12)), 
            u3_2.n0(if (_cursor.isNull(13)) null else _cursor.getLong(13)), 
            u3_2.n0(if (_cursor.isNull(14)) null else _cursor.getLong(14)), 
            if (_cursor.isNull(15)) {
                // Columns 12 to 14 just above are timestamps converted like the telemetry ones;
                // columns 15 to 17 are nullable strings.
                null
            } else {
                _cursor.getString(15)
            }, 
            if (_cursor.isNull(16)) {
                null
            } else {
                _cursor.getString(16)
            }, 
            if (_cursor.isNull(17)) {
                null
            } else {
                _cursor.getString(17)
            }, 
            run {
                // Rental information spans the last fourteen columns, 61 to 74, and is null only
                // when every one of them is null. Columns 72 and 74 are timestamps and the rest
                // are strings.
                if ((((((((((((((_cursor.isNull(61) && _cursor.isNull(62)) && _cursor.isNull(63)) &&
                        _cursor.isNull(64)) && _cursor.isNull(65)) && _cursor.isNull(66)) &&
                        _cursor.isNull(67)) && _cursor.isNull(68)) && _cursor.isNull(69)) &&
                        _cursor.isNull(70)) && _cursor.isNull(71)) && _cursor.isNull(72)) &&
                        _cursor.isNull(73)) && _cursor.isNull(74))) {
                    return@run null
                }
                val _tmp_34: String?
                if (_cursor.isNull(61)) {
                    _tmp_34 = null
                } else {
                    _tmp_34 = _cursor.getString(61)
                }
                val _tmp_35: String?
                if (_cursor.isNull(62)) {
                    _tmp_35 = null
                } else {
                    _tmp_35 = _cursor.getString(62)
                }
                val _tmp_36: String?
                if (_cursor.isNull(63)) {
                    _tmp_36 = null
                } else {
                    _tmp_36 = _cursor.getString(63)
                }
                val _tmp_37: String?
                if (_cursor.isNull(64)) {
                    _tmp_37 = null
                } else {
                    _tmp_37 = _cursor.getString(64)
                }
                val _tmp_38: String?
                if (_cursor.isNull(65)) {
                    _tmp_38 = null
                } else {
                    _tmp_38 = _cursor.getString(65)
                }
                val _tmp_39: String?
                if (_cursor.isNull(66)) {
                    _tmp_39 = null
                } else {
                    _tmp_39 = _cursor.getString(66)
                }
                val _tmp_40: String?
                if (_cursor.isNull(67)) {
                    _tmp_40 = null
                } else {
                    _tmp_40 = _cursor.getString(67)
                }
                val _tmp_41: String?
                if (_cursor.isNull(68)) {
                    _tmp_41 = null
                } else {
                    _tmp_41 = _cursor.getString(68)
                }
                val _tmp_42: String?
                if (_cursor.isNull(69)) {
                    _tmp_42 = null
                } else {
                    _tmp_42 = _cursor.getString(69)
                }
                val _tmp_43: String?
                if (_cursor.isNull(70)) {
                    _tmp_43 = null
                } else {
                    _tmp_43 = _cursor.getString(70)
                }
                val _tmp_44: String?
                if (_cursor.isNull(71)) {
                    _tmp_44 = null
                } else {
                    _tmp_44 = _cursor.getString(71)
                }
                val _tmp_45: Instant? = u3_2.n0(if (_cursor.isNull(72)) null else _cursor.getLong(72))
                val _tmp_46: String?
                if (_cursor.isNull(73)) {
                    _tmp_46 = null
                } else {
                    _tmp_46 = _cursor.getString(73)
                }
                val _tmp_47: Instant? = u3_2.n0(if (_cursor.isNull(74)) null else _cursor.getLong(74))
                // The fourteen values are passed in column order, 61 through 74.
                RentalInformation(_tmp_34, _tmp_35, _tmp_36, _tmp_37, _tmp_38, _tmp_39, _tmp_40,
                    _tmp_41, _tmp_42, _tmp_43, _tmp_44, _tmp_45, _tmp_46, _tmp_47)
            }, 
            dao.stringToAssetMaintenanceStatus(_cursor.getString(18)),
            _cursor.getInt(19),
            _cursor.getInt(20),
            _cursor.getInt(21),
            _cursor.getInt(22),
            _cursor.getInt(23),
            _cursor.getInt(24),
            _cursor.getInt(25),
            _cursor.getInt(26),
            _cursor.getInt(27),
            run {
                // Column 28 maps to a nullable Boolean by the same zero test. Column 29 below
                // applies the same rule through let.
                val _tmp_48: Int?
                if (_cursor.isNull(28)) {
                    _tmp_48 = null
                } else {
                    _tmp_48 = _cursor.getInt(28)
                }
                if (_tmp_48 == null) {
                    null
                } else {
                    _tmp_48 != 0
                }
            },
            run {
                val _tmp_49: Int?
                if (_cursor.isNull(29)) {
                    _tmp_49 = null
                } else {
                    _tmp_49 = _cursor.getInt(29)
                }
                _tmp_49?.let { it != 0 }
            })
        }
        val _item: AssetWithProductGroup
        // Each relation is looked up with the key column the first pass used, so every non-null
        // key finds the entry made for it there.
        val _tmpBasicProductGroup: ProductGroup?
        val _tmpKey_5: String?
        if (_cursor.isNull(7)) {
          _tmpKey_5 = null
        } else {
          _tmpKey_5 = _cursor.getString(7)
        }
        if (_tmpKey_5 != null) {
          // The result can still be null for a non-null key if the fetch call left that key's null
          // placeholder unchanged.
          _tmpBasicProductGroup = _collectionProductGroup.get(_tmpKey_5)
        } else {
          _tmpBasicProductGroup = null
        }
        val _collection: ArrayList<FuelType>
        val _tmpKey_6: String?
        if (_cursor.isNull(10)) {
          _tmpKey_6 = null
        } else {
          _tmpKey_6 = _cursor.getString(10)
        }
        if (_tmpKey_6 != null) {
          // The empty-list fallback covers a key missing from the collection, so the fuel type
          // list passed on is never null.
          _collection = _collectionFuelTypes.get(_tmpKey_6) ?: ArrayList<FuelType>()
        } else {
          _collection = ArrayList<FuelType>()
        }
        val _tmpBasicSite: Site?
        val _tmpKey_7: String?
        if (_cursor.isNull(11)) {
          _tmpKey_7 = null
        } else {
          _tmpKey_7 = _cursor.getString(11)
        }
        if (_tmpKey_7 != null) {
          _tmpBasicSite = _collectionSite.get(_tmpKey_7)
        } else {
          _tmpBasicSite = null
        }
        val _tmpMajorComponents: ArrayList<MajorComponent>
        val _tmpKey_8: String?
        if (_cursor.isNull(0)) {
          _tmpKey_8 = null
        } else {
          _tmpKey_8 = _cursor.getString(0)
        }
        // Rows sharing a column 0 value get the very list object stored under that key, not
        // separate copies.
        val _collection_1: ArrayList<MajorComponent>? = _collectionMajorComponent.get(_tmpKey_8)
        _tmpMajorComponents = _collection_1 ?: ArrayList<MajorComponent>()
        val _tmpOrderParts: ArrayList<OrderPart>
        val _tmpKey_9: String?
        if (_cursor.isNull(0)) {
          _tmpKey_9 = null
        } else {
          _tmpKey_9 = _cursor.getString(0)
        }
        val _collection_2: ArrayList<OrderPart>? = _collectionOrderPart.get(_tmpKey_9)
        _tmpOrderParts = _collection_2 ?: ArrayList<OrderPart>()
        // Fuel types, major components and order parts always arrive as non-null lists, possibly
        // empty, while product group and site may be null.
        _item = AssetWithProductGroup(_tmpAsset!!, _tmpBasicProductGroup, _collection,
            _tmpBasicSite, _tmpMajorComponents, _tmpOrderParts)
        _result.add(_item)
      }
      // An empty cursor skips both loops and the fetch calls receive empty collections, so an
      // empty list is returned.
      return _result
    } finally {
      // Runs on normal return and on any exception, so the cursor is always closed once it has
      // been opened.
      _cursor.close()
    }
  }
}
