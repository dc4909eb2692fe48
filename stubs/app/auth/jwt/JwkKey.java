// Stand-in for the old Okta web sign-in package's JSON web key (not served): one key of the
// issuer's key set, as JwtSignatureCheck reads it (JwkKeySerializer reads it from the key set's JSON).
package app.auth.jwt;

public final class JwkKey {
    public final String kid;
    public final String use;
    public final String kty;
    public final String alg;
    public final String e;
    public final String n;

    /** As the serializer builds it; [mask] bit 8 says alg was read, else an RSA key's is RS256. */
    public JwkKey(int mask, String kid, String use, String kty, String alg, String e, String n) {
        this.kid = kid;
        this.use = use;
        this.kty = kty;
        this.alg = (mask & 8) != 0 ? alg : ("RSA".equals(kty) ? "RS256" : null);
        this.e = e;
        this.n = n;
    }
}
