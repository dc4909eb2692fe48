/*
 * Resume point for AssetRepository.refreshAllTelemetry, with public fields for a repository, a
 * source, an iterator, a collection of telemetry and the current AssetTelemetryDto.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.api.dto.AssetTelemetryDto;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectTelemetryResume extends ContinuationImpl {
    public AssetRepository repository;
    public Object result;
    public int label;
    public final AssetRepository owner;
    public Object source;
    public Iterator iterator;
    public AssetTelemetryDto telemetry;
    public Collection telemetries;

    public CollectTelemetryResume(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, turning label 1 into -2147483647, before
        // refreshAllTelemetry is re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAllTelemetry(null, this);
    }
}
