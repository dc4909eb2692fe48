/*
 * Runs a prepared query on the fuel-type dao's database and turns each cursor row into an object,
 * with the row shape chosen by mode. Mode 0 reads three nullable string columns into FuelType; any
 * other mode reads two into IdWithLanguage. call() only delegates to readRows, so the query runs
 * on whatever thread calls it. Once the rows are read, or reading fails, the cursor is closed and
 * query.c() is invoked.
 */
package app.assets;

import android.database.Cursor;

import com.jaldevik.jcblivelink.data.entities.FuelType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import s4.p0_2;

public final class FuelTypeQueryCallable implements Callable {
   public final p0_2 query;
   public final FuelTypeDao dao;
   public final int mode;

   /**
    * Columns are read by position, so the query must select them in the constructor's argument
    * order; for example a row ("d", "Diesel", NULL) becomes FuelType("d", "Diesel", null).
    */
   public final ArrayList readRows() {
      switch(this.mode){
         case 0:
            FuelTypeDao dao = this.dao;
            p0_2 query = this.query;
            Cursor cursor = u7.a_2.E0(dao.database, query, false);

            ArrayList rows;
            try {
               // Sized from getCount so the list need not grow; an empty result gives an empty
               // list.
               ArrayList list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String column0;
                  if (cursor.isNull(0)) {
                     column0 = null;
                  } else {
                     column0 = cursor.getString(0);
                  }

                  String column1;
                  if (cursor.isNull(1)) {
                     column1 = null;
                  } else {
                     column1 = cursor.getString(1);
                  }

                  String column2;
                  if (cursor.isNull(2)) {
                     column2 = null;
                  } else {
                     column2 = cursor.getString(2);
                  }

                  FuelType fuelType = new FuelType(column0, column1, column2);
                  list.add(fuelType);
               }

               rows = list;
            } finally {
               // Runs on success and on exceptions alike, so the cursor is not left open.
               cursor.close();
               query.c();
            }

            return rows;
         default:
            FuelTypeDao languageDao = this.dao;
            p0_2 languageQuery = this.query;
            Cursor languageCursor = u7.a_2.E0(languageDao.database, languageQuery, false);

            ArrayList languageRows;
            try {
               ArrayList languageList = new ArrayList(languageCursor.getCount());

               while(languageCursor.moveToNext()) {
                  String id;
                  if (languageCursor.isNull(0)) {
                     id = null;
                  } else {
                     id = languageCursor.getString(0);
                  }

                  String language;
                  if (languageCursor.isNull(1)) {
                     language = null;
                  } else {
                     language = languageCursor.getString(1);
                  }

                  IdWithLanguage idWithLanguage = new IdWithLanguage(id, language);
                  languageList.add(idWithLanguage);
               }

               languageRows = languageList;
            } finally {
               languageCursor.close();
               languageQuery.c();
            }

            return languageRows;
      }
   }

   @Override
   public final Object call() {
      switch(this.mode){
         case 0:
            return this.readRows();
         default:
            return this.readRows();
      }
   }

   public FuelTypeQueryCallable(FuelTypeDao dao, p0_2 query, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.query = query;
   }
}
