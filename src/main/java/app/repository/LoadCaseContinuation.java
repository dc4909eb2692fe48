/*
 * Suspension frame for AssetRepository.refreshMaintenanceStatus. On resumption it stores the
 * value, marks label and calls refreshMaintenanceStatus with null and this frame, returning that
 * call's result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCaseContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public AssetRepository caseRepo;
	public Object caseId;
	public final AssetRepository owner;
	public LoadCaseContinuation(AssetRepository assetRepository, Continuation continuation) {
		super(continuation);
		this.owner = assetRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The low bits are unchanged, so a label of 3 becomes -2147483645.
		this.label = this.label | Integer.MIN_VALUE;
		return this.owner.refreshMaintenanceStatus(null, this);
	}
}
