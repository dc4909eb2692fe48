/*
 * Produces an AssetRecord whose field written by setAssetAlerts holds the captured Instant in
 * epoch milliseconds. create stores the incoming record in builder, invoke casts its two arguments
 * and runs invokeSuspend, and invokeSuspend turns the record into its builder form with toBuilder,
 * writes the value and returns what a() yields.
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

public final class SetTimestampContinuationA extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object builder;
    public final Instant timestamp;

    public SetTimestampContinuationA(Instant instant, Continuation continuation) {
        super(2, continuation);
        this.timestamp = instant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetTimestampContinuationA createAssetAlertsSetter = new SetTimestampContinuationA(this.timestamp, continuation);
        createAssetAlertsSetter.builder = obj;
        return createAssetAlertsSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTimestampContinuationA) create((AssetRecord) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed start result is rethrown before any field is written.
        ResultKt.throwOnFailure(obj);
        com.google.protobuf.a0_2 defaultSchemaMessage = (DefaultSchemaMessage) ((AssetRecord) this.builder).toBuilder();
        // toEpochMilli throws ArithmeticException if the Instant is beyond the long millisecond
        // range; one second after the epoch gives 1000.
        long epochMilli = this.timestamp.toEpochMilli();
        defaultSchemaMessage.c();
        AssetRecord.setAssetAlerts((AssetRecord) defaultSchemaMessage.c, epochMilli);
        return defaultSchemaMessage.a();
    }
}
