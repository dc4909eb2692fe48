/*
 * Stores the value it is resumed with, sets the highest bit of state, then re-enters the owning
 * CoroutineBody by passing itself to resume and returns whatever that call returns.
 */
package pd;

import nh.d_2;

import ph.c_2;

public final class ResumableContinuation extends c_2 {
    public CoroutineBody callback;
    public final CoroutineBody owner;
    public Object result;
    public int state;

    public ResumableContinuation(CoroutineBody coroutineBody, d_2 continuation) {
        super(continuation);
        this.owner = coroutineBody;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the owner.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
