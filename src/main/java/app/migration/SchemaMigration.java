/*
 * Holds seven Room schema upgrades in one class, and the step index passed to the constructor
 * picks which one an instance performs. The constructor turns that index into a start version,
 * with the end always one higher, and pairs it with an AutoMigrationSpec callback. migrate later
 * switches on the same stored index to run that step's SQL and then calls the callback's
 * onPostMigrate. Index order does not follow version order: indexes 4, 5 and 6 cover versions 7 to
 * 10, and indexes 0 to 3 cover 10 to 14. The steps add nullable columns, create tables, or drop
 * and rebuild them.
 */
package app.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;

public final class SchemaMigration extends Migration {
    /**
     * Set once in the constructor; migrate calls its onPostMigrate only after the step's SQL has
     * run.
     */
    public final AutoMigrationSpec callback;
    /**
     * Kept so that migrate picks the same branch the constructor used when choosing the versions
     * and the callback.
     */
    public final int step;

    // Schema version this step starts from; each step ends one version later.
    static private int startVersion(int i) {
        // Traced: 0→10, 1→11, 2→12, 3→13, 4→7, 5→8, 6→9. Any other index, such as 7 or -1, falls
        // to 10, the same start as index 0.
        int iStartVersion;
        switch (i) {
            case 0:
                iStartVersion = 10;
                break;
            case 1:
                iStartVersion = 11;
                break;
            case 2:
                iStartVersion = 12;
                break;
            case 3:
                iStartVersion = 13;
                break;
            case 4:
                iStartVersion = 7;
                break;
            case 5:
                iStartVersion = 8;
                break;
            case 6:
                iStartVersion = 9;
                break;
            default:
                iStartVersion = 10;
                break;
        }
        return iStartVersion;
    }

    public SchemaMigration(int i) {
        // Called twice because no statement may run before super; both calls return the same
        // number, giving for example 7 to 8 for index 4.
        super(startVersion(i), startVersion(i) + 1);
        this.step = i;
        // Each index from 0 to 6 gets its own callback class; an index outside that range reuses
        // the class chosen for index 0.
        switch (i) {
            case 0:
                this.callback = new EmptyAction1();
                break;
            case 1:
                this.callback = new EmptyAction2();
                break;
            case 2:
                this.callback = new EmptyAction3();
                break;
            case 3:
                this.callback = new EmptyAction4();
                break;
            case 4:
                this.callback = new EmptyAction5();
                break;
            case 5:
                this.callback = new EmptyAction6();
                break;
            case 6:
                this.callback = new EmptyAction7();
                break;
            default:
                this.callback = new EmptyAction1();
                break;
        }
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportDatabase) {
        int i = this.step;
        AutoMigrationSpec migrationCallback = this.callback;
        // These branches must line up with startVersion: index 6 runs the default branch and
        // upgrades 9 to 10. An out-of-range index also lands in default here, even though
        // startVersion labels it 10 to 11.
        switch (i) {
            case 0:
                // Version 10 to 11 adds two nullable dealer columns to currentUser; existing rows
                // read NULL in both.
                supportDatabase.execSQL("ALTER TABLE `currentUser` ADD COLUMN `dealerName` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `currentUser` ADD COLUMN `dealerId` TEXT DEFAULT NULL");
                migrationCallback.onPostMigrate(supportDatabase);
                break;
            case 1:
                // Version 11 to 12 adds one asset column and ten nullable transfer and escalation
                // columns to case, all starting as NULL in existing rows.
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `maintenanceStatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `transferDealerName` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `escalationDepotId` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `transferDepotId` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `transferAdditionalInformation` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `transferDealerId` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `escalationDealerName` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `transferDepotName` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `caseExternalReferences` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `escalationDealerId` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `case` ADD COLUMN `escalationDepotName` TEXT DEFAULT NULL");
                migrationCallback.onPostMigrate(supportDatabase);
                break;
            case 2:
                // Version 12 to 13: isOwner and isManual are nullable INTEGER, so existing assets
                // hold NULL rather than 0.
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `isOwner` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `isManual` INTEGER DEFAULT NULL");
                migrationCallback.onPostMigrate(supportDatabase);
                break;
            case 3:
                // Version 13 to 14 drops eight tables with their data and creates nothing. Without
                // IF EXISTS, a table missing at this point makes execSQL throw, and the upgrade
                // fails before the callback runs.
                supportDatabase.execSQL("DROP TABLE `case`");
                supportDatabase.execSQL("DROP TABLE `caseCreatedByUser`");
                supportDatabase.execSQL("DROP TABLE `caseResponsibleUser`");
                supportDatabase.execSQL("DROP TABLE `caseAssignedUser`");
                supportDatabase.execSQL("DROP TABLE `caseFileDetails`");
                supportDatabase.execSQL("DROP TABLE `casestatus`");
                supportDatabase.execSQL("DROP TABLE `notification`");
                supportDatabase.execSQL("DROP TABLE `invite`");
                migrationCallback.onPostMigrate(supportDatabase);
                break;
            case 4:
                // Version 7 to 8. Adding a NOT NULL column needs the non-null default, so existing
                // assets get a securityAlertCount of 0.
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `securityAlertCount` INTEGER NOT NULL DEFAULT 0");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `securityAlert` (`resourceId` TEXT NOT NULL, `assetId` TEXT, `descriptionString` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
                // The create, copy, drop and rename sequence replaces the permission table's
                // definition while keeping its rows. A NULL or repeated jrn in the old table would
                // break the new primary key and make the insert fail.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_permission` (`jrn` TEXT NOT NULL, `allow` TEXT, `currentUserIdentity` TEXT, PRIMARY KEY(`jrn`))");
                supportDatabase.execSQL("INSERT INTO `_new_permission` (`allow`,`currentUserIdentity`,`jrn`) SELECT `allow`,`currentUserIdentity`,`jrn` FROM `permission`");
                supportDatabase.execSQL("DROP TABLE `permission`");
                supportDatabase.execSQL("ALTER TABLE `_new_permission` RENAME TO `permission`");
                migrationCallback.onPostMigrate(supportDatabase);
                break;
            case 5:
                // Version 8 to 9 drops eight per-type alert tables, including securityAlert from
                // the previous step. Each must exist, since there is no IF EXISTS. The single
                // alert table created at the end of this branch has the same columns plus a
                // timestamp.
                supportDatabase.execSQL("DROP TABLE `safetyAlert`");
                supportDatabase.execSQL("DROP TABLE `healthAlert`");
                supportDatabase.execSQL("DROP TABLE `failedCheckAlert`");
                supportDatabase.execSQL("DROP TABLE `serviceAlert`");
                supportDatabase.execSQL("DROP TABLE `operatorAlert`");
                supportDatabase.execSQL("DROP TABLE `operationalAlert`");
                supportDatabase.execSQL("DROP TABLE `utilisationAlert`");
                supportDatabase.execSQL("DROP TABLE `securityAlert`");
                // Every column added below is nullable with a NULL default, so existing asset rows
                // are left unchanged and the order of these statements does not matter.
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `engineEmissionStage` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `ignitionRunningupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `batteryPotentialstatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `chargeLevelupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `contract` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `siteAddress` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `chargeStatusupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `customerName` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `rateDescription` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `chargeStatusstatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `batteryPotentialupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `fuelRemainingvalue` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `plant` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `registration` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `defRemainingvalue` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `defRemainingstatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `updated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `startDate` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `engineTypeApproval` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `rentalCategory1` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `chargeStatusvalue` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `dispatchDate` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `chargeLevelvalue` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `sitePostCode` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `expectedReturnDate` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `buildDate` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `fuelRemainingstatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `setForCollection` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `batteryPotentialvalue` REAL DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `customerId` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `defRemainingupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `rentalCategory2` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `rentalCategory3` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `fuelRemainingupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `ignitionRunningstatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `retailDate` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `ignitionRunningvalue` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `chargeLevelstatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `siteId` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `fuelTypeId` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `customerOrderNo` TEXT DEFAULT NULL");
                // majorComponent and orderPart get autoincrement integer ids, so several rows may
                // share one assetId.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `majorComponent` (`assetId` TEXT NOT NULL, `code` TEXT, `description` TEXT, `serial` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `orderPart` (`assetId` TEXT NOT NULL, `code` TEXT, `description` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `site` (`id` TEXT NOT NULL, `name` TEXT, `assetCount` INTEGER, PRIMARY KEY(`id`))");
                // fuelType is keyed on id and language together, so one id can hold one row per
                // language.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fuelType` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `fuelType` TEXT, PRIMARY KEY(`id`, `language`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `alert` (`resourceId` TEXT NOT NULL, `assetId` TEXT, `descriptionString` TEXT, `timestamp` INTEGER, `type` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
                migrationCallback.onPostMigrate(supportDatabase);
                break;
            default:
                // Reached by index 6 (version 9 to 10) and by any index outside 0 to 6. It adds
                // nullable powerpack columns to asset and an oem table whose displayName is
                // required.
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackMachineStatusupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackVoltagestatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackChargeLevelvalue` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackChargeLevelstatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackVoltageupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackChargeLevelupdated` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackVoltagevalue` REAL DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackMachineStatusvalue` INTEGER DEFAULT NULL");
                supportDatabase.execSQL("ALTER TABLE `asset` ADD COLUMN `powerpackMachineStatusstatus` TEXT DEFAULT NULL");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `oem` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // As in every branch, the callback is reached only if all of this step's
                // statements succeed.
                migrationCallback.onPostMigrate(supportDatabase);
                break;
        }
    }
}
