/*
 * Moves the drawer on the END edge of the fragment's binding.drawerLayout. It never suspends and
 * returns Unit right after the open or close call.
 */
package app.overview;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import kotlin.ResultKt;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body taking one Boolean; true opens the overview drawer, false closes
 * it. Each call goes through create so the flag lives on a fresh instance.
 */
public final class ToggleOverviewStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverviewFragment fragment;
    public boolean enabled;

    public ToggleOverviewStateJob(OverviewFragment fragment, Continuation o) {
        super(2,  o);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation o) {
        final var job = new ToggleOverviewStateJob(fragment, o);
        // A null value throws NullPointerException on unboxing, and a value that is not a Boolean
        // throws ClassCastException.
        job.enabled = (Boolean) obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to boolean unboxes the argument and create boxes it again, so the null and type
        // rules above already apply at this point.
        final var result = ((ToggleOverviewStateJob) create((boolean)obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object o) {
        // A failure value passed in on resume is rethrown before the view is touched.
        ResultKt.throwOnFailure(o);

        if (enabled) {
            // GravityCompat.END follows the layout direction: the right edge in left-to-right
            // layouts and the left edge in right-to-left layouts.
            fragment.binding.drawerLayout.openDrawer(GravityCompat.END);
        } else {
            // binding is read directly on both branches, so a null binding throws
            // NullPointerException here.
            fragment.binding.drawerLayout.closeDrawer(GravityCompat.END);
        }

        return Unit.INSTANCE;
    }
}
