/*
 * Suspension frame for CaseStateMapper.emit. Resuming it saves the value in result, flags label
 * and calls emit with null and itself, returning that call's result.
 */
package app.repository;

import app.casedata.CaseStateMapper;
import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class LoadAssetsContinuation extends ContinuationImpl {
	public final CaseStateMapper assetSource;
	public Object result;
	public int label;
	public LoadAssetsContinuation(CaseStateMapper mapper, Continuation continuation) {
		super(continuation);
		this.assetSource = mapper;
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// ORing in the sign bit turns a label of 1 into -2147483647.
		this.label = this.label | Integer.MIN_VALUE;
		return assetSource.emit(null, this);
	}
}
