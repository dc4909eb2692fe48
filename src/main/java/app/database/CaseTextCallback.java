/*
 * Wraps an int, count, and an Object, payload, whose meaning is set by the constructor used, and
 * hosts several unrelated jobs on that pair. These include a dialog builder over DialogParams, a
 * JPEG compressing transformer, a growable long buffer, a code-point cursor over a pattern string,
 * a float vector, a sparse array of view wrappers, a bottom-sheet click handler and a dispose
 * hook. Each instance method casts payload to the type it expects, so it works only on an instance
 * built by the matching constructor; any other call fails with a ClassCastException. Two static
 * methods create twelve SQLite tables and check that each one matches the column layout listed
 * here.
 */
package app.database;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.database.AppDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;

import accessibility.ViewClickListener;
import app.iid.WrapperBinding;
import bytes.BytesResource;
import cancellation.Cancellable;
import engine.BitmapResource;
import layout.LayoutNode;
import lazylist.LazyListMeasure;
import app.injection.ErrorLogger;
import options.ResourceOptions;
import recycler.ViewBinding;
import recycler.ViewWrapper;
import recycler.ViewWrapperProvider;
import room.ValidationResult;
import schema.ColumnInfo;
import schema.TableInfo;
import spans.Span;
import sqlite.SqliteDatabaseHandle;
import tasks.Disposable;
import transcode.ResourceTransformer;
import app.flow2.DateFormatter;

/**
 * The implemented interface that matters depends on payload: ResourceTransformer needs a
 * Bitmap.CompressFormat, ViewWrapperProvider needs a SparseArray, ViewClickListener needs a
 * BottomSheetBehavior and Cancellable needs a Disposable.
 */
public final class CaseTextCallback implements ViewWrapperProvider, ResourceTransformer, ViewClickListener, Cancellable {
    /**
     * Reused with a different meaning per variant: cursor index into a string, number of used
     * slots in the long buffer, compression quality, dialog theme id, vector length, or a value
     * passed on to the bottom sheet.
     */
    public int count;
    /**
     * Set once by a constructor and replaced only by ensureCapacity, which swaps in a larger long
     * array; every other method reads it through a cast.
     */
    public Object payload;

    /**
     * Stores both arguments unchanged, with no checks; callers choose which methods may later be
     * used with this payload.
     */
    public CaseTextCallback(int count, Object payload) {
        this.payload = payload;
        this.count = count;
    }

    /**
     * Keeps the span array as payload and the id in count; no method here reads the array back.
     */
    public CaseTextCallback(int id, Span[] spanArr) {
        this.count = id;
        this.payload = spanArr;
    }

    /**
     * The state is checked under the label "state" before being stored, and count is fixed at 100
     * for this variant.
     */
    public CaseTextCallback(LazyListMeasure state) {
        u3_2.I("state", state);
        this.payload = state;
        this.count = 100;
    }

    // The variant picks the initial payload: JPEG compression, an empty slot, a growable long array or a sparse array.
    public CaseTextCallback(int variant, int unused) {
        // Any variant other than 6, 8 or 9 falls through to an empty SparseArray, which is the
        // form getWrapper reads.
        if (variant != 6) {
            if (variant != 8) {
                if (variant != 9) {
                    this.payload = new SparseArray<>();
                    this.count = 0;
                    return;
                }
                // Variant 9 starts an empty buffer with 40 slots, which matches the count
                // threshold at which addLong starts calling ensureCapacity.
                this.count = 0;
                this.payload = new long[40];
                return;
            }
            // Variant 8 leaves payload null, so any method that dereferences the cast payload
            // throws a NullPointerException.
            this.payload = null;
            this.count = 0;
            return;
        }
        // Variant 6 sets up transform: the format is JPEG and count, used as the quality, is 100.
        this.payload = Bitmap.CompressFormat.JPEG;
        this.count = 100;
    }

    public CaseTextCallback(Context context) {
        // Resolves the theme once starting from 0 and then resolves again from that result when
        // wrapping the context, so the themed context and the theme id stored in count can differ
        // if the second resolution changes it.
        int theme = AppDialog.resolveDialogTheme(context, 0);
        // The DialogParams is made here and only here, so setMessage, setTitle, setPositiveButton
        // and build work only on instances built by this constructor.
        this.payload = new DialogParams(new ContextThemeWrapper(context, AppDialog.resolveDialogTheme(context, theme)));
        this.count = theme;
    }

    /**
     * Starts a cursor at index 0 of the string, which currentCodePoint, skipCodePoint and
     * newMalformedPatternException then share through count.
     */
    public CaseTextCallback(String str) {
        this.payload = str;
        this.count = 0;
    }

    /**
     * The node is checked under the label "node" and stored with the given int kept in count.
     */
    public CaseTextCallback(LayoutNode text, int i) {
        u3_2.I("node", text);
        this.payload = text;
        this.count = i;
    }

    public CaseTextCallback(AppDatabase_Impl appDatabase_Impl) {
        this.payload = appDatabase_Impl;
        // count is fixed at 14 for this variant, and no method shown here reads the database back
        // out of payload.
        this.count = 14;
    }

    /**
     * Builds a vector of i boxed zeros so that count equals the array length, as dotProduct
     * expects; i of 0 gives an empty vector and a negative i throws NegativeArraySizeException at
     * the array allocation.
     */
    public CaseTextCallback(int i) {
        this.count = i;
        Float[] fArr = new Float[i];
        for (int i2 = 0; i2 < i; i2++) {
            fArr[i2] = Float.valueOf(0.0f);
        }
        this.payload = fArr;
    }

    /**
     * Creates twelve tables in three batches of four, then the master table. Because every
     * statement uses IF NOT EXISTS, calling this on a database that already has a table leaves
     * that table as it is, even if its columns differ; validateSchema is what detects such a
     * mismatch.
     */
    public static void createTables(SqliteDatabaseHandle sqliteDatabaseHandle) {
        // The asset DDL is the only one here with DEFAULT 0 columns: the alert counters are NOT
        // NULL and default to 0, and validateSchema expects that default as the string "0".
        DateFormatter.execAll(sqliteDatabaseHandle,
                "CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `fleetId` TEXT, `oem` TEXT, `serial` TEXT, `pin` TEXT, `model` TEXT, `hours` INTEGER, `productGroupId` TEXT, `organisationName` TEXT, `w3w` TEXT, `fuelTypeId` TEXT, `siteId` TEXT, `buildDate` INTEGER, `dispatchDate` INTEGER, `retailDate` INTEGER, `registration` TEXT, `engineTypeApproval` TEXT, `engineEmissionStage` TEXT, `maintenanceStatus` TEXT, `healthAlertCount` INTEGER NOT NULL DEFAULT 0, `operatorAlertCount` INTEGER NOT NULL DEFAULT 0, `operationalAlertCount` INTEGER NOT NULL DEFAULT 0, `securityAlertCount` INTEGER NOT NULL DEFAULT 0, `serviceAlertCount` INTEGER NOT NULL DEFAULT 0, `safetyAlertCount` INTEGER NOT NULL DEFAULT 0, `failedCheckAlertCount` INTEGER NOT NULL DEFAULT 0, `utilisationAlertCount` INTEGER NOT NULL DEFAULT 0, `totalAlertCount` INTEGER NOT NULL DEFAULT 0, `isManual` INTEGER, `isOwner` INTEGER, `batteryPotentialupdated` INTEGER, `batteryPotentialvalue` REAL, `batteryPotentialstatus` TEXT, `fuelRemainingupdated` INTEGER, `fuelRemainingvalue` INTEGER, `fuelRemainingstatus` TEXT, `defRemainingupdated` INTEGER, `defRemainingvalue` INTEGER, `defRemainingstatus` TEXT, `chargeStatusupdated` INTEGER, `chargeStatusvalue` INTEGER, `chargeStatusstatus` TEXT, `chargeLevelupdated` INTEGER, `chargeLevelvalue` INTEGER, `chargeLevelstatus` TEXT, `ignitionRunningupdated` INTEGER, `ignitionRunningvalue` INTEGER, `ignitionRunningstatus` TEXT, `powerpackChargeLevelupdated` INTEGER, `powerpackChargeLevelvalue` INTEGER, `powerpackChargeLevelstatus` TEXT, `powerpackVoltageupdated` INTEGER, `powerpackVoltagevalue` REAL, `powerpackVoltagestatus` TEXT, `powerpackMachineStatusupdated` INTEGER, `powerpackMachineStatusvalue` INTEGER, `powerpackMachineStatusstatus` TEXT, `type` TEXT, `longitude` REAL, `latitude` REAL, `updated` INTEGER, `rentalCategory1` TEXT, `rentalCategory2` TEXT, `rentalCategory3` TEXT, `plant` TEXT, `customerId` TEXT, `customerName` TEXT, `customerOrderNo` TEXT, `contract` TEXT, `siteAddress` TEXT, `sitePostCode` TEXT, `rateDescription` TEXT, `startDate` INTEGER, `setForCollection` TEXT, `expectedReturnDate` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `alert` (`resourceId` TEXT NOT NULL, `assetId` TEXT, `descriptionString` TEXT, `timestamp` INTEGER, `type` TEXT NOT NULL, PRIMARY KEY(`resourceId`))",
                "CREATE TABLE IF NOT EXISTS `currentUser` (`identity` TEXT NOT NULL, `email` TEXT, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `organisationId` TEXT, `organisationFeatureToggles` TEXT, `dealerId` TEXT, `dealerName` TEXT, PRIMARY KEY(`identity`))",
                "CREATE TABLE IF NOT EXISTS `recentSearch` (`assetId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`assetId`))");
        // fuelType is the only table here with a two-column primary key, (id, language), so one id
        // can hold one row per language.
        DateFormatter.execAll(sqliteDatabaseHandle,
                "CREATE TABLE IF NOT EXISTS `permission` (`jrn` TEXT NOT NULL, `allow` TEXT, `currentUserIdentity` TEXT, PRIMARY KEY(`jrn`))",
                "CREATE TABLE IF NOT EXISTS `notificationCount` (`id` TEXT NOT NULL, `notificationCount` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `productGroup` (`id` TEXT NOT NULL, `names` TEXT NOT NULL, `parentId` TEXT, `imageUrlSvg` TEXT, `imageUrlPng` TEXT, `modified` INTEGER, `created` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `fuelType` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `fuelType` TEXT, PRIMARY KEY(`id`, `language`))");
        // majorComponent and orderPart take an INTEGER AUTOINCREMENT id as their key and repeat
        // assetId, so one asset can have many rows in each.
        DateFormatter.execAll(sqliteDatabaseHandle,
                "CREATE TABLE IF NOT EXISTS `site` (`id` TEXT NOT NULL, `name` TEXT, `assetCount` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `majorComponent` (`assetId` TEXT NOT NULL, `code` TEXT, `description` TEXT, `serial` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `orderPart` (`assetId` TEXT NOT NULL, `code` TEXT, `description` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `oem` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Created after the data tables so that the identity row below is written only once the
        // schema statements have run.
        sqliteDatabaseHandle.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single row, and each run overwrites its
        // hash.
        sqliteDatabaseHandle.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e0f7e1dde491ed4f7896e29e5fe0645')");
    }

    /**
     * Checks the tables in the same order createTables makes them. For each table it builds the
     * expected column map, reads the live layout with TableInfo.read and compares with equals. It
     * returns at the first mismatch with a false result whose message holds both layouts, so later
     * tables are not checked. In each ColumnInfo the boolean matches NOT NULL in the DDL and the
     * int is the position in the primary key, with 0 meaning the column is not part of the key.
     */
    public static ValidationResult validateSchema(SqliteDatabaseHandle sqliteDatabaseHandle) {
        // The capacity of 75 equals the number of asset columns put below.
        HashMap<String, ColumnInfo> columns = new HashMap<>(75);
        // id is the only key column, so its key position is 1; every other asset column has 0.
        columns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        columns.put("fleetId", new ColumnInfo("fleetId", "TEXT", false, 0, null, 1));
        columns.put("oem", new ColumnInfo("oem", "TEXT", false, 0, null, 1));
        columns.put("serial", new ColumnInfo("serial", "TEXT", false, 0, null, 1));
        columns.put("pin", new ColumnInfo("pin", "TEXT", false, 0, null, 1));
        columns.put("model", new ColumnInfo("model", "TEXT", false, 0, null, 1));
        columns.put("hours", new ColumnInfo("hours", "INTEGER", false, 0, null, 1));
        columns.put("productGroupId", new ColumnInfo("productGroupId", "TEXT", false, 0, null, 1));
        columns.put("organisationName", new ColumnInfo("organisationName", "TEXT", false, 0, null, 1));
        columns.put("w3w", new ColumnInfo("w3w", "TEXT", false, 0, null, 1));
        columns.put("fuelTypeId", new ColumnInfo("fuelTypeId", "TEXT", false, 0, null, 1));
        columns.put("siteId", new ColumnInfo("siteId", "TEXT", false, 0, null, 1));
        columns.put("buildDate", new ColumnInfo("buildDate", "INTEGER", false, 0, null, 1));
        columns.put("dispatchDate", new ColumnInfo("dispatchDate", "INTEGER", false, 0, null, 1));
        columns.put("retailDate", new ColumnInfo("retailDate", "INTEGER", false, 0, null, 1));
        columns.put("registration", new ColumnInfo("registration", "TEXT", false, 0, null, 1));
        columns.put("engineTypeApproval", new ColumnInfo("engineTypeApproval", "TEXT", false, 0, null, 1));
        columns.put("engineEmissionStage", new ColumnInfo("engineEmissionStage", "TEXT", false, 0, null, 1));
        columns.put("maintenanceStatus", new ColumnInfo("maintenanceStatus", "TEXT", false, 0, null, 1));
        // Among the asset columns, only these alert counters are NOT NULL with a default of "0";
        // dropping the default here while the DDL keeps DEFAULT 0 would make the comparison fail.
        columns.put("healthAlertCount", new ColumnInfo("healthAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("operatorAlertCount", new ColumnInfo("operatorAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("operationalAlertCount", new ColumnInfo("operationalAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("securityAlertCount", new ColumnInfo("securityAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("serviceAlertCount", new ColumnInfo("serviceAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("safetyAlertCount", new ColumnInfo("safetyAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("failedCheckAlertCount", new ColumnInfo("failedCheckAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("utilisationAlertCount", new ColumnInfo("utilisationAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("totalAlertCount", new ColumnInfo("totalAlertCount", "INTEGER", true, 0, "0", 1));
        columns.put("isManual", new ColumnInfo("isManual", "INTEGER", false, 0, null, 1));
        columns.put("isOwner", new ColumnInfo("isOwner", "INTEGER", false, 0, null, 1));
        columns.put("batteryPotentialupdated", new ColumnInfo("batteryPotentialupdated", "INTEGER", false, 0, null, 1));
        columns.put("batteryPotentialvalue", new ColumnInfo("batteryPotentialvalue", "REAL", false, 0, null, 1));
        columns.put("batteryPotentialstatus", new ColumnInfo("batteryPotentialstatus", "TEXT", false, 0, null, 1));
        columns.put("fuelRemainingupdated", new ColumnInfo("fuelRemainingupdated", "INTEGER", false, 0, null, 1));
        columns.put("fuelRemainingvalue", new ColumnInfo("fuelRemainingvalue", "INTEGER", false, 0, null, 1));
        columns.put("fuelRemainingstatus", new ColumnInfo("fuelRemainingstatus", "TEXT", false, 0, null, 1));
        columns.put("defRemainingupdated", new ColumnInfo("defRemainingupdated", "INTEGER", false, 0, null, 1));
        columns.put("defRemainingvalue", new ColumnInfo("defRemainingvalue", "INTEGER", false, 0, null, 1));
        columns.put("defRemainingstatus", new ColumnInfo("defRemainingstatus", "TEXT", false, 0, null, 1));
        columns.put("chargeStatusupdated", new ColumnInfo("chargeStatusupdated", "INTEGER", false, 0, null, 1));
        columns.put("chargeStatusvalue", new ColumnInfo("chargeStatusvalue", "INTEGER", false, 0, null, 1));
        columns.put("chargeStatusstatus", new ColumnInfo("chargeStatusstatus", "TEXT", false, 0, null, 1));
        columns.put("chargeLevelupdated", new ColumnInfo("chargeLevelupdated", "INTEGER", false, 0, null, 1));
        columns.put("chargeLevelvalue", new ColumnInfo("chargeLevelvalue", "INTEGER", false, 0, null, 1));
        columns.put("chargeLevelstatus", new ColumnInfo("chargeLevelstatus", "TEXT", false, 0, null, 1));
        columns.put("ignitionRunningupdated", new ColumnInfo("ignitionRunningupdated", "INTEGER", false, 0, null, 1));
        columns.put("ignitionRunningvalue", new ColumnInfo("ignitionRunningvalue", "INTEGER", false, 0, null, 1));
        columns.put("ignitionRunningstatus", new ColumnInfo("ignitionRunningstatus", "TEXT", false, 0, null, 1));
        columns.put("powerpackChargeLevelupdated", new ColumnInfo("powerpackChargeLevelupdated", "INTEGER", false, 0, null, 1));
        columns.put("powerpackChargeLevelvalue", new ColumnInfo("powerpackChargeLevelvalue", "INTEGER", false, 0, null, 1));
        columns.put("powerpackChargeLevelstatus", new ColumnInfo("powerpackChargeLevelstatus", "TEXT", false, 0, null, 1));
        columns.put("powerpackVoltageupdated", new ColumnInfo("powerpackVoltageupdated", "INTEGER", false, 0, null, 1));
        columns.put("powerpackVoltagevalue", new ColumnInfo("powerpackVoltagevalue", "REAL", false, 0, null, 1));
        columns.put("powerpackVoltagestatus", new ColumnInfo("powerpackVoltagestatus", "TEXT", false, 0, null, 1));
        columns.put("powerpackMachineStatusupdated", new ColumnInfo("powerpackMachineStatusupdated", "INTEGER", false, 0, null, 1));
        columns.put("powerpackMachineStatusvalue", new ColumnInfo("powerpackMachineStatusvalue", "INTEGER", false, 0, null, 1));
        columns.put("powerpackMachineStatusstatus", new ColumnInfo("powerpackMachineStatusstatus", "TEXT", false, 0, null, 1));
        columns.put("type", new ColumnInfo("type", "TEXT", false, 0, null, 1));
        columns.put("longitude", new ColumnInfo("longitude", "REAL", false, 0, null, 1));
        columns.put("latitude", new ColumnInfo("latitude", "REAL", false, 0, null, 1));
        columns.put("updated", new ColumnInfo("updated", "INTEGER", false, 0, null, 1));
        columns.put("rentalCategory1", new ColumnInfo("rentalCategory1", "TEXT", false, 0, null, 1));
        columns.put("rentalCategory2", new ColumnInfo("rentalCategory2", "TEXT", false, 0, null, 1));
        columns.put("rentalCategory3", new ColumnInfo("rentalCategory3", "TEXT", false, 0, null, 1));
        columns.put("plant", new ColumnInfo("plant", "TEXT", false, 0, null, 1));
        columns.put("customerId", new ColumnInfo("customerId", "TEXT", false, 0, null, 1));
        columns.put("customerName", new ColumnInfo("customerName", "TEXT", false, 0, null, 1));
        columns.put("customerOrderNo", new ColumnInfo("customerOrderNo", "TEXT", false, 0, null, 1));
        columns.put("contract", new ColumnInfo("contract", "TEXT", false, 0, null, 1));
        columns.put("siteAddress", new ColumnInfo("siteAddress", "TEXT", false, 0, null, 1));
        columns.put("sitePostCode", new ColumnInfo("sitePostCode", "TEXT", false, 0, null, 1));
        columns.put("rateDescription", new ColumnInfo("rateDescription", "TEXT", false, 0, null, 1));
        columns.put("startDate", new ColumnInfo("startDate", "INTEGER", false, 0, null, 1));
        columns.put("setForCollection", new ColumnInfo("setForCollection", "TEXT", false, 0, null, 1));
        columns.put("expectedReturnDate", new ColumnInfo("expectedReturnDate", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo = new TableInfo("asset", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(sqliteDatabaseHandle, "asset");
        // Failure returns at once with the expected layout and then the found layout, so a reader
        // can compare them side by side.
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "asset(com.jaldevik.jcblivelink.data.entities.Asset).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // The map and the two table infos are reassigned for each following table rather than
        // declared again.
        columns = new HashMap<>(5);
        columns.put("resourceId", new ColumnInfo("resourceId", "TEXT", true, 1, null, 1));
        columns.put("assetId", new ColumnInfo("assetId", "TEXT", false, 0, null, 1));
        columns.put("descriptionString", new ColumnInfo("descriptionString", "TEXT", false, 0, null, 1));
        columns.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        // type is NOT NULL without being a key column (position 0), matching `type` TEXT NOT NULL
        // in the alert DDL.
        columns.put("type", new ColumnInfo("type", "TEXT", true, 0, null, 1));
        tableInfo = new TableInfo("alert", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "alert");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "alert(com.jaldevik.jcblivelink.data.entities.AlertEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        columns = new HashMap<>(9);
        columns.put("identity", new ColumnInfo("identity", "TEXT", true, 1, null, 1));
        columns.put("email", new ColumnInfo("email", "TEXT", false, 0, null, 1));
        columns.put("username", new ColumnInfo("username", "TEXT", false, 0, null, 1));
        columns.put("firstName", new ColumnInfo("firstName", "TEXT", false, 0, null, 1));
        columns.put("lastName", new ColumnInfo("lastName", "TEXT", false, 0, null, 1));
        columns.put("organisationId", new ColumnInfo("organisationId", "TEXT", false, 0, null, 1));
        columns.put("organisationFeatureToggles", new ColumnInfo("organisationFeatureToggles", "TEXT", false, 0, null, 1));
        columns.put("dealerId", new ColumnInfo("dealerId", "TEXT", false, 0, null, 1));
        columns.put("dealerName", new ColumnInfo("dealerName", "TEXT", false, 0, null, 1));
        tableInfo = new TableInfo("currentUser", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "currentUser");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "currentUser(com.jaldevik.jcblivelink.data.entities.CurrentUser).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(2);
        columns.put("assetId", new ColumnInfo("assetId", "TEXT", true, 1, null, 1));
        // createdAt is NOT NULL but has key position 0, because only assetId forms the
        // recentSearch key.
        columns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        tableInfo = new TableInfo("recentSearch", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "recentSearch");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "recentSearch(com.jaldevik.jcblivelink.data.entities.RecentSearch).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(3);
        columns.put("jrn", new ColumnInfo("jrn", "TEXT", true, 1, null, 1));
        columns.put("allow", new ColumnInfo("allow", "TEXT", false, 0, null, 1));
        columns.put("currentUserIdentity", new ColumnInfo("currentUserIdentity", "TEXT", false, 0, null, 1));
        tableInfo = new TableInfo("permission", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "permission");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "permission(com.jaldevik.jcblivelink.data.entities.Permission).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(2);
        columns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        columns.put("notificationCount", new ColumnInfo("notificationCount", "INTEGER", false, 0, null, 1));
        tableInfo = new TableInfo("notificationCount", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "notificationCount");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "notificationCount(com.jaldevik.jcblivelink.data.entities.NotificationCount).\n Expected:\n" + tableInfo
                    + "\n Found:\n" + found);
        }
        columns = new HashMap<>(7);
        columns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        columns.put("names", new ColumnInfo("names", "TEXT", true, 0, null, 1));
        columns.put("parentId", new ColumnInfo("parentId", "TEXT", false, 0, null, 1));
        columns.put("imageUrlSvg", new ColumnInfo("imageUrlSvg", "TEXT", false, 0, null, 1));
        columns.put("imageUrlPng", new ColumnInfo("imageUrlPng", "TEXT", false, 0, null, 1));
        columns.put("modified", new ColumnInfo("modified", "INTEGER", false, 0, null, 1));
        columns.put("created", new ColumnInfo("created", "INTEGER", false, 0, null, 1));
        tableInfo = new TableInfo("productGroup", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "productGroup");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "productGroup(com.jaldevik.jcblivelink.data.entities.ProductGroup).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(3);
        columns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        // The two-column key shows how positions work: PRIMARY KEY(`id`, `language`) gives id
        // position 1 and language position 2.
        columns.put("language", new ColumnInfo("language", "TEXT", true, 2, null, 1));
        columns.put("fuelType", new ColumnInfo("fuelType", "TEXT", false, 0, null, 1));
        tableInfo = new TableInfo("fuelType", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "fuelType");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "fuelType(com.jaldevik.jcblivelink.data.entities.FuelType).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        columns = new HashMap<>(3);
        columns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        columns.put("name", new ColumnInfo("name", "TEXT", false, 0, null, 1));
        columns.put("assetCount", new ColumnInfo("assetCount", "INTEGER", false, 0, null, 1));
        tableInfo = new TableInfo("site", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "site");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "site(com.jaldevik.jcblivelink.data.entities.Site).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        columns = new HashMap<>(5);
        // assetId is NOT NULL but outside the key. The key is the autoincrement id below, marked
        // INTEGER, NOT NULL and position 1.
        columns.put("assetId", new ColumnInfo("assetId", "TEXT", true, 0, null, 1));
        columns.put("code", new ColumnInfo("code", "TEXT", false, 0, null, 1));
        columns.put("description", new ColumnInfo("description", "TEXT", false, 0, null, 1));
        columns.put("serial", new ColumnInfo("serial", "TEXT", false, 0, null, 1));
        columns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        tableInfo = new TableInfo("majorComponent", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "majorComponent");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "majorComponent(com.jaldevik.jcblivelink.data.entities.MajorComponent).\n Expected:\n" + tableInfo
                    + "\n Found:\n" + found);
        }
        columns = new HashMap<>(4);
        columns.put("assetId", new ColumnInfo("assetId", "TEXT", true, 0, null, 1));
        columns.put("code", new ColumnInfo("code", "TEXT", false, 0, null, 1));
        columns.put("description", new ColumnInfo("description", "TEXT", false, 0, null, 1));
        columns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        tableInfo = new TableInfo("orderPart", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "orderPart");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "orderPart(com.jaldevik.jcblivelink.data.entities.OrderPart).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + found);
        }
        columns = new HashMap<>(2);
        columns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        // displayName is NOT NULL, so an oem row without it would be rejected by SQLite and the
        // expected layout must say true here.
        columns.put("displayName", new ColumnInfo("displayName", "TEXT", true, 0, null, 1));
        tableInfo = new TableInfo("oem", columns, new HashSet<>(0), new HashSet<>(0));
        found = TableInfo.read(sqliteDatabaseHandle, "oem");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false,
                    "oem(com.jaldevik.jcblivelink.data.entities.Oem).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // Reached only after all twelve tables have matched.
        return new ValidationResult(true, null);
    }

    /**
     * Resolves the string resource through the themed context made in the Context constructor, so
     * the text follows that theme's resources.
     */
    public final void setMessage(int i) {
        DialogParams dialogParams = (DialogParams) this.payload;
        dialogParams.message = dialogParams.context.getText(i);
    }

    public final void setTitle(int i) {
        DialogParams dialogParams = (DialogParams) this.payload;
        dialogParams.title = dialogParams.context.getText(i);
    }

    /**
     * Creates the dialog with the themed context and the theme id in count, then copies each set
     * parameter into its controller. Parameters still null are skipped, so the controller keeps
     * its own values for them. Cancel behaviour and listeners are fixed near the end, and only the
     * key listener comes from the parameters.
     */
    public final AppDialog build() {
        AppDialog dialog = new AppDialog(((DialogParams) this.payload).context, this.count);
        DialogParams dialogParams = (DialogParams) this.payload;
        View customTitleView = dialogParams.customTitleView;
        DialogController dialogController = dialog.controller;
        // A custom title view takes the place of both the title text and the icon: when it is set,
        // neither of those is applied.
        if (customTitleView != null) {
            dialogController.customTitleView = customTitleView;
        } else {
            CharSequence title = dialogParams.title;
            if (title != null) {
                dialogController.title = title;
                TextView textView = dialogController.titleView;
                // The text is always kept in the controller field, and it is pushed into the title
                // view only when that view already exists at this point.
                if (textView != null) {
                    textView.setText(title);
                }
            }
            Drawable drawable = dialogParams.icon;
            if (drawable != null) {
                dialogController.icon = drawable;
                // The icon is given as a drawable, with iconId set to 0 alongside it.
                dialogController.iconId = 0;
                ImageView imageView = dialogController.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so an icon view that was hidden is shown before the
                    // drawable is set.
                    imageView.setVisibility(0);
                    dialogController.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence message = dialogParams.message;
        if (message != null) {
            dialogController.message = message;
            TextView textView2 = dialogController.messageView;
            if (textView2 != null) {
                textView2.setText(message);
            }
        }
        CharSequence positiveText = dialogParams.positiveButtonText;
        if (positiveText != null) {
            // -1, -2 and -3 are the values of DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL; a button whose text is null is not added.
            dialogController.setButton(-1, positiveText, dialogParams.positiveButtonListener);
        }
        CharSequence negativeText = dialogParams.negativeButtonText;
        if (negativeText != null) {
            dialogController.setButton(-2, negativeText, dialogParams.negativeButtonListener);
        }
        CharSequence neutralText = dialogParams.neutralButtonText;
        if (neutralText != null) {
            dialogController.setButton(-3, neutralText, dialogParams.neutralButtonListener);
        }
        // The list view is built only when an adapter was supplied. The inflater must be present
        // in the params, since the list layout is inflated with no parent.
        if (dialogParams.adapter != null) {
            int listLayout = dialogController.listLayout;
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) dialogParams.inflater.inflate(listLayout, null);
            // Single-choice dialogs use the controller's single-choice row layout, and all others
            // use the plain row layout.
            int i2 = dialogParams.isSingleChoice ? dialogController.singleChoiceItemLayout : dialogController.listItemLayout;
            ListAdapter listAdapter = dialogParams.adapter;
            dialogController.adapter = listAdapter == null ? new DialogListAdapter(dialogParams.context, i2) : listAdapter;
            dialogController.checkedItem = dialogParams.checkedItem;
            if (dialogParams.onClickListener != null) {
                // Item clicks are routed through a listener built from the params and the
                // controller only when a click listener was given; without one, taps on rows do
                // nothing here.
                alertController$RecycleListView.setOnItemClickListener(new DialogItemClickListener(dialogParams, 0, dialogController));
            }
            if (dialogParams.isSingleChoice) {
                // 1 is AbsListView.CHOICE_MODE_SINGLE, so one row at a time stays checked;
                // checkedItem above sets the row checked at the start.
                alertController$RecycleListView.setChoiceMode(1);
            }
            dialogController.listView = alertController$RecycleListView;
        }
        // Cancelling by back press or by touching outside is always on, and the cancel and dismiss
        // listeners are always cleared, whatever the params hold.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        // The key listener is the only listener taken from the params at this step, and it is
        // attached only when one was set.
        DialogInterface.OnKeyListener onKeyListener = ((DialogParams) this.payload).onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    @Override
    public final boolean onClick(View view) {
        ((BottomSheetBehavior) this.payload).B(this.count);
        return true;
    }

    // Grows the long array (x4 while small, x2 afterwards) until it can hold the extra entries.
    public final void ensureCapacity(int i) {
        // Example: with 40 slots, count 40 and i of 1, 41 does not fit, the length goes from 40 to
        // 160 and the loop stops. With 1200 slots and 2500 needed, 1200 becomes 2400, which is
        // still short, and then 4800.
        int length = ((long[]) this.payload).length;
        if (this.count + i <= length) {
            return;
        }
        int j;
        do {
            if (length < 1000) {
                length *= 4;
            } else {
                length *= 2;
            }
            // Only the first count entries are copied, so the new array holds the used values
            // followed by zeros.
            j = this.count;
        } while (length < j + i);
        long[] obj = new long[length];
        System.arraycopy((long[]) this.payload, 0, obj, 0, j);
        this.payload = obj;
    }

    /**
     * Writes straight into the array without growing it or changing count, so the index must be
     * below the current array length or ArrayIndexOutOfBoundsException is thrown.
     */
    public final void setValueAt(int index, long value) {
        ((long[]) this.payload)[index] = value;
    }

    /**
     * Returns -1 once count equals the string length. codePointAt joins a surrogate pair into one
     * value, so a character above U+FFFF comes back whole.
     */
    public final int currentCodePoint() {
        if (this.count == ((String) this.payload).length()) {
            return -1;
        }
        return ((String) this.payload).codePointAt(this.count);
    }

    /**
     * Multiplies the two vectors entry by entry over this vector's count and sums the products;
     * the other vector must have at least that many entries. Example: [1, 2] with [3, 4] gives 1*3
     * + 2*4 = 11. Two empty vectors give 0.
     */
    public final float dotProduct(CaseTextCallback caseTextCallback) {
        u3_2.I("a", caseTextCallback);
        int i = this.count;
        float f = 0.0f;
        for (int i2 = 0; i2 < i; i2++) {
            f += ((Float[]) this.payload)[i2].floatValue() * ((Float[]) caseTextCallback.payload)[i2].floatValue();
        }
        return f;
    }

    public final void skipCodePoint() {
        // Advances by 2 for a code point above U+FFFF and by 1 otherwise. At the end
        // currentCodePoint gives -1, and Character.charCount(-1) is 1, so count still moves one
        // past the length.
        this.count = Character.charCount(currentCodePoint()) + this.count;
    }

    /**
     * Builds the message and returns the exception without throwing it, so the caller must throw
     * it. The text is the fixed prefix, the pattern in quotes, the reason and the current cursor
     * position: with pattern "0.0.0", reason "bad" and count 3, it ends with "0.0.0": bad at
     * position 3.
     */
    public final IllegalArgumentException newMalformedPatternException(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Malformed pattern for ICU DecimalFormat: \"");
        DateFormatter.appendAll(stringBuilder, (String) this.payload, "\": ", str, " at position ");
        stringBuilder.append(this.count);
        return new IllegalArgumentException(stringBuilder.toString());
    }

    @Override
    public final BitmapResource transform(BitmapResource bitmapResource, ResourceOptions resourceOptions) {
        // Compresses with the format in payload and the quality in count, which is JPEG at 100 for
        // variant 6.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) bitmapResource.get()).compress((Bitmap.CompressFormat) this.payload, this.count, byteArrayOutputStream);
        // The source resource is recycled only after compress has read the bitmap, since releasing
        // it first would leave nothing to encode.
        bitmapResource.recycle();
        // The output stream is in memory, so the whole encoded image is held in the returned byte
        // resource.
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public final void release() {
        ((Disposable) this.payload).dispose();
    }

    public final void setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogParams = (DialogParams) this.payload;
        // Like setMessage, the text is resolved through the themed context. The listener is stored
        // next to it, and build passes both on as the -1 (positive) button.
        dialogParams.positiveButtonText = dialogParams.context.getText(i);
        ((DialogParams) this.payload).positiveButtonListener = onClickListener;
    }

    public final void addLong(long j) {
        // Up to count 39 the initial 40-slot array has room, so the check is skipped. From 40 on,
        // ensureCapacity runs on every add; it returns at once while a slot is free and grows the
        // array when it is full (40 becomes 160).
        if (this.count >= 40) {
            ensureCapacity(1);
        }
        long[] jArr = (long[]) this.payload;
        // Stores the value at the old count and then raises count by one, so count always equals
        // the number of values added through this method.
        int i = this.count;
        this.count = i + 1;
        jArr[i] = j;
    }

    @Override
    public final ViewBinding createBinding(ViewWrapper viewWrapper) {
        // The binding holds this provider, so it can look up wrappers later through getWrapper.
        return new WrapperBinding(this, viewWrapper);
    }

    @Override
    public final ViewWrapper getWrapper(int i) {
        // Looks up the wrapper by the global view type. A missing entry throws
        // IllegalArgumentException with the type in the message, for example "Cannot find the
        // wrapper for global view type 7", instead of returning null.
        ViewWrapper viewWrapper = (ViewWrapper) ((SparseArray) this.payload).get(i);
        if (viewWrapper == null) {
            throw new IllegalArgumentException(ErrorLogger.concat("Cannot find the wrapper for global view type ", i));
        }
        return viewWrapper;
    }
}
