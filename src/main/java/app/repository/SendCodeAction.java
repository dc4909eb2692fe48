/*
 * Stores an int code under VersionKeys.supportedSdkKey in a preferences edit. Each invoke makes a
 * fresh copy bound to the MutablePreferences it is given and runs invokeSuspend on it at once with
 * Unit.
 */
package app.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SendCodeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final int code;

    public SendCodeAction(int code, Continuation continuation) {
        super(2, continuation);
        this.code = code;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Only the code carries over to the copy, and the create argument supplies its
        // preferences.
        continuation = new SendCodeAction(this.code, continuation);
        ((SendCodeAction)continuation).collector = object;
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (SendCodeAction)this.create((MutablePreferences)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((SendCodeAction)object).invokeSuspend(object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ((MutablePreferences)this.collector).set(VersionKeys.supportedSdkKey, new Integer(this.code));
        return Unit.INSTANCE;
    }
}
