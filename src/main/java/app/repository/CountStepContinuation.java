/*
 * Keeps the suspended state of AssetRepository.getPageByPath, with label for the step reached and
 * result for the value it resumes with.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetRepository repository;

    public CountStepContinuation(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.repository = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the re-entry in label's sign bit, with the step index kept below it, then re-calls
        // getPageByPath with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPageByPath(null, this);
    }
}
