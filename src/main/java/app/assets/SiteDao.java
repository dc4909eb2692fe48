/*
 * Holds the Room database for site rows, a SiteInsertAdapter that writes them with INSERT OR
 * REPLACE, and a DeleteStatement created with index 4.
 */
package app.assets;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.RoomDatabase;

public final class SiteDao extends BaseDao {
   public final RoomDatabase database;
   public final SiteInsertAdapter siteInsertAdapter;
   public final DeleteStatement statement;

   public SiteDao(RoomDatabase database) {
      this.database = database;
      new AtomicBoolean(false);
      this.siteInsertAdapter = new SiteInsertAdapter(database);
      new AtomicBoolean(false);
      this.statement = new DeleteStatement(this, database, 4);
   }
}
