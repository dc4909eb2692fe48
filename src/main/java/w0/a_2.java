/*
 * Holds five Compose alignment values from Alignment.Companion in static fields, read once when
 * the class loads; the private constructor keeps it from being instantiated.
 */
package w0;

import androidx.compose.ui.Alignment;

/** Alignment.Companion values. */
public final class a_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical n = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal t = Alignment.Companion.getStart();

    private a_2() {
    }
}
