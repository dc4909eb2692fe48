package auth.webauth;

import com.ibm.icu.impl.u3_2;

import okhttp3.HttpUrl;

/**
 * Class representing the LoadingUrl state with url
 */
public final class LoadingUrlState extends AuthState {
    /**
     * Never null; checked in the constructor.
     */
    public final HttpUrl url;

    public LoadingUrlState(HttpUrl url) {
        super();
        u3_2.I("url", url);
        this.url = url;
    }
}
