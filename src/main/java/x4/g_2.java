package x4;

import androidx.sqlite.db.SupportSQLiteStatement;

/** SupportSQLiteStatement as Room hands it to an adapter: X, k, C and V bind null, string, long and double. */
public final class g_2 {
    public final SupportSQLiteStatement a;

    public g_2(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    /**
     * Indexes are 1-based, as in SQLite: the first ? is index 1.
     */
    public void X(int index) {
        a.bindNull(index);
    }

    public void k(int index, String value) {
        a.bindString(index, value);
    }

    public void C(int index, long value) {
        a.bindLong(index, value);
    }

    public void V(int index, double value) {
        a.bindDouble(index, value);
    }

    /**
     * bindNull and bindString repeat X and k under the statement's own method names.
     */
    public void bindNull(int index) {
        a.bindNull(index);
    }

    public void bindString(int index, String value) {
        a.bindString(index, value);
    }
}
