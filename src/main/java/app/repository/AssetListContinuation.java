/*
 * Paused state for GeofenceRepository.fetchAssetsPage; it saves no locals, only the incoming
 * result and the label kept in size.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetListContinuation extends ContinuationImpl {
    public Object result;
    public final GeofenceRepository repository;
    public int size;

    public AssetListContinuation(GeofenceRepository geofenceRepository, Continuation continuation) {
        super(continuation);
        this.repository = geofenceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of size tells fetchAssetsPage it is being resumed.
        this.size |= Integer.MIN_VALUE;
        return this.repository.fetchAssetsPage(null, this);
    }
}
