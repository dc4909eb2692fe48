/*
 * Suspension state object for PlayAppUpdatesManager.run, holding a task result, a value, a state,
 * a step and a label between calls.
 */
package app.content;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import tasks.TaskResult;

public final class ImageContinuation extends ContinuationImpl {


    public TaskResult taskResult;
    public Object value;
    public Object state;
    public int label;
    public PlayAppUpdatesManager step;
    public final PlayAppUpdatesManager owner;

    public ImageContinuation(PlayAppUpdatesManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
