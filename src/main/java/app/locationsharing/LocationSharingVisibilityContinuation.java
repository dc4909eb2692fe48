package app.locationsharing;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.lang.Unit;
import app.results.ChipHelper;
import app.sheets.Visibility;
import app.sheets.VisibilityController;
import app.suspend.SuspendLambda;

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel;

public final class LocationSharingVisibilityContinuation extends SuspendLambda implements Function2 {

    public final LocationSharingViewModel viewModel;

    public final VisibilityController visibilityController;

    public LocationSharingVisibilityContinuation(LocationSharingViewModel viewModel, VisibilityController visibilityController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.visibilityController = visibilityController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChipHelper.throwOnFailure(result);
        // Any visibility other than Hidden counts as sharing, so an intermediate or expanded sheet
        // state both report true.
        this.viewModel.onSharingChanged(this.visibilityController.state.getCurrentValue() != Visibility.Hidden);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh continuation is created for each call, so this instance stays reusable and its
        // fields are never changed.
        LocationSharingVisibilityContinuation locationSharingVisibilityContinuation = (LocationSharingVisibilityContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        locationSharingVisibilityContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationSharingVisibilityContinuation(this.viewModel, this.visibilityController, continuation);
    }
}
