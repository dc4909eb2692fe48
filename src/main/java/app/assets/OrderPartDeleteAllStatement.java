/*
 * Room shared statement that deletes every orderPart row; SharedSQLiteStatement compiles the SQL
 * once and reuses it.
 */
package app.assets;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OrderPartDeleteAllStatement extends SharedSQLiteStatement {
   public OrderPartDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM orderPart";
   }
}
