/*
 * Holds Room schema migrations between database versions in one class. The integer passed to the
 * constructor picks both the start and end versions and, stored in variant, which branch of
 * migrate runs. Room calls migrate with the open database. Each branch first calls u3_2.I with the
 * tag "database" and the database, then runs fixed DDL and data statements. Some branches drop and
 * recreate tables, which discards their rows, while the asset branch rebuilds the table and copies
 * its rows across.
 */
package app.migration;

import com.ibm.icu.impl.u3_2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class DatabaseMigration extends Migration {

    /**
     * Picks the branch in migrate, so it must stay paired with the version numbers given to the
     * superclass.
     */
    public final int variant;

    /**
     * Maps t to a version pair: 1 gives 2 to 3, 2 gives 4 to 5, 3 gives 5 to 6, 4 gives 6 to 7,
     * and any other value, including 0, gives 1 to 2.
     */
    public DatabaseMigration(int t) {
        // Start and end versions depend on the variant.
        super(t == 1 ? 2 : (t == 2 ? 4 : (t == 3 ? 5 : (t == 4 ? 6 : 1)))
                , t == 1 ? 3 : (t == 2 ? 5 : (t == 3 ? 6 : (t == 4 ? 7 : 2))));
        variant = t;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase b) {
        // Variant 0 handles 1 to 2, variant 1 handles 2 to 3, variant 2 handles 4 to 5, variant 3
        // handles 5 to 6, and variant 4 falls to the default branch for 6 to 7.
        switch (variant) {
            case 0:
                u3_2.I("database", b);
                // Dropping case discards its rows, and SQLite drops the table's indexes with it,
                // so index_case_assetId can be created again without IF NOT EXISTS.
                b.execSQL("DROP TABLE `case`");
                b.execSQL("CREATE TABLE `case` (`id` TEXT NOT NULL, `caseNumber` TEXT, `assetId` TEXT, `status` TEXT, `severity` TEXT, `responsibleUserId` TEXT, `createdById` TEXT, `details` TEXT, `additionalInfo` TEXT, `mediaIds` TEXT, `mediaUrls` TEXT, `responsibleOrganisationId` TEXT, `created` TEXT, `modified` TEXT, `dealerId` TEXT, `dealerName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the foreign-key column, so lookups by asset, including the ON DELETE
                // CASCADE check, can use an index.
                b.execSQL("CREATE INDEX index_case_assetId ON `case` (assetId)");
                return;
            case 1:
                u3_2.I("database", b);
                // The rename keeps the rows of assetLocation, and the new nullable columns on
                // asset and recentSearch start as NULL for existing rows.
                b.execSQL("ALTER TABLE assetLocation RENAME TO overviewMarker");
                b.execSQL("ALTER TABLE asset ADD COLUMN type TEXT");
                b.execSQL("ALTER TABLE asset ADD COLUMN longitude REAL");
                b.execSQL("ALTER TABLE asset ADD COLUMN latitude REAL");
                b.execSQL("ALTER TABLE recentSearch ADD COLUMN type TEXT");
                b.execSQL("ALTER TABLE recentSearch ADD COLUMN longitude REAL");
                b.execSQL("ALTER TABLE recentSearch ADD COLUMN latitude REAL");
                b.execSQL("CREATE TABLE IF NOT EXISTS `notificationCount` (`id` TEXT NOT NULL, `notificationCount` INTEGER, PRIMARY KEY(`id`))");
                // The case table is rebuilt with the extra alert, contact and address columns, and
                // the three user tables that reference it are dropped and recreated after it, so
                // all existing case data is lost.
                b.execSQL("DROP TABLE `case`");
                b.execSQL("CREATE TABLE IF NOT EXISTS `case` (`id` TEXT NOT NULL, `caseNumber` TEXT, `assetId` TEXT, `status` TEXT, `severity` TEXT, `responsibleUserId` TEXT, `createdById` TEXT, `details` TEXT, `additionalInfo` TEXT, `mediaIds` TEXT, `mediaUrls` TEXT, `responsibleOrganisationId` TEXT, `created` TEXT, `modified` TEXT, `dealerId` TEXT, `dealerName` TEXT, `alertCount` INTEGER, `organisationName` TEXT, `siteContactName` TEXT, `siteContactNumber` TEXT, `address` TEXT, `additionalAddressInformation` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                b.execSQL("CREATE INDEX index_case_assetId ON `case` (assetId)");
                b.execSQL("DROP TABLE `caseAssignedUser`");
                // Assigned users key on (userId, caseId), which allows several users per case,
                // whereas the created-by and responsible tables below key on caseId alone and hold
                // one row per case.
                b.execSQL("CREATE TABLE IF NOT EXISTS `caseAssignedUser` (`caseId` TEXT NOT NULL, `userId` TEXT NOT NULL, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, PRIMARY KEY(`userId`, `caseId`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                b.execSQL("CREATE INDEX IF NOT EXISTS `index_caseAssignedUser_caseId` ON `caseAssignedUser` (`caseId`)");
                b.execSQL("DROP TABLE `caseCreatedByUser`");
                b.execSQL("CREATE TABLE IF NOT EXISTS `caseCreatedByUser` (`caseId` TEXT NOT NULL, `userId` TEXT NOT NULL, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, PRIMARY KEY(`caseId`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                b.execSQL("CREATE INDEX IF NOT EXISTS `index_caseCreatedByUser_caseId` ON `caseCreatedByUser` (`caseId`)");
                b.execSQL("DROP TABLE `caseResponsibleUser`");
                b.execSQL("CREATE TABLE IF NOT EXISTS `caseResponsibleUser` (`caseId` TEXT NOT NULL, `userId` TEXT NOT NULL, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, PRIMARY KEY(`caseId`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                b.execSQL("CREATE INDEX IF NOT EXISTS `index_caseResponsibleUser_caseId` ON `caseResponsibleUser` (`caseId`)");
                // Plain CREATE TABLE fails if casestatus already exists, unlike the IF NOT EXISTS
                // statements around it.
                b.execSQL("CREATE TABLE `casestatus` (`id` TEXT NOT NULL, `caseId` TEXT NOT NULL, `status` TEXT, `created` INTEGER, `userId` TEXT, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, `organisationId` TEXT, `organisationName` TEXT, `depotId` TEXT, `depotName` TEXT, `engineerName` TEXT, `notes` TEXT, `timeSlot` TEXT, `date` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                b.execSQL("CREATE INDEX IF NOT EXISTS `index_casestatus_id_created` ON `casestatus` (`id`, `created`)");
                b.execSQL("CREATE TABLE IF NOT EXISTS `invite` (`id` TEXT NOT NULL, `organisation` TEXT, `created` INTEGER, `createdBy` TEXT, `expires` INTEGER, PRIMARY KEY(`id`))");
                return;
            case 2:
                u3_2.I("database", b);
                b.execSQL("CREATE TABLE 'operationalAlert' ('resourceId' TEXT NOT NULL, 'assetId' TEXT, 'descriptionString' TEXT, 'type' TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
                b.execSQL("CREATE TABLE IF NOT EXISTS 'productGroup' ('id' TEXT NOT NULL, 'names' TEXT NOT NULL, 'parentId' TEXT, 'imageUrlSvg' TEXT, 'imageUrlPng' TEXT, 'modified' INTEGER, 'created' INTEGER, PRIMARY KEY(`id`))");
                // The asset table is rebuilt by create, copy, drop and rename, because SQLite's
                // ALTER TABLE cannot change the constraints of existing columns. The rename must
                // come after the drop, or the name would clash.
                b.execSQL("CREATE TABLE IF NOT EXISTS `asset_new` (`id` TEXT NOT NULL, `fleetId` TEXT, `oem` TEXT, `serial` TEXT, `pin` TEXT, `model` TEXT, `hours` INTEGER, `productGroupId` TEXT, `organisationName` TEXT, `w3w` TEXT, `healthAlertCount` INTEGER NOT NULL DEFAULT 0, `operatorAlertCount` INTEGER NOT NULL DEFAULT 0, `operationalAlertCount` INTEGER NOT NULL DEFAULT 0, `serviceAlertCount` INTEGER NOT NULL DEFAULT 0, `safetyAlertCount` INTEGER NOT NULL DEFAULT 0, `failedCheckAlertCount` INTEGER NOT NULL DEFAULT 0, `totalAlertCount` INTEGER NOT NULL DEFAULT 0, `type` TEXT, `longitude` REAL, `latitude` REAL, PRIMARY KEY(`id`))");
                // Columns left out of the list (productGroupId, w3w, operationalAlertCount) get
                // NULL or their default of 0. For example, an asset with totalAlertCount 7 keeps 7
                // and gets operationalAlertCount 0. Every selected column must already exist in
                // the old asset table.
                b.execSQL("INSERT INTO asset_new (id, fleetId, oem, serial, pin, model, hours, type, latitude, longitude, organisationName, healthAlertCount, operatorAlertCount, serviceAlertCount, safetyAlertCount, failedCheckAlertCount, totalAlertCount) SELECT id, fleetId, oem, serial, pin, model, hours, type, latitude, longitude, organisationName, healthAlertCount, operatorAlertCount, serviceAlertCount, safetyAlertCount, failedCheckAlertCount, totalAlertCount FROM asset");
                b.execSQL("DROP TABLE asset");
                b.execSQL("ALTER TABLE asset_new RENAME TO asset");
                return;
            case 3:
                u3_2.I("database", b);
                // SQLite requires a default when adding a NOT NULL column, and that default fills
                // existing rows with 0.
                b.execSQL("ALTER TABLE asset ADD COLUMN utilisationAlertCount INTEGER NOT NULL default 0");
                b.execSQL("CREATE TABLE IF NOT EXISTS `utilisationAlert` (`resourceId` TEXT NOT NULL, `assetId` TEXT, `descriptionString` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
                return;
            default:
                u3_2.I("database", b);
                // The errored column is NOT NULL with no default, so every insert must supply it.
                // Deleting a case cascades to its rows here.
                b.execSQL("CREATE TABLE IF NOT EXISTS 'caseFileDetails' ('id' TEXT NOT NULL, 'caseId' TEXT, 'url' TEXT, 'name' TEXT, 'mime' TEXT, 'errored' INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        }
    }
}
