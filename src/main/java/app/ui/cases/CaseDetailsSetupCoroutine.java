/*
 * Runs the one-time setup of the case details screen as a coroutine body. The body starts four
 * observer launchers and one status collector, all in the coroutine scope it was given. create
 * makes a fresh copy bound to the scope argument, invoke builds that copy and runs its body once,
 * and invokeSuspend does the launching without suspending itself. scope must be set through create
 * before invokeSuspend runs, because every launcher receives it.
 */
package app.ui.cases;

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CaseDetailsSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaseDetailsFragment fragment;
    /** The scope of the started view, which ends when the view stops. */
    public CoroutineScope scope;

    public CaseDetailsSetupCoroutine(CaseDetailsFragment caseDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = caseDetailsFragment;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Building a new instance for each call keeps every scope on its own object, and the
        // incoming object is cast to CoroutineScope here.
        CaseDetailsSetupCoroutine coroutine = new CaseDetailsSetupCoroutine(this.fragment, continuation);
        coroutine.scope = (CoroutineScope) obj;
        return coroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CaseDetailsSetupCoroutine coroutine = (CaseDetailsSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this body is resumed with carries a failure; otherwise the
        // launching goes ahead.
        ResultKt.throwOnFailure(obj);
        CaseDetailsFragment caseDetailsFragment = this.fragment;
        // Starts one collector per piece of screen state in the started view's scope
        CaseDetailsObserveDetailsActionKt.launchObserveDetailsAction(caseDetailsFragment, this.scope);
        CaseDetailsObserveNotesActionKt.launchObserveNotesAction(caseDetailsFragment, this.scope);
        CaseDetailsObserveItemsActionKt.launchObserveItemsAction(caseDetailsFragment, this.scope);
        CaseDetailsObserveStatusActionKt.launchObserveStatusAction(caseDetailsFragment, this.scope);
        // Unlike the four helper calls, this collector is built here and attached to the scope
        // through launchIn.
        new CaseDetailsStatusCollector(caseDetailsFragment).launchIn(this.scope);
        return Unit.INSTANCE;
    }
}
