package app.ui.content;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

/** AnimatedVisibility's default alpha and scale spring (stiffness medium-low). */
public final class c0_2 {
    /**
     * A damping ratio of 1 settles without bouncing; a null visibility threshold keeps the
     * default.
     */
    public static final SpringSpec c = AnimationSpecKt.spring(1f, 400f, null);

    private c0_2() {
    }
}
