/*
 * Reads three Compose UI composition locals once, when the class loads, so that callers can read
 * or provide density, layout direction and view configuration through these fields.
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose UI composition locals: e LocalDensity, k LocalLayoutDirection, p LocalViewConfiguration. */
public final class c1_2 {
    public static final ProvidableCompositionLocal e = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal k = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal p = CompositionLocalsKt.getLocalViewConfiguration();

    private c1_2() {
    }
}
