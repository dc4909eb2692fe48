/*
 * Order-part data access on a Room database. Reads go through CoroutinesRoom.execute outside a
 * transaction and collect the first column as integers. Inserts, updates and deletes by id each
 * hand an OrderPartDeleteCallable, in mode 1, 2 and 0, to CoroutinesRoom.execute in transaction
 * mode, and the callable also opens its own transaction inside it. The constructor builds the
 * insert and update adapters that those callables reach through this object, plus a delete-all
 * statement.
 */
package app.assets;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.coroutines.Continuation;
import u7.a_2;

public final class OrderPartDao extends OrderPartAssetFilter {
   public final RoomDatabase database;
   public final EntityInsertAdapter insertHelper;
   public final EntityUpdateAdapter deleteHelper;
   public final OrderPartDeleteAllStatement deleteStatement;
   public OrderPartDao(RoomDatabase database) {
      this.database = database;
      this.insertHelper = new EntityInsertAdapter(this,this.database, 6);
      this.deleteHelper = new EntityUpdateAdapter(this,this.database,4);
      new AtomicBoolean(false);
      this.deleteStatement = new OrderPartDeleteAllStatement(this.database);
   }

   @Override
   public final Object queryIdsWithQuery(SupportSQLiteQuery query, Continuation continuation) {
      return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<Integer>>() {
         @Override
         public List<Integer> call() {
            Cursor cursor = a_2.E0(database, query, false);
            try {
               List<Integer> ids = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  // A null in the first column stays null, so rows 5, NULL, 7 give [5, null, 7].
                  ids.add(cursor.isNull(0) ? null : cursor.getInt(0));
               }
               return ids;
            } finally {
               // Closing sits in finally so a failed read still releases the cursor.
               cursor.close();
            }
         }
      }, continuation);
   }

   @Override
   public final Object insert(List orderParts, Continuation continuation) {
      // Mode 1 selects the insertHelper branch of the callable.
      return CoroutinesRoom.execute(this.database, true, new OrderPartDeleteCallable(this, orderParts, 1), continuation);
   }

   @Override
   public final Object update(List orderParts, Continuation continuation) {
      // Any mode other than 0 or 1 selects the deleteHelper branch; 2 is used here.
      return CoroutinesRoom.execute(this.database, true, new OrderPartDeleteCallable(this, orderParts, 2), continuation);
   }

   @Override
   public final Object delete(List orderPartIds, Continuation continuation) {
      // Mode 0 builds a DELETE whose IN list covers these ids.
      return CoroutinesRoom.execute(this.database, true, new OrderPartDeleteCallable(this, orderPartIds, 0), continuation);
   }
}
