/*
 * Persists, per key, the time of the last heartbeat in the FirebaseAppHeartBeat preferences and
 * reports whether a new one is due.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

public final class HeartBeatStore {
    public static HeartBeatStore instance;

    public final SharedPreferences preferences;

    public HeartBeatStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
    }

    public final synchronized boolean recordHeartBeat(String key, long now) {
        if (!preferences.contains(key)) {
            preferences.edit().putLong(key, now).apply();
            return true;
        }

        // The -1 default is never used here, because contains was checked above.
        long last = preferences.getLong(key, -1L);
        // For example, last 1,000 and now 86,401,000 give 86,400,000, exactly one day, so the time
        // is updated. A clock set back gives a negative gap and false.
        long threshold = now - last;

        // At most one heartbeat per day.
        if (threshold >= 86400000L) {
            preferences.edit().putLong(key, now).apply();
            return true;
        }
        return false;
    }
}
