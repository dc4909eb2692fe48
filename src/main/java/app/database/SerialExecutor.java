/*
 * Wraps each command in a kind-0 DispatchTask, whose finally block calls scheduleNext. That keeps
 * at most one command on the delegate, in submission order, while active is non-null.
 */
package app.database;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one after another on the delegate executor.
public final class SerialExecutor implements Executor {
	public final Executor delegate;
	public final ArrayDeque tasks = new ArrayDeque();
	public Runnable active;
	public final Object lock = new Object();

	public SerialExecutor(SimpleExecutor delegate) {
		this.delegate = delegate;
	}

	public final void scheduleNext() {
		synchronized (this.lock) {
			Runnable runnable = (Runnable) this.tasks.poll();
			this.active = runnable;
			if (runnable != null) {
				this.delegate.execute(runnable);
			}
		}
	}

	@Override
	public final void execute(Runnable command) {
		synchronized (this.lock) {
			this.tasks.add(new DispatchTask(this, 0, command));
			// Testing active under the lock stops two callers from both starting a task.
			if (this.active == null) {
				scheduleNext();
			}
		}
	}
}
