package di;

import kotlin.text.StringsKt;

/** Kotlin text functions: P1 is CharSequence.trim(), j1 is CharSequence.lastIndex. */
public final class k_2 {
    private k_2() {
    }

    /**
     * Drops leading and trailing characters for which Char.isWhitespace is true.
     */
    public static CharSequence P1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Length minus one, so empty text gives -1.
     */
    public static int j1(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
