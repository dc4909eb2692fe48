/*
 * Exception for a failed HTTP status. The detail text passed to the base class combines status,
 * URL and message, but getMessage returns only the message given.
 */
package api;

import com.ibm.icu.impl.u3_2;

public final class HttpStatusException extends Exception {
    public final String errorMessage;

    @Override // kotlin.Throwable
    public final String getMessage() {
        return this.errorMessage;
    }

    public HttpStatusException(String url, int code, String message) {
        super("Status: " + code + ", Url: " + url + ", Message: " + message);
        u3_2.I("url", url);
        this.errorMessage = message;
    }
}
