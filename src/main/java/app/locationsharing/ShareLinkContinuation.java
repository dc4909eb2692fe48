/*
 * Coroutine lambda that opens the system share chooser for the current created link. It reads
 * LocationSharingCreatedLink from the state holder and, when its url is set, sends that url as
 * plain text. invoke runs a fresh instance from create straight away and returns Unit.
 */
package app.locationsharing;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;

public final class ShareLinkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final State linkStateHolder;

    public ShareLinkContinuation(Context context, State linkStateHolder, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.linkStateHolder = linkStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        State linkStateHolder = this.linkStateHolder;
        // Nothing happens while url is null. The holder's value is read again for each field, so
        // url and fleetId come from whatever value the holder has at each read.
        if (((LocationSharingCreatedLink) linkStateHolder.getValue()).url != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", ((LocationSharingCreatedLink) linkStateHolder.getValue()).url);
            intent.setType("text/plain");
            String fleetId = ((LocationSharingCreatedLink) linkStateHolder.getValue()).fleetId;
            // fleetId serves as the chooser's title and may be null.
            this.context.startActivity(Intent.createChooser(intent, fleetId));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShareLinkContinuation shareLinkContinuation = (ShareLinkContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        shareLinkContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareLinkContinuation(this.context, this.linkStateHolder, continuation);
    }
}
