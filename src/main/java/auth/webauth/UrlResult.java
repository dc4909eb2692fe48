/*
 * AuthResult variant pairing an HttpUrl with an untyped payload; only url goes through u3_2.I, so
 * payload is stored as given, null included.
 */
package auth.webauth;

import com.ibm.icu.impl.u3_2;

import okhttp3.HttpUrl;

public final class UrlResult extends AuthResult {
    public final HttpUrl url;
    public final Object payload;

    public UrlResult(HttpUrl url, Object payload) {
        super();
        u3_2.I("url", url);
        this.url = url;
        this.payload = payload;
    }
}
