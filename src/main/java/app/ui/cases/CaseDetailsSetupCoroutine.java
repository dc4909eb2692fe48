package app.ui.cases;

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Starts the case details screen's observers when invoked once.
 */
public final class CaseDetailsSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaseDetailsFragment fragment;

    public CaseDetailsSetupCoroutine(CaseDetailsFragment caseDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = caseDetailsFragment;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new CaseDetailsSetupCoroutine(this.fragment, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once; nothing in it suspends, so the result is always Unit.
        CaseDetailsSetupCoroutine coroutine = (CaseDetailsSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in from a previous step before doing any work.
        ResultKt.throwOnFailure(obj);
        CaseDetailsFragment caseDetailsFragment = this.fragment;
        // Starts one collector per piece of screen state in the fragment's lifecycle scope
        CaseDetailsObserveDetailsActionKt.launchObserveDetailsAction(caseDetailsFragment, LifecycleOwnerKt.getLifecycleScope(caseDetailsFragment));
        CaseDetailsObserveNotesActionKt.launchObserveNotesAction(caseDetailsFragment, LifecycleOwnerKt.getLifecycleScope(caseDetailsFragment));
        CaseDetailsObserveItemsActionKt.launchObserveItemsAction(caseDetailsFragment, LifecycleOwnerKt.getLifecycleScope(caseDetailsFragment));
        CaseDetailsObserveStatusActionKt.launchObserveStatusAction(caseDetailsFragment, LifecycleOwnerKt.getLifecycleScope(caseDetailsFragment));
        new CaseDetailsStatusCollector(caseDetailsFragment).launchIn(LifecycleOwnerKt.getLifecycleScope(caseDetailsFragment));
        return Unit.INSTANCE;
    }
}
