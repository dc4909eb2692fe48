/*
 * Text that is turned into a String only when a Context is available.
 */
package app.content;

import android.content.Context;

public interface TextSource {
    String resolve(Context context);
}
