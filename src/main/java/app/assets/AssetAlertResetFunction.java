/*
 * Clears the eight alert counters (health, operator, operational, service, safety, failed-check,
 * security and total) of each asset row whose id is in the given list. The ids are split into
 * chunks, and each chunk gets its own UPDATE, built for that chunk's size and run in its own
 * transaction, so chunks already done stay committed if a later one fails. The switch has only a
 * default branch, so any mode value runs this same reset.
 */
package app.assets;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets every alert counter to zero for the listed asset ids. (Modes 0 to 5 forwarded to
 * transaction functions that are in no file.)
 */
public final class AssetAlertResetFunction implements Function1 {
   public final List ids;
   public final AssetDao dao;
   public final int mode;

   @Override
   public final Object invoke(Object o) {
      switch(this.mode){
         default:
            AssetDao dao7 = this.dao;
            List ids7 = this.ids;

            // SQLite limits bound parameters, so the ids are updated in chunks
            for(List chunk : (ArrayList<List>) kh.o_2.i1((Iterable)ids7, 900)) {
               RoomDatabase database = dao7.database;
               database.assertNotSuspendingTransaction();
               StringBuilder builder = new StringBuilder();
               builder.append("UPDATE asset SET healthAlertCount = 0, operatorAlertCount = 0, operationalAlertCount = 0 ,serviceAlertCount = 0, safetyAlertCount = 0, failedCheckAlertCount = 0, securityAlertCount = 0, totalAlertCount = 0 WHERE id IN (");
               vb.a_2.h(chunk.size(), builder);
               builder.append(")");
               String sql = builder.toString();
               // Compiled again for each chunk because the SQL text changes with the chunk's size.
               SupportSQLiteStatement statement = database.compileStatement(sql);
               // SQLite bind positions start at 1; a null id is bound as NULL, which an IN list
               // never matches, so it updates no row.
               int index = 1;

               for(String id : (List<String>)chunk) {
                  if (id == null) {
                     statement.bindNull(index);
                  } else {
                     statement.bindString(index, id);
                  }
                  index++;
               }
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            }
            // The argument passed to invoke is never read; the result is always Unit.
            return Unit.INSTANCE;
      }
   }

   public AssetAlertResetFunction(AssetDao dao, List ids, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.ids = ids;
   }
}
