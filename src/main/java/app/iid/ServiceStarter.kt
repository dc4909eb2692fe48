/*
 * Delivers an incoming Intent either by binding through one shared AuthOutcome or by running
 * ServiceStartCall on the executor and handing the result to ResultHandler kind 1. handleIntent
 * first moves a base64 payload into a byte extra, then chooses the path.
 */
package app.iid

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log
import com.google.android.gms.common.BindContinuations
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.CursorIndexUtils

class ServiceStarter(val context: Context) {
    /**
     * By default work runs inline on the calling thread; the second constructor swaps in a thread
     * pool.
     */
    var executor: Executor = Executor { it.run() }
        private set

    constructor(context: Context, executor: ThreadPoolExecutor) : this(context) {
        this.executor = executor
    }

    fun handleIntent(intent: Intent): Task<*> {
        val stringExtra = intent.getStringExtra("gcm.rawData64")
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val shouldBind = CursorIndexUtils.isAtLeastO() && context.applicationInfo.targetSdkVersion >= 26
        // 0x10000000 marks a foreground broadcast
        val flags = if ((intent.flags and 268435456) != 0) 1 else 0
        // Binding is chosen only for non-foreground intents when targeting SDK 26 or higher. An
        // intent carrying 0x10000000 gives flags 1 and takes the start path.
        return if (shouldBind && flags == 0) {
            Companion.bindToService(context, intent)
        } else {
            CursorIndexUtils.call(executor, ServiceStartCall(context, intent))
                .continueWithTask(executor, ResultHandler(context, 1, intent))
        }
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instanceManager: AuthOutcome? = null

        @JvmStatic
        fun bindToService(context: Context, intent: Intent): Task<Any?> {
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                Log.d("FirebaseInstanceId", "Binding to service")
            }

            val manager: AuthOutcome
            // The lock makes concurrent first callers share one AuthOutcome, built with the first
            // caller's context.
            synchronized(lock) {
                if (instanceManager == null) {
                    instanceManager = AuthOutcome(context)
                }
                manager = instanceManager!!
            }

            return manager.send(intent).continueWith(Executor { it.run() }, BindContinuations.bindResult)
        }
    }
}
