/*
 * Suspension frame for AssetRepository.fetchAssetMetadata. invokeSuspend saves the resumed value,
 * sets label's sign bit and calls fetchAssetMetadata with null and this frame.
 */
package app.repository;

import api.ApiResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadAssetContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public ApiResult apiResult;
	public final AssetRepository repository;

	public ReadAssetContinuation(AssetRepository assetRepository, Continuation continuation) {
		super(continuation);
		this.repository = assetRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The low bits are preserved, so a label of 1 becomes -2147483647.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.fetchAssetMetadata(null, this);
	}
}
