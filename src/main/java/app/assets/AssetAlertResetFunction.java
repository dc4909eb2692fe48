package app.assets;

import java.util.ArrayList;
import java.util.List;

import jh.Unit;
import nh.Continuation;
import s4.RoomDatabase;
import uh.Function1;
import x4.SupportSQLiteStatement;

/**
 * Modes 0 to 5 forward the ids to the matching AppDatabase2 asset-list function. Any other mode
 * sets every alert counter to zero for the listed asset ids.
 */
public final class AssetAlertResetFunction implements Function1 {
   public final List ids;
   public final AssetDao dao;
   public final int mode;

   @Override
   public final Object invoke(Object o) {
      switch(this.mode){
         case 0:
            Continuation cont = (Continuation)o;
            AssetDao dao = this.dao;
            List ids = this.ids;

            dao.getClass();
            return AppDatabase2.insertAssetList(dao, ids, cont);
         case 3:
            Continuation cont3 = (Continuation)o;
            AssetDao dao2 = this.dao;
            List ids2 = this.ids;

            dao2.getClass();
            return AppDatabase2.mergeAssetList(dao2, ids2, cont3);
         case 4:
            Continuation cont4 = (Continuation)o;
            AssetDao dao3 = this.dao;
            List ids3 = this.ids;

            dao3.getClass();
            return AppDatabase2.upsertAssetList(dao3, ids3, cont4);
         case 5:
            Continuation cont5 = (Continuation)o;
            AssetDao dao4 = this.dao;
            List ids4 = this.ids;

            dao4.getClass();
            return AppDatabase2.refreshAssetList(dao4, ids4, cont5);

         case 1:
            Continuation cont1 = (Continuation)o;
            AssetDao dao5 = this.dao;
            List ids5 = this.ids;

            dao5.getClass();
            return AppDatabase2.replaceAssetList(dao5, ids5, cont1);
         case 2:
            Continuation cont2 = (Continuation)o;
            AssetDao dao6 = this.dao;
            List ids6 = this.ids;

            dao6.getClass();
            return AppDatabase2.updateAssetList(dao6, ids6, cont2);
         default:
            AssetDao dao7 = this.dao;
            List ids7 = this.ids;

            // SQLite limits bound parameters, so the ids are updated in chunks
            for(List chunk : (ArrayList<List>) kh.o_2.i1((Iterable)ids7, 900)) {
               RoomDatabase database = dao7.database;
               // Runs once for every chunk, before that chunk's statement is compiled.
               database.b();
               StringBuilder builder = new StringBuilder();
               builder.append("UPDATE asset SET healthAlertCount = 0, operatorAlertCount = 0, operationalAlertCount = 0 ,serviceAlertCount = 0, safetyAlertCount = 0, failedCheckAlertCount = 0, securityAlertCount = 0, totalAlertCount = 0 WHERE id IN (");
               // One placeholder per id in this chunk, matching the bindings that follow.
               vb.a_2.h(chunk.size(), builder);
               builder.append(")");
               String sql = builder.toString();
               SupportSQLiteStatement statement = database.d(sql);
               int index = 1;

               // Indexes start again at 1 for each chunk, because each chunk is a new statement.
               for(String id : (List<String>)chunk) {
                  if (id == null) {
                     statement.X(index);
                  } else {
                     statement.k(index, id);
                  }
                  index++;
               }
               // Each chunk commits in its own transaction; if a later chunk fails, chunks already
               // committed stay reset.
               database.c();
               try {
                  statement.o();
                  database.p();
               } finally {
                  database.m();
               }
            }
            // An empty id list makes no chunks, so no statement runs.
            return Unit.a;
      }
   }

   public AssetAlertResetFunction(AssetDao dao, List ids, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.ids = ids;
   }
}
