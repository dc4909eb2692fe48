/*
 * Picks the DAO's database by mode, then runs that DAO's insert of item inside one transaction.
 * Both switches use the same cases, so mode 14 and any unlisted mode take the SiteDao branch.
 */
package tasks;

import androidx.room.RoomDatabase;

import app.assets.CurrentUserDaoImpl;
import app.assets.LocationDao;
import app.assets.NotificationCountDao;
import app.assets.SiteDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * One write of a small DAO inside a transaction, chosen by mode: 8 inserts the current user, 10 a
 * notification count, 13 a list of permissions and 14 a site.
 */
public final class WriteCallable implements Callable<Unit> {
    public final Object dao;
    public final int mode;
    public final Object item;

    public WriteCallable(Object dao, int mode, Object item) {
        this.dao = dao;
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Unit call() {
        RoomDatabase database;
        switch (this.mode) {
            case 8:
                database = ((CurrentUserDaoImpl) this.dao).database;
                break;
            case 10:
                database = ((NotificationCountDao) this.dao).database;
                break;
            case 13:
                database = ((LocationDao) this.dao).database;
                break;
            // Any mode but 8, 10 and 13 lands here, so dao must then be a SiteDao or the cast
            // throws.
            default:
                database = ((SiteDao) this.dao).database;
                break;
        }
        // Opened only after the database is chosen, so a wrong dao type fails before any
        // transaction starts.
        database.beginTransaction();
        try {
            switch (this.mode) {
                case 8:
                    ((CurrentUserDaoImpl) this.dao).insertionAdapter.insert(this.item);
                    break;
                case 10:
                    ((NotificationCountDao) this.dao).insertAdapter.insert(this.item);
                    break;
                case 13:
                    ((LocationDao) this.dao).insertHelper.h((java.util.List) this.item);
                    break;
                default:
                    ((SiteDao) this.dao).siteInsertAdapter.insert(this.item);
                    break;
            }
            // Reached only when the insert returns, so a throwing insert leaves the transaction
            // unmarked and endTransaction undoes it.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
