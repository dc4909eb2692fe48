/*
 * Suspended state of AppDatabase.iterateOwners. L$0 keeps the iterator in progress and L$1 keeps
 * the database, so iteration resumes at the same element after a suspension.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.util.Iterator;

public final class OwnerIteratorContinuation extends ContinuationImpl {
    public Iterator L$0;
    public AppDatabase L$1;
    public int label;
    public Object result;
    public final AppDatabase this$0;

    public OwnerIteratorContinuation(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.this$0 = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume, so the null argument is not
        // used.
        this.label |= Integer.MIN_VALUE;
        return AppDatabase.iterateOwners(this.this$0, null, this);
    }
}
