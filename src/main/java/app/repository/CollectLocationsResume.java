/*
 * Resume point for AssetRepository.refreshLocations, with public fields for a repository, a
 * source, an iterator, a collection of locations and the current AssetLocationDto.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.api.dto.AssetLocationDto;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectLocationsResume extends ContinuationImpl {
    public AssetRepository repository;
    public Object result;
    public int label;
    public final AssetRepository owner;
    public AssetLocationDto location;
    public Collection locations;
    public Object source;
    public Iterator iterator;

    public CollectLocationsResume(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE leaves the low bits intact, so label 2 becomes -2147483646;
        // refreshLocations is then re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshLocations(null, this);
    }
}
