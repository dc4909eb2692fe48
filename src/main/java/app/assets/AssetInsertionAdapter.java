/*
 * Binds one asset entity to the placeholders of an insert statement on the asset table. The
 * variant fixed at construction chooses both the entity class that d casts obj to and the SQL that
 * b returns. The two switches share the labels 0, 1, 2, 3, 6 and 7, and both send every other
 * variant to the id-plus-maintenanceStatus form, so d and b stay in step only while their labels
 * and column orders agree. In d, each value goes to the 1-based index of its column in b's list,
 * and a null goes to statement.X at that index instead. Nested objects and booleans are spread
 * over several columns.
 */
package app.assets;

import androidx.room.RoomDatabase;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.AssetAlertCount;
import com.jaldevik.jcblivelink.data.entities.AssetDetails;
import com.jaldevik.jcblivelink.data.entities.AssetIdWithMaintenanceStatus;
import com.jaldevik.jcblivelink.data.entities.AssetLocation;
import com.jaldevik.jcblivelink.data.entities.AssetMetadata;
import com.jaldevik.jcblivelink.data.entities.AssetRentalInformation;
import com.jaldevik.jcblivelink.data.entities.AssetTelemetry;
import com.jaldevik.jcblivelink.data.entities.Location;
import com.jaldevik.jcblivelink.data.entities.RentalInformation;
import com.jaldevik.jcblivelink.data.entities.TelemetryBoolean;
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble;
import com.jaldevik.jcblivelink.data.entities.TelemetryInt;

public final class AssetInsertionAdapter extends s4.l_2 {
    // Selects which partial asset entity this adapter binds and which insert statement it uses.
    public final int variant;
    /**
     * Holds the AssetDao given to the constructor. Its trafficLightStatusToString and
     * assetMaintenanceStatusToString results are what d passes to statement.k for status columns.
     */
    public final AssetDao converters;

    /**
     * obj must be the entity class that matches variant, or the cast in the chosen case throws
     * ClassCastException. Every case ends in its own return, so no case falls through into the
     * next, and each placeholder of the paired statement gets exactly one call per row.
     */
    @Override
    public final void d(x4.g_2 statement, Object obj) {
        int variant = this.variant;
        AssetDao assetDao = this.converters;
        switch (variant) {
            // The nine counters are passed to C with no null check, so only the id can take the X
            // branch here. Index n pairs with the n-th column of the variant 0 statement; for
            // example, index 5 is serviceAlertCount.
            case 0:
                AssetAlertCount assetAlertCount = (AssetAlertCount) obj;
                // A null id sends index 1 to X rather than k. The same null-or-value split repeats
                // for every nullable field below, always with the same index in both branches.
                if (assetAlertCount.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, assetAlertCount.getId());
                }
                statement.C(2, assetAlertCount.getHealthAlertCount());
                statement.C(3, assetAlertCount.getOperatorAlertCount());
                statement.C(4, assetAlertCount.getOperationalAlertCount());
                statement.C(5, assetAlertCount.getServiceAlertCount());
                statement.C(6, assetAlertCount.getSecurityAlertCount());
                statement.C(7, assetAlertCount.getSafetyAlertCount());
                statement.C(8, assetAlertCount.getFailedCheckAlertCount());
                statement.C(9, assetAlertCount.getUtilisationAlertCount());
                statement.C(10, assetAlertCount.getTotalAlertCount());
                return;
            case 1:
                AssetLocation assetLocation = (AssetLocation) obj;
                if (assetLocation.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, assetLocation.getId());
                }
                // Location is nested, and its four fields fill indexes 2 to 5. When the whole
                // Location is null, the code after this block sends all four of those indexes to
                // X, so each placeholder still receives one call.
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
                    // The updated value passes through u3_2.g0 first. Only that result decides the
                    // split: a null result goes to X at index 5, the updated column.
                    Long locationUpdated = u3_2.g0(location.getUpdated());
                    if (locationUpdated == null) {
                        statement.X(5);
                        return;
                    } else {
                        statement.C(5, locationUpdated);
                        return;
                    }
                }
                // Reached only when location is null, because both branches of the updated check
                // return early. Without those returns, indexes 2 to 5 would get a second call
                // after the values above.
                statement.X(2);
                statement.X(3);
                statement.X(4);
                statement.X(5);
                return;
            // Metadata is seven optional fields after the id, at indexes 2 to 8, each passed to k
            // with its own null check, followed by the manual flag at 9.
            case 2:
                AssetMetadata assetMetadata = (AssetMetadata) obj;
                if (assetMetadata.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, assetMetadata.getId());
                }
                if (assetMetadata.getFleetId() == null) {
                    statement.X(2);
                } else {
                    statement.k(2, assetMetadata.getFleetId());
                }
                if (assetMetadata.getSerial() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, assetMetadata.getSerial());
                }
                if (assetMetadata.getPin() == null) {
                    statement.X(4);
                } else {
                    statement.k(4, assetMetadata.getPin());
                }
                if (assetMetadata.getModel() == null) {
                    statement.X(5);
                } else {
                    statement.k(5, assetMetadata.getModel());
                }
                if (assetMetadata.getOem() == null) {
                    statement.X(6);
                } else {
                    statement.k(6, assetMetadata.getOem());
                }
                if (assetMetadata.getProductGroupId() == null) {
                    statement.X(7);
                } else {
                    statement.k(7, assetMetadata.getProductGroupId());
                }
                if (assetMetadata.getFuelTypeId() == null) {
                    statement.X(8);
                } else {
                    statement.k(8, assetMetadata.getFuelTypeId());
                }
                // isManual is stored as an integer: true becomes 1 and false becomes 0. A null
                // Boolean stays null and goes to X at index 9, the isManual column.
                Integer manualFlag = assetMetadata.isManual() == null ? null : Integer.valueOf(assetMetadata.isManual().booleanValue() ? 1 : 0);
                if (manualFlag == null) {
                    statement.X(9);
                    return;
                } else {
                    statement.C(9, manualFlag.intValue());
                    return;
                }
            // Telemetry fills 29 placeholders: the id at 1, hours at 2, then nine readings of
            // three slots each, in the order updated, value, status. Reading n, counting from 1,
            // therefore starts at index 3n; for example, powerpackVoltage, the eighth, uses 24 to
            // 26. The order of the nine blocks must follow the column list in b for variant 3.
            case 3:
                AssetTelemetry assetTelemetry = (AssetTelemetry) obj;
                if (assetTelemetry.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, assetTelemetry.getId());
                }
                if (assetTelemetry.getHours() == null) {
                    statement.X(2);
                } else {
                    statement.C(2, assetTelemetry.getHours().intValue());
                }
                // Each reading follows one pattern. If the reading object is null, all three of
                // its slots go to X. Otherwise updated passes through u3_2.g0, the value is
                // written directly, and the status is converted by trafficLightStatusToString
                // before k.
                TelemetryDouble batteryPotential = assetTelemetry.getBatteryPotential();
                if (batteryPotential != null) {
                    Long batteryPotentialUpdated = u3_2.g0(batteryPotential.getUpdated());
                    if (batteryPotentialUpdated == null) {
                        statement.X(3);
                    } else {
                        statement.C(3, batteryPotentialUpdated);
                    }
                    if (batteryPotential.getValue() == null) {
                        statement.X(4);
                    } else {
                        statement.V(4, batteryPotential.getValue());
                    }
                    if (batteryPotential.getStatus() == null) {
                        statement.X(5);
                    } else {
                        statement.k(5, this.converters.trafficLightStatusToString(batteryPotential.getStatus()));
                    }
                } else {
                    statement.X(3);
                    statement.X(4);
                    statement.X(5);
                }
                // TelemetryInt readings pass value.intValue() to C, whereas TelemetryDouble
                // readings such as batteryPotential pass the value to V.
                TelemetryInt fuelRemaining = assetTelemetry.getFuelRemaining();
                if (fuelRemaining != null) {
                    Long fuelRemainingUpdated = u3_2.g0(fuelRemaining.getUpdated());
                    if (fuelRemainingUpdated == null) {
                        statement.X(6);
                    } else {
                        statement.C(6, fuelRemainingUpdated);
                    }
                    if (fuelRemaining.getValue() == null) {
                        statement.X(7);
                    } else {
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
                // defRemaining is the third reading, so it starts at 3 × 3 = 9 and uses 9 to 11.
                TelemetryInt defRemaining = assetTelemetry.getDefRemaining();
                if (defRemaining != null) {
                    Long defRemainingUpdated = u3_2.g0(defRemaining.getUpdated());
                    if (defRemainingUpdated == null) {
                        statement.X(9);
                    } else {
                        statement.C(9, defRemainingUpdated);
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
                TelemetryBoolean chargeStatus = assetTelemetry.getChargeStatus();
                if (chargeStatus != null) {
                    Long chargeStatusUpdated = u3_2.g0(chargeStatus.getUpdated());
                    if (chargeStatusUpdated == null) {
                        statement.X(12);
                    } else {
                        statement.C(12, chargeStatusUpdated);
                    }
                    // For TelemetryBoolean readings the value becomes 1 for true and 0 for false.
                    // A null value goes to X at index 13, while the updated and status slots of
                    // the same reading are still written.
                    Integer chargeStatusValue = chargeStatus.getValue() == null ? null : Integer.valueOf(chargeStatus.getValue().booleanValue() ? 1 : 0);
                    if (chargeStatusValue == null) {
                        statement.X(13);
                    } else {
                        statement.C(13, chargeStatusValue.intValue());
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
                TelemetryInt chargeLevel = assetTelemetry.getChargeLevel();
                if (chargeLevel != null) {
                    Long chargeLevelUpdated = u3_2.g0(chargeLevel.getUpdated());
                    if (chargeLevelUpdated == null) {
                        statement.X(15);
                    } else {
                        statement.C(15, chargeLevelUpdated);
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
                // ignitionRunning is the sixth reading and occupies indexes 18 to 20 (3 × 6 = 18).
                TelemetryBoolean ignitionRunning = assetTelemetry.getIgnitionRunning();
                if (ignitionRunning != null) {
                    Long ignitionRunningUpdated = u3_2.g0(ignitionRunning.getUpdated());
                    if (ignitionRunningUpdated == null) {
                        statement.X(18);
                    } else {
                        statement.C(18, ignitionRunningUpdated);
                    }
                    Integer ignitionRunningValue = ignitionRunning.getValue() == null ? null : Integer.valueOf(ignitionRunning.getValue().booleanValue() ? 1 : 0);
                    if (ignitionRunningValue == null) {
                        statement.X(19);
                    } else {
                        statement.C(19, ignitionRunningValue.intValue());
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
                // powerpackChargeLevel is the seventh reading, at indexes 21 to 23.
                TelemetryInt powerpackChargeLevel = assetTelemetry.getPowerpackChargeLevel();
                if (powerpackChargeLevel != null) {
                    Long powerpackChargeLevelUpdated = u3_2.g0(powerpackChargeLevel.getUpdated());
                    if (powerpackChargeLevelUpdated == null) {
                        statement.X(21);
                    } else {
                        statement.C(21, powerpackChargeLevelUpdated);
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
                TelemetryDouble powerpackVoltage = assetTelemetry.getPowerpackVoltage();
                if (powerpackVoltage != null) {
                    Long powerpackVoltageUpdated = u3_2.g0(powerpackVoltage.getUpdated());
                    if (powerpackVoltageUpdated == null) {
                        statement.X(24);
                    } else {
                        statement.C(24, powerpackVoltageUpdated);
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
                // The last reading returns from both inner branches. This way the X calls for 27
                // to 29 after this block run only when powerpackMachineStatus itself is null.
                TelemetryBoolean powerpackMachineStatus = assetTelemetry.getPowerpackMachineStatus();
                if (powerpackMachineStatus != null) {
                    Long powerpackMachineStatusUpdated = u3_2.g0(powerpackMachineStatus.getUpdated());
                    if (powerpackMachineStatusUpdated == null) {
                        statement.X(27);
                    } else {
                        statement.C(27, powerpackMachineStatusUpdated);
                    }
                    Integer powerpackMachineStatusValue = powerpackMachineStatus.getValue() == null ? null : Integer.valueOf(powerpackMachineStatus.getValue().booleanValue() ? 1 : 0);
                    if (powerpackMachineStatusValue == null) {
                        statement.X(28);
                    } else {
                        statement.C(28, powerpackMachineStatusValue.intValue());
                    }
                    if (powerpackMachineStatus.getStatus() == null) {
                        statement.X(29);
                        return;
                    } else {
                        statement.k(29, this.converters.trafficLightStatusToString(powerpackMachineStatus.getStatus()));
                        return;
                    }
                }
                statement.X(27);
                statement.X(28);
                statement.X(29);
                return;
            // AssetDetails takes eight placeholders. The three dates at indexes 2 to 4 each go
            // through u3_2.g0, and a null result goes to X. The three text fields follow at 5 to 7
            // and the owner flag at 8. A variant of 4 or 5 matches no label here or in b, so it
            // takes the default form.
            case 6:
                AssetDetails assetDetails = (AssetDetails) obj;
                if (assetDetails.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, assetDetails.getId());
                }
                Long buildDate = u3_2.g0(assetDetails.getBuildDate());
                if (buildDate == null) {
                    statement.X(2);
                } else {
                    statement.C(2, buildDate);
                }
                Long dispatchDate = u3_2.g0(assetDetails.getDispatchDate());
                if (dispatchDate == null) {
                    statement.X(3);
                } else {
                    statement.C(3, dispatchDate);
                }
                Long retailDate = u3_2.g0(assetDetails.getRetailDate());
                if (retailDate == null) {
                    statement.X(4);
                } else {
                    statement.C(4, retailDate);
                }
                if (assetDetails.getRegistration() == null) {
                    statement.X(5);
                } else {
                    statement.k(5, assetDetails.getRegistration());
                }
                if (assetDetails.getEngineTypeApproval() == null) {
                    statement.X(6);
                } else {
                    statement.k(6, assetDetails.getEngineTypeApproval());
                }
                if (assetDetails.getEngineEmissionStage() == null) {
                    statement.X(7);
                } else {
                    statement.k(7, assetDetails.getEngineEmissionStage());
                }
                // isOwner is stored like isManual: 1 for true, 0 for false, and X at index 8 for
                // null.
                Integer ownerFlag = assetDetails.isOwner() == null ? null : Integer.valueOf(assetDetails.isOwner().booleanValue() ? 1 : 0);
                if (ownerFlag == null) {
                    statement.X(8);
                    return;
                } else {
                    statement.C(8, ownerFlag.intValue());
                    return;
                }
            case 7:
                AssetRentalInformation assetRentalInformation = (AssetRentalInformation) obj;
                if (assetRentalInformation.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, assetRentalInformation.getId());
                }
                // RentalInformation is nested. When present, its fourteen fields fill indexes 2 to
                // 15 in the column order of the variant 7 statement. startDate at 13 and
                // expectedReturnDate at 15 pass through u3_2.g0, while setForCollection at 14 goes
                // to k like the text fields.
                RentalInformation rentalInformation = assetRentalInformation.getRentalInformation();
                if (rentalInformation != null) {
                    if (rentalInformation.getRentalCategory1() == null) {
                        statement.X(2);
                    } else {
                        statement.k(2, rentalInformation.getRentalCategory1());
                    }
                    if (rentalInformation.getRentalCategory2() == null) {
                        statement.X(3);
                    } else {
                        statement.k(3, rentalInformation.getRentalCategory2());
                    }
                    if (rentalInformation.getRentalCategory3() == null) {
                        statement.X(4);
                    } else {
                        statement.k(4, rentalInformation.getRentalCategory3());
                    }
                    if (rentalInformation.getPlant() == null) {
                        statement.X(5);
                    } else {
                        statement.k(5, rentalInformation.getPlant());
                    }
                    if (rentalInformation.getCustomerId() == null) {
                        statement.X(6);
                    } else {
                        statement.k(6, rentalInformation.getCustomerId());
                    }
                    if (rentalInformation.getCustomerName() == null) {
                        statement.X(7);
                    } else {
                        statement.k(7, rentalInformation.getCustomerName());
                    }
                    if (rentalInformation.getCustomerOrderNo() == null) {
                        statement.X(8);
                    } else {
                        statement.k(8, rentalInformation.getCustomerOrderNo());
                    }
                    if (rentalInformation.getContract() == null) {
                        statement.X(9);
                    } else {
                        statement.k(9, rentalInformation.getContract());
                    }
                    if (rentalInformation.getSiteAddress() == null) {
                        statement.X(10);
                    } else {
                        statement.k(10, rentalInformation.getSiteAddress());
                    }
                    if (rentalInformation.getSitePostCode() == null) {
                        statement.X(11);
                    } else {
                        statement.k(11, rentalInformation.getSitePostCode());
                    }
                    if (rentalInformation.getRateDescription() == null) {
                        statement.X(12);
                    } else {
                        statement.k(12, rentalInformation.getRateDescription());
                    }
                    Long startDate = u3_2.g0(rentalInformation.getStartDate());
                    if (startDate == null) {
                        statement.X(13);
                    } else {
                        statement.C(13, startDate);
                    }
                    if (rentalInformation.getSetForCollection() == null) {
                        statement.X(14);
                    } else {
                        statement.k(14, rentalInformation.getSetForCollection());
                    }
                    Long expectedReturnDate = u3_2.g0(rentalInformation.getExpectedReturnDate());
                    if (expectedReturnDate == null) {
                        statement.X(15);
                        return;
                    } else {
                        statement.C(15, expectedReturnDate);
                        return;
                    }
                }
                // Reached only when rentalInformation is null, because the last field above
                // returns from both branches. All fourteen indexes 2 to 15 go to X, so every
                // placeholder of the 15-column statement still gets one call.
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
                return;
            // Every variant without its own label, including 4 and 5, expects an
            // AssetIdWithMaintenanceStatus here. The status is converted by
            // assetMaintenanceStatusToString and passed to k at index 2, or X is called at index 2
            // when the status is null.
            default:
                AssetIdWithMaintenanceStatus assetIdWithMaintenanceStatus = (AssetIdWithMaintenanceStatus) obj;
                if (assetIdWithMaintenanceStatus.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, assetIdWithMaintenanceStatus.getId());
                }
                if (assetIdWithMaintenanceStatus.getMaintenanceStatus() == null) {
                    statement.X(2);
                    return;
                } else {
                    // getClass() throws NullPointerException if converters is null, before the
                    // status conversion runs.
                    this.converters.getClass();
                    statement.k(2, this.converters.assetMaintenanceStatusToString(assetIdWithMaintenanceStatus.getMaintenanceStatus()));
                    return;
                }
        }
    }

    /**
     * database goes to the superclass, and assetDao is kept in converters. The variant fixes both
     * the cast in d and the SQL from b, so it must be chosen to match the entity objects this
     * adapter will be given.
     */
    public AssetInsertionAdapter(AssetDao assetDao, RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.converters = assetDao;
    }

    /**
     * The placeholder count of each statement equals the highest index d uses for the same
     * variant: 10 for variant 0, 29 for variant 3, 2 for the default. INSERT OR IGNORE makes
     * SQLite skip a row that would violate a constraint instead of raising an error, and an insert
     * never changes a row already stored.
     */
    @Override
    public final String b() {
        // Column n of each list receives what d writes at index n. A column can only be added,
        // removed or moved together with the matching step in d's case for the same variant.
        switch (this.variant) {
            case 0:
                return "INSERT OR IGNORE INTO `asset` (`id`,`healthAlertCount`,`operatorAlertCount`,`operationalAlertCount`,`serviceAlertCount`,`securityAlertCount`,`safetyAlertCount`,`failedCheckAlertCount`,`utilisationAlertCount`,`totalAlertCount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `asset` (`id`,`type`,`longitude`,`latitude`,`updated`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `asset` (`id`,`fleetId`,`serial`,`pin`,`model`,`oem`,`productGroupId`,`fuelTypeId`,`isManual`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                // Each reading's columns join the reading name with updated, value or status, for
                // example batteryPotentialupdated. They appear in the same three-slot order that d
                // writes.
                return "INSERT OR IGNORE INTO `asset` (`id`,`hours`,`batteryPotentialupdated`,`batteryPotentialvalue`,`batteryPotentialstatus`,`fuelRemainingupdated`,`fuelRemainingvalue`,`fuelRemainingstatus`,`defRemainingupdated`,`defRemainingvalue`,`defRemainingstatus`,`chargeStatusupdated`,`chargeStatusvalue`,`chargeStatusstatus`,`chargeLevelupdated`,`chargeLevelvalue`,`chargeLevelstatus`,`ignitionRunningupdated`,`ignitionRunningvalue`,`ignitionRunningstatus`,`powerpackChargeLevelupdated`,`powerpackChargeLevelvalue`,`powerpackChargeLevelstatus`,`powerpackVoltageupdated`,`powerpackVoltagevalue`,`powerpackVoltagestatus`,`powerpackMachineStatusupdated`,`powerpackMachineStatusvalue`,`powerpackMachineStatusstatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `asset` (`id`,`buildDate`,`dispatchDate`,`retailDate`,`registration`,`engineTypeApproval`,`engineEmissionStage`,`isOwner`) VALUES (?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `asset` (`id`,`rentalCategory1`,`rentalCategory2`,`rentalCategory3`,`plant`,`customerId`,`customerName`,`customerOrderNo`,`contract`,`siteAddress`,`sitePostCode`,`rateDescription`,`startDate`,`setForCollection`,`expectedReturnDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Pairs with d's default case: index 1 is id and index 2 is maintenanceStatus.
                return "INSERT OR IGNORE INTO `asset` (`id`,`maintenanceStatus`) VALUES (?,?)";
        }
    }
}
