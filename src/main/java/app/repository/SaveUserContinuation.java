/*
 * Suspension frame for NotificationRepository.markAllRead. On resumption it keeps the resumed
 * value in result, sets label's sign bit and calls markAllRead with this frame, returning that
 * call's result.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.entities.CurrentUser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveUserContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public CurrentUser user;
	public final NotificationRepository repository;

	public SaveUserContinuation(NotificationRepository notificationRepository, Continuation continuation) {
		super(continuation);
		this.repository = notificationRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The low bits are preserved, so a label of 3 becomes -2147483645.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.markAllRead(this);
	}
}
