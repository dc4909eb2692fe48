/*
 * Suspension frame for NotificationRepository.fetchNotifications. On resumption it keeps the value
 * in result, flags label and calls fetchNotifications with 0, 0, null and this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindCaseContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public String caseId;
	public final NotificationRepository repository;
	public FindCaseContinuation(NotificationRepository repository, Continuation continuation) {
		super(continuation);
		this.repository = repository;
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The low bits survive, so a label of 2 becomes -2147483646.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.fetchNotifications(0, 0, null, this);
	}
}
