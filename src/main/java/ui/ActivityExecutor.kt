package ui

import android.app.Activity
import java.util.concurrent.Executor

/** Runs work on the activity's main thread. */
class ActivityExecutor(private val activity: Activity) : Executor {
    override fun execute(command: Runnable) {
        // runOnUiThread runs the command at once on the main thread, otherwise posts it there.
        activity.runOnUiThread(command)
    }
}
