/*
 * Shared stateless string callback that ignores whatever it is given.
 */
package zd

object IgnoreStringLambda: (String) -> Unit {
    override fun invoke(p1: String) {}
}
