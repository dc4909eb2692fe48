/*
 * Produces an AssetRecord whose field written by setAssetLocations holds the captured Instant in
 * epoch milliseconds. create keeps the incoming record in builder, invoke casts the record and
 * continuation and runs invokeSuspend, and invokeSuspend takes the builder form via toBuilder,
 * sets the value and returns the result of a().
 */
package app.repository;

import app.injection.AssetRecord;
import app.injection.DefaultSchemaMessage;
import kotlin.ResultKt;
import java.time.Instant;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTimestampContinuationB extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object builder;
    public final Instant timestamp;

    public SetTimestampContinuationB(Instant instant, Continuation continuation) {
        super(2, continuation);
        this.timestamp = instant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetTimestampContinuationB createAssetLocationsSetter = new SetTimestampContinuationB(this.timestamp, continuation);
        createAssetLocationsSetter.builder = obj;
        return createAssetLocationsSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTimestampContinuationB) create((AssetRecord) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed start result, so nothing is written in that case.
        ResultKt.throwOnFailure(obj);
        com.google.protobuf.a0_2 defaultSchemaMessage = (DefaultSchemaMessage) ((AssetRecord) this.builder).toBuilder();
        // toEpochMilli raises ArithmeticException when the Instant does not fit in a long of
        // milliseconds; half a second after the epoch gives 500.
        long epochMilli = this.timestamp.toEpochMilli();
        defaultSchemaMessage.c();
        AssetRecord.setAssetLocations((AssetRecord) defaultSchemaMessage.c, epochMilli);
        return defaultSchemaMessage.a();
    }
}
