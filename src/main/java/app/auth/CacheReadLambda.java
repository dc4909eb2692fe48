/*
 * Reads cached discovery data for one key from the config's key-value store and turns it into
 * OidcEndpoints wrapped in a SuccessResult. invoke builds a fresh copy through create and runs it
 * at once with Unit, so each run works from the config and key captured at construction. A missing
 * entry, or one that fails to decode, yields null rather than an error.
 */
package app.auth;

import app.core.Unit;
import app.coroutines.context.Continuation;
import app.functional.SuspendLambda;
import app.functions.Function2;
import app.json.JsonCodec;
import app.recommend.ChipHelper;

import kotlinx.coroutines.c0_2;

import okhttp3.HttpUrl;

public final class CacheReadLambda extends SuspendLambda implements Function2
{

  public final OidcClientConfig config;

  public final String key;

  public CacheReadLambda(OidcClientConfig config, String key, Continuation continuation)
  {
    super(2, continuation);

    this.config = config;

    this.key = key;
  }

  @Override
  public final Object invoke(Object p1, Object p2)
  {
    return ((CacheReadLambda) create((c0_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion)
  {
    return new CacheReadLambda(this.config, this.key, completion);
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    // A result that carries a failure is rethrown here before any cache access.
    ChipHelper.throwOnFailure(result);

    KeyValueStore cache = this.config.cache;

    String arg0 = this.key;

    String jsonString = cache.get(arg0);

    // A key that was never stored gives null here, and the lambda returns null instead of a
    // result.
    if (jsonString == null)
    {
      result = null;
    }

    else
    {
      try
      {
        JsonCodec json = this.config.json;

        // Uses the config's JSON codec. A decode exception, such as malformed JSON, is caught
        // below.
        DiscoveryDocument doc = (DiscoveryDocument) json.decode(DiscoveryDocument.Companion.serializer(), jsonString);

        HttpUrl arg02 = doc.issuer;

        HttpUrl arg1 = doc.authorizationEndpoint;

        HttpUrl arg2 = doc.tokenEndpoint;

        HttpUrl userInfoEndpoint = doc.userinfoEndpoint;

        HttpUrl jwksUri = doc.jwksUri;

        // Argument order is issuer, authorization, token, userinfo, JWKS, matching the
        // OidcEndpoints constructor.
        OidcEndpoints oidcEndpoints = new OidcEndpoints(arg02, arg1, arg2, userInfoEndpoint, jwksUri);

        result = new SuccessResult(oidcEndpoints);
      }

      catch (Exception ignored)
      {
        // an unreadable cache entry counts as missing
        result = null;
      }
    }

    return result;
  }
}
