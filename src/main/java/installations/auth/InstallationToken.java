/*
 * Immutable value that holds a token string with its expiration and creation timestamps. equals
 * and hashCode both use all three fields, so equal instances hash alike and work as map keys.
 */
package installations.auth;

public final class InstallationToken {
    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    public InstallationToken(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationToken) {
            InstallationToken installationToken = (InstallationToken) obj;
            // token is dereferenced here and in hashCode, so a null token throws instead of
            // comparing.
            return this.token.equals(installationToken.token) && this.expirationTimestamp == installationToken.expirationTimestamp && this.creationTimestamp == installationToken.creationTimestamp;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        // Each long is folded to an int by XORing its high and low halves, and the result is mixed
        // in field order. For example, expiration 0x1_00000001 gives 0x1_00000001 ^ 1 =
        // 0x1_00000000, which casts to 0.
        return ((((this.token.hashCode() ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override // java.lang.Object
    public String toString() {
        // The labels differ from the field names: tokenExpirationTimestamp and
        // tokenCreationTimestamp.
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.expirationTimestamp + ", tokenCreationTimestamp=" + this.creationTimestamp + "}";
    }
}
