/*
 * AuthResult variant carrying the Exception an auth step ended with, passed to u3_2.I before it is
 * stored.
 */
package auth.webauth;

import com.ibm.icu.impl.u3_2;

public final class ErrorResult extends AuthResult {
    public final Exception exception;

    public ErrorResult(Exception exception) {
        super();
        u3_2.I("exception", exception);
        this.exception = exception;
    }
}
