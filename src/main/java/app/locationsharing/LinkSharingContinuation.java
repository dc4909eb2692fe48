/*
 * Coroutine lambdas of arity four that map three combined flow values to a sharing-screen state,
 * with the kind set at construction picking the mapping. Kind 0 takes two flags and a
 * LocationSharingTime and yields either the idle state or a ShareLocationState. Kind 1 takes a
 * list and two flags and yields a Boolean. Kind 2 takes the same inputs as kind 1 and yields a
 * link-sharing state. Each invoke builds a new instance of the right kind, fills firstFlag,
 * secondFlag and arg, and runs invokeSuspend at once with Unit.
 */
package app.locationsharing;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.ResultKt;
import app.sharingstates.LinkSharingActiveState;
import app.sharingstates.LinkSharingDisabledState;
import app.sharingstates.LinkSharingEmptyState;
import app.sharingstates.LinkSharingRevokedState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime;

import java.util.List;

public final class LinkSharingContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Picks the mapping; any value other than 0 or 1 behaves as kind 2.
     */
    public final int kind;

    public boolean firstFlag;

    public boolean secondFlag;

    /**
     * Holds the LocationSharingTime for kind 0 and the link list for kinds 1 and 2.
     */
    public Object arg;

    public LinkSharingContinuation(int kind, Continuation continuation) {
        super(4, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                boolean idle = this.firstFlag;
                boolean showError = this.secondFlag;
                LocationSharingTime locationSharingTime = (LocationSharingTime) this.arg;
                // Idle takes priority: when the first flag is set, both the time and the error
                // flag are ignored.
                if (idle) {
                    return LinkSharingIdle.INSTANCE;
                }
                ShareLocationState shareLocationState = new ShareLocationState(locationSharingTime, showError);
                return shareLocationState;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                List list = (List) this.arg;
                boolean first = this.firstFlag;
                boolean second = this.secondFlag;
                // True only for an empty list with both flags false; (empty, false, false) gives
                // true, while (empty, true, false) or any non-empty list gives false.
                return Boolean.valueOf(list.isEmpty() && !first && !second);
            }
            default: {
                ResultKt.throwOnFailure(result);
                List links = (List) this.arg;
                boolean hasFlag = this.firstFlag;
                boolean disabled = this.secondFlag;
                // The order of checks matters. Disabled is tested first, so it overrides any list.
                // An empty list then splits on the first flag into Empty or Revoked. For example
                // (empty, true, false) gives Revoked, and a non-empty list with disabled false
                // gives Active whatever the first flag is.
                if (disabled) {
                    return LinkSharingDisabledState.INSTANCE;
                }
                if (links.isEmpty() && !hasFlag) {
                    return LinkSharingEmptyState.INSTANCE;
                }
                if (links.isEmpty() && hasFlag) {
                    return LinkSharingRevokedState.INSTANCE;
                }
                return new LinkSharingActiveState(links, hasFlag);
            }
        }
    }

    /**
     * Only kinds 1 and 2 route here from invoke; kind 1 builds a kind-1 instance and any other
     * kind builds a kind-2 instance.
     */
    public final Object invokeWithList(List list, boolean first, boolean second, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                LinkSharingContinuation linkSharingContinuation = new LinkSharingContinuation(1, continuation);
                linkSharingContinuation.arg = list;
                linkSharingContinuation.firstFlag = first;
                linkSharingContinuation.secondFlag = second;
                return linkSharingContinuation.invokeSuspend(unit);
            }
            default: {
                LinkSharingContinuation linkSharingContinuation = new LinkSharingContinuation(2, continuation);
                linkSharingContinuation.arg = list;
                linkSharingContinuation.firstFlag = first;
                linkSharingContinuation.secondFlag = second;
                return linkSharingContinuation.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        switch (this.kind) {
            case 0: {
                // Kind 0 takes the two Booleans first and the time third, unlike the list kinds,
                // which take the list first.
                LinkSharingContinuation linkSharingContinuation = new LinkSharingContinuation(0, (Continuation) continuation);
                linkSharingContinuation.firstFlag = (Boolean) first;
                linkSharingContinuation.secondFlag = (Boolean) second;
                linkSharingContinuation.arg = (LocationSharingTime) third;
                return linkSharingContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 1:
                return invokeWithList((List) first, (Boolean) second, (Boolean) third, (Continuation) continuation);
            default:
                return invokeWithList((List) first, (Boolean) second, (Boolean) third, (Continuation) continuation);
        }
    }
}
