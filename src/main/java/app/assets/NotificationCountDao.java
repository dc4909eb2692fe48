/*
 * Wires a notificationCount DAO to one Room database: an insert adapter at index 4, which writes
 * notificationCount rows with INSERT OR REPLACE, plus a DeleteStatement built with index 1.
 */
package app.assets;

import androidx.room.RoomDatabase;

public final class NotificationCountDao extends BaseNotificationCountDao {
   public final RoomDatabase database;
   public final EntityInsertAdapter insertAdapter;
   public final DeleteStatement statement;

   public NotificationCountDao(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(this, database, 4);
      this.statement = new DeleteStatement(this, database, 1);
   }
}
