/*
 * Runs one what3words conversion as a coroutine body: the latitude and longitude captured from
 * What3WordsConverter become a Coordinates value sent through the owner's What3WordsV3 client.
 * create copies the captured values into a fresh instance for each start, and invoke chains create
 * with invokeSuspend. The body has no suspension point, so the request's execute runs inside
 * invokeSuspend and its result is returned as is.
 */
package app.repository;

import kotlin.ResultKt;
import com.what3words.javawrapper.What3WordsV3;
import com.what3words.javawrapper.request.ConvertTo3WARequest;
import com.what3words.javawrapper.request.Coordinates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConvertTo3waContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double latitude;
    public final double longitude;
    public final What3WordsConverter owner;

    public ConvertTo3waContinuation(What3WordsConverter what3WordsConverter, double d, double d2, Continuation continuation) {
        super(2, continuation);
        this.owner = what3WordsConverter;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConvertTo3waContinuation(this.owner, this.latitude, this.longitude, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertTo3waContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed start result before any request is built.
        ResultKt.throwOnFailure(obj);
        What3WordsV3 what3WordsV3 = this.owner.w3wClient;
        Coordinates coordinates = new Coordinates(this.latitude, this.longitude);
        // getClass() on a null client throws NullPointerException before the builder is created.
        what3WordsV3.getClass();
        return new ConvertTo3WARequest.Builder(what3WordsV3, coordinates).execute();
    }
}
