/*
 * Runs one shared delete statement of the chosen DAO inside a transaction. Only mode 5 picks the
 * current-user DAO, and every other mode reads dao as a LocationDao.
 */
package tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.assets.CurrentUserDaoImpl;
import app.assets.LocationDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * One delete of a small DAO's table inside a transaction, chosen by mode: 5 clears the current
 * user, 11 the permissions.
 */
public final class DaoTask implements Callable<Unit> {
    public final int mode;
    public final Object dao;

    public DaoTask(int mode, Object dao) {
        this.mode = mode;
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        RoomDatabase database;
        SharedSQLiteStatement statement;
        if (this.mode == 5) {
            database = ((CurrentUserDaoImpl) this.dao).database;
            statement = ((CurrentUserDaoImpl) this.dao).deletionAdapter;
        } else {
            database = ((LocationDao) this.dao).database;
            statement = ((LocationDao) this.dao).queryHelper;
        }
        // Acquired before the transaction and released after it ends, so the shared statement is
        // handed back even when the delete throws.
        SupportSQLiteStatement sql = statement.acquire();
        database.beginTransaction();
        try {
            sql.executeUpdateDelete();
            // Skipped when the delete throws, so endTransaction rolls the delete back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            statement.release(sql);
        }
    }
}
