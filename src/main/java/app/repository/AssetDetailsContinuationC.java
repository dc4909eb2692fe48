/*
 * Paused state for AssetRepository.refreshAssetDetails, including the AssetDetails and ApiResult
 * it holds across suspensions; resuming hands this object back to that method.
 */
package app.repository;

import api.ApiResult;
import com.jaldevik.jcblivelink.data.entities.AssetDetails;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetDetailsContinuationC extends ContinuationImpl {
    public AssetDetails details;
    public ApiResult locator;
    public final AssetRepository owner;
    public AssetRepository repository;
    public Object result;
    public Object result2;
    public int size;

    public AssetDetailsContinuationC(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value goes into result2, leaving the separate result field as it was.
        this.result2 = obj;
        // Sign bit on size marks a resumption.
        this.size |= Integer.MIN_VALUE;
        return this.owner.refreshAssetDetails(null, this);
    }
}
