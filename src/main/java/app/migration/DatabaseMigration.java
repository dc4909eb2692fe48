package app.migration;

import com.ibm.icu.impl.u3_2;

import dbaccess.SqlDatabase;
import dbmigration.VersionMigration;
import sqlhelpers.SqlBatch;

/**
 * One schema step per variant: 0 migrates 1→2, 1 migrates 2→3, 2 migrates 4→5, 3 migrates 5→6, 4
 * migrates 6→7; any other value falls back to 1→2 in the constructor but runs the default branch
 * in migrate.
 */
public final class DatabaseMigration extends VersionMigration {

    public final int variant;

    public DatabaseMigration(int t) {
        // Start and end versions depend on the variant.
        super(t == 1 ? 2 : (t == 2 ? 4 : (t == 3 ? 5 : (t == 4 ? 6 : 1)))
                , t == 1 ? 3 : (t == 2 ? 5 : (t == 3 ? 6 : (t == 4 ? 7 : 2))));
        variant = t;
    }

    @Override
    public final void migrate(SqlDatabase b) {
        // Each case must match the version pair chosen in the constructor; changing one without
        // the other applies the wrong SQL.
        switch (variant) {
            case 0:
                // Called with the database before every variant's statements.
                u3_2.I("database", b);
                // Dropping and recreating discards all existing case rows; nothing is copied
                // across.
                b.execute("DROP TABLE `case`");
                b.execute("CREATE TABLE `case` (`id` TEXT NOT NULL, `caseNumber` TEXT, `assetId` TEXT, `status` TEXT, `severity` TEXT, `responsibleUserId` TEXT, `createdById` TEXT, `details` TEXT, `additionalInfo` TEXT, `mediaIds` TEXT, `mediaUrls` TEXT, `responsibleOrganisationId` TEXT, `created` TEXT, `modified` TEXT, `dealerId` TEXT, `dealerName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Plain CREATE INDEX fails if the index already exists, so it must follow the DROP
                // TABLE, which removed the old index with the table.
                b.execute("CREATE INDEX index_case_assetId ON `case` (assetId)");
                return;
            case 1:
                u3_2.I("database", b);
                b.execute("ALTER TABLE assetLocation RENAME TO overviewMarker");
                b.execute("ALTER TABLE asset ADD COLUMN type TEXT");
                b.execute("ALTER TABLE asset ADD COLUMN longitude REAL");
                b.execute("ALTER TABLE asset ADD COLUMN latitude REAL");
                b.execute("ALTER TABLE recentSearch ADD COLUMN type TEXT");
                // The new asset and recentSearch columns are nullable, so existing rows get NULL.
                SqlBatch.executeAll(b, "ALTER TABLE recentSearch ADD COLUMN longitude REAL",
                        "ALTER TABLE recentSearch ADD COLUMN latitude REAL",
                        "CREATE TABLE IF NOT EXISTS `notificationCount` (`id` TEXT NOT NULL, `notificationCount` INTEGER, PRIMARY KEY(`id`))",
                        "DROP TABLE `case`");
                // case is dropped before its child tables are recreated, and each child table is
                // dropped before recreation so its new foreign key points at the new case table.
                SqlBatch.executeAll(b,
                        "CREATE TABLE IF NOT EXISTS `case` (`id` TEXT NOT NULL, `caseNumber` TEXT, `assetId` TEXT, `status` TEXT, `severity` TEXT, `responsibleUserId` TEXT, `createdById` TEXT, `details` TEXT, `additionalInfo` TEXT, `mediaIds` TEXT, `mediaUrls` TEXT, `responsibleOrganisationId` TEXT, `created` TEXT, `modified` TEXT, `dealerId` TEXT, `dealerName` TEXT, `alertCount` INTEGER, `organisationName` TEXT, `siteContactName` TEXT, `siteContactNumber` TEXT, `address` TEXT, `additionalAddressInformation` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "CREATE INDEX index_case_assetId ON `case` (assetId)", "DROP TABLE `caseAssignedUser`",
                        "CREATE TABLE IF NOT EXISTS `caseAssignedUser` (`caseId` TEXT NOT NULL, `userId` TEXT NOT NULL, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, PRIMARY KEY(`userId`, `caseId`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // caseCreatedByUser and caseResponsibleUser key on caseId alone, allowing one user
                // per case, unlike caseAssignedUser which keys on the pair.
                SqlBatch.executeAll(b, "CREATE INDEX IF NOT EXISTS `index_caseAssignedUser_caseId` ON `caseAssignedUser` (`caseId`)",
                        "DROP TABLE `caseCreatedByUser`",
                        "CREATE TABLE IF NOT EXISTS `caseCreatedByUser` (`caseId` TEXT NOT NULL, `userId` TEXT NOT NULL, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, PRIMARY KEY(`caseId`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "CREATE INDEX IF NOT EXISTS `index_caseCreatedByUser_caseId` ON `caseCreatedByUser` (`caseId`)");
                SqlBatch.executeAll(b, "DROP TABLE `caseResponsibleUser`",
                        "CREATE TABLE IF NOT EXISTS `caseResponsibleUser` (`caseId` TEXT NOT NULL, `userId` TEXT NOT NULL, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, PRIMARY KEY(`caseId`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "CREATE INDEX IF NOT EXISTS `index_caseResponsibleUser_caseId` ON `caseResponsibleUser` (`caseId`)",
                        "CREATE TABLE `casestatus` (`id` TEXT NOT NULL, `caseId` TEXT NOT NULL, `status` TEXT, `created` INTEGER, `userId` TEXT, `lastName` TEXT, `firstName` TEXT, `pictureMediaId` TEXT, `organisationId` TEXT, `organisationName` TEXT, `depotId` TEXT, `depotName` TEXT, `engineerName` TEXT, `notes` TEXT, `timeSlot` TEXT, `date` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                b.execute("CREATE INDEX IF NOT EXISTS `index_casestatus_id_created` ON `casestatus` (`id`, `created`)");
                b.execute("CREATE TABLE IF NOT EXISTS `invite` (`id` TEXT NOT NULL, `organisation` TEXT, `created` INTEGER, `createdBy` TEXT, `expires` INTEGER, PRIMARY KEY(`id`))");
                return;
            case 2:
                u3_2.I("database", b);
                b.execute("CREATE TABLE 'operationalAlert' ('resourceId' TEXT NOT NULL, 'assetId' TEXT, 'descriptionString' TEXT, 'type' TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
                b.execute("CREATE TABLE IF NOT EXISTS 'productGroup' ('id' TEXT NOT NULL, 'names' TEXT NOT NULL, 'parentId' TEXT, 'imageUrlSvg' TEXT, 'imageUrlPng' TEXT, 'modified' INTEGER, 'created' INTEGER, PRIMARY KEY(`id`))");
                // SQLite cannot add NOT NULL columns with a changed layout in place, so a new
                // table is built, filled, then renamed over the old one.
                b.execute("CREATE TABLE IF NOT EXISTS `asset_new` (`id` TEXT NOT NULL, `fleetId` TEXT, `oem` TEXT, `serial` TEXT, `pin` TEXT, `model` TEXT, `hours` INTEGER, `productGroupId` TEXT, `organisationName` TEXT, `w3w` TEXT, `healthAlertCount` INTEGER NOT NULL DEFAULT 0, `operatorAlertCount` INTEGER NOT NULL DEFAULT 0, `operationalAlertCount` INTEGER NOT NULL DEFAULT 0, `serviceAlertCount` INTEGER NOT NULL DEFAULT 0, `safetyAlertCount` INTEGER NOT NULL DEFAULT 0, `failedCheckAlertCount` INTEGER NOT NULL DEFAULT 0, `totalAlertCount` INTEGER NOT NULL DEFAULT 0, `type` TEXT, `longitude` REAL, `latitude` REAL, PRIMARY KEY(`id`))");
                // operationalAlertCount is not copied and takes its default 0; productGroupId and
                // w3w start NULL.
                b.execute("INSERT INTO asset_new (id, fleetId, oem, serial, pin, model, hours, type, latitude, longitude, organisationName, healthAlertCount, operatorAlertCount, serviceAlertCount, safetyAlertCount, failedCheckAlertCount, totalAlertCount) SELECT id, fleetId, oem, serial, pin, model, hours, type, latitude, longitude, organisationName, healthAlertCount, operatorAlertCount, serviceAlertCount, safetyAlertCount, failedCheckAlertCount, totalAlertCount FROM asset");
                // The drop must follow the copy or the asset data is lost.
                b.execute("DROP TABLE asset");
                b.execute("ALTER TABLE asset_new RENAME TO asset");
                return;
            case 3:
                u3_2.I("database", b);
                // NOT NULL with a default is allowed by ALTER TABLE ADD COLUMN; existing rows get
                // 0.
                b.execute("ALTER TABLE asset ADD COLUMN utilisationAlertCount INTEGER NOT NULL default 0");
                b.execute("CREATE TABLE IF NOT EXISTS `utilisationAlert` (`resourceId` TEXT NOT NULL, `assetId` TEXT, `descriptionString` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
                return;
            default:
                u3_2.I("database", b);
                // Applies to variant 4 and to any unexpected variant.
                b.execute("CREATE TABLE IF NOT EXISTS 'caseFileDetails' ('id' TEXT NOT NULL, 'caseId' TEXT, 'url' TEXT, 'name' TEXT, 'mime' TEXT, 'errored' INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`caseId`) REFERENCES `case`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        }
    }
}
