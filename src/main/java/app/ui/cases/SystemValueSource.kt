/*
 * Contract for a type that exposes one read-only String, systemValue.
 */
package app.ui.cases

interface SystemValueSource {
    val systemValue: String
}
