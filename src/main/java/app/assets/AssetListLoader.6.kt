/*
 * Runs the query against the DAO's database inside a transaction and turns each returned row into
 * an Asset, gathering them in a list. call delegates to loadAssets, which opens a cursor, walks it
 * row by row and reads a fixed column layout: columns 0 to 26 hold nine telemetry triples, 27 to
 * 30 a Location, 31 to 44 a RentalInformation, and 45 to 74 the asset's own fields. Each nested
 * group becomes null only when all of its columns are null. Status text goes through the DAO's two
 * converter methods, and the transaction is marked successful only after every row is mapped.
 */
package app.assets

import android.database.Cursor
import app.database.AppDatabase2
import app.database.SqlQuery
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import java.util.ArrayList
import java.util.concurrent.Callable

// Reads asset rows from a cursor and builds the Asset list for a query.
// The members listed below are used here.
//
// dao: AssetDao
// query: SqlQuery
// AssetDao.database: AppDatabase2
// AssetDao.stringToAssetMaintenanceStatus(AssetDao, String): AssetMaintenanceStatus
// AssetDao.stringToTrafficLightStatus(AssetDao, String): TrafficLightStatus
class AssetListLoader(
  val dao: AssetDao,
  val query: SqlQuery
) : Callable<Any?> {
  /**
   * Hands back the list from loadAssets as Any? to fit the Callable contract; any exception from
   * reading or mapping rows propagates out of call.
   */
  override fun call(): Any? = loadAssets()

  private fun loadAssets(): ArrayList<Asset> {
    val _db_ = dao.database
    // The transaction is opened before the query runs, so the cursor is read inside it and
    // endTransaction in the outer finally always pairs with this call.
    _db_.beginTransaction()
    try {
      val _cursor_ = BindingAdapters.queryCursor(_db_, query, false)
      try {
        // Presizing to the cursor's row count avoids regrowth; an empty result gives an empty
        // list, and the loop body never runs.
        val _result_ = ArrayList<Asset>(_cursor_.count)
        while (_cursor_.moveToNext()) {
          // Columns 45 to 56 are read with an isNull check first, so a SQL NULL becomes a Kotlin
          // null, not a default value.
          val _tmp_ = if (_cursor_.isNull(45)) null else _cursor_.getString(45)
          val _tmp_1 = if (_cursor_.isNull(46)) null else _cursor_.getString(46)
          val _tmp_2 = if (_cursor_.isNull(47)) null else _cursor_.getString(47)
          val _tmp_3 = if (_cursor_.isNull(48)) null else _cursor_.getString(48)
          val _tmp_4 = if (_cursor_.isNull(49)) null else _cursor_.getString(49)
          val _tmp_5 = if (_cursor_.isNull(50)) null else _cursor_.getString(50)
          val _tmp_6 = if (_cursor_.isNull(51)) null else _cursor_.getInt(51)
          val _tmp_7 = if (_cursor_.isNull(52)) null else _cursor_.getString(52)
          val _tmp_8 = if (_cursor_.isNull(53)) null else _cursor_.getString(53)
          val _tmp_9 = if (_cursor_.isNull(54)) null else _cursor_.getString(54)
          val _tmp_10 = if (_cursor_.isNull(55)) null else _cursor_.getString(55)
          val _tmp_11 = if (_cursor_.isNull(56)) null else _cursor_.getString(56)
          val _tmp_12 = if (_cursor_.isNull(57)) null else _cursor_.getLong(57)
          // Each of columns 57 to 59 is read as a nullable Long and passed to u3_2.n0; the results
          // become Asset arguments 23 to 25.
          val _tmp_13 = u3_2.n0(_tmp_12)
          val _tmp_14 = if (_cursor_.isNull(58)) null else _cursor_.getLong(58)
          val _tmp_15 = u3_2.n0(_tmp_14)
          val _tmp_16 = if (_cursor_.isNull(59)) null else _cursor_.getLong(59)
          val _tmp_17 = u3_2.n0(_tmp_16)
          val _tmp_18 = if (_cursor_.isNull(60)) null else _cursor_.getString(60)
          val _tmp_19 = if (_cursor_.isNull(61)) null else _cursor_.getString(61)
          val _tmp_20 = if (_cursor_.isNull(62)) null else _cursor_.getString(62)
          // Column 63 is read without a null check and handed straight to the DAO's maintenance
          // status converter.
          val _tmp_21 = AssetDao.stringToAssetMaintenanceStatus(this@AssetListLoader.dao, _cursor_.getString(63))
          // Columns 64 to 72 are read with plain getInt and no null check, so these nine values
          // are non-nullable Ints in the Asset.
          val _tmp_22 = _cursor_.getInt(64)
          val _tmp_23 = _cursor_.getInt(65)
          val _tmp_24 = _cursor_.getInt(66)
          val _tmp_25 = _cursor_.getInt(67)
          val _tmp_26 = _cursor_.getInt(68)
          val _tmp_27 = _cursor_.getInt(69)
          val _tmp_28 = _cursor_.getInt(70)
          val _tmp_29 = _cursor_.getInt(71)
          val _tmp_30 = _cursor_.getInt(72)
          val _tmp_31: Int? = if (_cursor_.isNull(73)) null else _cursor_.getInt(73)
          // Stored integers become Booleans by comparing with zero: 0 gives false, 1 or 2 give
          // true, and a NULL column stays null. Column 74 follows the same rule.
          val _tmp_32: Boolean? = _tmp_31?.let { it != 0 }
          val _tmp_33: Int? = if (_cursor_.isNull(74)) null else _cursor_.getInt(74)
          val _tmp_34: Boolean? = _tmp_33?.let { it != 0 }
          val _tmp_35: TelemetryDouble?
          if (_cursor_.isNull(0) && _cursor_.isNull(1) && _cursor_.isNull(2)) {
            _tmp_35 = null
          } else {
            val _tmp_36 = if (_cursor_.isNull(0)) null else _cursor_.getLong(0)
            val _tmp_37 = u3_2.n0(_tmp_36)
            val _tmp_38: Double? = if (_cursor_.isNull(1)) null else _cursor_.getDouble(1)
            // The status column of each triple is read without its own isNull check; the result of
            // getString goes straight to the traffic light converter.
            val _tmp_39 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(2))
            _tmp_35 = TelemetryDouble(_tmp_37,_tmp_38,_tmp_39)
          }
          val _tmp_40: TelemetryInt?
          if (_cursor_.isNull(3) && _cursor_.isNull(4) && _cursor_.isNull(5)) {
            _tmp_40 = null
          } else {
            // Same three-column pattern as above but the value column is read as Int, giving a
            // TelemetryInt; groups 6 to 8, 12 to 14 and 18 to 20 repeat it.
            val _tmp_41 = if (_cursor_.isNull(3)) null else _cursor_.getLong(3)
            val _tmp_42 = u3_2.n0(_tmp_41)
            val _tmp_43: Int? = if (_cursor_.isNull(4)) null else _cursor_.getInt(4)
            val _tmp_44 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(5))
            _tmp_40 = TelemetryInt(_tmp_42,_tmp_43,_tmp_44)
          }
          val _tmp_45: TelemetryInt?
          if (_cursor_.isNull(6) && _cursor_.isNull(7) && _cursor_.isNull(8)) {
            _tmp_45 = null
          } else {
            val _tmp_46 = if (_cursor_.isNull(6)) null else _cursor_.getLong(6)
            val _tmp_47 = u3_2.n0(_tmp_46)
            val _tmp_48: Int? = if (_cursor_.isNull(7)) null else _cursor_.getInt(7)
            val _tmp_49 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(8))
            _tmp_45 = TelemetryInt(_tmp_47,_tmp_48,_tmp_49)
          }
          val _tmp_50: TelemetryBoolean?
          if (_cursor_.isNull(9) && _cursor_.isNull(10) && _cursor_.isNull(11)) {
            _tmp_50 = null
          } else {
            val _tmp_51 = if (_cursor_.isNull(9)) null else _cursor_.getLong(9)
            val _tmp_52 = u3_2.n0(_tmp_51)
            // Boolean telemetry stores its value as an integer and applies the same nonzero test
            // before the TelemetryBoolean is built; groups 15 to 17 and 24 to 26 repeat it.
            val _tmp_53: Int? = if (_cursor_.isNull(10)) null else _cursor_.getInt(10)
            val _tmp_54: Boolean? = _tmp_53?.let { it != 0 }
            val _tmp_55 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(11))
            _tmp_50 = TelemetryBoolean(_tmp_52,_tmp_54,_tmp_55)
          }
          val _tmp_56: TelemetryInt?
          if (_cursor_.isNull(12) && _cursor_.isNull(13) && _cursor_.isNull(14)) {
            _tmp_56 = null
          } else {
            val _tmp_57 = if (_cursor_.isNull(12)) null else _cursor_.getLong(12)
            val _tmp_58 = u3_2.n0(_tmp_57)
            val _tmp_59: Int? = if (_cursor_.isNull(13)) null else _cursor_.getInt(13)
            val _tmp_60 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(14))
            _tmp_56 = TelemetryInt(_tmp_58,_tmp_59,_tmp_60)
          }
          val _tmp_61: TelemetryBoolean?
          if (_cursor_.isNull(15) && _cursor_.isNull(16) && _cursor_.isNull(17)) {
            _tmp_61 = null
          } else {
            val _tmp_62 = if (_cursor_.isNull(15)) null else _cursor_.getLong(15)
            val _tmp_63 = u3_2.n0(_tmp_62)
            val _tmp_64: Int? = if (_cursor_.isNull(16)) null else _cursor_.getInt(16)
            val _tmp_65: Boolean? = _tmp_64?.let { it != 0 }
            val _tmp_66 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(17))
            _tmp_61 = TelemetryBoolean(_tmp_63,_tmp_65,_tmp_66)
          }
          val _tmp_67: TelemetryInt?
          if (_cursor_.isNull(18) && _cursor_.isNull(19) && _cursor_.isNull(20)) {
            _tmp_67 = null
          } else {
            val _tmp_68 = if (_cursor_.isNull(18)) null else _cursor_.getLong(18)
            val _tmp_69 = u3_2.n0(_tmp_68)
            val _tmp_70: Int? = if (_cursor_.isNull(19)) null else _cursor_.getInt(19)
            val _tmp_71 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(20))
            _tmp_67 = TelemetryInt(_tmp_69,_tmp_70,_tmp_71)
          }
          val _tmp_72: TelemetryDouble?
          if (_cursor_.isNull(21) && _cursor_.isNull(22) && _cursor_.isNull(23)) {
            _tmp_72 = null
          } else {
            val _tmp_73 = if (_cursor_.isNull(21)) null else _cursor_.getLong(21)
            val _tmp_74 = u3_2.n0(_tmp_73)
            val _tmp_75: Double? = if (_cursor_.isNull(22)) null else _cursor_.getDouble(22)
            val _tmp_76 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(23))
            _tmp_72 = TelemetryDouble(_tmp_74,_tmp_75,_tmp_76)
          }
          val _tmp_77: TelemetryBoolean?
          if (_cursor_.isNull(24) && _cursor_.isNull(25) && _cursor_.isNull(26)) {
            _tmp_77 = null
          } else {
            val _tmp_78 = if (_cursor_.isNull(24)) null else _cursor_.getLong(24)
            val _tmp_79 = u3_2.n0(_tmp_78)
            val _tmp_80: Int? = if (_cursor_.isNull(25)) null else _cursor_.getInt(25)
            val _tmp_81: Boolean? = _tmp_80?.let { it != 0 }
            val _tmp_82 = AssetDao.stringToTrafficLightStatus(this@AssetListLoader.dao, _cursor_.getString(26))
            _tmp_77 = TelemetryBoolean(_tmp_79,_tmp_81,_tmp_82)
          }
          val _tmp_83: Location?
          if (_cursor_.isNull(27) && _cursor_.isNull(28) && _cursor_.isNull(29) && _cursor_.isNull(30)) {
            _tmp_83 = null
          } else {
            val _tmp_84 = if (_cursor_.isNull(27)) null else _cursor_.getString(27)
            val _tmp_85: Double? = if (_cursor_.isNull(28)) null else _cursor_.getDouble(28)
            val _tmp_86: Double? = if (_cursor_.isNull(29)) null else _cursor_.getDouble(29)
            val _tmp_87 = if (_cursor_.isNull(30)) null else _cursor_.getLong(30)
            val _tmp_88 = u3_2.n0(_tmp_87)
            _tmp_83 = Location(_tmp_84,_tmp_85,_tmp_86,_tmp_88)
          }
          val _tmp_89: RentalInformation?
          if (_cursor_.isNull(31) && _cursor_.isNull(32) && _cursor_.isNull(33) && _cursor_.isNull(34) && _cursor_.isNull(35) && _cursor_.isNull(36) && _cursor_.isNull(37) && _cursor_.isNull(38) && _cursor_.isNull(39) && _cursor_.isNull(40) && _cursor_.isNull(41) && _cursor_.isNull(42) && _cursor_.isNull(43) && _cursor_.isNull(44)) {
            _tmp_89 = null
          } else {
            val _tmp_90 = if (_cursor_.isNull(31)) null else _cursor_.getString(31)
            val _tmp_91 = if (_cursor_.isNull(32)) null else _cursor_.getString(32)
            val _tmp_92 = if (_cursor_.isNull(33)) null else _cursor_.getString(33)
            val _tmp_93 = if (_cursor_.isNull(34)) null else _cursor_.getString(34)
            val _tmp_94 = if (_cursor_.isNull(35)) null else _cursor_.getString(35)
            val _tmp_95 = if (_cursor_.isNull(36)) null else _cursor_.getString(36)
            val _tmp_96 = if (_cursor_.isNull(37)) null else _cursor_.getString(37)
            val _tmp_97 = if (_cursor_.isNull(38)) null else _cursor_.getString(38)
            val _tmp_98 = if (_cursor_.isNull(39)) null else _cursor_.getString(39)
            val _tmp_99 = if (_cursor_.isNull(40)) null else _cursor_.getString(40)
            val _tmp_100 = if (_cursor_.isNull(41)) null else _cursor_.getString(41)
            // Columns 42 and 44 are Longs passed to u3_2.n0, interleaved with string column 43 in
            // the constructor call below.
            val _tmp_101 = if (_cursor_.isNull(42)) null else _cursor_.getLong(42)
            val _tmp_102 = u3_2.n0(_tmp_101)
            val _tmp_103 = if (_cursor_.isNull(43)) null else _cursor_.getString(43)
            val _tmp_104 = if (_cursor_.isNull(44)) null else _cursor_.getLong(44)
            val _tmp_105 = u3_2.n0(_tmp_104)
            _tmp_89 = RentalInformation(_tmp_90,_tmp_91,_tmp_92,_tmp_93,_tmp_94,_tmp_95,_tmp_96,_tmp_97,_tmp_98,_tmp_99,_tmp_100,_tmp_102,_tmp_103,_tmp_105)
          }
          // The argument order does not follow column order: the nine telemetry objects come
          // before column 52, the Location sits between columns 52 and 53, and RentalInformation
          // comes after column 62 and before the maintenance status from column 63. Reordering
          // cursor columns or Asset parameters must keep this mapping in step.
          _result_.add(Asset(_tmp_,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_35,_tmp_40,_tmp_45,_tmp_50,_tmp_56,_tmp_61,_tmp_67,_tmp_72,_tmp_77,_tmp_7,_tmp_83,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_13,_tmp_15,_tmp_17,_tmp_18,_tmp_19,_tmp_20,_tmp_89,_tmp_21,_tmp_22,_tmp_23,_tmp_24,_tmp_25,_tmp_26,_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_32,_tmp_34))
        }
        // Reached only after every row is mapped; if any read or converter call throws, this is
        // skipped and the transaction ends without being marked successful.
        _db_.setTransactionSuccessful()
        return _result_
      } finally {
        // Closing the cursor in the inner finally releases it before the transaction ends, whether
        // mapping succeeded or failed.
        _cursor_.close()
      }
    } finally {
      // Runs on every path, including a failure inside queryCursor itself, so the transaction
      // begun above is never left open.
      _db_.endTransaction()
    }
  }
}
