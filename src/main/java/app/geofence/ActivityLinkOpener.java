/*
 * Coroutine lambda that sets an emitted string as the toolbar title of the activity hosting a
 * geofence map fragment. create copies the fragment and the string into a fresh instance, and
 * invoke builds that instance and runs its body once with Unit, returning Unit without suspending.
 */
package app.geofence;

import com.jaldevik.jcblivelink.ui.MainActivity;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivityLinkOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeofenceMapFragment fragment;
    /**
     * Set by create from the argument given to invoke; a non-String argument fails the cast in
     * invoke.
     */
    public Object link;

    public ActivityLinkOpener(GeofenceMapFragment geofenceMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceMapFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActivityLinkOpener activityLinkOpener = new ActivityLinkOpener(this.fragment, continuation);
        activityLinkOpener.link = value;
        return activityLinkOpener;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        ActivityLinkOpener activityLinkOpener = (ActivityLinkOpener) create((String) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        activityLinkOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity;
        ResultKt.throwOnFailure(result);
        String str = (String) this.link;
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        // A host of any other type, or a fragment with no activity, leaves the title unchanged.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.setToolbarTitle(str);
        }
        return Unit.INSTANCE;
    }
}
