/*
 * Paused state for GeofenceRepository.enrichEvents, which keeps two maps, a GeofenceEventSearch,
 * an iterator and the current GeofenceEvent and AssetMetadata here across suspensions.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.entities.AssetMetadata;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;
import com.jaldevik.jcblivelink.data.models.GeofenceEventSearch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class GeofenceEventsContinuation extends ContinuationImpl {
    public Map eventsById;
    public GeofenceEvent event;
    public AssetMetadata metadata;
    public Map metadataById;
    /**
     * owner is fixed at construction and is the object re-entered on resume; repository is a
     * separate, writable field.
     */
    public final GeofenceRepository owner;
    public GeofenceRepository repository;
    public GeofenceEventSearch searchFilter;
    public Iterator iterator;
    public Object result;
    public int size;

    public GeofenceEventsContinuation(GeofenceRepository geofenceRepository, Continuation continuation) {
        super(continuation);
        this.owner = geofenceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The awaited value is stored before re-entry so enrichEvents can pick it up from this
        // object.
        this.result = obj;
        // The sign bit marks a resumption. The owner's enrichEvents then continues iterating from
        // the saved iterator instead of restarting.
        this.size |= Integer.MIN_VALUE;
        return this.owner.enrichEvents(null, this);
    }
}
