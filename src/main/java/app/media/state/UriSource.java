/*
 * Abstract parcelable value that exposes only a URI string.
 */
package app.media.state;

import android.os.Parcelable;

public abstract class UriSource implements Parcelable {
   public abstract String getUri();
}
