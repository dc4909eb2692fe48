package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended getAssetsPage call. The placeholder arguments are ignored when the
 * call resumes.
 */
public final class ResultStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetRepository repository;

    public ResultStepContinuation(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.repository = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so the stored label is reused.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAssetsPage(0, null, null, null, null, null, null, this);
    }
}
