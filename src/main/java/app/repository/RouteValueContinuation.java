/*
 * Suspension state for AssetRepository.getAssetsByPath: label holds the step reached, and result
 * holds the value delivered on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteValueContinuation extends ContinuationImpl {
    /**
     * Keeps the path across a suspension for the resumed call.
     */
    public String savedPath;
    public Object result;
    public int label;
    public final AssetRepository repository;

    public RouteValueContinuation(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.repository = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as the resume mark, then passes this object back to getAssetsByPath.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAssetsByPath(null, null, this);
    }
}
