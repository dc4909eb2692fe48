/*
 * Abstract Exception pairing a cause with a string resource id for the message shown to the user.
 */
package app.content;

public abstract class ImageHandlerException extends Exception {
    public final int errorRes;

    public ImageHandlerException(int errorRes, Throwable cause) {
        super(cause);
        this.errorRes = errorRes;
    }
}
