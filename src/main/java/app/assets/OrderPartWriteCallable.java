/*
 * Runs one write against the fuel-type dao's database inside a transaction: mode 0 passes the
 * items to its insertHelper, and any other mode passes them to its deleteHelper. It works on a
 * FuelTypeDao, and call() runs runWrite for every mode.
 */
package app.assets;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class OrderPartWriteCallable implements Callable {
   public final FuelTypeDao dao;
   public final List items;
   public final int mode;

   public final Unit runWrite() {
      switch(this.mode){
         case 0:
            FuelTypeDao dao = this.dao;
            RoomDatabase database = dao.database;
            database.beginTransaction();

            try {
               dao.insertHelper.h((List)this.items);
               database.setTransactionSuccessful();
            } finally {
               // endTransaction commits only when setTransactionSuccessful ran, so a throw from
               // the helper rolls the write back.
               database.endTransaction();
            }
            return Unit.INSTANCE;
         default:
            FuelTypeDao dao2 = this.dao;
            RoomDatabase database2 = dao2.database;
            database2.beginTransaction();

            try {
               dao2.deleteHelper.f((List)this.items);
               database2.setTransactionSuccessful();
            } finally {
               database2.endTransaction();
            }
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object call() {
      switch(this.mode){
         case 0:
            return this.runWrite();
         default:
            return this.runWrite();
      }
   }

   public OrderPartWriteCallable(FuelTypeDao dao, List items, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.items = items;
   }
}
