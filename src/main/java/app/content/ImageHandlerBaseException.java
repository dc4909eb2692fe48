/*
 * Abstract Exception carrying only a cause. It is separate from ImageHandlerException, so one
 * catch block does not catch both.
 */
package app.content;

public abstract class ImageHandlerBaseException extends Exception {
    public ImageHandlerBaseException(Throwable cause) {
        super(cause);
    }
}
