/*
 * Reads Material3's content-colour composition local once, when the class loads, and keeps it in
 * field a.
 */
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material3's LocalContentColor. */
public final class s_2 {
    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();

    private s_2() {
    }
}
