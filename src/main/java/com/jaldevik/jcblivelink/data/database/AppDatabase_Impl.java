/*
 * Implements AppDatabase on Room by building the open helper that creates, drops and validates
 * twelve tables at schema version 14, and by handing out twelve DAOs. Room calls createOpenHelper,
 * and its delegate routes table creation to createTables and the schema check after opening to
 * validateSchema. onOpen stores the database handle and starts the invalidation tracker, which
 * watches the same twelve tables. Each DAO getter creates its DAO on the first call and returns
 * the same object afterwards. The table list is spelled out in clearAllTables,
 * createInvalidationTracker, dropAllTables, createTables and validateSchema, and all five must
 * change together.
 */
package com.jaldevik.jcblivelink.data.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import app.assets.AlertDao;
import app.assets.AlertDaoImpl;
import app.assets.AssetDao;
import app.assets.AssetLinkDao;
import app.assets.AssetLinkDao_Impl;
import app.assets.CurrentUserDao;
import app.assets.CurrentUserDaoImpl;
import app.assets.FuelTypeDao;
import app.assets.FuelTypeSyncHelper;
import app.assets.LocationDao;
import app.assets.MajorComponentDao_Impl;
import app.assets.MajorComponentWriter;
import app.assets.NotificationCountDao;
import app.assets.OemDaoImpl;
import app.assets.OemSyncHelper;
import app.assets.OrderPartDao;
import app.assets.ProductGroupDao;
import app.assets.ProductGroupDao_Impl;
import app.assets.SiteDao;

import app.migration.SchemaMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version;
    /**
     * Each DAO field is volatile so the unlocked null check in its getter sees a fully built DAO
     * published by another thread. A null field means the getter has not run yet.
     */
    public volatile AlertDaoImpl alertDao;
    public volatile AssetDao assetDao;
    public volatile CurrentUserDaoImpl currentUserDao;
    public volatile FuelTypeDao fuelTypeDao;
    /**
     * Typed as the implementation class, but handed out only as MajorComponentWriter by its
     * getter.
     */
    public volatile MajorComponentDao_Impl majorComponentDao;
    public volatile NotificationCountDao notificationCountDao;
    public volatile OemDaoImpl oemDao;
    public volatile OrderPartDao orderPartDao;
    public volatile LocationDao permissionDao;
    public volatile ProductGroupDao_Impl productGroupDao;
    /**
     * Holds an AssetLinkDao_Impl even though the field and its getter are named for recent
     * searches.
     */
    public volatile AssetLinkDao_Impl recentSearchDao;
    public volatile SiteDao siteDao;

    static {
        version = 0;
    }

    /**
     * Double-checked lazy creation. The first read skips locking once the DAO exists, and the
     * second check inside synchronized(this) stops two threads that both saw null from building
     * two AssetDao objects. Every DAO getter in this class follows this shape.
     */
    @Override
    public final AssetDao getAssetDao() {
        if (this.assetDao != null) {
            return this.assetDao;
        }
        synchronized (this) {
            if (this.assetDao == null) {
                this.assetDao = new AssetDao(this);
            }
        }
        return this.assetDao;
    }

    /**
     * Builds an AlertDaoImpl on the first call and keeps it in alertDao; callers receive it
     * through the AlertDao type.
     */
    @Override
    public final AlertDao getAlertDao() {
        if (this.alertDao != null) {
            return this.alertDao;
        }
        synchronized (this) {
            if (this.alertDao == null) {
                this.alertDao = new AlertDaoImpl(this);
            }
        }
        return this.alertDao;
    }

    /**
     * Creates the CurrentUserDaoImpl under the instance lock the first time and returns the cached
     * object after that.
     */
    @Override
    public final CurrentUserDao getCurrentUserDao() {
        if (this.currentUserDao != null) {
            return this.currentUserDao;
        }
        synchronized (this) {
            if (this.currentUserDao == null) {
                this.currentUserDao = new CurrentUserDaoImpl(this);
            }
        }
        return this.currentUserDao;
    }

    /**
     * Empties all twelve tables in one transaction and then compacts the file. assertNotMainThread
     * throws on the main thread unless Room was configured to allow main-thread queries, because
     * the deletes and VACUUM block.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        // The writable handle is fetched before the transaction starts, so the finally block can
        // still checkpoint and vacuum through it.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Deleting inside one transaction makes the wipe all-or-nothing: if any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            super.beginTransaction();
            // These names must match the tables in createTables; a table left out of this array
            // keeps its rows after a clear. Backticks quote each name as an identifier in the
            // concatenated SQL.
            for (String table : new String[]{"asset", "alert", "currentUser", "recentSearch", "permission", "notificationCount", "productGroup", "fuelType", "site", "majorComponent", "orderPart", "oem"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction is closed before the
            // file maintenance steps and any exception still propagates afterwards.
            super.endTransaction();
            // A full WAL checkpoint writes the write-ahead log back into the main database file.
            // The returned cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while the connection is
            // still in one. That happens, for example, when clearAllTables was called inside an
            // outer transaction, since the nested endTransaction leaves the outer one open.
            if (!db.inTransaction()) {
                // Rebuilds the database file to release the pages freed by the deletes.
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Tells Room which tables to watch so observers are notified when any of them changes. The two
     * empty maps mean there are no shadow tables to map and no views to expand into base tables.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        // Names must match the created tables exactly; a table missing here could change without
        // notifying the observers of queries that read it.
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "asset", "alert", "currentUser", "recentSearch", "permission", "notificationCount", "productGroup", "fuelType", "site", "majorComponent", "orderPart", "oem");
    }

    /**
     * Builds the SQLite open helper that Room uses to open the file. The RoomOpenHelper wrapper
     * decides on open whether to create, migrate or only validate, and calls back into the
     * delegate defined here.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 14 is the schema version given to the delegate. A file stored at an older version is
        // migrated up to it, and the result is then validated.
        RoomOpenHelper callbackHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(14) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Used when Room falls back to destructive recreation. It drops the twelve entity
                // tables but leaves room_master_table, whose row createTables then replaces.
                for (String table : new String[]{"asset", "alert", "currentUser", "recentSearch", "permission", "notificationCount", "productGroup", "fuelType", "site", "majorComponent", "orderPart", "oem"}) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing runs after creation; createAllTables has already built the schema.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stores the opened handle in Room's mDatabase before starting the tracker, which
                // needs the live connection to set up its tracking table.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // No work is done before or after migrations; both hooks are left empty.
            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            // After creation or migration, the opened schema must match what validateSchema
            // expects; otherwise Room fails the open and reports the returned message.
            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return validateSchema(db);
            }
        }, "3e0f7e1dde491ed4f7896e29e5fe0645", "3e0f7e1dde491ed4f7896e29e5fe0645");
        // A context is required to build the helper configuration; a null context ends in
        // IllegalArgumentException instead of a helper.
        Context context = databaseConfiguration.context;
        if (context != null) {
            // The file name and the callback come from Room's configuration, and the configured
            // factory decides how the helper is built.
            return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(callbackHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Returns seven SchemaMigration objects, which Room registers alongside the migrations
     * supplied when the database is built. The list order is as written, 4 to 6 and then 0 to 3,
     * and each argument selects a SchemaMigration variant.
     */
    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[]{new SchemaMigration(4), new SchemaMigration(5), new SchemaMigration(6), new SchemaMigration(0), new SchemaMigration(1), new SchemaMigration(2), new SchemaMigration(3)});
    }

    /**
     * Maps twelve classes to the provided type converters each one needs. Every list is empty, so
     * none of these classes needs a converter instance supplied when the database is built.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(FuelTypeSyncHelper.class, Collections.emptyList());
        hashMap.put(MajorComponentWriter.class, Collections.emptyList());
        hashMap.put(NotificationCountDao.class, Collections.emptyList());
        hashMap.put(LocationDao.class, Collections.emptyList());
        hashMap.put(AssetDao.class, Collections.emptyList());
        hashMap.put(SiteDao.class, Collections.emptyList());
        hashMap.put(AlertDao.class, Collections.emptyList());
        hashMap.put(OemSyncHelper.class, Collections.emptyList());
        hashMap.put(CurrentUserDao.class, Collections.emptyList());
        hashMap.put(OrderPartDao.class, Collections.emptyList());
        hashMap.put(AssetLinkDao.class, Collections.emptyList());
        hashMap.put(ProductGroupDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Lazily creates the FuelTypeDao and caches it in the volatile field for later calls.
     */
    @Override
    public final FuelTypeDao getFuelTypeDao() {
        if (this.fuelTypeDao != null) {
            return this.fuelTypeDao;
        }
        synchronized (this) {
            if (this.fuelTypeDao == null) {
                this.fuelTypeDao = new FuelTypeDao(this);
            }
        }
        return this.fuelTypeDao;
    }

    /**
     * The field holds MajorComponentDao_Impl, but the getter exposes it as MajorComponentWriter,
     * so callers see only that type.
     */
    @Override
    public final MajorComponentWriter getMajorComponentDao() {
        if (this.majorComponentDao != null) {
            return this.majorComponentDao;
        }
        synchronized (this) {
            if (this.majorComponentDao == null) {
                this.majorComponentDao = new MajorComponentDao_Impl(this);
            }
        }
        return this.majorComponentDao;
    }

    /**
     * Creates the NotificationCountDao once under the lock and returns the cached object
     * afterwards.
     */
    @Override
    public final NotificationCountDao getNotificationCountDao() {
        if (this.notificationCountDao != null) {
            return this.notificationCountDao;
        }
        synchronized (this) {
            if (this.notificationCountDao == null) {
                this.notificationCountDao = new NotificationCountDao(this);
            }
        }
        return this.notificationCountDao;
    }

    /**
     * Builds an OemDaoImpl the first time and exposes it through the OemSyncHelper type that the
     * abstract getter declares.
     */
    @Override
    public final OemSyncHelper getOemDao() {
        if (this.oemDao != null) {
            return this.oemDao;
        }
        synchronized (this) {
            if (this.oemDao == null) {
                this.oemDao = new OemDaoImpl(this);
            }
        }
        return this.oemDao;
    }

    /**
     * Lazily creates the OrderPartDao; concurrent first calls still build only one object.
     */
    @Override
    public final OrderPartDao getOrderPartDao() {
        if (this.orderPartDao != null) {
            return this.orderPartDao;
        }
        synchronized (this) {
            if (this.orderPartDao == null) {
                this.orderPartDao = new OrderPartDao(this);
            }
        }
        return this.orderPartDao;
    }

    /**
     * Builds and caches a LocationDao, with the name and return type that the abstract getter
     * declares.
     */
    @Override
    public final LocationDao getPermissionDao() {
        if (this.permissionDao != null) {
            return this.permissionDao;
        }
        synchronized (this) {
            if (this.permissionDao == null) {
                this.permissionDao = new LocationDao(this);
            }
        }
        return this.permissionDao;
    }

    /**
     * Creates the ProductGroupDao_Impl on the first call and returns it as ProductGroupDao.
     */
    @Override
    public final ProductGroupDao getProductGroupDao() {
        if (this.productGroupDao != null) {
            return this.productGroupDao;
        }
        synchronized (this) {
            if (this.productGroupDao == null) {
                this.productGroupDao = new ProductGroupDao_Impl(this);
            }
        }
        return this.productGroupDao;
    }

    /**
     * Builds and caches an AssetLinkDao_Impl and returns it as AssetLinkDao.
     */
    @Override
    public final AssetLinkDao getRecentSearchDao() {
        if (this.recentSearchDao != null) {
            return this.recentSearchDao;
        }
        synchronized (this) {
            if (this.recentSearchDao == null) {
                this.recentSearchDao = new AssetLinkDao_Impl(this);
            }
        }
        return this.recentSearchDao;
    }

    /**
     * Lazily creates the SiteDao under the instance lock.
     */
    @Override
    public final SiteDao getSiteDao() {
        if (this.siteDao != null) {
            return this.siteDao;
        }
        synchronized (this) {
            if (this.siteDao == null) {
                this.siteDao = new SiteDao(this);
            }
        }
        return this.siteDao;
    }

    /**
     * Returns an empty set, so no auto-migration needs a spec object and none has to be given when
     * the database is built.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Creates all twelve tables and the master row. IF NOT EXISTS means running it against an
     * existing file leaves tables and data untouched. Column names, types, NOT NULL flags,
     * defaults and keys here must agree exactly with validateSchema, or the next open fails
     * validation.
     */
    public static void createTables(SupportSQLiteDatabase sqliteDatabaseHandle) {
        // asset has 75 columns with id as its text primary key. The nine alert-count columns are
        // NOT NULL DEFAULT 0, so inserts that omit them store 0.
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `fleetId` TEXT, `oem` TEXT, `serial` TEXT, `pin` TEXT, `model` TEXT, `hours` INTEGER, `productGroupId` TEXT, `organisationName` TEXT, `w3w` TEXT, `fuelTypeId` TEXT, `siteId` TEXT, `buildDate` INTEGER, `dispatchDate` INTEGER, `retailDate` INTEGER, `registration` TEXT, `engineTypeApproval` TEXT, `engineEmissionStage` TEXT, `maintenanceStatus` TEXT, `healthAlertCount` INTEGER NOT NULL DEFAULT 0, `operatorAlertCount` INTEGER NOT NULL DEFAULT 0, `operationalAlertCount` INTEGER NOT NULL DEFAULT 0, `securityAlertCount` INTEGER NOT NULL DEFAULT 0, `serviceAlertCount` INTEGER NOT NULL DEFAULT 0, `safetyAlertCount` INTEGER NOT NULL DEFAULT 0, `failedCheckAlertCount` INTEGER NOT NULL DEFAULT 0, `utilisationAlertCount` INTEGER NOT NULL DEFAULT 0, `totalAlertCount` INTEGER NOT NULL DEFAULT 0, `isManual` INTEGER, `isOwner` INTEGER, `batteryPotentialupdated` INTEGER, `batteryPotentialvalue` REAL, `batteryPotentialstatus` TEXT, `fuelRemainingupdated` INTEGER, `fuelRemainingvalue` INTEGER, `fuelRemainingstatus` TEXT, `defRemainingupdated` INTEGER, `defRemainingvalue` INTEGER, `defRemainingstatus` TEXT, `chargeStatusupdated` INTEGER, `chargeStatusvalue` INTEGER, `chargeStatusstatus` TEXT, `chargeLevelupdated` INTEGER, `chargeLevelvalue` INTEGER, `chargeLevelstatus` TEXT, `ignitionRunningupdated` INTEGER, `ignitionRunningvalue` INTEGER, `ignitionRunningstatus` TEXT, `powerpackChargeLevelupdated` INTEGER, `powerpackChargeLevelvalue` INTEGER, `powerpackChargeLevelstatus` TEXT, `powerpackVoltageupdated` INTEGER, `powerpackVoltagevalue` REAL, `powerpackVoltagestatus` TEXT, `powerpackMachineStatusupdated` INTEGER, `powerpackMachineStatusvalue` INTEGER, `powerpackMachineStatusstatus` TEXT, `type` TEXT, `longitude` REAL, `latitude` REAL, `updated` INTEGER, `rentalCategory1` TEXT, `rentalCategory2` TEXT, `rentalCategory3` TEXT, `plant` TEXT, `customerId` TEXT, `customerName` TEXT, `customerOrderNo` TEXT, `contract` TEXT, `siteAddress` TEXT, `sitePostCode` TEXT, `rateDescription` TEXT, `startDate` INTEGER, `setForCollection` TEXT, `expectedReturnDate` INTEGER, PRIMARY KEY(`id`))");
        // resourceId is the key, and type must be present on every alert row.
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `alert` (`resourceId` TEXT NOT NULL, `assetId` TEXT, `descriptionString` TEXT, `timestamp` INTEGER, `type` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `currentUser` (`identity` TEXT NOT NULL, `email` TEXT, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `organisationId` TEXT, `organisationFeatureToggles` TEXT, `dealerId` TEXT, `dealerName` TEXT, PRIMARY KEY(`identity`))");
        // recentSearch keeps one row per assetId, and createdAt has no default, so every insert
        // must supply it.
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `recentSearch` (`assetId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`assetId`))");
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `permission` (`jrn` TEXT NOT NULL, `allow` TEXT, `currentUserIdentity` TEXT, PRIMARY KEY(`jrn`))");
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `notificationCount` (`id` TEXT NOT NULL, `notificationCount` INTEGER, PRIMARY KEY(`id`))");
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `productGroup` (`id` TEXT NOT NULL, `names` TEXT NOT NULL, `parentId` TEXT, `imageUrlSvg` TEXT, `imageUrlPng` TEXT, `modified` INTEGER, `created` INTEGER, PRIMARY KEY(`id`))");
        // fuelType uses a composite key, so one id can have one row per language.
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `fuelType` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `fuelType` TEXT, PRIMARY KEY(`id`, `language`))");
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `site` (`id` TEXT NOT NULL, `name` TEXT, `assetCount` INTEGER, PRIMARY KEY(`id`))");
        // majorComponent and orderPart use an AUTOINCREMENT integer id, so SQLite never reuses the
        // id of a deleted row. assetId is required but is not part of the key.
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `majorComponent` (`assetId` TEXT NOT NULL, `code` TEXT, `description` TEXT, `serial` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `orderPart` (`assetId` TEXT NOT NULL, `code` TEXT, `description` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS `oem` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row keyed 42 with the identity hash that Room compares on
        // each open; INSERT OR REPLACE overwrites any earlier hash.
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        sqliteDatabaseHandle.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e0f7e1dde491ed4f7896e29e5fe0645')");
    }

    /**
     * Checks each table in turn against the layout it expects. It reads the live definition with
     * TableInfo.read and compares columns, foreign keys and indices. The first mismatch returns a
     * failed result naming the entity class together with the expected and found layouts, and
     * later tables are not checked.
     */
    public static RoomOpenHelper.ValidationResult validateSchema(SupportSQLiteDatabase sqliteDatabaseHandle) {
        // Capacity 75 equals the asset column count. Each Column takes a name, an SQL type, a NOT
        // NULL flag, a primary key position (0 when not in the key), a default value and a
        // created-from marker, which is 1 in every column here.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(75);
        // id is position 1 of the primary key, matching PRIMARY KEY(`id`) in createTables.
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columns.put("fleetId", new TableInfo.Column("fleetId", "TEXT", false, 0, null, 1));
        columns.put("oem", new TableInfo.Column("oem", "TEXT", false, 0, null, 1));
        columns.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, 1));
        columns.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
        columns.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
        columns.put("hours", new TableInfo.Column("hours", "INTEGER", false, 0, null, 1));
        columns.put("productGroupId", new TableInfo.Column("productGroupId", "TEXT", false, 0, null, 1));
        columns.put("organisationName", new TableInfo.Column("organisationName", "TEXT", false, 0, null, 1));
        columns.put("w3w", new TableInfo.Column("w3w", "TEXT", false, 0, null, 1));
        columns.put("fuelTypeId", new TableInfo.Column("fuelTypeId", "TEXT", false, 0, null, 1));
        columns.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, 1));
        columns.put("buildDate", new TableInfo.Column("buildDate", "INTEGER", false, 0, null, 1));
        columns.put("dispatchDate", new TableInfo.Column("dispatchDate", "INTEGER", false, 0, null, 1));
        columns.put("retailDate", new TableInfo.Column("retailDate", "INTEGER", false, 0, null, 1));
        columns.put("registration", new TableInfo.Column("registration", "TEXT", false, 0, null, 1));
        columns.put("engineTypeApproval", new TableInfo.Column("engineTypeApproval", "TEXT", false, 0, null, 1));
        columns.put("engineEmissionStage", new TableInfo.Column("engineEmissionStage", "TEXT", false, 0, null, 1));
        columns.put("maintenanceStatus", new TableInfo.Column("maintenanceStatus", "TEXT", false, 0, null, 1));
        // The default is the string "0" and is compared with DEFAULT 0 in the CREATE statement, so
        // changing the default in only one place fails validation.
        columns.put("healthAlertCount", new TableInfo.Column("healthAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("operatorAlertCount", new TableInfo.Column("operatorAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("operationalAlertCount", new TableInfo.Column("operationalAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("securityAlertCount", new TableInfo.Column("securityAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("serviceAlertCount", new TableInfo.Column("serviceAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("safetyAlertCount", new TableInfo.Column("safetyAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("failedCheckAlertCount", new TableInfo.Column("failedCheckAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("utilisationAlertCount", new TableInfo.Column("utilisationAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("totalAlertCount", new TableInfo.Column("totalAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("isManual", new TableInfo.Column("isManual", "INTEGER", false, 0, null, 1));
        columns.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", false, 0, null, 1));
        columns.put("batteryPotentialupdated", new TableInfo.Column("batteryPotentialupdated", "INTEGER", false, 0, null, 1));
        columns.put("batteryPotentialvalue", new TableInfo.Column("batteryPotentialvalue", "REAL", false, 0, null, 1));
        columns.put("batteryPotentialstatus", new TableInfo.Column("batteryPotentialstatus", "TEXT", false, 0, null, 1));
        columns.put("fuelRemainingupdated", new TableInfo.Column("fuelRemainingupdated", "INTEGER", false, 0, null, 1));
        columns.put("fuelRemainingvalue", new TableInfo.Column("fuelRemainingvalue", "INTEGER", false, 0, null, 1));
        columns.put("fuelRemainingstatus", new TableInfo.Column("fuelRemainingstatus", "TEXT", false, 0, null, 1));
        columns.put("defRemainingupdated", new TableInfo.Column("defRemainingupdated", "INTEGER", false, 0, null, 1));
        columns.put("defRemainingvalue", new TableInfo.Column("defRemainingvalue", "INTEGER", false, 0, null, 1));
        columns.put("defRemainingstatus", new TableInfo.Column("defRemainingstatus", "TEXT", false, 0, null, 1));
        columns.put("chargeStatusupdated", new TableInfo.Column("chargeStatusupdated", "INTEGER", false, 0, null, 1));
        columns.put("chargeStatusvalue", new TableInfo.Column("chargeStatusvalue", "INTEGER", false, 0, null, 1));
        columns.put("chargeStatusstatus", new TableInfo.Column("chargeStatusstatus", "TEXT", false, 0, null, 1));
        columns.put("chargeLevelupdated", new TableInfo.Column("chargeLevelupdated", "INTEGER", false, 0, null, 1));
        columns.put("chargeLevelvalue", new TableInfo.Column("chargeLevelvalue", "INTEGER", false, 0, null, 1));
        columns.put("chargeLevelstatus", new TableInfo.Column("chargeLevelstatus", "TEXT", false, 0, null, 1));
        columns.put("ignitionRunningupdated", new TableInfo.Column("ignitionRunningupdated", "INTEGER", false, 0, null, 1));
        columns.put("ignitionRunningvalue", new TableInfo.Column("ignitionRunningvalue", "INTEGER", false, 0, null, 1));
        columns.put("ignitionRunningstatus", new TableInfo.Column("ignitionRunningstatus", "TEXT", false, 0, null, 1));
        columns.put("powerpackChargeLevelupdated", new TableInfo.Column("powerpackChargeLevelupdated", "INTEGER", false, 0, null, 1));
        columns.put("powerpackChargeLevelvalue", new TableInfo.Column("powerpackChargeLevelvalue", "INTEGER", false, 0, null, 1));
        columns.put("powerpackChargeLevelstatus", new TableInfo.Column("powerpackChargeLevelstatus", "TEXT", false, 0, null, 1));
        columns.put("powerpackVoltageupdated", new TableInfo.Column("powerpackVoltageupdated", "INTEGER", false, 0, null, 1));
        columns.put("powerpackVoltagevalue", new TableInfo.Column("powerpackVoltagevalue", "REAL", false, 0, null, 1));
        columns.put("powerpackVoltagestatus", new TableInfo.Column("powerpackVoltagestatus", "TEXT", false, 0, null, 1));
        columns.put("powerpackMachineStatusupdated", new TableInfo.Column("powerpackMachineStatusupdated", "INTEGER", false, 0, null, 1));
        columns.put("powerpackMachineStatusvalue", new TableInfo.Column("powerpackMachineStatusvalue", "INTEGER", false, 0, null, 1));
        columns.put("powerpackMachineStatusstatus", new TableInfo.Column("powerpackMachineStatusstatus", "TEXT", false, 0, null, 1));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        columns.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        columns.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        columns.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, 1));
        columns.put("rentalCategory1", new TableInfo.Column("rentalCategory1", "TEXT", false, 0, null, 1));
        columns.put("rentalCategory2", new TableInfo.Column("rentalCategory2", "TEXT", false, 0, null, 1));
        columns.put("rentalCategory3", new TableInfo.Column("rentalCategory3", "TEXT", false, 0, null, 1));
        columns.put("plant", new TableInfo.Column("plant", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, 1));
        columns.put("customerOrderNo", new TableInfo.Column("customerOrderNo", "TEXT", false, 0, null, 1));
        columns.put("contract", new TableInfo.Column("contract", "TEXT", false, 0, null, 1));
        columns.put("siteAddress", new TableInfo.Column("siteAddress", "TEXT", false, 0, null, 1));
        columns.put("sitePostCode", new TableInfo.Column("sitePostCode", "TEXT", false, 0, null, 1));
        columns.put("rateDescription", new TableInfo.Column("rateDescription", "TEXT", false, 0, null, 1));
        columns.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, 1));
        columns.put("setForCollection", new TableInfo.Column("setForCollection", "TEXT", false, 0, null, 1));
        columns.put("expectedReturnDate", new TableInfo.Column("expectedReturnDate", "INTEGER", false, 0, null, 1));
        // No foreign keys or indices are expected; TableInfo.equals compares these sets too, so an
        // index added only in the database fails the check.
        TableInfo tableInfo = new TableInfo("asset", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the actual layout of asset from the open database.
        TableInfo found = TableInfo.read(sqliteDatabaseHandle, "asset");
        // A mismatch stops validation here and returns a message that shows both layouts for
        // diagnosis.
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "asset(com.jaldevik.jcblivelink.data.entities.Asset).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // The map is recreated for each table so columns from the previous table do not leak into
        // the next expected layout.
        columns = new HashMap<>(5);
        columns.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, 1));
        columns.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, 1));
        columns.put("descriptionString", new TableInfo.Column("descriptionString", "TEXT", false, 0, null, 1));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        // NOT NULL here matches `type` TEXT NOT NULL in the alert table.
        columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        tableInfo = new TableInfo("alert", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "alert");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "alert(com.jaldevik.jcblivelink.data.entities.AlertEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        columns = new HashMap<>(9);
        // identity is the single key column of currentUser; the other eight columns may be null.
        columns.put("identity", new TableInfo.Column("identity", "TEXT", true, 1, null, 1));
        columns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        columns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        columns.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        columns.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        columns.put("organisationId", new TableInfo.Column("organisationId", "TEXT", false, 0, null, 1));
        columns.put("organisationFeatureToggles", new TableInfo.Column("organisationFeatureToggles", "TEXT", false, 0, null, 1));
        columns.put("dealerId", new TableInfo.Column("dealerId", "TEXT", false, 0, null, 1));
        columns.put("dealerName", new TableInfo.Column("dealerName", "TEXT", false, 0, null, 1));
        tableInfo = new TableInfo("currentUser", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "currentUser");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "currentUser(com.jaldevik.jcblivelink.data.entities.CurrentUser).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(2);
        columns.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1, null, 1));
        // createdAt is NOT NULL without a default, matching the recentSearch CREATE statement.
        columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        tableInfo = new TableInfo("recentSearch", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "recentSearch");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "recentSearch(com.jaldevik.jcblivelink.data.entities.RecentSearch).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(3);
        // jrn is the text key of permission; allow and currentUserIdentity may be null.
        columns.put("jrn", new TableInfo.Column("jrn", "TEXT", true, 1, null, 1));
        columns.put("allow", new TableInfo.Column("allow", "TEXT", false, 0, null, 1));
        columns.put("currentUserIdentity", new TableInfo.Column("currentUserIdentity", "TEXT", false, 0, null, 1));
        tableInfo = new TableInfo("permission", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "permission");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "permission(com.jaldevik.jcblivelink.data.entities.Permission).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // notificationCount is a nullable INTEGER column inside the table of the same name.
        columns.put("notificationCount", new TableInfo.Column("notificationCount", "INTEGER", false, 0, null, 1));
        tableInfo = new TableInfo("notificationCount", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "notificationCount");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "notificationCount(com.jaldevik.jcblivelink.data.entities.NotificationCount).\n Expected:\n" + tableInfo
                    + "\n Found:\n" + found);
        }
        columns = new HashMap<>(7);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // names is NOT NULL, matching the productGroup CREATE statement.
        columns.put("names", new TableInfo.Column("names", "TEXT", true, 0, null, 1));
        columns.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        columns.put("imageUrlSvg", new TableInfo.Column("imageUrlSvg", "TEXT", false, 0, null, 1));
        columns.put("imageUrlPng", new TableInfo.Column("imageUrlPng", "TEXT", false, 0, null, 1));
        columns.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, 1));
        columns.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        tableInfo = new TableInfo("productGroup", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "productGroup");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "productGroup(com.jaldevik.jcblivelink.data.entities.ProductGroup).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(3);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // language takes key position 2, so the expected key is (id, language) in that order;
        // swapping the positions would fail against PRIMARY KEY(`id`, `language`).
        columns.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
        columns.put("fuelType", new TableInfo.Column("fuelType", "TEXT", false, 0, null, 1));
        tableInfo = new TableInfo("fuelType", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "fuelType");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "fuelType(com.jaldevik.jcblivelink.data.entities.FuelType).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        columns = new HashMap<>(3);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // name and assetCount may both be null in site.
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns.put("assetCount", new TableInfo.Column("assetCount", "INTEGER", false, 0, null, 1));
        tableInfo = new TableInfo("site", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "site");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "site(com.jaldevik.jcblivelink.data.entities.Site).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        columns = new HashMap<>(5);
        // assetId is NOT NULL but has key position 0; id is the key at position 1 even though it
        // is listed last.
        columns.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 0, null, 1));
        columns.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columns.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, 1));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        tableInfo = new TableInfo("majorComponent", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "majorComponent");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "majorComponent(com.jaldevik.jcblivelink.data.entities.MajorComponent).\n Expected:\n" + tableInfo
                    + "\n Found:\n" + found);
        }
        columns = new HashMap<>(4);
        // Same shape as majorComponent without serial: a required assetId and an integer id at key
        // position 1.
        columns.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 0, null, 1));
        columns.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        tableInfo = new TableInfo("orderPart", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "orderPart");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "orderPart(com.jaldevik.jcblivelink.data.entities.OrderPart).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // displayName is NOT NULL in oem, so a row without it would not match the CREATE
        // statement.
        columns.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        tableInfo = new TableInfo("oem", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "oem");
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "oem(com.jaldevik.jcblivelink.data.entities.Oem).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
