package uh;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3; n is invoke. */
public interface g_2 extends Function3<Object, Object, Object, Object> {
    default Object n(Object p1, Object p2, Object p3) {
        // Only a second name for invoke; implementers still supply invoke itself.
        return invoke(p1, p2, p3);
    }
}
