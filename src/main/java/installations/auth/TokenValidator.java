/*
 * Decides whether a persisted entry's token needs refreshing. It is reached through one lazily
 * made instance backed by the shared m_2.c.
 */
package installations.auth;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import la.m_2;

public final class TokenValidator {

    /**
     * 1 hour, which is 3600 seconds.
     */
    public static final long EXPIRY_BUFFER_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    /**
     * Matches "A" followed by exactly 38 word characters or hyphens, 39 characters in all,
     * anchored at both ends.
     */
    public static final Pattern KEY_FORMAT = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenValidator instance;
    public final m_2 store;

    public TokenValidator(m_2 store) {
        this.store = store;
    }

    /**
     * m_2.c is created first if absent, and the single instance is created on first call and
     * reused after that.
     */
    public static TokenValidator getInstance() {
        if (m_2.c == null) {
            m_2.c = new m_2(8, null);
        }
        m_2 shared = m_2.c;
        if (instance == null) {
            instance = new TokenValidator(shared);
        }
        return instance;
    }

    // A missing token, or one that expires within the buffer, counts as expiring
    public boolean isTokenExpiringSoon(lb.a_2 entry) {
        if (TextUtils.isEmpty(entry.c)) {
            return true;
        }
        // f and e are summed as seconds. For example, with f = 1000 and e = 3600 the token expires
        // at 4600, and it counts as expiring if now + 3600 > 4600, that is if now > 1000.
        long expiresAt = entry.f + entry.e;
        return expiresAt < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + EXPIRY_BUFFER_SECONDS;
    }
}
