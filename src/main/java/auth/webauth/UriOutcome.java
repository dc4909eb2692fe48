/*
 * AuthOutcome variant carrying an Android Uri, passed to u3_2.I before it is stored.
 */
package auth.webauth;

import android.net.Uri;

import com.ibm.icu.impl.u3_2;

public final class UriOutcome extends AuthOutcome {
    public final Uri uri;

    public UriOutcome(Uri uri) {
        super();
        u3_2.I("uri", uri);
        this.uri = uri;
    }
}
