/*
 * Exposes System.currentTimeMillis as a reusable Long-returning function object through the shared
 * INSTANCE.
 */
package app.lifecycle

class CurrentTimeMillisFunction : () -> Long {

    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeMillisFunction()
    }
}
