/*
 * OkHttp interceptor that stamps every outgoing request with the app's user-agent string before
 * passing it on. Because header() is used, any user-agent already set is replaced rather than sent
 * twice.
 */
package app.auth;

import app.http.UserAgentInfo;

import com.ibm.icu.impl.u3_2;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor
{
  public static final UserAgentInterceptor INSTANCE;

  static
  {
    INSTANCE = new UserAgentInterceptor();
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException
  {
    u3_2.I("chain", chain);

    Request request = chain.request();

    Request.Builder builder = request.newBuilder();

    Set userAgentSet = UserAgentInfo.components;

    String userAgent = UserAgentInfo.userAgent;

    Request.Builder builder2 = builder.header("user-agent", userAgent);

    Request newRequest = builder2.build();

    return chain.proceed(newRequest);
  }
}
