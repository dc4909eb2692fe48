/*
 * Runs one prepared asset query, chosen by the integer type, and turns its cursor into the shape
 * that type expects: a list of strings, a list of Asset rows, asset lists with product groups, a
 * single Asset or AssetWithAlerts, or a single nullable Int. call chooses between fetchList,
 * fetchProductGroup, the single-item helpers and an inline single-value read. Most types hand the
 * dao and query to separate query callables; types 0 and 8 map their cursor here. Every inline
 * read gets its cursor from a_2.E0 on dao.database and closes it in a finally block, so a mapping
 * failure does not leave it open. Releasing the query is split between the type 0 finally block
 * and finalize, which covers a fixed set of types.
 */
package app.assets

import android.database.Cursor
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.RentalInformation
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.entities.TelemetryInt
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import s4.p0_2
import u7.a_2
import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.Callable

// Query callable of the asset DAO: [type] selects which query runs and how its cursor rows
// are mapped to asset lists, product groups, single assets or a single value.
class AssetListLoader(
  val dao: AssetDao,
  val query: p0_2,
  val type: Int,
) : Callable<Any?> {
  /**
   * Runs the asset query selected by the loader's type and maps the cursor rows to the expected result.
   *
   * @return the query result for the selected asset mapping path, or `null` when the query returns no value
   */
  override fun call(): Any? = when (type) {
    // Type 20 also lands here, but fetchList has no branch for 20, so it falls to that method's
    // else and runs loadAssetsWithProductGroups. For example, type 9 goes call, then fetchList,
    // then queryAssets2, then queryAssets.
    0,
    1,
    3,
    in 8..20 -> fetchList()
    // Type 7 passes the type itself on to AssetQuery, unlike the other delegates, which take only
    // the dao and query.
    7 -> loadAsset()
    6 -> readAssetWithAlerts()

    // Types 2, 4 and 5 all end in queryAssetWithProductGroup, because the two other helpers
    // forward to it.
    2,
    4,
    5 -> fetchProductGroup()

    else -> {
      // Single Int value from the first row
      val _cursor: Cursor = a_2.E0(dao.database, query, false)
      // Any type not matched above, such as 21, reads only column 0 of the first row and ignores
      // further rows. A SQL NULL and an empty result both give null, so the caller cannot tell
      // them apart. The query is not released in this branch; finalize releases it for type 21.
      try {
        if (_cursor.moveToFirst()) {
          (if (_cursor.isNull(0)) null else Integer.valueOf(_cursor.getInt(0)))
        } else {
          null
        }
      } finally {
        // Closing in finally keeps the cursor from staying open when reading the value throws.
        _cursor.close()
      }
    }
  }

  /**
   * The element type is ArrayList<*> because the branches return strings, assets, or assets with
   * product groups.
   */
  fun fetchList(): ArrayList<*> = when (type) {
    0 -> {
      val _cursor: Cursor = a_2.E0(dao.database, query, false)
      try {
        // The list is sized to the cursor's row count. An empty result gives an empty list, and a
        // NULL in column 0 is kept as a null element, not skipped.
        val _result: ArrayList<String?> = ArrayList<String?>(_cursor.count)
        // moveToNext starts before the first row, so each row is visited once and the loop ends
        // after the last one.
        while (_cursor.moveToNext()) {
          val _item: String?
          _item = if (_cursor.isNull(0)) null else _cursor.getString(0)
          _result.add(_item)
        }
        _result
      } finally {
        _cursor.close()
        // Type 0 releases the query right after reading, even if reading throws, which is why
        // finalize leaves type 0 out.
        query.release()
      }
    }

    1 -> queryAssets()
    3 -> loadAssets()
    9 -> queryAssets2()
    10 -> readAssets()
    11 -> loadAssets2()
    12 -> loadAssets3()
    13 -> queryAssets3()
    14 -> queryAssets4()
    15 -> queryAssets5()
    16 -> queryAssets6()
    17 -> readAssets2()
    18 -> queryAssets7()
    19 -> loadAssets4()
    // Type 8 reads columns by fixed index, not by name, so the select list must keep this exact
    // order. Columns 0 to 26 are nine telemetry triples of time, value and status. Columns 27 to
    // 30 are the location, 31 to 44 the rental information, 45 to 72 the asset's own fields and
    // alert counts, and 73 to 74 the two flags.
    8 -> {
      val _cursor_1: Cursor = a_2.E0(dao.database, query, false)
      try {
        val _result: ArrayList<Asset> = ArrayList<Asset>(_cursor_1.count)
        while (_cursor_1.moveToNext()) {
          val _item: Asset
          // Column 45 must hold a value because it is passed as id!! below. A NULL throws
          // NullPointerException, ends the whole call and discards rows already mapped, while the
          // finally block still closes the cursor.
          val id: String?
          id = if (_cursor_1.isNull(45)) null else _cursor_1.getString(45)
          val fleetId: String?
          fleetId = if (_cursor_1.isNull(46)) null else _cursor_1.getString(46)
          val oem: String?
          oem = if (_cursor_1.isNull(47)) null else _cursor_1.getString(47)
          val serial: String?
          serial = if (_cursor_1.isNull(48)) null else _cursor_1.getString(48)
          val pin: String?
          pin = if (_cursor_1.isNull(49)) null else _cursor_1.getString(49)
          val model: String?
          model = if (_cursor_1.isNull(50)) null else _cursor_1.getString(50)
          val hours: Int?
          hours = if (_cursor_1.isNull(51)) null else _cursor_1.getInt(51)
          val productGroupId: String?
          productGroupId = if (_cursor_1.isNull(52)) null else _cursor_1.getString(52)
          val organisationName: String?
          organisationName = if (_cursor_1.isNull(53)) null else _cursor_1.getString(53)
          val w3w: String?
          w3w = if (_cursor_1.isNull(54)) null else _cursor_1.getString(54)
          val fuelTypeId: String?
          fuelTypeId = if (_cursor_1.isNull(55)) null else _cursor_1.getString(55)
          val siteId: String?
          siteId = if (_cursor_1.isNull(56)) null else _cursor_1.getString(56)
          // Each stored time is read as a nullable Long and handed to u3_2.n0, whose result is
          // kept as the Instant. Every time column below follows the same pattern.
          val buildDate: Instant?
          val rawTime: Long?
          rawTime = if (_cursor_1.isNull(57)) null else _cursor_1.getLong(57)
          buildDate = u3_2.n0(rawTime)
          val dispatchDate: Instant?
          val rawTime_1: Long?
          rawTime_1 = if (_cursor_1.isNull(58)) null else _cursor_1.getLong(58)
          dispatchDate = u3_2.n0(rawTime_1)
          val retailDate: Instant?
          val rawTime_2: Long?
          rawTime_2 = if (_cursor_1.isNull(59)) null else _cursor_1.getLong(59)
          retailDate = u3_2.n0(rawTime_2)
          val registration: String?
          registration = if (_cursor_1.isNull(60)) null else _cursor_1.getString(60)
          val engineTypeApproval: String?
          engineTypeApproval = if (_cursor_1.isNull(61)) null else _cursor_1.getString(61)
          val engineEmissionStage: String?
          engineEmissionStage = if (_cursor_1.isNull(62)) null else _cursor_1.getString(62)
          // Unlike the columns above, column 63 is read without an isNull check, and its string
          // goes straight to dao.stringToAssetMaintenanceStatus, so handling a NULL is left to
          // that converter.
          val maintenanceStatus: AssetMaintenanceStatus?
          maintenanceStatus = dao.stringToAssetMaintenanceStatus(_cursor_1.getString(63))
          // The nine alert counts in columns 64 to 72 are read as non-null Int without isNull
          // checks. totalAlertCount comes from its own column; it is not summed from the others
          // here.
          val healthAlertCount: Int
          healthAlertCount = _cursor_1.getInt(64)
          val operatorAlertCount: Int
          operatorAlertCount = _cursor_1.getInt(65)
          val operationalAlertCount: Int
          operationalAlertCount = _cursor_1.getInt(66)
          val securityAlertCount: Int
          securityAlertCount = _cursor_1.getInt(67)
          val serviceAlertCount: Int
          serviceAlertCount = _cursor_1.getInt(68)
          val safetyAlertCount: Int
          safetyAlertCount = _cursor_1.getInt(69)
          val failedCheckAlertCount: Int
          failedCheckAlertCount = _cursor_1.getInt(70)
          val utilisationAlertCount: Int
          utilisationAlertCount = _cursor_1.getInt(71)
          val totalAlertCount: Int
          totalAlertCount = _cursor_1.getInt(72)
          // Flags are stored as integers: NULL stays null, 0 becomes false, and any other value,
          // for example 1 or 2, becomes true.
          val isManual: Boolean?
          val _tmp: Int?
          _tmp = if (_cursor_1.isNull(73)) null else _cursor_1.getInt(73)
          isManual = if (_tmp == null) null else _tmp != 0
          val isOwner: Boolean?
          val _tmp_1: Int?
          _tmp_1 = if (_cursor_1.isNull(74)) null else _cursor_1.getInt(74)
          isOwner = if (_tmp_1 == null) null else _tmp_1 != 0
          // An embedded telemetry object is null only when all three of its columns are NULL. If
          // any one holds a value, for example a time in column 0 with NULL value and status, an
          // object is still built, with the missing parts left null or taken from the status
          // converter.
          val batteryPotential: TelemetryDouble?
          if (_cursor_1.isNull(0) && _cursor_1.isNull(1) && _cursor_1.isNull(2)) {
            batteryPotential = null
          } else {
            val time: Instant?
            val rawTime_3: Long?
            rawTime_3 = if (_cursor_1.isNull(0)) null else _cursor_1.getLong(0)
            time = u3_2.n0(rawTime_3)
            val value: Double?
            value = if (_cursor_1.isNull(1)) null else _cursor_1.getDouble(1)
            val status: TrafficLightStatus?
            status = dao.stringToTrafficLightStatus(_cursor_1.getString(2))
            batteryPotential = TelemetryDouble(time, value, status)
          }
          // Fuel, DEF, charge level and powerpack charge level use TelemetryInt and read the value
          // with getInt; they follow the same all-three-NULL rule as battery potential.
          val fuelRemaining: TelemetryInt?
          if (_cursor_1.isNull(3) && _cursor_1.isNull(4) && _cursor_1.isNull(5)) {
            fuelRemaining = null
          } else {
            val time_1: Instant?
            val rawTime_4: Long?
            rawTime_4 = if (_cursor_1.isNull(3)) null else _cursor_1.getLong(3)
            time_1 = u3_2.n0(rawTime_4)
            val value_1: Int?
            value_1 = if (_cursor_1.isNull(4)) null else _cursor_1.getInt(4)
            val status_1: TrafficLightStatus?
            status_1 = dao.stringToTrafficLightStatus(_cursor_1.getString(5))
            fuelRemaining = TelemetryInt(time_1, value_1, status_1)
          }
          val defRemaining: TelemetryInt?
          if (_cursor_1.isNull(6) && _cursor_1.isNull(7) && _cursor_1.isNull(8)) {
            defRemaining = null
          } else {
            val time_2: Instant?
            val rawTime_5: Long?
            rawTime_5 = if (_cursor_1.isNull(6)) null else _cursor_1.getLong(6)
            time_2 = u3_2.n0(rawTime_5)
            val value_2: Int?
            value_2 = if (_cursor_1.isNull(7)) null else _cursor_1.getInt(7)
            val status_2: TrafficLightStatus?
            status_2 = dao.stringToTrafficLightStatus(_cursor_1.getString(8))
            defRemaining = TelemetryInt(time_2, value_2, status_2)
          }
          // Boolean telemetry stores its value column as an integer and converts it with the same
          // NULL, zero and non-zero rule as isManual.
          val chargeStatus: TelemetryBoolean?
          if (_cursor_1.isNull(9) && _cursor_1.isNull(10) && _cursor_1.isNull(11)) {
            chargeStatus = null
          } else {
            val time_3: Instant?
            val rawTime_6: Long?
            rawTime_6 = if (_cursor_1.isNull(9)) null else _cursor_1.getLong(9)
            time_3 = u3_2.n0(rawTime_6)
            val value_3: Boolean?
            val _tmp_2: Int?
            _tmp_2 = if (_cursor_1.isNull(10)) null else _cursor_1.getInt(10)
            value_3 = if (_tmp_2 == null) null else _tmp_2 != 0
            val status_3: TrafficLightStatus?
            status_3 = dao.stringToTrafficLightStatus(_cursor_1.getString(11))
            chargeStatus = TelemetryBoolean(time_3, value_3, status_3)
          }
          val chargeLevel: TelemetryInt?
          if (_cursor_1.isNull(12) && _cursor_1.isNull(13) && _cursor_1.isNull(14)) {
            chargeLevel = null
          } else {
            val time_4: Instant?
            val rawTime_7: Long?
            rawTime_7 = if (_cursor_1.isNull(12)) null else _cursor_1.getLong(12)
            time_4 = u3_2.n0(rawTime_7)
            val value_4: Int?
            value_4 = if (_cursor_1.isNull(13)) null else _cursor_1.getInt(13)
            val status_4: TrafficLightStatus?
            status_4 = dao.stringToTrafficLightStatus(_cursor_1.getString(14))
            chargeLevel =
              TelemetryInt(time_4, value_4, status_4)
          }
          val ignitionRunning: TelemetryBoolean?
          if (_cursor_1.isNull(15) && _cursor_1.isNull(16) && _cursor_1.isNull(17)) {
            ignitionRunning = null
          } else {
            val time_5: Instant?
            val rawTime_8: Long?
            rawTime_8 = if (_cursor_1.isNull(15)) null else _cursor_1.getLong(15)
            time_5 = u3_2.n0(rawTime_8)
            val value_5: Boolean?
            val _tmp_3: Int?
            _tmp_3 = if (_cursor_1.isNull(16)) null else _cursor_1.getInt(16)
            value_5 = if (_tmp_3 == null) null else _tmp_3 != 0
            val status_5: TrafficLightStatus?
            status_5 = dao.stringToTrafficLightStatus(_cursor_1.getString(17))
            ignitionRunning = TelemetryBoolean(time_5, value_5, status_5)
          }
          val powerpackChargeLevel: TelemetryInt?
          if (_cursor_1.isNull(18) && _cursor_1.isNull(19) && _cursor_1.isNull(20)) {
            powerpackChargeLevel = null
          } else {
            val time_6: Instant?
            val rawTime_9: Long?
            rawTime_9 = if (_cursor_1.isNull(18)) null else _cursor_1.getLong(18)
            time_6 = u3_2.n0(rawTime_9)
            val value_6: Int?
            value_6 = if (_cursor_1.isNull(19)) null else _cursor_1.getInt(19)
            val status_6: TrafficLightStatus?
            status_6 = dao.stringToTrafficLightStatus(_cursor_1.getString(20))
            powerpackChargeLevel = TelemetryInt(time_6, value_6, status_6)
          }
          val powerpackVoltage: TelemetryDouble?
          if (_cursor_1.isNull(21) && _cursor_1.isNull(22) && _cursor_1.isNull(23)) {
            powerpackVoltage = null
          } else {
            val time_7: Instant?
            val rawTime_10: Long?
            rawTime_10 = if (_cursor_1.isNull(21)) null else _cursor_1.getLong(21)
            time_7 = u3_2.n0(rawTime_10)
            val value_7: Double?
            value_7 = if (_cursor_1.isNull(22)) null else _cursor_1.getDouble(22)
            val status_7: TrafficLightStatus?
            status_7 = dao.stringToTrafficLightStatus(_cursor_1.getString(23))
            powerpackVoltage = TelemetryDouble(time_7, value_7, status_7)
          }
          val powerpackMachineStatus: TelemetryBoolean?
          if (_cursor_1.isNull(24) && _cursor_1.isNull(25) && _cursor_1.isNull(26)) {
            powerpackMachineStatus = null
          } else {
            val time_8: Instant?
            val rawTime_11: Long?
            rawTime_11 = if (_cursor_1.isNull(24)) null else _cursor_1.getLong(24)
            time_8 = u3_2.n0(rawTime_11)
            val value_8: Boolean?
            val _tmp_4: Int?
            _tmp_4 = if (_cursor_1.isNull(25)) null else _cursor_1.getInt(25)
            value_8 = if (_tmp_4 == null) null else _tmp_4 != 0
            val status_8: TrafficLightStatus?
            status_8 = dao.stringToTrafficLightStatus(_cursor_1.getString(26))
            powerpackMachineStatus = TelemetryBoolean(time_8, value_8, status_8)
          }
          // Location uses four columns, 27 to 30, and is null only when all four are NULL.
          // Longitude is read before latitude, matching the argument order passed to Location
          // here.
          val location: Location?
          if (_cursor_1.isNull(27) && _cursor_1.isNull(28) && _cursor_1.isNull(29) && _cursor_1.isNull(30)) {
            location = null
          } else {
            val locationType: String?
            locationType = if (_cursor_1.isNull(27)) null else _cursor_1.getString(27)
            val longitude: Double?
            longitude = if (_cursor_1.isNull(28)) null else _cursor_1.getDouble(28)
            val latitude: Double?
            latitude = if (_cursor_1.isNull(29)) null else _cursor_1.getDouble(29)
            val time_9: Instant?
            val rawTime_12: Long?
            rawTime_12 = if (_cursor_1.isNull(30)) null else _cursor_1.getLong(30)
            time_9 = u3_2.n0(rawTime_12)
            location = Location(locationType, longitude, latitude, time_9)
          }
          // Rental information spans fourteen columns, 31 to 44, and is dropped as a whole only
          // when every one of them is NULL. A single non-NULL column, such as plant in 34, yields
          // a RentalInformation with the other thirteen fields null.
          val rentalInformation: RentalInformation?
          if (_cursor_1.isNull(31) && _cursor_1.isNull(32) && _cursor_1.isNull(33) && _cursor_1.isNull(34) && _cursor_1.isNull(35) && _cursor_1.isNull(36) && _cursor_1.isNull(37) && _cursor_1.isNull(38) && _cursor_1.isNull(39) && _cursor_1.isNull(40) && _cursor_1.isNull(41) && _cursor_1.isNull(42) && _cursor_1.isNull(43) && _cursor_1.isNull(44)) {
            rentalInformation = null
          } else {
            val rentalCategory1: String?
            rentalCategory1 = if (_cursor_1.isNull(31)) null else _cursor_1.getString(31)
            val rentalCategory2: String?
            rentalCategory2 = if (_cursor_1.isNull(32)) null else _cursor_1.getString(32)
            val rentalCategory3: String?
            rentalCategory3 = if (_cursor_1.isNull(33)) null else _cursor_1.getString(33)
            val plant: String?
            plant = if (_cursor_1.isNull(34)) null else _cursor_1.getString(34)
            val customerId: String?
            customerId = if (_cursor_1.isNull(35)) null else _cursor_1.getString(35)
            val customerName: String?
            customerName = if (_cursor_1.isNull(36)) null else _cursor_1.getString(36)
            val customerOrderNo: String?
            customerOrderNo = if (_cursor_1.isNull(37)) null else _cursor_1.getString(37)
            val contract: String?
            contract = if (_cursor_1.isNull(38)) null else _cursor_1.getString(38)
            val siteAddress: String?
            siteAddress = if (_cursor_1.isNull(39)) null else _cursor_1.getString(39)
            val sitePostCode: String?
            sitePostCode = if (_cursor_1.isNull(40)) null else _cursor_1.getString(40)
            val rateDescription: String?
            rateDescription = if (_cursor_1.isNull(41)) null else _cursor_1.getString(41)
            val startDate: Instant?
            val rawTime_13: Long?
            rawTime_13 = if (_cursor_1.isNull(42)) null else _cursor_1.getLong(42)
            startDate = u3_2.n0(rawTime_13)
            val setForCollection: String?
            setForCollection = if (_cursor_1.isNull(43)) null else _cursor_1.getString(43)
            val expectedReturnDate: Instant?
            val rawTime_14: Long?
            rawTime_14 = if (_cursor_1.isNull(44)) null else _cursor_1.getLong(44)
            expectedReturnDate = u3_2.n0(rawTime_14)
            // Arguments follow the constructor's order, not the column order. The start date, from
            // column 42, comes before setForCollection, from column 43.
            rentalInformation = RentalInformation(rentalCategory1, rentalCategory2,
              rentalCategory3, plant,
              customerId, customerName, customerOrderNo, contract,
              siteAddress, sitePostCode,
              rateDescription, startDate, setForCollection,
              expectedReturnDate)
          }
          // The constructor order differs from the column order. Embedded groups sit between the
          // leading identifier fields and productGroupId, so a mistaken swap of same-typed
          // arguments would still compile.
          _item =
            Asset(
              id!!, fleetId, oem, serial, pin, model, hours,
              batteryPotential, fuelRemaining, defRemaining, chargeStatus,
              chargeLevel, ignitionRunning,
              powerpackChargeLevel, powerpackVoltage,
              powerpackMachineStatus, productGroupId, location, organisationName,
              w3w, fuelTypeId,
              siteId, buildDate, dispatchDate, retailDate,
              registration, engineTypeApproval, engineEmissionStage, rentalInformation, maintenanceStatus, healthAlertCount,
              operatorAlertCount,
              operationalAlertCount, securityAlertCount, serviceAlertCount, safetyAlertCount,
              failedCheckAlertCount, utilisationAlertCount, totalAlertCount,
              isManual, isOwner
            )
          // Rows are added in cursor order, so the list keeps whatever ordering the query itself
          // sets.
          _result.add(_item)
        }
        _result
      } finally {
        // Type 8 does not release the query here; finalize does that for type 8.
        _cursor_1.close()
      }
    }

    else -> loadAssetsWithProductGroups()
  }

  /**
   * call sends only types 2, 4 and 5 here. Any other type passed in directly also falls to the
   * else branch and gets the same result as type 2.
   */
  fun fetchProductGroup(): AssetWithProductGroup? = when (type) {
    2 -> queryAssetWithProductGroup()
    4 -> queryAssetWithProductGroup2()
    else -> buildAssetWithProductGroup()
  }

  // The query callables each type runs; every list type reads its columns by name.
  private fun queryAssets(): ArrayList<Asset> = AssetListQuery(dao, query).call()
  /**
   * Types 9 to 19 reach AssetListQuery through these forwarding helpers, so they build their list
   * exactly as type 1 does and differ only in the query passed in.
   */
  private fun queryAssets2(): ArrayList<Asset> = queryAssets()
  private fun queryAssets3(): ArrayList<Asset> = queryAssets()
  private fun queryAssets4(): ArrayList<Asset> = queryAssets()
  private fun queryAssets5(): ArrayList<Asset> = queryAssets()
  private fun queryAssets6(): ArrayList<Asset> = queryAssets()
  private fun queryAssets7(): ArrayList<Asset> = queryAssets()
  private fun readAssets(): ArrayList<Asset> = queryAssets()
  private fun readAssets2(): ArrayList<Asset> = queryAssets()
  private fun loadAssets2(): ArrayList<Asset> = queryAssets()
  private fun loadAssets3(): ArrayList<Asset> = queryAssets()
  private fun loadAssets4(): ArrayList<Asset> = queryAssets()
  /**
   * Type 3 uses loadAssets on AssetWithProductGroupListQuery. Type 20 reaches the separate
   * AssetWithProductGroupRowsQuery through fetchList's else branch.
   */
  private fun loadAssets(): ArrayList<AssetWithProductGroup> = AssetWithProductGroupListQuery(dao, query).loadAssets()
  private fun loadAssetsWithProductGroups(): ArrayList<AssetWithProductGroup> = AssetWithProductGroupRowsQuery(dao, query).call()
  private fun loadAsset(): Asset? = AssetQuery(type, dao, query).loadAsset()
  /**
   * Type 6 yields a nullable AssetWithAlerts from AssetWithAlertsQuery's queryAssetWithAlerts.
   */
  private fun readAssetWithAlerts(): AssetWithAlerts? = AssetWithAlertsQuery(dao, query).queryAssetWithAlerts()
  private fun queryAssetWithProductGroup(): AssetWithProductGroup? = AssetWithProductGroupQuery(dao, query).call()
  private fun queryAssetWithProductGroup2(): AssetWithProductGroup? = queryAssetWithProductGroup()
  private fun buildAssetWithProductGroup(): AssetWithProductGroup? = queryAssetWithProductGroup()

  /**
   * Because it has Object's finalize signature, this can be run by the JVM when the loader is
   * collected, as well as called directly. It releases the query for types 1 to 3, 6 and 8 to 21.
   * Types 0, 4, 5 and 7, and any other value, do nothing here; type 0 is left out because
   * fetchList already releases its query.
   */
  fun finalize() {
    when (type) {
      1,
      2,
      3,
      6,
      8,
      9,
      10,
      11,
      12,
      13,
      14,
      15,
      16,
      17,
      18,
      19,
      20,
      21 -> query.release()

      // Object.finalize() has nothing to run
      else -> {}
    }
  }
}
