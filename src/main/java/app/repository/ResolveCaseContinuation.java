/*
 * Suspension frame for LocationSharingLinksRepository.createShareLink. On resumption it saves the
 * value, flags label and calls createShareLink with two null arguments and this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveCaseContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final LocationSharingLinksRepository repository;

	public ResolveCaseContinuation(LocationSharingLinksRepository locationSharingLinksRepository, Continuation continuation) {
		super(continuation);
		this.repository = locationSharingLinksRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The low bits survive the OR, so a label of 1 becomes -2147483647.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.createShareLink(null, null, this);
	}
}
