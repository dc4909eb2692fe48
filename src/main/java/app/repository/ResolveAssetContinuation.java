/*
 * Suspension frame for NotificationRepository.execute. Resuming it stores the value, marks label
 * and calls execute with this frame as the continuation, returning that call's result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveAssetContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final NotificationRepository repository;

	public ResolveAssetContinuation(NotificationRepository notificationRepository, Continuation continuation) {
		super(continuation);
		this.repository = notificationRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// ORing in the sign bit turns a label of 0 into -2147483648.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.execute(this);
	}
}
