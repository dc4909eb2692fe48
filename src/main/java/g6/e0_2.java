package g6;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker for a slot that holds no remembered value. */
public final class e0_2 {
    /**
     * A rememberedValue equal to this means nothing has been remembered yet.
     */
    public static final Object K = Composer.Companion.getEmpty();

    private e0_2() {
    }
}
