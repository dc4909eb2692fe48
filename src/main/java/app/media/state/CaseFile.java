/*
 * Abstract parcelable file reference exposing a file name and URI.
 */
package app.media.state;

import android.os.Parcelable;

public abstract class CaseFile implements Parcelable {
   public abstract String getFileName();

   public abstract String getUri();
}
