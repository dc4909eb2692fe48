/*
 * Auto-migration spec with an onPostMigrate body that issues no statements.
 */
package app.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class EmptyAction7 implements AutoMigrationSpec {
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {

    }
}
