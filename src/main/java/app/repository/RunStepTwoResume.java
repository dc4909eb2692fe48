/*
 * Resume point for SiteRepository.execute: invokeSuspend keeps the value it is resumed with, ORs
 * Integer.MIN_VALUE into label, and calls execute again with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunStepTwoResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final SiteRepository owner;

    public RunStepTwoResume(SiteRepository siteRepository, Continuation continuation) {
        super(continuation);
        this.owner = siteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
