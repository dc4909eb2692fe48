/*
 * Builds one partial update of an `asset` row, picked by queryType. b returns the UPDATE OR ABORT
 * statement text for that type, and d fills its placeholders by position from the matching entity.
 * The two switches pair up case by case, so index n in d goes to the n-th ? in b's string for the
 * same queryType; changing a column list in one means changing the other. Each statement sets only
 * the columns of one entity group, so the row's other columns keep their values. Updated and date
 * fields pass through u3_2.g0, Boolean fields become 1, 0 or an X call, and status fields go
 * through the dao's converters.
 */
package app.assets;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.AssetAlertCount;
import com.jaldevik.jcblivelink.data.entities.AssetDetails;
import com.jaldevik.jcblivelink.data.entities.AssetIdWithMaintenanceStatus;
import com.jaldevik.jcblivelink.data.entities.AssetLocation;
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus;
import com.jaldevik.jcblivelink.data.entities.AssetMetadata;
import com.jaldevik.jcblivelink.data.entities.AssetRentalInformation;
import com.jaldevik.jcblivelink.data.entities.AssetTelemetry;
import com.jaldevik.jcblivelink.data.entities.AssetWhat3Words;
import com.jaldevik.jcblivelink.data.entities.Location;
import com.jaldevik.jcblivelink.data.entities.RentalInformation;
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean;
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble;
import com.jaldevik.jcblivelink.data.entities.TelemetryInt;
import androidx.room.RoomDatabase;
import s4.l_2;
import x4.g_2;

/**
 * Each instance is fixed to one queryType at construction, so a caller needs one adapter per kind
 * of partial update; the database is handed to the base l_2.
 */
public final class AssetUpdateAdapter extends l_2 {
   // Selects which partial update of the asset row this adapter performs.
   public final int queryType;
   /**
    * Supplies the status-to-string conversions used in case 3 for every telemetry status and in
    * the default case for the maintenance status; no other case reads it.
    */
   public final AssetDao converters;

   /**
    * queryType is stored as given, with no range check. Values 4, 5 and any value outside 0–3 and
    * 6–8 all reach the default branches of both d and b, which expect an
    * AssetIdWithMaintenanceStatus.
    */
   public AssetUpdateAdapter(AssetDao dao, RoomDatabase database, int queryType) {
      super(database);
      this.queryType = queryType;
      this.converters = dao;
   }

   /**
    * Binds entity into statement for the current queryType. entity must be the type that the case
    * casts to, otherwise the cast throws ClassCastException before anything is bound. Every case
    * binds the asset id twice, at index 1 for SET `id` and at the last index for WHERE `id`.
    */
   @Override
   public final void d(g_2 statement, Object entity) {
      // Scratch locals shared by all cases. Every read of them follows an assignment in the same
      // branch, so no value carries over from one slot to the next.
      Long timestamp;
      Integer flag;
      switch(this.queryType) {
      case 0:
         // The nine counters go to indexes 2–10 with C and no null check, in the same order as the
         // column list in b; index 11 repeats the id for the WHERE clause.
         AssetAlertCount alertCount = (AssetAlertCount)entity;
         if (alertCount.getId() == null) {
            statement.X(1);
         } else {
            statement.k(1, alertCount.getId());
         }

         statement.C(2, alertCount.getHealthAlertCount());
         statement.C(3, alertCount.getOperatorAlertCount());
         statement.C(4, alertCount.getOperationalAlertCount());
         statement.C(5, alertCount.getServiceAlertCount());
         statement.C(6, alertCount.getSecurityAlertCount());
         statement.C(7, alertCount.getSafetyAlertCount());
         statement.C(8, alertCount.getFailedCheckAlertCount());
         statement.C(9, alertCount.getUtilisationAlertCount());
         statement.C(10, alertCount.getTotalAlertCount());
         if (alertCount.getId() == null) {
            statement.X(11);
         } else {
            statement.k(11, alertCount.getId());
         }
         break;
      case 1:
         AssetLocation assetLocation = (AssetLocation)entity;
         if (assetLocation.getId() == null) {
            statement.X(1);
         } else {
            statement.k(1, assetLocation.getId());
         }

         // A missing Location takes the else branch, which calls X for all four slots 2–5, so
         // type, longitude, latitude and updated are still covered. When the Location is present,
         // each of its fields is checked separately.
         Location location = assetLocation.getLocation();
         if (location != null) {
            if (location.getType() == null) {
               statement.X(2);
            } else {
               statement.k(2, location.getType());
            }

            if (location.getLongitude() == null) {
               statement.X(3);
            } else {
               statement.V(3, location.getLongitude());
            }

            if (location.getLatitude() == null) {
               statement.X(4);
            } else {
               statement.V(4, location.getLatitude());
            }

            // The updated value goes through g0 first, and the null test is on g0's result rather
            // than on the raw getter, so slot 5 gets X whenever g0 yields null.
            timestamp = u3_2.g0(location.getUpdated());
            if (timestamp == null) {
               statement.X(5);
            } else {
               statement.C(5, timestamp);
            }
         } else {
            statement.X(2);
            statement.X(3);
            statement.X(4);
            statement.X(5);
         }

         if (assetLocation.getId() == null) {
            statement.X(6);
         } else {
            statement.k(6, assetLocation.getId());
         }
         break;
      case 2:
         AssetMetadata metadata = (AssetMetadata)entity;
         if (metadata.getId() == null) {
            statement.X(1);
         } else {
            statement.k(1, metadata.getId());
         }

         if (metadata.getFleetId() == null) {
            statement.X(2);
         } else {
            statement.k(2, metadata.getFleetId());
         }

         if (metadata.getSerial() == null) {
            statement.X(3);
         } else {
            statement.k(3, metadata.getSerial());
         }

         if (metadata.getPin() == null) {
            statement.X(4);
         } else {
            statement.k(4, metadata.getPin());
         }

         if (metadata.getModel() == null) {
            statement.X(5);
         } else {
            statement.k(5, metadata.getModel());
         }

         if (metadata.getOem() == null) {
            statement.X(6);
         } else {
            statement.k(6, metadata.getOem());
         }

         if (metadata.getProductGroupId() == null) {
            statement.X(7);
         } else {
            statement.k(7, metadata.getProductGroupId());
         }

         if (metadata.getFuelTypeId() == null) {
            statement.X(8);
         } else {
            statement.k(8, metadata.getFuelTypeId());
         }

         // A nullable Boolean maps to a three-way flag. null stays null and leads to X at slot 9;
         // true gives 1 and false gives 0, both bound with C. For example, isManual() returning
         // false yields C(9, 0). The same pattern is used for chargeStatus, ignitionRunning,
         // powerpackMachineStatus and isOwner.
         Boolean manual = metadata.isManual();
         if (manual == null) {
            flag = null;
         } else if (manual) {
            flag = 1;
         } else {
            flag = 0;
         }

         if (flag == null) {
            statement.X(9);
         } else {
            statement.C(9, flag);
         }

         if (metadata.getId() == null) {
            statement.X(10);
         } else {
            statement.k(10, metadata.getId());
         }
         break;
      case 3:
         // Telemetry fills 30 slots: id at 1, hours at 2, then nine readings of three slots each
         // (updated, value, status), and the id again at 30. Reading k, counting from 0, starts at
         // 3 + 3k; powerpackVoltage is the eighth reading (k = 7), so it takes 24–26.
         AssetTelemetry telemetry = (AssetTelemetry)entity;
         if (telemetry.getId() == null) {
            statement.X(1);
         } else {
            statement.k(1, telemetry.getId());
         }

         if (telemetry.getHours() == null) {
            statement.X(2);
         } else {
            // hours is narrowed with intValue before being bound with C.
            statement.C(2, telemetry.getHours().intValue());
         }

         TelemetryDouble batteryPotential = telemetry.getBatteryPotential();
         // A missing reading takes the else branch and calls X for all three of its slots, which
         // keeps every later index aligned with b's column list.
         if (batteryPotential != null) {
            timestamp = u3_2.g0(batteryPotential.getUpdated());
            if (timestamp == null) {
               statement.X(3);
            } else {
               statement.C(3, timestamp);
            }

            if (batteryPotential.getValue() == null) {
               statement.X(4);
            } else {
               statement.V(4, batteryPotential.getValue());
            }

            if (batteryPotential.getStatus() == null) {
               statement.X(5);
            } else {
               // The status is passed through the dao's trafficLightStatusToString and the result
               // is bound with k. The null check is on the status itself, so the converter is not
               // called with null here or at any other status slot in this case.
               statement.k(5, this.converters.trafficLightStatusToString(batteryPotential.getStatus()));
            }
         } else {
            statement.X(3);
            statement.X(4);
            statement.X(5);
         }

         TelemetryInt fuelRemaining = telemetry.getFuelRemaining();
         if (fuelRemaining != null) {
            timestamp = u3_2.g0(fuelRemaining.getUpdated());
            if (timestamp == null) {
               statement.X(6);
            } else {
               statement.C(6, timestamp);
            }

            if (fuelRemaining.getValue() == null) {
               statement.X(7);
            } else {
               // Integer readings are narrowed with intValue and bound with C, while the Double
               // readings at slots 4 and 25 use V.
               statement.C(7, fuelRemaining.getValue().intValue());
            }

            if (fuelRemaining.getStatus() == null) {
               statement.X(8);
            } else {
               statement.k(8, this.converters.trafficLightStatusToString(fuelRemaining.getStatus()));
            }
         } else {
            statement.X(6);
            statement.X(7);
            statement.X(8);
         }

         TelemetryInt defRemaining = telemetry.getDefRemaining();
         if (defRemaining != null) {
            timestamp = u3_2.g0(defRemaining.getUpdated());
            if (timestamp == null) {
               statement.X(9);
            } else {
               statement.C(9, timestamp);
            }

            if (defRemaining.getValue() == null) {
               statement.X(10);
            } else {
               statement.C(10, defRemaining.getValue().intValue());
            }

            if (defRemaining.getStatus() == null) {
               statement.X(11);
            } else {
               statement.k(11, this.converters.trafficLightStatusToString(defRemaining.getStatus()));
            }
         } else {
            statement.X(9);
            statement.X(10);
            statement.X(11);
         }

         TelemetryBoolean chargeStatus = telemetry.getChargeStatus();
         if (chargeStatus != null) {
            timestamp = u3_2.g0(chargeStatus.getUpdated());
            if (timestamp == null) {
               statement.X(12);
            } else {
               statement.C(12, timestamp);
            }

            Boolean charging = chargeStatus.getValue();
            if (charging == null) {
               flag = null;
            } else if (charging) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.X(13);
            } else {
               statement.C(13, flag);
            }

            if (chargeStatus.getStatus() == null) {
               statement.X(14);
            } else {
               statement.k(14, this.converters.trafficLightStatusToString(chargeStatus.getStatus()));
            }
         } else {
            statement.X(12);
            statement.X(13);
            statement.X(14);
         }

         TelemetryInt chargeLevel = telemetry.getChargeLevel();
         if (chargeLevel != null) {
            timestamp = u3_2.g0(chargeLevel.getUpdated());
            if (timestamp == null) {
               statement.X(15);
            } else {
               statement.C(15, timestamp);
            }

            if (chargeLevel.getValue() == null) {
               statement.X(16);
            } else {
               statement.C(16, chargeLevel.getValue().intValue());
            }

            if (chargeLevel.getStatus() == null) {
               statement.X(17);
            } else {
               statement.k(17, this.converters.trafficLightStatusToString(chargeLevel.getStatus()));
            }
         } else {
            statement.X(15);
            statement.X(16);
            statement.X(17);
         }

         TelemetryBoolean ignitionRunning = telemetry.getIgnitionRunning();
         if (ignitionRunning != null) {
            timestamp = u3_2.g0(ignitionRunning.getUpdated());
            if (timestamp == null) {
               statement.X(18);
            } else {
               statement.C(18, timestamp);
            }

            Boolean running = ignitionRunning.getValue();
            if (running == null) {
               flag = null;
            } else if (running) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.X(19);
            } else {
               statement.C(19, flag);
            }

            if (ignitionRunning.getStatus() == null) {
               statement.X(20);
            } else {
               statement.k(20, this.converters.trafficLightStatusToString(ignitionRunning.getStatus()));
            }
         } else {
            statement.X(18);
            statement.X(19);
            statement.X(20);
         }

         TelemetryInt powerpackChargeLevel = telemetry.getPowerpackChargeLevel();
         if (powerpackChargeLevel != null) {
            timestamp = u3_2.g0(powerpackChargeLevel.getUpdated());
            if (timestamp == null) {
               statement.X(21);
            } else {
               statement.C(21, timestamp);
            }

            if (powerpackChargeLevel.getValue() == null) {
               statement.X(22);
            } else {
               statement.C(22, powerpackChargeLevel.getValue().intValue());
            }

            if (powerpackChargeLevel.getStatus() == null) {
               statement.X(23);
            } else {
               statement.k(23, this.converters.trafficLightStatusToString(powerpackChargeLevel.getStatus()));
            }
         } else {
            statement.X(21);
            statement.X(22);
            statement.X(23);
         }

         TelemetryDouble powerpackVoltage = telemetry.getPowerpackVoltage();
         if (powerpackVoltage != null) {
            timestamp = u3_2.g0(powerpackVoltage.getUpdated());
            if (timestamp == null) {
               statement.X(24);
            } else {
               statement.C(24, timestamp);
            }

            if (powerpackVoltage.getValue() == null) {
               statement.X(25);
            } else {
               statement.V(25, powerpackVoltage.getValue());
            }

            if (powerpackVoltage.getStatus() == null) {
               statement.X(26);
            } else {
               statement.k(26, this.converters.trafficLightStatusToString(powerpackVoltage.getStatus()));
            }
         } else {
            statement.X(24);
            statement.X(25);
            statement.X(26);
         }

         TelemetryBoolean powerpackMachineStatus = telemetry.getPowerpackMachineStatus();
         if (powerpackMachineStatus != null) {
            timestamp = u3_2.g0(powerpackMachineStatus.getUpdated());
            if (timestamp == null) {
               statement.X(27);
            } else {
               statement.C(27, timestamp);
            }

            Boolean machineOn = powerpackMachineStatus.getValue();
            if (machineOn == null) {
               flag = null;
            } else if (machineOn) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.X(28);
            } else {
               statement.C(28, flag);
            }

            if (powerpackMachineStatus.getStatus() == null) {
               statement.X(29);
            } else {
               statement.k(29, this.converters.trafficLightStatusToString(powerpackMachineStatus.getStatus()));
            }
         } else {
            statement.X(27);
            statement.X(28);
            statement.X(29);
         }

         // The trailing id at 30 fills the WHERE placeholder, which comes after all 29 SET values.
         if (telemetry.getId() == null) {
            statement.X(30);
         } else {
            statement.k(30, telemetry.getId());
         }
         break;
      // default covers queryType 4, 5 and any value that no other case matches, mirroring the
      // default in b. It sits before case 6, but Java chooses a case by its label, not by its
      // position, so the cases after it are still reached.
      default:
         AssetIdWithMaintenanceStatus maintenance = (AssetIdWithMaintenanceStatus)entity;
         if (maintenance.getId() == null) {
            statement.X(1);
         } else {
            statement.k(1, maintenance.getId());
         }

         if (maintenance.getMaintenanceStatus() == null) {
            statement.X(2);
         } else {
            // The maintenance status is passed through the dao's assetMaintenanceStatusToString
            // only when it is non-null; a null status leads to X at slot 2.
            AssetMaintenanceStatus maintenanceStatus = maintenance.getMaintenanceStatus();
            statement.k(2, this.converters.assetMaintenanceStatusToString(maintenanceStatus));
         }

         if (maintenance.getId() == null) {
            statement.X(3);
         } else {
            statement.k(3, maintenance.getId());
         }
         break;
      case 6:
         // A three-slot update: the id, the w3w value, and the id again for WHERE.
         AssetWhat3Words what3Words = (AssetWhat3Words)entity;
         if (what3Words.getId() == null) {
            statement.X(1);
         } else {
            statement.k(1, what3Words.getId());
         }

         if (what3Words.getW3w() == null) {
            statement.X(2);
         } else {
            statement.k(2, what3Words.getW3w());
         }

         if (what3Words.getId() == null) {
            statement.X(3);
         } else {
            statement.k(3, what3Words.getId());
         }
         break;
      case 7:
         AssetRentalInformation assetRental = (AssetRentalInformation)entity;
         if (assetRental.getId() == null) {
            statement.X(1);
         } else {
            statement.k(1, assetRental.getId());
         }

         RentalInformation rental = assetRental.getRentalInformation();
         // With no RentalInformation, all fourteen slots 2–15 get X. When one is present, each
         // field is checked on its own, and the two dates go through g0 like the location
         // timestamp.
         if (rental != null) {
            if (rental.getRentalCategory1() == null) {
               statement.X(2);
            } else {
               statement.k(2, rental.getRentalCategory1());
            }

            if (rental.getRentalCategory2() == null) {
               statement.X(3);
            } else {
               statement.k(3, rental.getRentalCategory2());
            }

            if (rental.getRentalCategory3() == null) {
               statement.X(4);
            } else {
               statement.k(4, rental.getRentalCategory3());
            }

            if (rental.getPlant() == null) {
               statement.X(5);
            } else {
               statement.k(5, rental.getPlant());
            }

            if (rental.getCustomerId() == null) {
               statement.X(6);
            } else {
               statement.k(6, rental.getCustomerId());
            }

            if (rental.getCustomerName() == null) {
               statement.X(7);
            } else {
               statement.k(7, rental.getCustomerName());
            }

            if (rental.getCustomerOrderNo() == null) {
               statement.X(8);
            } else {
               statement.k(8, rental.getCustomerOrderNo());
            }

            if (rental.getContract() == null) {
               statement.X(9);
            } else {
               statement.k(9, rental.getContract());
            }

            if (rental.getSiteAddress() == null) {
               statement.X(10);
            } else {
               statement.k(10, rental.getSiteAddress());
            }

            if (rental.getSitePostCode() == null) {
               statement.X(11);
            } else {
               statement.k(11, rental.getSitePostCode());
            }

            if (rental.getRateDescription() == null) {
               statement.X(12);
            } else {
               statement.k(12, rental.getRateDescription());
            }

            timestamp = u3_2.g0(rental.getStartDate());
            if (timestamp == null) {
               statement.X(13);
            } else {
               statement.C(13, timestamp);
            }

            // setForCollection is bound with k as it is, not through the 1/0 flag mapping used for
            // the Boolean fields.
            if (rental.getSetForCollection() == null) {
               statement.X(14);
            } else {
               statement.k(14, rental.getSetForCollection());
            }

            timestamp = u3_2.g0(rental.getExpectedReturnDate());
            if (timestamp == null) {
               statement.X(15);
            } else {
               statement.C(15, timestamp);
            }
         } else {
            statement.X(2);
            statement.X(3);
            statement.X(4);
            statement.X(5);
            statement.X(6);
            statement.X(7);
            statement.X(8);
            statement.X(9);
            statement.X(10);
            statement.X(11);
            statement.X(12);
            statement.X(13);
            statement.X(14);
            statement.X(15);
         }

         // Slot 16 repeats the id for WHERE, after the id at 1 and the 14 rental slots.
         if (assetRental.getId() == null) {
            statement.X(16);
         } else {
            statement.k(16, assetRental.getId());
         }
         break;
      case 8:
         // Details fill nine slots: id at 1, three dates through g0 at 2–4, three fields with k at
         // 5–7, the isOwner flag at 8 and the WHERE id at 9. The last case has no break because
         // nothing follows it.
         AssetDetails details = (AssetDetails)entity;
         if (details.getId() == null) {
            statement.X(1);
         } else {
            statement.k(1, details.getId());
         }

         timestamp = u3_2.g0(details.getBuildDate());
         if (timestamp == null) {
            statement.X(2);
         } else {
            statement.C(2, timestamp);
         }

         timestamp = u3_2.g0(details.getDispatchDate());
         if (timestamp == null) {
            statement.X(3);
         } else {
            statement.C(3, timestamp);
         }

         timestamp = u3_2.g0(details.getRetailDate());
         if (timestamp == null) {
            statement.X(4);
         } else {
            statement.C(4, timestamp);
         }

         if (details.getRegistration() == null) {
            statement.X(5);
         } else {
            statement.k(5, details.getRegistration());
         }

         if (details.getEngineTypeApproval() == null) {
            statement.X(6);
         } else {
            statement.k(6, details.getEngineTypeApproval());
         }

         if (details.getEngineEmissionStage() == null) {
            statement.X(7);
         } else {
            statement.k(7, details.getEngineEmissionStage());
         }

         Boolean owner = details.isOwner();
         if (owner == null) {
            flag = null;
         } else if (owner) {
            flag = 1;
         } else {
            flag = 0;
         }

         if (flag == null) {
            statement.X(8);
         } else {
            statement.C(8, flag);
         }

         if (details.getId() == null) {
            statement.X(9);
         } else {
            statement.k(9, details.getId());
         }
      }

   }

   /**
    * Returns the SQL for the current queryType. The switch has a default, so every path returns
    * and no statement is needed after it. UPDATE OR ABORT makes SQLite abort this statement and
    * undo its own changes on a constraint violation, without rolling back earlier statements in
    * the same transaction. d binds the same getId() value to the SET `id` and WHERE `id`
    * placeholders. The number of ? equals the highest index d binds for that case, for example 11
    * for case 0, 6 for case 1 and 30 for case 3.
    */
   @Override
   public final String b() {
      switch(this.queryType) {
      case 0:
         return "UPDATE OR ABORT `asset` SET `id` = ?,`healthAlertCount` = ?,`operatorAlertCount` = ?,`operationalAlertCount` = ?,`serviceAlertCount` = ?,`securityAlertCount` = ?,`safetyAlertCount` = ?,`failedCheckAlertCount` = ?,`utilisationAlertCount` = ?,`totalAlertCount` = ? WHERE `id` = ?";
      case 1:
         return "UPDATE OR ABORT `asset` SET `id` = ?,`type` = ?,`longitude` = ?,`latitude` = ?,`updated` = ? WHERE `id` = ?";
      case 2:
         return "UPDATE OR ABORT `asset` SET `id` = ?,`fleetId` = ?,`serial` = ?,`pin` = ?,`model` = ?,`oem` = ?,`productGroupId` = ?,`fuelTypeId` = ?,`isManual` = ? WHERE `id` = ?";
      case 3:
         // Each column name joins a reading's name directly to updated, value or status, and the
         // groups follow the three-slot layout that d binds.
         return "UPDATE OR ABORT `asset` SET `id` = ?,`hours` = ?,`batteryPotentialupdated` = ?,`batteryPotentialvalue` = ?,`batteryPotentialstatus` = ?,`fuelRemainingupdated` = ?,`fuelRemainingvalue` = ?,`fuelRemainingstatus` = ?,`defRemainingupdated` = ?,`defRemainingvalue` = ?,`defRemainingstatus` = ?,`chargeStatusupdated` = ?,`chargeStatusvalue` = ?,`chargeStatusstatus` = ?,`chargeLevelupdated` = ?,`chargeLevelvalue` = ?,`chargeLevelstatus` = ?,`ignitionRunningupdated` = ?,`ignitionRunningvalue` = ?,`ignitionRunningstatus` = ?,`powerpackChargeLevelupdated` = ?,`powerpackChargeLevelvalue` = ?,`powerpackChargeLevelstatus` = ?,`powerpackVoltageupdated` = ?,`powerpackVoltagevalue` = ?,`powerpackVoltagestatus` = ?,`powerpackMachineStatusupdated` = ?,`powerpackMachineStatusvalue` = ?,`powerpackMachineStatusstatus` = ? WHERE `id` = ?";
      default:
         // Shared by queryType 4, 5 and every value that no other case matches, with three
         // placeholders to match the default case in d.
         return "UPDATE OR ABORT `asset` SET `id` = ?,`maintenanceStatus` = ? WHERE `id` = ?";
      case 6:
         return "UPDATE OR ABORT `asset` SET `id` = ?,`w3w` = ? WHERE `id` = ?";
      case 7:
         return "UPDATE OR ABORT `asset` SET `id` = ?,`rentalCategory1` = ?,`rentalCategory2` = ?,`rentalCategory3` = ?,`plant` = ?,`customerId` = ?,`customerName` = ?,`customerOrderNo` = ?,`contract` = ?,`siteAddress` = ?,`sitePostCode` = ?,`rateDescription` = ?,`startDate` = ?,`setForCollection` = ?,`expectedReturnDate` = ? WHERE `id` = ?";
      case 8:
         return "UPDATE OR ABORT `asset` SET `id` = ?,`buildDate` = ?,`dispatchDate` = ?,`retailDate` = ?,`registration` = ?,`engineTypeApproval` = ?,`engineEmissionStage` = ?,`isOwner` = ? WHERE `id` = ?";
      }
   }
}
