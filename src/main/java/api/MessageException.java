/*
 * Exception carrying one message, stored both in the base class and in a field that getMessage
 * returns.
 */
package api;

import com.ibm.icu.impl.u3_2;

public final class MessageException extends Exception {
    public final String message;

    @Override // kotlin.Throwable
    public final String getMessage() {
        return this.message;
    }

    public MessageException(String message) {
        super(message);
        u3_2.I("message", message);
        this.message = message;
    }
}
