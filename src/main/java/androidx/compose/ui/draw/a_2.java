/*
 * Forwards to Compose's alpha, clip and drawBehind modifiers; each returns the given chain with
 * the new element appended.
 */
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/** Compose UI draw modifiers. */
public final class a_2 {
    /**
     * Static helpers only, so no instances are made.
     */
    private a_2() {
    }

    /** Modifier.alpha(alpha). */
    public static Modifier a(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** Modifier.clip(shape). */
    public static Modifier b(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Modifier.drawBehind(onDraw). */
    public static Modifier d(Modifier modifier, Function1 onDraw) {
        // onDraw runs on every draw pass, underneath the content.
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
