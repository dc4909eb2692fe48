/*
 * Immutable wrapper around a URL string.
 */
package app.content;

import com.ibm.icu.impl.u3_2;

public final class Url {
    public final String url;

    public Url(String url) {
        u3_2.I("url", url);
        this.url = url;
    }
}
