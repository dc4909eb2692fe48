/*
 * Builds a table from ExpiryStatus ordinal to 1, 2 and 3 for NOT_EXPIRED, EXPIRING_SOON and
 * EXPIRED. Each entry is guarded by catching NoSuchFieldError, so a missing constant leaves its
 * slot 0 instead of failing class setup.
 */
package fleet.document;

import com.jaldevik.jcblivelink.ui.fleet.compose.asset.ExpiryStatus;

public abstract class ExpiryStatusMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$ui$fleet$compose$asset$ExpiryStatus;

    static {
        int[] ordinals = new int[ExpiryStatus.values().length];
        try {
            ordinals[ExpiryStatus.NOT_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExpiryStatus.EXPIRING_SOON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExpiryStatus.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$ui$fleet$compose$asset$ExpiryStatus = ordinals;
    }
}
