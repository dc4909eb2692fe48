/*
 * Suspended state of AppDatabase.loadOems. L$0 keeps a list and L$1 keeps the database between
 * suspensions, while label holds the resume point and result the resumed value.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.util.List;

public final class OemListContinuation extends ContinuationImpl {
    public List L$0;
    public AppDatabase L$1;
    public int label;
    public Object result;
    public final AppDatabase this$0;

    public OemListContinuation(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.this$0 = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption, so loadOems restores its state from here and
        // does not use the null argument.
        this.label |= Integer.MIN_VALUE;
        return AppDatabase.loadOems(this.this$0, null, this);
    }
}
