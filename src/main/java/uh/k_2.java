/*
 * Seven-argument function where K forwards to invoke, so implementations supply invoke and K is
 * just another way to call it.
 */
package uh;

import kotlin.jvm.functions.Function7;

/** Kotlin's Function7; K is invoke. */
public interface k_2 extends Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    default Object K(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return invoke(p1, p2, p3, p4, p5, p6, p7);
    }
}
