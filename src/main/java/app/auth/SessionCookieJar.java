/*
 * Keeps cookies per host in memory and adds one fixed, secure cookie named DT to every request.
 * saveFromResponse replaces a host's whole list with the response's cookies. loadForRequest
 * returns the DT cookie for the request host, followed by that host's stored cookies that have not
 * expired. Both calls share the map and lock on it.
 */
package app.auth;

import app.collections.CollectionsUtils;
import app.collections.EmptyList;
import app.defaults.OidcClock;
import app.time.TimeScale;
import app.time.TimeSpan;

import com.ibm.icu.impl.u3_2;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class SessionCookieJar implements CookieJar
{

  public final LinkedHashMap cookies;

  public final Cookie.Builder cookieBuilder;

  public final OidcClock oidcClock;

  public SessionCookieJar(OidcClock oidcClock)
  {
    u3_2.I("oidcClock", oidcClock);

    this.oidcClock = oidcClock;

    this.cookies = new LinkedHashMap();

    // The DT value is read from StatusWithHint's token once, here, so later token changes are not
    // seen by this jar.
    Cookie.Builder hostOnly = new Cookie.Builder().name("DT");

    StatusWithHint instance = StatusWithHint.instance;

    // Construction throws when StatusWithHint.instance is unset, so it must be set before this jar
    // is created.
    if (instance == null)
    {
      u3_2.J0("instance");
      throw null;
    }

    String string = instance.token;

    Cookie.Builder builder = hostOnly.value(string);

    Cookie.Builder builder2 = builder.secure();

    this.cookieBuilder = builder2;
  }

  @Override
  public final List loadForRequest(HttpUrl url)
  {
    u3_2.I("url", url);

    Cookie.Builder builder = this.cookieBuilder;

    // The shared builder is given the request host just before building, so the DT cookie carries
    // this request's domain.
    Cookie.Builder builder2 = builder.domain(url.host());

    Cookie cookie = builder2.build();

    LinkedHashMap linkedHashMap = this.cookies;

    List list;

    synchronized (linkedHashMap)
    {
      // Only the lookup is locked. saveFromResponse swaps in a new list rather than editing the
      // stored one.
      list = (List) linkedHashMap.get(url.host());
    }

    if (list != null)
    {
      Iterable iterable = (Iterable) list;

      Collection destination0 = new ArrayList();

      for (Object element0 : iterable)
      {
        Cookie cookieExpiry = (Cookie) element0;

        long expiration = cookieExpiry.expiresAt();

        int n = TimeSpan.MARKER;

        long y0 = com.ibm.icu.impl.j_2.y0(Instant.now().getEpochSecond(), TimeScale.SECONDS);

        long raw = y0;

        // a raw value with the low bit set already holds milliseconds
        if ((((int) raw & 1) != 1) || TimeSpan.isInfinite(raw))
        {
          y0 = TimeSpan.toLong(raw, TimeScale.MILLISECONDS);
        }

        else
        {
          y0 = raw >> 1;
        }

        // okhttp gives expiresAt in epoch milliseconds, so the current time is brought to
        // milliseconds first. A cookie expiring exactly now counts as expired.
        boolean expired = expiration <= y0;

        if (!expired)
        {
          destination0.add(element0);
        }
      }

      list = (List) destination0;
    }

    else
    {
      // A host with nothing saved still gets the DT cookie.
      list = EmptyList.INSTANCE;
    }

    Collection other = list;

    Iterable cookie2 = (Iterable) com.bumptech.glide.e_2.t0(cookie);

    List merged = CollectionsUtils.plus(cookie2, other);

    return merged;
  }

  @Override
  public final void saveFromResponse(HttpUrl url, List cookies)
  {
    u3_2.I("url", url);

    u3_2.I("cookies", cookies);

    LinkedHashMap linkedHashMap = this.cookies;

    synchronized (linkedHashMap)
    {
      // A later response for the same host drops every cookie from earlier responses, including
      // ones it did not mention.
      Object put = linkedHashMap.put(url.host(), cookies);
    }
  }
}
