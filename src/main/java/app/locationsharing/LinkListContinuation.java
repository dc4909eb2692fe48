/*
 * Coroutine lambdas that map combined flow values to sharing state, with the kind set at
 * construction picking the mapping. Kinds 0 and 1 take a link list and a flag and build a
 * link-list state or a link-sharing state. Kind 2 takes a flag and a string and yields a Boolean.
 * Each invoke builds a fresh instance of the matching kind, copies the arguments into arg and
 * flag, and runs invokeSuspend at once with Unit, so the instance the caller holds only acts as a
 * factory.
 */
package app.locationsharing;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import app.sharingstates.LinkSharingActiveState;
import app.sharingstates.LinkSharingEmptyState;

public final class LinkListContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Picks the mapping in invokeSuspend: 0 for link-list state, 1 for link-sharing state, and any
     * other value for the Boolean check.
     */
    public final int kind;

    /**
     * Holds the list for kinds 0 and 1, or the string for kind 2; invoke fills it before
     * invokeSuspend reads it.
     */
    public Object arg;

    public boolean flag;

    public LinkListContinuation(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                List list = (List) this.arg;
                boolean hasNextPage = this.flag;
                Object state;
                // Case table for kind 0: an empty list with no next page gives emptyLinkList, any
                // non-empty list gives a Ready state, and an empty list with a next page gives
                // flaggedEmptyLinkList.
                if (list.isEmpty() && !hasNextPage) {
                    state = LinkListPlaceholder.emptyLinkList;
                } else if (!list.isEmpty()) {
                    // revoke-all is offered when at least one link can be revoked
                    boolean anyRevocable = false;
                    for (Object link : list) {
                        if (((LocationSharingLinkState) link).isRevocable) {
                            anyRevocable = true;
                            break;
                        }
                    }
                    // For example, two links with only the second revocable and hasNextPage false
                    // give LinkListReady(list, true, false).
                    state = new LinkListReady(list, anyRevocable, hasNextPage);
                } else {
                    state = LinkListPlaceholder.flaggedEmptyLinkList;
                }
                return state;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                List list = (List) this.arg;
                boolean flag = this.flag;
                // An empty list always maps to the empty state, whatever the flag is.
                return !list.isEmpty() ? new LinkSharingActiveState(list, flag) : LinkSharingEmptyState.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                boolean flag = this.flag;
                String str = (String) this.arg;
                // True only when the flag is false and the string is null; for example (false,
                // null) gives true, while (false, "x") and (true, null) give false.
                return Boolean.valueOf(!flag && str == null);
            }
        }
    }

    /**
     * Kind 0 builds a kind-0 instance and any other kind builds a kind-1 instance; invoke only
     * routes kinds 0 and 1 here.
     */
    public final Object invokeWithList(List list, boolean flag, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LinkListContinuation linkListContinuation = new LinkListContinuation(0, continuation);
                linkListContinuation.arg = list;
                linkListContinuation.flag = flag;
                return linkListContinuation.invokeSuspend(unit);
            }
            default: {
                LinkListContinuation linkListContinuation = new LinkListContinuation(1, continuation);
                linkListContinuation.arg = list;
                linkListContinuation.flag = flag;
                return linkListContinuation.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (this.kind) {
            case 0:
                return invokeWithList((List) first, (Boolean) second, (Continuation) continuation);
            case 1:
                return invokeWithList((List) first, (Boolean) second, (Continuation) continuation);
            default: {
                LinkListContinuation linkListContinuation = new LinkListContinuation(2, (Continuation) continuation);
                // Kind 2 takes its arguments in the other order, with the Boolean first and the
                // string second.
                linkListContinuation.flag = (Boolean) first;
                linkListContinuation.arg = (String) second;
                return linkListContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
