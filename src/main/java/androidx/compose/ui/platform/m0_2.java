package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose UI Android composition locals: f LocalView. */
public final class m0_2 {
    /**
     * Cached once at class load. It is the same local the library itself provides.
     */
    public static final ProvidableCompositionLocal f = AndroidCompositionLocals_androidKt.getLocalView();

    private m0_2() {
    }
}
