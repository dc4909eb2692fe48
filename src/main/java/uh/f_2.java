/*
 * Two-argument function whose invoke forwards to M, so implementations only supply M.
 */
package uh;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2; M is invoke. */
public interface f_2 extends Function2<Object, Object, Object> {
    Object M(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return M(p1, p2);
    }
}
