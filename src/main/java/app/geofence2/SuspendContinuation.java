/*
 * Holds the state of a suspended GeofenceEventPagingSource.load call. A ScheduleRepository, an
 * index and the last result are kept between suspensions. invokeSuspend re-enters load with this
 * object as its continuation.
 */
package app.geofence2;

import app.coroutines.context.Continuation;
import app.di.base.ScheduleRepository;
import app.functional.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
  public final GeofenceEventPagingSource delegate;

  public ScheduleRepository scope;

  public int index;

  public Object result;

  public int label;

  public SuspendContinuation(GeofenceEventPagingSource repository, Continuation continuation)
  {
    super(continuation);

    this.delegate = repository;
  }

  @Override
  public final Object invokeSuspend(Object o)
  {
    this.result = o;
    // the sign bit marks a resumed call
    this.label = label | Integer.MIN_VALUE;

    return delegate.load(null, this);
  }

}
