/*
 * Suspends on the condition, then runs the action only when it returned true.
 */
package mapui

class ConditionalAction(
    private val condition: suspend () -> Boolean,
    private val action: () -> Unit
) {
    suspend fun run() {
        val result = condition()
        if (result) {
            action()
        }
    }
}
