/*
 * Holds the state of a suspended refreshToken call on an OAuthTokenRepository. The key, client and
 * last result are kept in fields between suspensions. invokeSuspend re-enters refreshToken with
 * this object as its continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RequestContinuation extends ContinuationImpl
{
  public final OAuthTokenRepository delegate;

  public String key;

  public OAuthTokenRepository client;

  public Object result;

  public int label;

  public RequestContinuation(OAuthTokenRepository client, Continuation continuation)
  {
    super(continuation);

    this.delegate = client;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // the sign bit marks a resumed call
    this.label = label | Integer.MIN_VALUE;
    return delegate.refreshToken(null, this);
  }
}
