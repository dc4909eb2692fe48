/*
 * Coroutine body that calls the captured onRevoke callback with the captured linkId and finishes
 * at once, with no suspension point.
 */
package app.synofen;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SynoFenLinkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onRevoke;
    public final String $linkId;

    public SynoFenLinkAction(Function1 $onRevoke2, String $linkId2, Continuation continuation) {
        super(2, continuation);
        this.$onRevoke = $onRevoke2;
        this.$linkId = $linkId2;
    }

    /**
     * Builds a fresh instance with the same captured values for each run, each with its own
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SynoFenLinkAction(this.$onRevoke, this.$linkId, continuation);
    }

    /**
     * Runs the body directly in the caller and returns Unit whatever invokeSuspend gives back.
     * scope must be a CoroutineScope and continuation a Continuation, or the casts throw.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        SynoFenLinkAction action = (SynoFenLinkAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is thrown before the callback runs.
        ResultKt.throwOnFailure(obj);
        this.$onRevoke.invoke(this.$linkId);
        return Unit.INSTANCE;
    }
}
