/*
 * Supplies a new all-null array sized to flows each time it is invoked: type 0 gives an array of
 * lists, 1 an array of AlertTotal, and any other value an array of Any.
 */
package app.assets

import app.repository.AlertTotal

class FlowArrayProvider(
    val flows: Array<kotlinx.coroutines.flow.Flow<*>>,
    val type: Int
) : () -> Array<out Any?> {

    fun createArray(): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<List<*>>(flows.size)
            1 -> arrayOfNulls<AlertTotal>(flows.size)
            else -> arrayOfNulls<Any>(flows.size)
        }
    }

    override fun invoke(): Array<out Any?> = createArray()
}
