/*
 * Shared no-argument callback object; calling invoke has no effect at all.
 */
package app.synofen

object UnitSupplierI : () -> Unit {
    override fun invoke() {}
}
