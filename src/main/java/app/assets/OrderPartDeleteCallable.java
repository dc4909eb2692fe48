/*
 * Performs one order-part write inside its own database transaction, chosen by mode: 0 deletes the
 * rows whose ids are listed, 1 passes the list to the dao's insertHelper, and any other value
 * passes it to the dao's deleteHelper. OrderPartDao hands these objects to CoroutinesRoom, and
 * call() runs runDelete for every mode.
 */
package app.assets;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

public final class OrderPartDeleteCallable implements Callable {
   public final List ids;
   public final OrderPartDao dao;
   public final int mode;

   public final Unit runDelete() {
      switch(this.mode){
         case 0:
            OrderPartDao dao = this.dao;
            List ids = this.ids;
            StringBuilder builder = e0.o_2.x("DELETE FROM orderPart WHERE id IN (");
            vb.a_2.h(ids.size(), builder);
            builder.append(")");
            String sql = builder.toString();
            RoomDatabase database = dao.database;
            // Compiled on each call since the IN list length follows the ids' size, and all ids go
            // into this single statement.
            SupportSQLiteStatement statement = database.compileStatement(sql);
            // SQLite bind positions start at 1; each Integer id is widened to long, and a null id
            // becomes NULL, which matches no row.
            int index = 1;

            for(Integer id : (List<Integer>)ids) {
               if (id == null) {
                  statement.bindNull(index);
               } else {
                  statement.bindLong(index, id);
               }
               index++;
            }
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            database.beginTransaction();
            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return Unit.INSTANCE;
         case 1:
            OrderPartDao dao2 = this.dao;
            RoomDatabase database2 = dao2.database;
            database2.beginTransaction();

            try {
               dao2.insertHelper.h((List)this.ids);
               database2.setTransactionSuccessful();
            } finally {
               database2.endTransaction();
            }
            return Unit.INSTANCE;
         default:
            OrderPartDao dao3 = this.dao;
            RoomDatabase database3 = dao3.database;
            database3.beginTransaction();

            try {
               dao3.deleteHelper.f((List) this.ids);
               database3.setTransactionSuccessful();
            } finally {
               database3.endTransaction();
            }
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object call() {
      switch(this.mode){
         case 0:
            return this.runDelete();
         case 1:
            return this.runDelete();
         default:
            return this.runDelete();
      }
   }

   public OrderPartDeleteCallable(OrderPartDao dao, List ids, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.ids = ids;
   }
}
