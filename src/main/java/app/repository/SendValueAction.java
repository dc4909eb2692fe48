/*
 * Stores a String under VersionKeys.supportedVersionKey in a preferences edit. Each invoke creates
 * a fresh copy tied to the MutablePreferences it receives and runs invokeSuspend on it immediately
 * with Unit.
 */
package app.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SendValueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final String value;

    public SendValueAction(String string, Continuation continuation) {
        super(2, continuation);
        this.value = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy keeps the value but takes its preferences from the create argument, not from
        // this instance.
        continuation = new SendValueAction(this.value, continuation);
        ((SendValueAction)continuation).collector = object;
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (SendValueAction)this.create((MutablePreferences)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((SendValueAction)object).invokeSuspend(object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ((MutablePreferences)this.collector).set(VersionKeys.supportedVersionKey, this.value);
        return Unit.INSTANCE;
    }
}
