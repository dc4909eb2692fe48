/*
 * Holds a Room database plus helpers built on it: an EntityInsertAdapter made with mode 2, an
 * EntityUpdateAdapter made with mode 1, and a shared statement that deletes all fuelType rows.
 */
package app.assets;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;

public final class FuelTypeDao extends FuelTypeSyncHelper{
   public final RoomDatabase database;
   public final EntityInsertAdapter insertHelper;
   public final EntityUpdateAdapter deleteHelper;
   public final FuelTypeDeleteStatement deleteStatement;
   public FuelTypeDao(RoomDatabase database) {
      this.database = database;
      this.insertHelper = new EntityInsertAdapter(this,this.database, 2);
      this.deleteHelper = new EntityUpdateAdapter(this,this.database,1);
      new AtomicBoolean(false);
      this.deleteStatement = new FuelTypeDeleteStatement(this.database);
   }

}
