package storage;

import android.content.Context;

import androidx.room.Room;

import com.jaldevik.jcblivelink.data.database.AppDatabase;

/**
 * Builds the app's Room database for the injection graph (AppComponent.getDatabase), with the
 * hand-written migrations of AppDatabase; the auto-migrations come from AppDatabase_Impl.
 */
public final class DatabaseFactory {
    /**
     * Changing the name opens a different, empty database file.
     */
    public static final String NAME = "app-database";

    private DatabaseFactory() {
    }

    public static AppDatabase create(Context context) {
        // Room fails on opening an older database when no migration covers a version step.
        return Room.databaseBuilder(context, AppDatabase.class, NAME).addMigrations(AppDatabase.migrations).build();
    }
}
