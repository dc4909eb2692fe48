/*
 * Holds the five URLs an OIDC provider advertises, as read from its discovery document.
 */
package app.auth;

import com.ibm.icu.impl.u3_2;

import okhttp3.HttpUrl;

public final class OidcEndpoints {

    public final HttpUrl authorizationEndpoint;

    public final HttpUrl issuer;

    public final HttpUrl jwksUri;

    public final HttpUrl tokenEndpoint;

    public final HttpUrl userinfoEndpoint;

    /**
     * Arguments are issuer, authorization, token, userinfo and JWKS, in that order. All five are
     * HttpUrl, so swapping two still compiles.
     */
    public OidcEndpoints(HttpUrl httpUrl, HttpUrl httpUrl2, HttpUrl httpUrl3, HttpUrl httpUrl4, HttpUrl httpUrl5) {

        u3_2.I("issuer", httpUrl);

        u3_2.I("tokenEndpoint", httpUrl3);

        this.issuer = httpUrl;

        this.authorizationEndpoint = httpUrl2;

        this.tokenEndpoint = httpUrl3;

        this.userinfoEndpoint = httpUrl4;

        this.jwksUri = httpUrl5;
    }


}
