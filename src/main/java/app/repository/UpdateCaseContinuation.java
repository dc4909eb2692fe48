/*
 * Suspension frame for AssetRepository.refreshWhat3Words. On resumption it keeps the value in
 * result, marks label and calls refreshWhat3Words with null and itself, returning that call's
 * result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCaseContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public AssetRepository caseRepo;
	public String caseId;
	public final AssetRepository owner;

	public UpdateCaseContinuation(AssetRepository assetRepository, Continuation continuation) {
		super(continuation);
		this.owner = assetRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// ORing in Integer.MIN_VALUE turns a label of 2 into -2147483646.
		this.label = this.label | Integer.MIN_VALUE;
		return this.owner.refreshWhat3Words(null, this);
	}
}
