/*
 * Paused state for What3WordsConverter.convert; resuming keeps the awaited value in result and
 * calls convert again with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeatherContinuation extends ContinuationImpl {
    public final What3WordsConverter owner;
    public Object result;
    public int size;

    public WeatherContinuation(What3WordsConverter what3WordsConverter, Continuation continuation) {
        super(continuation);
        this.owner = what3WordsConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of size marks this frame as resumed.
        this.size |= Integer.MIN_VALUE;
        return this.owner.convert(0.0d, 0.0d, this);
    }
}
