package androidx.appcompat.widget;

import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * Shrunk name of the Runnable that a toolbar posts to attach a badge to one of its menu items
 * once laid out (BadgeUtils.attachBadgeDrawable(badge, toolbar, menuItemId, customBadgeParent)).
 */
public final class x0_2 implements Runnable {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * Arguments come in field order, a through e.
     */
    public x0_2(int menuItemId, int kind, Object toolbar, Object badge, Object customBadgeParent) {
        this.a = menuItemId;
        this.b = kind;
        this.c = toolbar;
        this.d = badge;
        this.e = customBadgeParent;
    }

    @Override
    public void run() {
        // The casts require c to be a Toolbar, d a BadgeDrawable and e a FrameLayout or null. The
        // item view is looked up by id a, so run must come after the toolbar's menu is laid out.
        BadgeUtils.attachBadgeDrawable((BadgeDrawable) d, (Toolbar) c, a, (FrameLayout) e);
    }
}
