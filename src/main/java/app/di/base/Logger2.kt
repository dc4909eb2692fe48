/*
 * Writes errors and debug messages to the Android log. Every error alias forwards to logError, and
 * a null tag falls back to "Logger2".
 */
package app.di.base

import android.util.Log

/** Logs a caught exception under the caller's tag. */
object Logger2 {
    @JvmStatic
    fun logError(log: String?, error: Throwable?) {
        // A null error logs an empty message with no throwable; otherwise the error's message, or
        // an empty string, is the log text.
        Log.e(log ?: "Logger2", error?.message ?: "", error)
    }

    @JvmStatic
    fun logException(log: String?, error: Throwable?) = logError(log, error)

    @JvmStatic
    fun log(log: String?, error: Throwable?) = logError(log, error)

    @JvmStatic
    fun error(log: String?, error: Throwable?) = logError(log, error)

    @JvmStatic
    fun e(log: String?, error: Throwable?) = logError(log, error)

    @JvmStatic
    fun d(log: String?, message: String?) {
        Log.d(log ?: "Logger2", message ?: "")
    }

    @JvmStatic
    fun describe(value: Any?): String = value.toString()
}
