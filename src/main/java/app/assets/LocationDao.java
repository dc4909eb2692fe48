/*
 * Holds a Room database with two helpers built on it and on this object: an EntityInsertAdapter in
 * mode 7 and a DeleteStatement in mode 2.
 */
package app.assets;

import androidx.room.RoomDatabase;

public final class LocationDao {
   public final RoomDatabase database;
   public final EntityInsertAdapter insertHelper;
   public final DeleteStatement queryHelper;

   public LocationDao(RoomDatabase database) {
      this.database = database;
      this.insertHelper = new EntityInsertAdapter(this, database, 7);
      this.queryHelper = new DeleteStatement(this, database, 2);
   }
}
