package app.injection

import android.os.Bundle
import android.util.Log

/**
 * Error logging and the small checks that generated navigation arguments and adapters use. The
 * first argument of the three-argument forms is the caller's log setting (a label or logger); it
 * only has to be present for the line to count, the text goes to the Android log.
 */
object ErrorLogger {
    @JvmStatic
    fun log(tag: String?, message: String?) {
        // A null tag falls back to "ErrorLogger" and a null message to an empty string.
        Log.e(tag ?: "ErrorLogger", message ?: "")
    }

    @JvmStatic
    fun log(error: Any?, tag: String?, message: String?) {
        // The first argument is not logged; only tag and message reach the log.
        Log.e(tag ?: "ErrorLogger", message ?: "")
    }

    @JvmStatic
    fun logError(error: Any?, tag: String?, message: String?) = log(error, tag, message)

    @JvmStatic
    fun report(error: Any?, tag: String?, message: String?) = log(error, tag, message)

    /**
     * Kotlin's nullable plus turns nulls into text: concat(null, 5) gives "null5".
     */
    @JvmStatic
    fun concat(text: String?, value: Any?): String = text + value

    @JvmStatic
    fun join(text: String?, value: Any?): String = text + value

    @JvmStatic
    fun format(text: String?, value: Any?): String = text + value

    @JvmStatic
    fun concatNumber(text: String?, value: Any?): String = text + value

    /** Whether [bundle] holds [key], read with the class loader of the arguments class. */
    @JvmStatic
    fun hasArgument(name: String, bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
        // The class loader set here stays on the bundle after the check. The name argument is
        // unused.
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun hasRequiredArgument(name: String, bundle: Bundle, argsClass: Class<*>, key: String) =
        hasArgument(name, bundle, argsClass, key)

    @JvmStatic
    fun containsArgument(name: String, bundle: Bundle, argsClass: Class<*>, key: String) =
        hasArgument(name, bundle, argsClass, key)

    @JvmStatic
    fun containsKey(name: String, bundle: Bundle, argsClass: Class<*>, key: String) =
        hasArgument(name, bundle, argsClass, key)

    @JvmStatic
    fun checkNotNull(value: Any?) {
        // This throws with no message, so the trace alone shows where.
        if (value == null) throw NullPointerException()
    }
}
