/*
 * Exposes Compose's single Arrangement object as a static field for Java callers.
 */
package app.ui.lambdas;

import androidx.compose.foundation.layout.Arrangement;

/** Compose foundation's Arrangement object. */
public final class h_2 {
    public static final Arrangement a = Arrangement.INSTANCE;

    private h_2() {
    }
}
