/*
 * At class load, builds a switch table indexed by AssetDeepLinkAction ordinal in which MAINTENANCE
 * maps to 1 and every other ordinal stays 0.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.ui.fleet.uimodel.AssetDeepLinkAction;

public abstract class AssetDeepLinkActionMapping {

    public static final int[] $SwitchMap$com$jcb$jcblivelink$ui$fleet$uimodel$AssetDeepLinkAction;

    static {
        int[] iArr = new int[AssetDeepLinkAction.values().length];
        try {
            // A NoSuchFieldError for a missing constant is swallowed, so the table still loads.
            iArr[AssetDeepLinkAction.MAINTENANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$jcb$jcblivelink$ui$fleet$uimodel$AssetDeepLinkAction = iArr;
    }
}
