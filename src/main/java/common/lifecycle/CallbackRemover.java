/*
 * Task-completion listener whose action is picked by kind, which the chosen constructor sets. Kind
 * 0 removes a completion source from a holder's set when its task finishes. Kind 1 does the same
 * on a tracker's set while holding the tracker's lock. Any other kind passes the stored Intent to
 * an IntentCompleter.
 */
package common.lifecycle;

import android.content.Intent;

import intents.IntentCompleter;
import pending.PendingSourceHolder;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tracking.SourceTracker;

public final class CallbackRemover implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CallbackRemover(Object owner, TaskCompletionSource taskCompletionSource, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = taskCompletionSource;
    }

    @Override
    public final void onFinished(Task task) {
        switch (this.kind) {
            case 0:
                ((PendingSourceHolder) this.owner).sources.remove((TaskCompletionSource) this.target);
                return;
            case 1:
                SourceTracker tracker = (SourceTracker) this.owner;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // The tracker's set is changed here only while holding tracker.lock, whereas kind
                // 0 removes from its holder's set without taking any lock.
                synchronized (tracker.lock) {
                    tracker.sources.remove(taskCompletionSource);
                }
                return;
            default:
                ((IntentCompleter) this.target).complete((Intent) this.owner);
                return;
        }
    }

    /**
     * Always kind 2, with the roles swapped: target holds the completer and owner holds the
     * intent, matching the casts in onFinished.
     */
    public CallbackRemover(IntentCompleter completer, Intent intent) {
        this.kind = 2;
        this.target = completer;
        this.owner = intent;
    }
}
