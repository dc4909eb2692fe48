/*
 * Shared no-argument callback object; calling invoke has no effect at all.
 */
package app.synofen

object UnitSupplierF : () -> Unit {
    override fun invoke() {}
}
