/*
 * Suspension frame for LocationSharingLinksRepository.renameLink. invokeSuspend stores the resumed
 * value, sets label's sign bit and calls renameLink with two null arguments and this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAssetContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final LocationSharingLinksRepository repository;

	public DeleteAssetContinuation(LocationSharingLinksRepository locationSharingLinksRepository, Continuation continuation) {
		super(continuation);
		this.repository = locationSharingLinksRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The low bits are kept, so a label of 1 becomes -2147483647.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.renameLink(null, null, this);
	}
}
