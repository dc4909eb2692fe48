/*
 * Concrete ImageHandlerBaseException that wraps any cause and adds nothing else.
 */
package app.content;

public final class ImageHandlerWrapperException extends ImageHandlerBaseException {
    public ImageHandlerWrapperException(Throwable cause) {
        super(cause);
    }
}
