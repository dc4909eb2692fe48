package app.database;

import java.util.concurrent.Executor;

import threads.MainThread;

// Mode 0 starts a new thread, mode 1 posts to the main handler, any other mode runs inline.
public final class SimpleExecutor implements Executor {
	public final int mode;

	public SimpleExecutor(int mode) {
		this.mode = mode;
	}

	@Override
	public final void execute(Runnable r) {
		// Any mode other than 0 and 1 runs the task on the calling thread before execute returns.
		switch (mode) {
			case 0:
				new Thread(r).start();
				break;
			case 1:
				MainThread.getHandler().post(r);
				break;
			default:
				r.run();
				break;
		}
	}
}
