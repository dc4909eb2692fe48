/*
 * Room shared statement that removes every fuelType row; SharedSQLiteStatement compiles the SQL
 * once and reuses it.
 */
package app.assets;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FuelTypeDeleteStatement extends SharedSQLiteStatement {
   public FuelTypeDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM fuelType";
   }
}
