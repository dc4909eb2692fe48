/*
 * Wraps one entity type's Room SQL and binding into an insertion adapter and an update-or-delete
 * adapter, so subclasses supply only b and d. Both adapters compile the same SQL from b, so what a
 * call does to the table is decided by that statement rather than by the method's name. Each
 * entity is bound by handing d a g_2 around the adapter's statement.
 */
package s4;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import x4.g_2;

/**
 * Room's entity adapter: b is the SQL, d binds one entity. Inserting goes through an
 * EntityInsertionAdapter (h, insert, insertAll), updating or deleting through an
 * EntityDeletionOrUpdateAdapter (f, delete), both built on that SQL and binding.
 */
public abstract class l_2 {
    private final EntityInsertionAdapter<Object> inserter;
    private final EntityDeletionOrUpdateAdapter<Object> updater;

    public l_2(RoomDatabase database) {
        // b is read through createQuery whenever Room prepares this adapter's statement.
        inserter = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                d(new g_2(statement), entity);
            }
        };
        updater = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                d(new g_2(statement), entity);
            }
        };
    }

    public abstract String b();

    public abstract void d(g_2 statement, Object entity);

    public final void h(List entities) {
        // h and insertAll both insert the whole list through the insertion adapter.
        inserter.insert(entities);
    }

    public final void insert(Object entity) {
        inserter.insert(entity);
    }

    public final void insertAll(List entities) {
        inserter.insert(entities);
    }

    public final int f(List entities) {
        // Returns the number of rows changed, summed over all the entities.
        return updater.handleMultiple(entities);
    }

    public final int delete(List entities) {
        return updater.handleMultiple(entities);
    }

    public final long insertAndReturnId(Object entity) {
        return inserter.insertAndReturnId(entity);
    }

    public final ArrayList<Long> insertAndReturnIdsList(Collection entities) {
        // Copied into an ArrayList because Room hands back a plain List of ids.
        return new ArrayList<>(inserter.insertAndReturnIdsList(entities));
    }

    public final int handle(Object entity) {
        return updater.handle(entity);
    }

    public final int handleMultiple(Iterable entities) {
        return updater.handleMultiple(entities);
    }
}
