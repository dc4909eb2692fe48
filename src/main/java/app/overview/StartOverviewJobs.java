/*
 * Suspend-lambda body that, given a CoroutineScope, hands four ObserveStateFlow jobs for the
 * fragment to com.bumptech.glide.d_2.a0, one after another. invoke makes a fresh instance through
 * create, which stores the scope, and then runs invokeSuspend on it. The body then returns without
 * waiting for the four jobs.
 */
package app.overview;

import androidx.annotation.NonNull;

import app.util.ChipHelper;

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartOverviewJobs extends SuspendLambda implements Function2 {
    public final OverviewFragment fragment;
    public Object scope;

    public StartOverviewJobs(OverviewFragment fragment, Continuation o) {
        super(2, o);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation o) {
        final StartOverviewJobs job = new StartOverviewJobs(fragment, o);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Object result = ((StartOverviewJobs) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object o) {
        // A failure value passed in on resume is rethrown before any job is handed out.
        ChipHelper.throwOnFailure(o);
        // The stored scope is cast back to CoroutineScope; invoke has already cast it once when
        // passing it to create.
        final CoroutineScope scope = (CoroutineScope) this.scope;
        // Launch each overview coroutine in the given scope.
        com.bumptech.glide.d_2.a0(scope, null, null, new ObserveStateFlowB(fragment, null), 3);
        // Each job gets the same fragment and a null continuation, and every a0 call passes the
        // same two nulls and 3, so the four calls differ only in the job class and their order B,
        // D, C, W.
        com.bumptech.glide.d_2.a0(scope, null, null, new ObserveStateFlowD(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new ObserveStateFlowC(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new ObserveStateFlowW(fragment, null), 3);

        // Unit is returned right after the four calls; nothing here waits for the jobs or collects
        // their results.
        return Unit.INSTANCE;
    }
}
