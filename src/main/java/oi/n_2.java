/*
 * Stateless static forwards to Hilt, Room, Kotlin math and Compose animation functions, so callers
 * reach them all through one class. The animation helpers need the current Composer and run inside
 * composition: updateTransition creates the transition first, and createTransitionAnimation then
 * adds animated values to it.
 */
package oi;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import dagger.hilt.internal.Preconditions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/** Helpers from Hilt, Room, Kotlin math and Compose animation. */
public final class n_2 {
    /**
     * Private so the class is only used through its static methods.
     */
    private n_2() {
    }

    /** Hilt's Preconditions.checkState(condition, message). */
    public static void w(boolean condition, String message) {
        // Throws IllegalStateException carrying message when condition is false.
        Preconditions.checkState(condition, message);
    }

    /** RoomDatabase.withTransaction(block). */
    public static Object G0(RoomDatabase db, Function1 block, Continuation continuation) {
        // Runs block in one transaction, which is committed when the block completes and rolled
        // back when it throws; the call suspends, and continuation receives the block's result.
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }

    /** Float.roundToInt(). */
    public static int t0(float value) {
        // Rounds half up: 2.5f gives 3 and -2.5f gives -2; a NaN argument throws
        // IllegalArgumentException.
        return MathKt.roundToInt(value);
    }

    /** tween(durationMillis, delayMillis, easing); bit 2 of mask defaults delay, bit 4 easing. */
    public static TweenSpec D0(int durationMillis, int delayMillis, Easing easing, int mask) {
        // Example: mask 6 gives tween(durationMillis, 0, FastOutSlowInEasing) whatever delay and
        // easing were passed, while mask 0 uses both as given.
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** Transition.animateValue's createTransitionAnimation(initial, target, spec, converter, label). */
    public static State I(Transition transition, Object initialValue, Object targetValue,
            FiniteAnimationSpec spec, TwoWayConverter converter, String label, Composer composer) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, label, composer, 0);
    }

    /** updateTransition(targetState, label). */
    public static Transition F0(Object targetState, String label, Composer composer, int changed, int defaults) {
        // changed and defaults go to the library unchanged, as the caller's Compose flags.
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }
}
