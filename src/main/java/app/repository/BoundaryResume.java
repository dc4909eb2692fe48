/*
 * Resume point for AppVersionChecker.execute, with a public builder field; invokeSuspend records
 * the resumed value, sets the top bit of label, and calls execute with this object.
 */
package app.repository;

import nh.Continuation;
import ph.ContinuationImpl;

public final class BoundaryResume extends ContinuationImpl {
    public AppVersionChecker builder;
    public Object result;
    public int label;
    public final AppVersionChecker owner;

    public BoundaryResume(AppVersionChecker appVersionChecker, Continuation continuation) {
        super(continuation);
        this.owner = appVersionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
