/*
 * Static forwards to Room, Kotlin result, coroutine and lifecycle functions; each passes its
 * arguments straight through.
 */
package vb;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.room.util.StringUtil;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Helpers from Room, Kotlin, coroutines and lifecycle. */
public final class a_2 {
    private a_2() {
    }

    /** Room's StringUtil.appendPlaceholders(builder, count). */
    public static void h(int count, StringBuilder builder) {
        // The count comes first here but second in Room's call, which appends count question marks
        // joined by commas.
        StringUtil.appendPlaceholders(builder, count);
    }

    /** Result.throwOnFailure(). */
    public static void k0(Object result) {
        // Throws the held exception if the result is a failure; a success does nothing.
        ResultKt.throwOnFailure(result);
    }

    /** CoroutineContext.ensureActive(). */
    public static void x(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** View.findViewTreeLifecycleOwner(). */
    public static LifecycleOwner D(View view) {
        // Null when neither the view nor any of its ancestors has an owner set.
        return ViewTreeLifecycleOwner.get(view);
    }
}
