/*
 * Holds the state of a suspended GeofencePagingSource.load call. An index and the last result are
 * kept between suspensions. invokeSuspend re-enters load with this object as its continuation.
 */
package app.geofence2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl
{
  public final GeofencePagingSource delegate;

  public int index;

  public Object result;

  public int state;

  public EventContinuation(GeofencePagingSource repository, Continuation continuation)
  {
    super(continuation);

    this.delegate = repository;
  }

  @Override
  public final Object invokeSuspend(Object o)
  {
    this.result = o;
    // the sign bit marks a resumed call
    this.state = state | Integer.MIN_VALUE;
    return delegate.load(null, this);
  }
}
