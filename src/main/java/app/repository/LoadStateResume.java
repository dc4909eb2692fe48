/*
 * Resume point for NotificationRepository.setReadStatus, with a public cachedSource field;
 * invokeSuspend stores the incoming value and sets bit 31 of label.
 */
package app.repository;

import nh.Continuation;
import ph.ContinuationImpl;

public final class LoadStateResume extends ContinuationImpl {
    public NotificationRepository cachedSource;
    public Object result;
    public int label;
    public final NotificationRepository owner;

    public LoadStateResume(NotificationRepository notificationRepository, Continuation continuation) {
        super(continuation);
        this.owner = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // In this call the continuation is the middle argument, with null before it and false
        // after it.
        return this.owner.setReadStatus(null, this, false);
    }
}
