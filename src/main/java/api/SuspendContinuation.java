/*
 * A continuation bound to one ApiCallWrapper. When resumed, it records the resumed value and
 * re-enters that wrapper's fetchResult, handing itself back along with its wrapper, service,
 * result and state fields.
 */
package api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import retrofit2.Call;

public final class SuspendContinuation extends ContinuationImpl {
    public ApiCallWrapper wrapper;
    public Call service;
    public Object result;
    public int state;
    public final ApiCallWrapper owner;

    public SuspendContinuation(ApiCallWrapper apiCallWrapper, Continuation continuation) {
        super(continuation);
        this.owner = apiCallWrapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the low bits; for example, state 1 becomes Integer.MIN_VALUE
        // | 1. The Call passed on is null.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchResult((Call) null, this);
    }
}
