/*
 * Shared no-argument callback object; calling invoke has no effect at all.
 */
package app.synofen

object UnitSupplierE : () -> Unit {
    override fun invoke() {}
}
