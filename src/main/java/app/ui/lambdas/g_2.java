package app.ui.lambdas;

import androidx.compose.ui.Alignment;

/** Alignment for a spaced arrangement (kind 0: horizontal). */
public final class g_2 {
    public final Alignment.Horizontal a;
    /**
     * This is the axis the alignment applies to, and 0 means horizontal.
     */
    public final int b;

    public g_2(Alignment.Horizontal alignment, int kind) {
        this.a = alignment;
        this.b = kind;
    }
}
