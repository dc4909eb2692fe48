package w0;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier. */
public final class j_2 {
    /**
     * The identity modifier: chaining onto it adds nothing of its own.
     */
    public static final Modifier a = Modifier.Companion;

    private j_2() {
    }
}
