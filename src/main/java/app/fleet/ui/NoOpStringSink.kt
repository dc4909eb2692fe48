/*
 * Another String callback that discards its argument, for use where a handler is required.
 */
package app.fleet.ui

val NoOpStringSink: (String) -> Unit = { }
