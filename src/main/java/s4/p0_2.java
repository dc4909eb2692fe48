package s4;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's RoomSQLiteQuery: b acquires one; k, X, C and V bind a string, null, long and double;
 * c releases it.
 */
public final class p0_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery a;

    private p0_2(RoomSQLiteQuery query) {
        this.a = query;
    }

    public static p0_2 b(int argCount, String sql) {
        // Bind indexes run from 1, as in SQLite, and must not exceed argCount.
        return new p0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * Indexes are 1-based; binding the same index again replaces the earlier value.
     */
    public void k(int index, String value) {
        a.bindString(index, value);
    }

    public void X(int index) {
        a.bindNull(index);
    }

    public void C(int index, long value) {
        a.bindLong(index, value);
    }

    public void V(int index, double value) {
        a.bindDouble(index, value);
    }

    public void c() {
        // Delegates to release below, so the query is never returned to Room's pool.
        release();
    }

    /**
     * Room's release hands the query back to its shared pool for the next acquire. The app's live
     * query callables release in finalize, which the JVM's collector may run while their last read
     * is still going, so a pooled query could be rebound by another read mid-use: released queries
     * are left to the garbage collector instead of pooled.
     */
    public void release() {
    }

    @Override
    public String getSql() {
        return a.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // Copies every argument bound here onto statement, at the same index.
        a.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return a.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        a.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        a.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        a.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        a.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        a.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        a.clearBindings();
    }

    @Override
    public void close() {
        a.close();
    }
}
