/*
 * Resume point for AssetRepository.refreshAllMetadata, with public fields for a repository, a
 * source, an iterator and the current AssetMetadataDto.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.api.dto.AssetMetadataDto;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectMetadataResume extends ContinuationImpl {
    public AssetRepository repository;
    public Object result;
    public int label;
    public final AssetRepository owner;
    public Object source;
    public Iterator iterator;
    public AssetMetadataDto metadata;

    public CollectMetadataResume(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so label 3 becomes -2147483645 before refreshAllMetadata is called
        // again with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAllMetadata(null, this);
    }
}
