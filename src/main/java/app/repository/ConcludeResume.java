/*
 * Resume point for OemRepositoryImpl.execute: invokeSuspend saves the value it is resumed with,
 * sets the top bit of label, and calls execute with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConcludeResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final OemRepositoryImpl owner;

    public ConcludeResume(OemRepositoryImpl oemRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = oemRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
