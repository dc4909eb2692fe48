/*
 * Suspension frame for DepotRepository.fetchDepots. invokeSuspend records the resumed value in
 * result, sets label's top bit and calls fetchDepots with this frame, returning that call's
 * result.
 */
package app.repository;

import api.ApiResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAssetContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public ApiResult apiResult;
	public final DepotRepository repository;

	public SaveAssetContinuation(DepotRepository depotRepository, Continuation continuation) {
		super(continuation);
		this.repository = depotRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object result = obj;
		this.result = result;
		// The step bits are kept, so a label of 2 becomes -2147483646.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.fetchDepots(this);
	}
}
