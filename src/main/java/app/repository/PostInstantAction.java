/*
 * Writes a given Instant into a preferences edit. Each invoke builds a fresh copy bound to the
 * MutablePreferences it receives and runs invokeSuspend on that copy at once, and invokeSuspend
 * stores the epoch milliseconds under VersionKeys.refreshTimeKey.
 */
package app.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.time.Instant;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PostInstantAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final Instant instant;

    public PostInstantAction(Instant instant, Continuation continuation) {
        super(2, continuation);
        this.instant = instant;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Only the instant carries over to the copy, so each call writes through its own
        // preferences object.
        continuation = new PostInstantAction(this.instant, continuation);
        ((PostInstantAction)continuation).collector = object;
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any receiver that is not a MutablePreferences fails here with a ClassCastException;
        // invokeSuspend's result is ignored and Unit is returned.
        object = (PostInstantAction)this.create((MutablePreferences)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((PostInstantAction)object).invokeSuspend(object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutablePreferences preferenceCollector = (MutablePreferences)this.collector;
        Preferences.Key preferenceKey = VersionKeys.refreshTimeKey;
        // An instant one second after the epoch is stored as 1000.
        long epochMillis = this.instant.toEpochMilli();
        preferenceCollector.set(preferenceKey, new Long(epochMillis));
        return Unit.INSTANCE;
    }
}
