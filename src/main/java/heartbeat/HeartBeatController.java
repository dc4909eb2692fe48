/*
 * Records a heartbeat under the caller's key and under the shared "fire-global" key, then reports
 * which of the two were due. Both records go to the object that heartBeatProvider yields, which
 * must be a HeartBeatStore because each result is cast.
 */
package heartbeat;

import android.content.Context;

import lazyinit.ContextSource;
import lazyinit.MemoizedSource;
import sources.InstanceSource;

public final class HeartBeatController {
    public final InstanceSource heartBeatProvider;

    public HeartBeatController(Context applicationContext) {
        this.heartBeatProvider = new MemoizedSource(
                new ContextSource(1, applicationContext));
    }

    public final HeartBeatResult checkHeartBeat(String prefKey) {
        long now = System.currentTimeMillis();

        // True when prefKey had no stored time, or its last stored time is a day or more old. In
        // that case the new time is written to preferences.
        boolean recordedInMemory = ((HeartBeatStore) heartBeatProvider.get()).recordHeartBeat(prefKey, now);

        boolean recordedCrossApp;
        HeartBeatStore store = (HeartBeatStore) heartBeatProvider.get();
        // Takes the same monitor that the synchronized recordHeartBeat uses. The lock is
        // reentrant, so this nested acquire does not block.
        synchronized (store) {
            recordedCrossApp = store.recordHeartBeat("fire-global", now);
        }

        // For example, the first call for a new key with no global entry yields COMBINED, and a
        // repeat within a day yields NONE.
        if (recordedInMemory && recordedCrossApp) {
            return HeartBeatResult.COMBINED;
        } else if (recordedCrossApp) {
            return HeartBeatResult.GLOBAL;
        } else if (recordedInMemory) {
            return HeartBeatResult.SDK;
        } else {
            return HeartBeatResult.NONE;
        }
    }
}
