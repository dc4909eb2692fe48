/*
 * Holds the library's suspension marker, which suspend functions return to signal that they have
 * suspended.
 */
package oh;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's CoroutineSingletons: the COROUTINE_SUSPENDED marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
