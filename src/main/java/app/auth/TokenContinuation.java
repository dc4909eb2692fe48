/*
 * Holds the state of a suspended IdTokenValidator.validate call. The client, URL, session,
 * response, token, flow and last result are kept in fields between suspensions. invokeSuspend
 * re-enters validate with this object as its continuation so that the call can resume.
 */
package app.auth;

import app.auth.jwt.JwtToken;
import app.coroutines.context.Continuation;
import app.functional.ContinuationImpl;
import app.image.loader.SharedHelpers;

import okhttp3.HttpUrl;

public final class TokenContinuation extends ContinuationImpl {

    public final IdTokenValidator delegate;

    public OAuthTokenRepository client;

    public HttpUrl url;


    public SharedHelpers session;

    public SwipeCanvasUtils response;

    public JwtToken request;

    public AuthFlow config;

    public Object result;

    public int label;

    public TokenContinuation(IdTokenValidator signInConfig, Continuation continuation) {

        super(continuation);

        this.delegate = signInConfig;

    }



    @Override

    public final Object invokeSuspend(Object $result) {

        this.result = $result;

        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;

        return this.delegate.validate(null, null, null, this);
    }

}
