package jh;

import kotlin.Unit;

/** Kotlin's Unit: a is Unit.INSTANCE. */
public final class v_2 {
    public static final Unit a = Unit.INSTANCE;

    /**
     * Holds only the constant; the private constructor keeps the class from being instantiated.
     */
    private v_2() {
    }
}
