/*
 * Holds the state of a suspended fetchEndpoints call on the shared CompatHelper. The URL, key,
 * config and last result are kept in fields between suspensions. invokeSuspend re-enters
 * fetchEndpoints with this object as its continuation.
 */
package app.auth;

import app.compat.CompatHelper;
import app.coroutines.context.Continuation;
import app.functional.ContinuationImpl;

import okhttp3.HttpUrl;

public final class AuthContinuation extends ContinuationImpl
{
  public final CompatHelper delegate;

  public HttpUrl url;

  public String key;

  public OidcClientConfig config;

  public Object result;

  public int label;

  public AuthContinuation(CompatHelper client, Continuation continuation)
  {
    super(continuation);

    this.delegate = client;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;

    // the sign bit marks a resumed call
    this.label |= Integer.MIN_VALUE;

    return this.delegate.fetchEndpoints(null, null, this);
  }
}
