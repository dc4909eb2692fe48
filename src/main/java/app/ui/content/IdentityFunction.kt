/*
 * Returns its argument unchanged, whatever its type, including null.
 */
package app.ui.content

object IdentityFunction : Function1<Any?, Any?> {
	override operator fun invoke(line:Any?):Any? {
		return line
	}
}
