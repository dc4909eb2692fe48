/*
 * Builds everything an OIDC client needs from one client id. Each dependency is read from the
 * AuthDefaults holder and stored in a final field, and the requested scopes are fixed. The HTTP
 * client is left unbuilt behind a lazy holder, and a JSON codec is made. The JSON settings start
 * from the default format and are adjusted by the shared JsonConfigurator. They are then checked
 * for conflicting options before being frozen into JsonSettings. When a check fails, construction
 * throws IllegalArgumentException.
 */
package app.auth;

import com.ibm.icu.impl.u3_2;

import app.compose.dispatch.DispatchingFunction;
import app.core.SynchronizedLazyImpl;
import app.coroutines.context.CoroutineContext;
import app.defaults.AuthDefaults;
import app.defaults.OidcClock;
import app.events.AuthEventCoordinator;
import app.functions.Callback;
import app.jobs.ResultMapper;
import app.json.JsonCodec;
import app.json.JsonFormat;
import app.json.JsonFormats;
import app.json.JsonSettings;
import app.json.JsonSettingsBuilder;
import app.reflect.PropertyRef;

import okhttp3.CookieJar;

public final class OidcClientConfig
{

  public final String clientId;
  public final String scopes;

  public final AccessTokenValidator accessTokenValidator;
  public final OidcClock clock;
  public final KeyValueStore cache;
  public final CookieJar cookieJar;
  public final SynchronizedLazyImpl httpClient;
  public final IdTokenValidator idTokenValidator;
  public final DeviceSecretValidator deviceSecretValidator;
  public final AuthEventCoordinator eventCoordinator;
  public final CoroutineContext ioDispatcher;
  public final CoroutineContext computeDispatcher;
  public final JsonCodec json;

  public OidcClientConfig(String clientId)
  {
    u3_2.I("clientId", (Object) clientId);

    // Each default is read through its PropertyRef in this array. The index picks the property:
    // clock is at 4 and the event coordinator at 3, so the reads are not in index order.
    PropertyRef[] properties = AuthDefaults.properties;

    PropertyRef factoryProperty = properties[0];

    Callback okHttpClientFactoryBuilder = (Callback) AuthDefaults.okHttpClientFactory.getValue(factoryProperty);

    PropertyRef ioProperty = properties[1];

    CoroutineContext ioDispatcher = (CoroutineContext) AuthDefaults.ioDispatcher.getValue(ioProperty);

    PropertyRef computeProperty = properties[2];

    CoroutineContext computeDispatcher = (CoroutineContext) AuthDefaults.computeDispatcher.getValue(computeProperty);

    PropertyRef clockProperty = properties[4];

    OidcClock clock = (OidcClock) AuthDefaults.clock.getValue(clockProperty);

    PropertyRef coordinatorProperty = properties[3];

    AuthEventCoordinator eventCoordinator = (AuthEventCoordinator) AuthDefaults.eventCoordinator.getValue(coordinatorProperty);

    PropertyRef idTokenProperty = properties[5];

    IdTokenValidator idTokenValidator = (IdTokenValidator) AuthDefaults.idTokenValidator.getValue(idTokenProperty);

    PropertyRef accessTokenProperty = properties[6];

    AccessTokenValidator accessTokenValidator = (AccessTokenValidator) AuthDefaults.accessTokenValidator.getValue(accessTokenProperty);

    PropertyRef deviceSecretProperty = properties[7];

    DeviceSecretValidator deviceSecretValidator = (DeviceSecretValidator) AuthDefaults.deviceSecretValidator.getValue(deviceSecretProperty);

    PropertyRef cacheProperty = properties[8];

    KeyValueStore cache = (KeyValueStore) AuthDefaults.cache.getValue(cacheProperty);

    PropertyRef cookieJarProperty = properties[9];

    CookieJar cookieJar = (CookieJar) AuthDefaults.cookieJar.getValue(cookieJarProperty);

    u3_2.I("okHttpClientFactory", (Object) okHttpClientFactoryBuilder);

    u3_2.I("ioDispatcher", (Object) ioDispatcher);

    u3_2.I("computeDispatcher", (Object) computeDispatcher);

    u3_2.I("clock", (Object) clock);

    u3_2.I("eventCoordinator", (Object) eventCoordinator);

    u3_2.I("idTokenValidator", (Object) idTokenValidator);

    u3_2.I("accessTokenValidator", (Object) accessTokenValidator);

    u3_2.I("deviceSecretValidator", (Object) deviceSecretValidator);

    u3_2.I("cache", (Object) cache);

    u3_2.I("cookieJar", (Object) cookieJar);

    this.clientId = clientId;

    // Scopes are one fixed, space-separated string. Under the OIDC standard, openid makes this an
    // OIDC request and offline_access asks for a refresh token.
    this.scopes = "openid email profile offline_access";

    this.ioDispatcher = ioDispatcher;

    this.computeDispatcher = computeDispatcher;

    this.clock = clock;

    this.eventCoordinator = eventCoordinator;

    this.idTokenValidator = idTokenValidator;

    this.accessTokenValidator = accessTokenValidator;

    this.deviceSecretValidator = deviceSecretValidator;

    this.cache = cache;

    this.cookieJar = cookieJar;

    // The HTTP client is not built here. The field holds a SynchronizedLazyImpl around a function
    // given the factory and this config.
    this.httpClient = u3_2.m0(new DispatchingFunction(okHttpClientFactoryBuilder, this, 27));

    ResultMapper configurator = ResultMapper.JsonConfigurator;

    JsonFormat defaultFormat = JsonFormats.DEFAULT;

    u3_2.I("from", defaultFormat);

    JsonSettingsBuilder from = new JsonSettingsBuilder(defaultFormat);

    // The configurator may change any builder option, so the checks below run on its output, not
    // on the defaults.
    configurator.invoke(from);

    // As the message states, array polymorphism paired with a class discriminator changed from
    // "type" is refused.
    if (from.useArrayPolymorphism && !u3_2.z(from.classDiscriminator, (Object) "type"))
    {
      throw new IllegalArgumentException(
              "Class discriminator should not be specified when array polymorphism is specified".toString());
    }

    if (from.prettyPrint)
    {
      String arg1 = from.prettyPrintIndent;

      Object expected = "    ";

      // A non-default indent may hold only space, tab, CR and LF. For example, "\t" passes, while
      // "--" stops the scan at index 0 and throws.
      if (!u3_2.z((Object) arg1, expected))
      {
        boolean allWhitespace = false;

        int n = 0;

        // Scans up to the first non-whitespace character. Reaching the end sets allWhitespace, so
        // an empty indent passes too.
        while (true)
        {
          if (n >= arg1.length())
          {
            allWhitespace = true;
            break;
          }

          char arg3 = arg1.charAt(n);

          boolean greater;

          if (arg3 != ' ' && arg3 != '\t' && arg3 != '\r' && arg3 != '\n')
          {
            greater = false;
          }
          else
          {
            greater = true;
          }

          if (!greater)
          {
            break;
          }

          ++n;
        }

        if (!allWhitespace)
        {
          StringBuilder sb = new StringBuilder("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ");

          String arg2 = from.prettyPrintIndent;

          sb.append(arg2);

          String string = sb.toString();

          throw new IllegalArgumentException(string.toString());
        }
      }
    }

    else
    {
      // With pretty printing off, any indent other than the four-space default is refused.
      String arg4 = from.prettyPrintIndent;

      Object expected = "    ";

      if (!u3_2.z((Object) arg4, expected))
      {
        throw new IllegalArgumentException(
                "Indent should not be specified when default printing mode is used".toString());
      }
    }

    // Settings are copied field by field from the builder, so the argument order must match the
    // JsonSettings constructor.
    JsonSettings config = new JsonSettings(from.encodeDefaults, from.ignoreUnknownKeys, from.isLenient,
            from.allowStructuredMapKeys, from.prettyPrint, from.explicitNulls, from.prettyPrintIndent,
            from.coerceInputValues, from.useArrayPolymorphism, from.classDiscriminator,
            from.allowSpecialFloatingPointValues, from.useAlternativeNames);

    // The codec also takes the builder's serializers module, which JsonSettings does not hold.
    this.json = new JsonCodec(config, from.serializersModule);
  }
}
