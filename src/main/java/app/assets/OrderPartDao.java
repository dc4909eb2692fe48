package app.assets;

import java.util.concurrent.atomic.AtomicBoolean;

import s4.RoomDatabase;

/**
 * Room DAO for order parts. Its helpers use adapter modes 6 and 4, and it owns a statement that
 * deletes all rows.
 */
public final class OrderPartDao extends OrderPartAssetFilter {
   public final RoomDatabase database;
   public final EntityInsertAdapter insertHelper;
   public final EntityUpdateAdapter deleteHelper;
   public final OrderPartDeleteAllStatement deleteStatement;
   public OrderPartDao(RoomDatabase database) {
      this.database = database;
      this.insertHelper = new EntityInsertAdapter(this,this.database, 6);
      this.deleteHelper = new EntityUpdateAdapter(this,this.database,4);
      new AtomicBoolean(false);
      this.deleteStatement = new OrderPartDeleteAllStatement(this.database);
   }

}
