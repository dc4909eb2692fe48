/*
 * Suspension frame for NotificationRepository.notifyListeners. invokeSuspend stores the resumed
 * value, sets label's sign bit and calls notifyListeners with this frame, returning that call's
 * result.
 */
package app.repository;

import coroutines.Continuation;
import java.util.Iterator;
import suspending.ContinuationImpl;

public final class IterateCasesContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public Iterator iterator;
	public final NotificationRepository repository;

	public IterateCasesContinuation(NotificationRepository notificationRepository, Continuation continuation) {
		super(continuation);
		this.repository = notificationRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The step bits are preserved, so a label of 1 becomes -2147483647.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.notifyListeners(this);
	}
}
