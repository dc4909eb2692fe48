package com.jaldevik.jcblivelink.data.database;

import dao.AlertDao;
import dao.AssetDao;
import app.assets.CurrentUserDao;
import app.assets.FuelTypeDao;
import app.assets.MajorComponentDao;
import app.assets.NotificationCountDao;
import dao.OemDao;
import app.assets.OrderPartDao;
import dao.PermissionDao;
import app.assets.ProductGroupDao;
import dao.RecentSearchDao;
import app.assets.SiteDao;

import app.migration.DatabaseMigration;
import app.migration.NotificationCaseMigration;

import room.BaseDatabase;

import roommigration.Migration;

/**
 * Each DAO getter is implemented in AppDatabase_Impl, which builds the DAO on first use and
 * returns the same one afterwards.
 */
public abstract class AppDatabase extends BaseDatabase {
    public static AppDatabase instance;
    /**
     * NotificationCaseMigration is one shared instance; the others are separate DatabaseMigration
     * objects told apart by their argument.
     */
    public static final Migration[] migrations = {new DatabaseMigration(0), new DatabaseMigration(1), NotificationCaseMigration.INSTANCE, new DatabaseMigration(2), new DatabaseMigration(3), new DatabaseMigration(4)};

    public abstract AlertDao getAlertDao();

    public abstract AssetDao getAssetDao();

    public abstract CurrentUserDao getCurrentUserDao();

    public abstract FuelTypeDao getFuelTypeDao();

    public abstract MajorComponentDao getMajorComponentDao();

    public abstract NotificationCountDao getNotificationCountDao();

    public abstract OemDao getOemDao();

    public abstract OrderPartDao getOrderPartDao();

    public abstract PermissionDao getPermissionDao();

    public abstract ProductGroupDao getProductGroupDao();

    public abstract RecentSearchDao getRecentSearchDao();

    public abstract SiteDao getSiteDao();
}
