/*
 * Resume point for AppVersionChecker.checkSupportStatus, with two public fields named first and
 * second; invokeSuspend stores the resumed value, sets bit 31 of label, and calls
 * checkSupportStatus with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultPairResume extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final AppVersionChecker owner;

    public ResultPairResume(AppVersionChecker appVersionChecker, Continuation continuation) {
        super(continuation);
        this.owner = appVersionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkSupportStatus(this);
    }
}
