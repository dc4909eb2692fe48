/*
 * Coroutine lambda that reports the bottom sheet's visibility to the view model. When run, it
 * calls onSharingChanged with true unless the sheet's current value is Hidden. invoke builds a
 * fresh instance through create with the same view model and sheet state, runs invokeSuspend with
 * Unit, and returns Unit. The scope argument is not used.
 */
package app.locationsharing;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel;

public final class LocationSharingVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationSharingViewModel viewModel;

    /**
     * Read only when invokeSuspend runs, so the reported value is the sheet's value at that
     * moment, not its value at construction.
     */
    public final ModalBottomSheetState visibilityController;

    public LocationSharingVisibilityContinuation(LocationSharingViewModel viewModel, ModalBottomSheetState visibilityController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.visibilityController = visibilityController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any value other than Hidden counts as shown, so a half-expanded sheet reports true just
        // as a fully expanded one does.
        this.viewModel.onSharingChanged(this.visibilityController.getCurrentValue() != ModalBottomSheetValue.Hidden);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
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
