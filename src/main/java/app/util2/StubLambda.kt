package app.util2

import app.flow2.DateFormatter
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * flag is never read; format runs before the check, so its effects happen before the throw.
 */
class StubLambda(flag: Boolean) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        DateFormatter.format(p1)
        // Always fails: the non-null "it" parameter check receives null.
        Intrinsics.checkNotNullParameter(null, "it")
        throw NullPointerException()
    }
}
