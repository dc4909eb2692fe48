/*
 * Suspend lambda that receives an AssetRecord and returns the builder result from a() after
 * AssetRecord.setOem has written the stored Instant's epoch milliseconds into the builder's c
 * field. invoke builds a new instance through create with the record and continuation, then runs
 * it immediately with Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import java.time.Instant;
import app.injection.AssetRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetClosedAt extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object record;
	public final Instant instant;

	@Override
	public final Object invoke(Object record, Object cast) {
		return ((SetClosedAt) this.create(record, (Continuation) cast)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object oldRecord) {
		// throwOnFailure only throws for a failed Result, and the Unit passed by invoke never is
		// one.
		ResultKt.throwOnFailure(oldRecord);
		AssetRecord oldRecord1 = (AssetRecord) this.record;
		com.google.protobuf.a0_2 DefaultSchemaMessage = oldRecord1.toBuilder();
		// An Instant one second after the epoch gives 1000; sub-millisecond parts are truncated.
		long epochMilli = this.instant.toEpochMilli();
		DefaultSchemaMessage.c();
		AssetRecord.setOem((AssetRecord) DefaultSchemaMessage.c, epochMilli);
		Object newAssetBuilder = DefaultSchemaMessage.a();
		return newAssetBuilder;
	}

	public SetClosedAt(Instant instant, Continuation continuation) {
		super(2, continuation);
		this.instant = instant;
	}

	@Override
	public final Continuation create(Object record, Continuation cast) {
		// Each call gets its own instance carrying the shared instant and its own record.
		SetClosedAt continuation = new SetClosedAt(this.instant, cast);
		continuation.record = record;
		return continuation;
	}
}
