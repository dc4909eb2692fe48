/*
 * Callable that reads the current user through Room in one of three modes. Mode 1 maps the first
 * row's nine columns to a CurrentUser and leaves the statement to be released in finalize. Modes 0
 * and 2 go through queryUserWithPermissions, which gathers user ids into a map and passes that map
 * to the DAO's loadPermissionsChunked. It then builds one CurrentUserWithPermissions from the
 * first row. Mode 0 wraps this work in a transaction and releases the statement itself, while mode
 * 2 runs without a transaction and relies on finalize for the release.
 */
package app.assets;

import android.database.Cursor;

import s.f_2;
import androidx.room.RoomDatabase;
import s4.p0_2;
import u7.a_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.CurrentUser;
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CurrentUserQuery implements Callable {
    /**
     * Selector fixed at construction: 0 gives the user with permissions inside a transaction, 1
     * gives the plain user, and 2 gives the user with permissions without a transaction.
     */
    public final int mode;
    public final CurrentUserDaoImpl dao;
    /**
     * Bound query owned by this object; it is released in the mode 0 finally block, or when the
     * object is finalized for modes 1 and 2.
     */
    public final p0_2 statement;

    public CurrentUserQuery(CurrentUserDaoImpl currentUserDaoImpl, p0_2 sqlQuery, int i) {
        this.mode = i;
        this.dao = currentUserDaoImpl;
        this.statement = sqlQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 1:
                this.statement.release();
                break;
            case 2:
                this.statement.release();
                break;
            default:
                // Mode 0 has already released its statement in queryUserWithPermissions, so here
                // it only defers to the default finalizer.
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() {
        CurrentUser currentUser = null;
        switch (this.mode) {
            case 1:
                Cursor cursorQuery = a_2.E0(this.dao.database, this.statement, false);
                try {
                    // An empty result returns null; if several rows come back, only the first is
                    // read.
                    if (cursorQuery.moveToFirst()) {
                        String string = cursorQuery.isNull(0) ? null : cursorQuery.getString(0);
                        String string2 = cursorQuery.isNull(1) ? null : cursorQuery.getString(1);
                        String string3 = cursorQuery.isNull(2) ? null : cursorQuery.getString(2);
                        String string4 = cursorQuery.isNull(3) ? null : cursorQuery.getString(3);
                        String string5 = cursorQuery.isNull(4) ? null : cursorQuery.getString(4);
                        String string6 = cursorQuery.isNull(5) ? null : cursorQuery.getString(5);
                        // Column 6 is stored as text and turned into the user's Map by u3_2.k0,
                        // which receives null when the column is null.
                        Map map = u3_2.k0(cursorQuery.isNull(6) ? null : cursorQuery.getString(6));
                        String string7 = cursorQuery.isNull(7) ? null : cursorQuery.getString(7);
                        String string8 = null;
                        if (!cursorQuery.isNull(8)) {
                            string8 = cursorQuery.getString(8);
                        }
                        currentUser = new CurrentUser(string, string2, string3, string4, string5, string6, map, string7, string8);
                    }
                    return currentUser;
                } finally {
                    // The cursor is closed on every path, including when building the user throws.
                    cursorQuery.close();
                }
            case 2:
                // Modes 2 and 0 both delegate here; queryUserWithPermissions switches on mode
                // again to choose the transactional branch.
                return queryUserWithPermissions();
            default:
                return queryUserWithPermissions();
        }
    }

    public final CurrentUserWithPermissions queryUserWithPermissions() {
        switch (this.mode) {
            case 0: {
                RoomDatabase database = this.dao.database;
                // The transaction opens before the query so the id scan, the permission loading
                // and the row read all see the same data.
                database.beginTransaction();
                CurrentUserWithPermissions permissions;
                try {
                    Cursor cursorQuery = a_2.E0(database, this.statement, true);
                    try {
                        // Collect the user ids first so their permissions can be loaded in one pass
                        f_2 permissionsByUser = new f_2();
                        // Each distinct non-null id in column 0 gets one empty list. For example,
                        // ids u1, u1, null, u2 give the keys u1 and u2, and rows with a null id
                        // add nothing.
                        while (cursorQuery.moveToNext()) {
                            if (!cursorQuery.isNull(0)) {
                                String key = cursorQuery.getString(0);
                                if ((ArrayList) permissionsByUser.getOrDefault(key, null) == null) {
                                    permissionsByUser.put(key, new ArrayList());
                                }
                            }
                        }
                        // Rewinds to before the first row after the scan, leaving the cursor at
                        // its starting position while loadPermissionsChunked works on the map.
                        cursorQuery.moveToPosition(-1);
                        // The lists handed over here are the same objects later attached to the
                        // result, so whatever this call puts in them becomes the returned
                        // permissions.
                        this.dao.loadPermissionsChunked(permissionsByUser);
                        if (cursorQuery.moveToFirst()) {
                            CurrentUser user;
                            // A row whose nine columns are all null gives a null user, but a
                            // result object with a permission list is still built.
                            if (cursorQuery.isNull(0) && cursorQuery.isNull(1) && cursorQuery.isNull(2) && cursorQuery.isNull(3)
                                    && cursorQuery.isNull(4) && cursorQuery.isNull(5) && cursorQuery.isNull(6) && cursorQuery.isNull(7)
                                    && cursorQuery.isNull(8)) {
                                user = null;
                            } else {
                                String string = cursorQuery.isNull(0) ? null : cursorQuery.getString(0);
                                String string2 = cursorQuery.isNull(1) ? null : cursorQuery.getString(1);
                                String string3 = cursorQuery.isNull(2) ? null : cursorQuery.getString(2);
                                String string4 = cursorQuery.isNull(3) ? null : cursorQuery.getString(3);
                                String string5 = cursorQuery.isNull(4) ? null : cursorQuery.getString(4);
                                String string6 = cursorQuery.isNull(5) ? null : cursorQuery.getString(5);
                                Map map = u3_2.k0(cursorQuery.isNull(6) ? null : cursorQuery.getString(6));
                                String string7 = cursorQuery.isNull(7) ? null : cursorQuery.getString(7);
                                String string8 = cursorQuery.isNull(8) ? null : cursorQuery.getString(8);
                                user = new CurrentUser(string, string2, string3, string4, string5, string6, map, string7, string8);
                            }
                            ArrayList userPermissions;
                            // Permissions are looked up by the first row's id; a null id, or an id
                            // missing from the map, gives an empty list rather than null.
                            if (!cursorQuery.isNull(0)) {
                                userPermissions = (ArrayList) permissionsByUser.getOrDefault(cursorQuery.getString(0), null);
                            } else {
                                userPermissions = null;
                            }
                            ArrayList list = userPermissions == null ? new ArrayList() : userPermissions;
                            permissions = new CurrentUserWithPermissions(user, list);
                        } else {
                            permissions = null;
                        }
                        // The transaction is marked successful only after the result is built; an
                        // exception skips this line, so endTransaction rolls the work back.
                        database.setTransactionSuccessful();
                    } finally {
                        cursorQuery.close();
                        // The statement is released before the transaction ends; for mode 0,
                        // finalize does not release it again.
                        this.statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return permissions;
            }
            default: {
                // Mode 2 repeats the mode 0 steps without opening a transaction and without
                // releasing the statement, which finalize does instead.
                Cursor cursorQuery = a_2.E0(this.dao.database, this.statement, true);
                CurrentUserWithPermissions permissions;
                try {
                    // Collect the user ids first so their permissions can be loaded in one pass
                    f_2 permissionsByUser = new f_2();
                    while (cursorQuery.moveToNext()) {
                        if (!cursorQuery.isNull(0)) {
                            String key = cursorQuery.getString(0);
                            if ((ArrayList) permissionsByUser.getOrDefault(key, null) == null) {
                                permissionsByUser.put(key, new ArrayList());
                            }
                        }
                    }
                    cursorQuery.moveToPosition(-1);
                    this.dao.loadPermissionsChunked(permissionsByUser);
                    if (cursorQuery.moveToFirst()) {
                        CurrentUser user;
                        if (cursorQuery.isNull(0) && cursorQuery.isNull(1) && cursorQuery.isNull(2) && cursorQuery.isNull(3)
                                && cursorQuery.isNull(4) && cursorQuery.isNull(5) && cursorQuery.isNull(6) && cursorQuery.isNull(7)
                                && cursorQuery.isNull(8)) {
                            user = null;
                        } else {
                            String string = cursorQuery.isNull(0) ? null : cursorQuery.getString(0);
                            String string2 = cursorQuery.isNull(1) ? null : cursorQuery.getString(1);
                            String string3 = cursorQuery.isNull(2) ? null : cursorQuery.getString(2);
                            String string4 = cursorQuery.isNull(3) ? null : cursorQuery.getString(3);
                            String string5 = cursorQuery.isNull(4) ? null : cursorQuery.getString(4);
                            String string6 = cursorQuery.isNull(5) ? null : cursorQuery.getString(5);
                            Map map = u3_2.k0(cursorQuery.isNull(6) ? null : cursorQuery.getString(6));
                            String string7 = cursorQuery.isNull(7) ? null : cursorQuery.getString(7);
                            String string8 = cursorQuery.isNull(8) ? null : cursorQuery.getString(8);
                            user = new CurrentUser(string, string2, string3, string4, string5, string6, map, string7, string8);
                        }
                        ArrayList userPermissions;
                        if (!cursorQuery.isNull(0)) {
                            userPermissions = (ArrayList) permissionsByUser.getOrDefault(cursorQuery.getString(0), null);
                        } else {
                            userPermissions = null;
                        }
                        ArrayList list = userPermissions == null ? new ArrayList() : userPermissions;
                        permissions = new CurrentUserWithPermissions(user, list);
                    } else {
                        permissions = null;
                    }
                } finally {
                    cursorQuery.close();
                }
                // This is null when the query returned no rows.
                return permissions;
            }
        }
    }
}
