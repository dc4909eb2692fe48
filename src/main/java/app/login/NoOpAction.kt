/*
 * An empty callback for parameters that require a () -> Unit.
 */
package app.login

val NoOpAction: () -> Unit = { }
