/*
 * Image handling error that shows the generic error string.
 */
package app.content;

import com.jaldevik.jcblivelink.R;

public final class GenericImageException extends ImageHandlerException {
    public GenericImageException(Throwable cause) {
        super(R.string.image_handler_error_generic, cause);
    }
}
