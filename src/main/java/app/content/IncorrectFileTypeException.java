/*
 * Image handling error that wraps an IllegalStateException and shows the string for an incorrect
 * file type.
 */
package app.content;

import com.jaldevik.jcblivelink.R;

public final class IncorrectFileTypeException extends ImageHandlerException {
    public IncorrectFileTypeException(IllegalStateException illegalStateException) {
        super(R.string.image_handler_error_incorrect_file_type, illegalStateException);
    }
}
