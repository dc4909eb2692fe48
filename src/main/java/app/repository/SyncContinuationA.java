/*
 * Paused state for RefreshHistoryTimes.lastAssetTelemetryRefresh; it saves only the incoming
 * result and its label in size, then re-enters that method with itself.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuationA extends ContinuationImpl {
    public final RefreshHistoryTimes owner;
    public Object result;
    public int size;

    public SyncContinuationA(RefreshHistoryTimes refreshHistoryTimes, Continuation continuation) {
        super(continuation);
        this.owner = refreshHistoryTimes;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of size marks the re-entry as a resume.
        this.size |= Integer.MIN_VALUE;
        return this.owner.lastAssetTelemetryRefresh(this);
    }
}
