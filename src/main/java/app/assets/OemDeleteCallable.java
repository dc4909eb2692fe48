/*
 * Callable that changes the oem table inside a transaction, with the change chosen by mode. Mode 0
 * deletes the rows whose id is in the list, mode 1 inserts the list through the insert adapter,
 * and any other mode deletes the list's rows through the delete adapter. Every branch returns
 * Unit.
 */
package app.assets;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class OemDeleteCallable implements Callable {
    public final int mode;
    public final OemDaoImpl dao;
    /**
     * This holds ids for mode 0; in the other modes the whole list is passed to an adapter as it
     * is.
     */
    public final List oemIds;

    public OemDeleteCallable(OemDaoImpl oemDaoImpl, List list, int i) {
        this.mode = i;
        this.dao = oemDaoImpl;
        this.oemIds = list;
    }

    @Override
    public final Object call() {
        // Every branch does the same thing, because runDeleteOems switches on mode itself.
        switch (this.mode) {
            case 0:
                runDeleteOems();
                return Unit.INSTANCE;
            case 1:
                runDeleteOems();
                return Unit.INSTANCE;
            default:
                runDeleteOems();
                return Unit.INSTANCE;
        }
    }

    public final Unit runDeleteOems() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                StringBuilder builtString = e0.o_2.x("DELETE FROM oem WHERE id IN (");
                // The text between the parentheses comes from vb.a_2.h given the id count, and the
                // loop below binds one argument per id.
                vb.a_2.h(this.oemIds.size(), builtString);
                builtString.append(")");
                String string = builtString.toString();
                SupportSQLiteStatement compiledStatementCompileStatement = this.dao.database.compileStatement(string);
                Iterator it = this.oemIds.iterator();
                // SQLite arguments are numbered from 1. For example, ids [a, null, c] bind 1 = a,
                // 2 = NULL and 3 = c, and the NULL one matches no row.
                int i = 1;
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (str == null) {
                        compiledStatementCompileStatement.bindNull(i);
                    } else {
                        compiledStatementCompileStatement.bindString(i, str);
                    }
                    i++;
                }
                // The statement is compiled outside the transaction but executed inside it, so a
                // failure before setTransactionSuccessful leaves the table unchanged.
                this.dao.database.beginTransaction();
                try {
                    compiledStatementCompileStatement.execute();
                    this.dao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.database.endTransaction();
                }
            case 1:
                this.dao.database.beginTransaction();
                try {
                    this.dao.oemInsertAdapter.insertAll(this.oemIds);
                    this.dao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.database.endTransaction();
                }
            default:
                this.dao.database.beginTransaction();
                try {
                    this.dao.oemDeleteAdapter.delete(this.oemIds);
                    this.dao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.database.endTransaction();
                }
        }
    }
}
