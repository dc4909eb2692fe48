/*
 * Three-argument suspend lambda that joins two boolean inputs, revoking and error visibility, with
 * the view model's title, warning and button-label values into a SynoFenLinkState.
 */
package app.synofen;

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkViewModel;

import app.base.Unit;
import app.coroutines.Continuation;
import app.functions.ColumnScopeContent;
import app.helpers.ChipHelper;
import app.lambdas.SuspendLambda;

public final class SynoFenLinkStateCombiner extends SuspendLambda implements ColumnScopeContent {
    public boolean isErrorVisible;
    public boolean isRevoking;
    public final SynoFenLinkViewModel model;

    public SynoFenLinkStateCombiner(SynoFenLinkViewModel $model, Continuation continuation) {
        super(3, continuation);
        this.model = $model;
    }

    /**
     * Builds a fresh combiner for each call and runs it at once, so separate calls never share the
     * flag fields. Both inputs must be non-null Booleans, since unboxing a null throws.
     */
    @Override
    public final Object invoke(Object bool, Object bool2, Object continuation) {
        boolean revoking = (Boolean) bool;
        boolean errorVisible = (Boolean) bool2;
        SynoFenLinkStateCombiner synoFenLinkStateCombiner = new SynoFenLinkStateCombiner(this.model, (Continuation) continuation);
        synoFenLinkStateCombiner.isRevoking = revoking;
        synoFenLinkStateCombiner.isErrorVisible = errorVisible;
        return synoFenLinkStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChipHelper.throwOnFailure(obj);
        // Reads the model's values on every call, so any change to them shows in the next state.
        // warningRes becomes message and buttonLabelRes becomes revokeButtonLabel.
        return new SynoFenLinkState(this.model.titleRes,
                this.model.warningRes,
                this.model.buttonLabelRes,
                this.isRevoking,
                this.isErrorVisible);
    }
}
