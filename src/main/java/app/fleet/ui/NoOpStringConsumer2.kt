/*
 * A shared String callback that ignores its argument and does nothing.
 */
package app.fleet.ui

val NoOpStringConsumer: (String) -> Unit = { }
