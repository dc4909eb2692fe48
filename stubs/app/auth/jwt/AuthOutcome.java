// Stand-in for the old Okta web sign-in package's serializable key set (not served), under the
// name SerializableJwksSerializer gives it.
package app.auth.jwt;

import java.util.List;

public final class AuthOutcome {
    public final List keys;

    /** As the serializer builds it: [mask] bit 1 says keys were read. */
    public AuthOutcome(int mask, List keys) {
        this.keys = keys;
    }
}
