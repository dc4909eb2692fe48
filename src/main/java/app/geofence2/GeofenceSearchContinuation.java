/*
 * Holds the state of a suspended GeofenceEventLoader.load call. The search, asset metadata,
 * current event, an iterator, two maps and an index are kept in fields between suspensions.
 * invokeSuspend stores the result and re-enters load with this object as its continuation.
 */
package app.geofence2;

import app.coroutines.context.Continuation;
import app.functional.ContinuationImpl;

import com.jaldevik.jcblivelink.data.entities.AssetMetadata;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;
import com.jaldevik.jcblivelink.data.models.GeofenceEventSearch;

import java.util.Iterator;
import java.util.Map;

public final class GeofenceSearchContinuation extends ContinuationImpl
{
  public final GeofenceEventLoader delegate;

  public GeofenceEventLoader repository;

  public GeofenceEventSearch search;

  public AssetMetadata metadata;

  public Iterator iterator;

  public GeofenceEvent event;

  public Map assetMap;

  public Map eventMap;

  public int index;

  public Object result;

  public int label;

  public GeofenceSearchContinuation(GeofenceEventLoader repository, Continuation prev)
  {
    super(prev);

    this.delegate = repository;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // the sign bit marks a resumed call
    this.label = label | Integer.MIN_VALUE;
    return delegate.load(null, this);
  }
}
