/*
 * Maps each LocationSharingLinkAction ordinal to a switch case number: COPY_LINK to 1, REVOKE to
 * 2, and any other constant to 0.
 */
package app.locationsharing;

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingLinkAction;

public abstract class LocationSharingLinkActionMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$ui$fleet$locationsharing$LocationSharingLinkAction;

    static {
        int[] map = new int[LocationSharingLinkAction.values().length];
        // Each entry sits in its own try, so a constant that raises NoSuchFieldError leaves only
        // its own slot at 0.
        try {
            map[LocationSharingLinkAction.COPY_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LocationSharingLinkAction.REVOKE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$jcb$jcblivelink$ui$fleet$locationsharing$LocationSharingLinkAction = map;
    }
}
