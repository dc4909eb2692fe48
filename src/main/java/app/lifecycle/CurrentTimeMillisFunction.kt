package app.lifecycle

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to System.currentTimeMillis as a () -> Long; the single shared INSTANCE avoids
 * repeated allocation.
 */
class CurrentTimeMillisFunction :
    FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0),
    () -> Long {

    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeMillisFunction()
    }
}
