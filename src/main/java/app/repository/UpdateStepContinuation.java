/*
 * Stores the suspended state of AssetRepository.getAlertsPage, with label for the step it reached
 * and result for the value it resumes with.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStepContinuation extends ContinuationImpl {
    /**
     * Keeps the query string across a suspension for the resumed call.
     */
    public String savedQuery;
    public Object result;
    public int label;
    public final AssetRepository repository;

    public UpdateStepContinuation(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.repository = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume, then hands this object back to getAlertsPage.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAlertsPage(null, 0, null, this);
    }
}
