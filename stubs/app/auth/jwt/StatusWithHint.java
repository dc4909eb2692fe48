// Stand-in for the old Okta web sign-in package's JWT header (not served), under the name
// JwtHeaderSerializer gives it.
package app.auth.jwt;

public final class StatusWithHint {
    public final String alg;
    public final String kid;

    /** As the serializer builds it; [mask] says which elements were read (alg 1, kid 2). */
    public StatusWithHint(int mask, String alg, String kid) {
        this.alg = alg;
        this.kid = kid;
    }
}
