package app.assets;

import s4.RoomDatabase;
import s4.SharedSQLiteStatement;

/**
 * Shared statement that empties the fuelType table in one call.
 */
public final class FuelTypeDeleteStatement extends SharedSQLiteStatement {
   public FuelTypeDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM fuelType";
   }
}
