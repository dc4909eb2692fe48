/*
 * Static forwarders for Java callers to helpers from Room, lifecycle, Material badges, Play
 * services tasks and Compose effects, plus two checks built here: whether text carries a span of a
 * given type and whether the soft keyboard shows. The methods share no state and can be called in
 * any order. Each result comes from the library call or the short check it wraps, except f0, which
 * builds its own result object and wires source into it.
 */
package kotlin.jvm.internal;

import android.database.Cursor;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.z0_2;
import androidx.room.util.CursorUtil;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

import java.util.Collection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk name of a set of static helpers from several libraries: Room's CursorUtil, LiveData's
 * map, Material's BadgeUtils, Play services' Tasks and PlatformVersion, Compose's effects.
 */
public final class k_2 {
    private k_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int M(Cursor cursor, String name) {
        // Throws when the cursor has no such column, where L returns -1 instead.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** CursorUtil.getColumnIndex. */
    public static int L(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** liveData.map(transform). */
    public static <X, Y> z0_2<Y> f0(LiveData<X> source, Function1<X, Y> transform) {
        z0_2<Y> result = new z0_2<>();
        // Each value of source is run through transform and set on the result, so the result
        // follows source one value at a time.
        result.addSource(source, value -> result.setValue(transform.invoke(value)));
        return result;
    }

    /** BadgeUtils.attachBadgeDrawable(badge, toolbar, menuItemId). */
    public static void H(BadgeDrawable badge, Toolbar toolbar, int menuItemId) {
        // Draws the badge over the toolbar's menu item with that id.
        BadgeUtils.attachBadgeDrawable(badge, toolbar, menuItemId);
    }

    /** BadgeUtils.attachBadgeDrawable(badge, anchor, customBadgeParent). */
    public static void r(BadgeDrawable badge, View anchor, FrameLayout customBadgeParent) {
        BadgeUtils.attachBadgeDrawable(badge, anchor, customBadgeParent);
    }

    /** BadgeUtils.detachBadgeDrawable(badge, anchor). */
    public static void G(BadgeDrawable badge, View anchor) {
        // Takes the badge off the anchor it was attached to with r.
        BadgeUtils.detachBadgeDrawable(badge, anchor);
    }

    /** Tasks.forResult. */
    public static <T> Task<T> J(T result) {
        // The returned task is already complete, with result as its value.
        return Tasks.forResult(result);
    }

    /** Tasks.whenAll. */
    public static Task<Void> w0(Collection<? extends Task<?>> tasks) {
        // The returned task completes once every task in the collection has finished.
        return Tasks.whenAll(tasks);
    }

    /** Whether the text has a span of the given type. */
    public static boolean a0(Spanned text, Class<?> type) {
        // nextSpanTransition returns the first boundary of a span of that type between the start
        // and the end of the text, or the end itself when there is none, so any other answer means
        // such a span exists. Plain text with no spans returns its length, which gives false.
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }

    /** PlatformVersion.isAtLeastO. */
    public static boolean b0() {
        return PlatformVersion.isAtLeastO();
    }

    /** Whether the soft keyboard shows in the view's window. */
    public static boolean d0(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        // Root insets are null while the view is detached, and that counts as no keyboard.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, Function1 effect, Composer composer) {
        // The effect runs on first composition and again, after the previous disposal, whenever
        // key changes.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    public static void k(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(*keys, block). */
    public static void l(Object[] keys, Function2 block, Composer composer) {
        // Keys are given as an array, and the block restarts when any one of them changes.
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** The composition's coroutine scope (rememberCoroutineScope's). */
    public static CoroutineScope E(Composer composer) {
        // Each call makes a new scope bound to this composition, with an empty context; nothing
        // here remembers it between recompositions.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
