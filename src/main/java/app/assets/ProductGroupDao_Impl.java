/*
 * Implements the product group DAO over one RoomDatabase. The two reads each build a query and
 * hand it to a ProductGroupQueryTask, run outside a transaction with a fresh CancellationSignal.
 * The three writes pass their list to a ProductGroupTask whose id selects delete (0), insert (1)
 * or update (2), and Room runs each as a transaction.
 */
package app.assets;

import androidx.room.RoomDatabase;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.List;

import kotlin.coroutines.Continuation;
import s4.p0_2;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProductGroupDao_Impl extends ProductGroupDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter __insertionAdapterOfProductGroup;
    public final EntityUpdateAdapter __updateAdapterOfProductGroup;
    public final ProductGroupClearStatement __ProductGroupClearStatement;

    public ProductGroupDao_Impl(RoomDatabase database) {
        this.db = database;
        this.__insertionAdapterOfProductGroup = new EntityInsertAdapter(this, database, 8);
        this.__updateAdapterOfProductGroup = new EntityUpdateAdapter(this, database, 5);
        new AtomicBoolean(false);
        this.__ProductGroupClearStatement = new ProductGroupClearStatement(database);
    }

    @Override
    public final Object getIds(Continuation continuation) {
        // The query text has no placeholders, so nothing is bound; task id 2 goes with this select
        // of ids alone.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new ProductGroupQueryTask(this, p0_2.b(0, "SELECT id FROM productGroup"), 2), continuation);
    }

    @Override
    public final Object getProductGroupById(String id, Continuation continuation) {
        p0_2 query = p0_2.b(1, "SELECT * FROM productGroup WHERE id = ?");
        // The argument fills the one placeholder at position 1, and task id 1 goes with this
        // single-row select.
        query.k(1, id);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new ProductGroupQueryTask(this, query, 1), continuation);
    }

    @Override
    public final Object deleteByIds(List ids, Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, new ProductGroupTask(this, ids, 0), continuation);
    }

    @Override
    public final Object insert(List items, Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, new ProductGroupTask(this, items, 1), continuation);
    }

    @Override
    public final Object update(List items, Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, new ProductGroupTask(this, items, 2), continuation);
    }
}
