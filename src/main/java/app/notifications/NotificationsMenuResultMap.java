/*
 * When the class loads, builds an array indexed by the ordinal of NotificationsMenuModel.Result
 * that maps MARK_READ, MARK_UNREAD, OPEN and CANCELLED to 1 through 4, for use in switch
 * statements.
 */
package app.notifications;

import com.jaldevik.jcblivelink.viewmodel.interfaces.NotificationsMenuModel;

/* Maps each NotificationsMenuModel.Result to the case index used when switching over it. */
public abstract class NotificationsMenuResultMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$viewmodel$interfaces$NotificationsMenuModel$Result;

    static {
        int[] map = new int[NotificationsMenuModel.Result.values().length];
        // Each entry is guarded on its own: if a constant is absent at run time, the
        // NoSuchFieldError is swallowed and its slot stays 0, which matches no case.
        try {
            map[NotificationsMenuModel.Result.MARK_READ.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[NotificationsMenuModel.Result.MARK_UNREAD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[NotificationsMenuModel.Result.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[NotificationsMenuModel.Result.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$jcb$jcblivelink$viewmodel$interfaces$NotificationsMenuModel$Result = map;
    }
}
