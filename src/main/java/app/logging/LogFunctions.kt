package app.logging

import app.di.base.Logger2

/** Logs a caught exception under [tag]. */
fun logError(tag: String?, error: Throwable?) = Logger2.logError(tag, error)

/** Logs a debug line under [tag]. */
fun logDebug(tag: String?, message: String?) = Logger2.d(tag, message)
