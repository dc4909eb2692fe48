/*
 * Suspend-lambda body that receives a MapStyle and applies it to the fragment's mapHelper. invoke
 * creates a fresh instance through create, which stores the style, and then runs invokeSuspend on
 * it. The body never suspends and returns Unit once it is done.
 */
package app.overview;

import androidx.annotation.NonNull;

import kotlin.ResultKt;
import com.jaldevik.jcblivelink.data.enums.MapStyle;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// MapStyle job
public final class ApplyMapStyleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverviewFragment fragment;
    public Object style;

    public ApplyMapStyleJob(OverviewFragment fragment, Continuation o) {
        super(2, o);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation o) {
        final var job = new ApplyMapStyleJob(fragment, o);
        job.style = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to MapStyle here, so a value of any other type throws
        // ClassCastException before the body runs.
        final var result = ((ApplyMapStyleJob) create((MapStyle) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object o) {
        // If the value passed in on resume is a failure, it is rethrown before the style is
        // touched.
        ResultKt.throwOnFailure(o);
        final var final_style = (MapStyle) this.style;

        var mapHelper = fragment.mapHelper;
        // When mapHelper is null the style is dropped; nothing keeps it to apply later.
        if (mapHelper != null) {
            mapHelper.setMapStyle(final_style);
        }

        return Unit.INSTANCE;
    }
}
