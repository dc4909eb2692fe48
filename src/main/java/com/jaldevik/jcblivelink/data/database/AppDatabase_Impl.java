package com.jaldevik.jcblivelink.data.database;

import android.content.Context;

import app.database.CaseTextCallback;

import dao.AlertDao;
import app.assets.AlertDaoImpl;
import dao.AssetDao;
import app.assets.CurrentUserDao;
import app.assets.CurrentUserDaoImpl;
import app.assets.FuelTypeDao;
import dao.FuelTypeDaoImpl;
import app.assets.MajorComponentDao;
import dao.MajorComponentDaoImpl;
import app.assets.NotificationCountDao;
import dao.NotificationCountDaoImpl;
import dao.OemDao;
import app.assets.OemDaoImpl;
import app.assets.OrderPartDao;
import dao.OrderPartDaoImpl;
import dao.PermissionDao;
import app.assets.ProductGroupDao;
import dao.ProductGroupDaoImpl;
import dao.RecentSearchDao;
import dao.RecentSearchDaoImpl;
import app.assets.SiteDao;

import app.migration.SchemaMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.CallbackHelper;
import room.DatabaseConfiguration;
import room.TableInvalidationTracker;

import roommigration.Migration;

import sqlite.SqliteOpenHelper;
import sqlite.SqliteOpenHelperConfig;

/**
 * All DAO getters share one pattern: an unlocked read of the volatile field, then a synchronized
 * check-and-create on this, so each DAO is built once even under concurrent calls.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int version;
    /**
     * volatile lets the unlocked first read see a fully constructed DAO published inside the
     * synchronized block.
     */
    public volatile AlertDaoImpl alertDao;
    public volatile AssetDao assetDao;
    public volatile CurrentUserDaoImpl currentUserDao;
    public volatile FuelTypeDaoImpl fuelTypeDao;
    public volatile MajorComponentDaoImpl majorComponentDao;
    public volatile NotificationCountDaoImpl notificationCountDao;
    public volatile OemDaoImpl oemDao;
    public volatile OrderPartDaoImpl orderPartDao;
    public volatile PermissionDao permissionDao;
    public volatile ProductGroupDaoImpl productGroupDao;
    public volatile RecentSearchDaoImpl recentSearchDao;
    public volatile SiteDao siteDao;

    static {
        version = 0;
    }

    @Override
    public final AssetDao getAssetDao() {
        if (this.assetDao != null) {
            return this.assetDao;
        }
        // All getters lock on this, so creating one DAO briefly blocks first calls to every other
        // getter.
        synchronized (this) {
            // The second null check stops a thread that waited on the lock from replacing a DAO
            // another thread just built.
            if (this.assetDao == null) {
                this.assetDao = new AssetDao(this);
            }
        }
        return this.assetDao;
    }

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

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // Both maps are empty; only the twelve table names passed below are tracked for
        // invalidation.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        return new TableInvalidationTracker(this, shadowTablesMap, viewTablesMap, "asset", "alert", "currentUser", "recentSearch", "permission", "notificationCount", "productGroup", "fuelType", "site", "majorComponent", "orderPart", "oem");
    }

    @Override
    public final SqliteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The helper callbacks are built from the configuration together with a CaseTextCallback
        // for this database.
        CallbackHelper callbackHelper = new CallbackHelper(databaseConfiguration, new CaseTextCallback(this));
        Context context = databaseConfiguration.context;
        // A null context fails here with IllegalArgumentException before any helper is created.
        if (context != null) {
            return databaseConfiguration.factory.create(new SqliteOpenHelperConfig(context, databaseConfiguration.name, callbackHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations() {
        // Seven auto-migrations are listed in this order; getAutoMigrationSpecs supplies no specs
        // for them.
        return Arrays.asList(new Migration[]{new SchemaMigration(4), new SchemaMigration(5), new SchemaMigration(6), new SchemaMigration(0), new SchemaMigration(1), new SchemaMigration(2), new SchemaMigration(3)});
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none requires a type converter class.
        HashMap hashMap = new HashMap();
        hashMap.put(FuelTypeDao.class, Collections.emptyList());
        hashMap.put(MajorComponentDao.class, Collections.emptyList());
        hashMap.put(NotificationCountDao.class, Collections.emptyList());
        hashMap.put(PermissionDao.class, Collections.emptyList());
        hashMap.put(AssetDao.class, Collections.emptyList());
        hashMap.put(SiteDao.class, Collections.emptyList());
        hashMap.put(AlertDao.class, Collections.emptyList());
        hashMap.put(OemDao.class, Collections.emptyList());
        hashMap.put(CurrentUserDao.class, Collections.emptyList());
        hashMap.put(OrderPartDao.class, Collections.emptyList());
        hashMap.put(RecentSearchDao.class, Collections.emptyList());
        hashMap.put(ProductGroupDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final FuelTypeDao getFuelTypeDao() {
        if (this.fuelTypeDao != null) {
            return this.fuelTypeDao;
        }
        synchronized (this) {
            if (this.fuelTypeDao == null) {
                this.fuelTypeDao = new FuelTypeDaoImpl(this);
            }
        }
        return this.fuelTypeDao;
    }

    @Override
    public final MajorComponentDao getMajorComponentDao() {
        if (this.majorComponentDao != null) {
            return this.majorComponentDao;
        }
        synchronized (this) {
            if (this.majorComponentDao == null) {
                this.majorComponentDao = new MajorComponentDaoImpl(this);
            }
        }
        return this.majorComponentDao;
    }

    @Override
    public final NotificationCountDao getNotificationCountDao() {
        if (this.notificationCountDao != null) {
            return this.notificationCountDao;
        }
        synchronized (this) {
            if (this.notificationCountDao == null) {
                this.notificationCountDao = new NotificationCountDaoImpl(this);
            }
        }
        return this.notificationCountDao;
    }

    @Override
    public final OemDao getOemDao() {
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

    @Override
    public final OrderPartDao getOrderPartDao() {
        if (this.orderPartDao != null) {
            return this.orderPartDao;
        }
        synchronized (this) {
            if (this.orderPartDao == null) {
                this.orderPartDao = new OrderPartDaoImpl(this);
            }
        }
        return this.orderPartDao;
    }

    @Override
    public final PermissionDao getPermissionDao() {
        if (this.permissionDao != null) {
            return this.permissionDao;
        }
        synchronized (this) {
            if (this.permissionDao == null) {
                this.permissionDao = new PermissionDao(this);
            }
        }
        return this.permissionDao;
    }

    @Override
    public final ProductGroupDao getProductGroupDao() {
        if (this.productGroupDao != null) {
            return this.productGroupDao;
        }
        synchronized (this) {
            if (this.productGroupDao == null) {
                this.productGroupDao = new ProductGroupDaoImpl(this);
            }
        }
        return this.productGroupDao;
    }

    @Override
    public final RecentSearchDao getRecentSearchDao() {
        if (this.recentSearchDao != null) {
            return this.recentSearchDao;
        }
        synchronized (this) {
            if (this.recentSearchDao == null) {
                this.recentSearchDao = new RecentSearchDaoImpl(this);
            }
        }
        return this.recentSearchDao;
    }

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

    @Override
    public final Set getAutoMigrationSpecs() {
        // Returns a new empty set on each call.
        return new HashSet();
    }
}
