/*
 * Declares the Room database as an abstract class with twelve abstract DAO getters, whose bodies
 * AppDatabase_Impl supplies. The static migrations array lists the manual migrations in a fixed
 * order. The field instance is a static slot for a shared database object.
 */
package com.jaldevik.jcblivelink.data.database;

import app.assets.AlertDao;
import app.assets.AssetDao;
import app.assets.AssetLinkDao;
import app.assets.CurrentUserDao;
import app.assets.FuelTypeDao;
import app.assets.LocationDao;
import app.assets.MajorComponentWriter;
import app.assets.NotificationCountDao;
import app.assets.OemSyncHelper;
import app.assets.OrderPartDao;
import app.assets.ProductGroupDao;
import app.assets.SiteDao;

import app.migration.DatabaseMigration;
import app.migration.NotificationCaseMigration;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Nothing in this class assigns it, so it stays null until it is set from outside.
     */
    public static AppDatabase instance;
    /**
     * Six entries, built once when the class loads: DatabaseMigration 0 and 1, then
     * NotificationCaseMigration.INSTANCE, then DatabaseMigration 2 to 4.
     */
    public static final Migration[] migrations = {new DatabaseMigration(0), new DatabaseMigration(1), NotificationCaseMigration.INSTANCE, new DatabaseMigration(2), new DatabaseMigration(3), new DatabaseMigration(4)};

    public abstract AlertDao getAlertDao();

    public abstract AssetDao getAssetDao();

    public abstract CurrentUserDao getCurrentUserDao();

    public abstract FuelTypeDao getFuelTypeDao();

    public abstract MajorComponentWriter getMajorComponentDao();

    public abstract NotificationCountDao getNotificationCountDao();

    public abstract OemSyncHelper getOemDao();

    public abstract OrderPartDao getOrderPartDao();

    public abstract LocationDao getPermissionDao();

    public abstract ProductGroupDao getProductGroupDao();

    public abstract AssetLinkDao getRecentSearchDao();

    public abstract SiteDao getSiteDao();
}
