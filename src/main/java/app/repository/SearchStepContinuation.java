/*
 * Carries the suspended state of AssetRepository2.getGeneratedDocuments, with label for the step
 * reached and result for the value delivered on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchStepContinuation extends ContinuationImpl {
    /**
     * The repository and string argument are saved before a suspension so the resumed call gets
     * them back.
     */
    public AssetRepository2 savedRepository;
    public String savedArgument;
    public Object result;
    public int label;
    public final AssetRepository2 repository;

    public SearchStepContinuation(AssetRepository2 documentRepository, Continuation continuation) {
        super(continuation);
        this.repository = documentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit as the resume mark, then re-enters getGeneratedDocuments with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getGeneratedDocuments(null, this);
    }
}
