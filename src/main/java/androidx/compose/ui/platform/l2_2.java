package androidx.compose.ui.platform;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * ViewLayer's reflection state: z View.updateDisplayListIfDirty, B View.mRecreateDisplayList,
 * C whether they were looked up, D whether reflection failed.
 */
public final class l2_2 {
    /**
     * Shared by all layers. C makes the lookup happen once per process. After D is set, the
     * reflected members are no longer relied on.
     */
    public static Method z;
    public static Field B;
    public static boolean C;
    public static boolean D;

    private l2_2() {
    }
}
