/*
 * Suspension state object for TempFileCopier.copyToTempFile, holding a File, the last resumed
 * value and a label between invocations.
 */
package app.content;

import java.io.File;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class FileContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;
    public final TempFileCopier this$0;

    public FileContinuation(TempFileCopier tempFileCopier, Continuation continuation) {
        super(continuation);
        this.this$0 = tempFileCopier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TempFileCopier.copyToTempFile(this.this$0, null, this);
    }
}
