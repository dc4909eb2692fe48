/*
 * A two-argument suspend lambda that returns AssetRecord's default instance whatever record it is
 * given. It never suspends, so each call finishes in a single pass.
 */
package app.repository;

import app.injection.AssetRecord;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.ibm.icu.impl.u3_2;

public final class DefaultInstanceAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public DefaultInstanceAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultInstanceAction(continuation);
    }

    /**
     * Builds a new lambda bound to the given continuation and runs it at once with Unit, so the
     * value returned is the default record itself.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssetRecord assetRecord = (AssetRecord) obj;
        Continuation continuation = (Continuation) obj2;
        return new DefaultInstanceAction(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; a successful value is otherwise not read.
        ResultKt.throwOnFailure(obj);
        AssetRecord defaultInstance = AssetRecord.getDefaultInstance();
        u3_2.H("getDefaultInstance()", defaultInstance);
        return defaultInstance;
    }
}
