/*
 * Immutable UriSource that wraps a single URI string. Equality, hash, text form and parcel
 * contents all come from that string alone.
 */
package app.media.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;


public final class SearchTextHolder extends UriSource {
   public final String uri;
   // Reads back what writeToParcel wrote, as the shared ParcelCreators(17) does; that shared
   // creator is not in the build yet (it needs the search and sign-in parcel types).
   public static final Parcelable.Creator<SearchTextHolder> CREATOR = new Parcelable.Creator<SearchTextHolder>() {
      @Override
      public SearchTextHolder createFromParcel(Parcel parcel) {
         // Reads back the one string that writeToParcel writes.
         return new SearchTextHolder(parcel.readString());
      }

      @Override
      public SearchTextHolder[] newArray(int size) {
         return new SearchTextHolder[size];
      }
   };

   public SearchTextHolder(String uri) {
      super();
      u3_2.I("uri", uri);
      this.uri = uri;
   }

   @Override
   public String getUri() {
      return this.uri;
   }

   @Override
   public int hashCode() {
      // Uses the URI's own hash, which stays consistent with equals comparing only uri.
      return this.uri.hashCode();
   }

   @Override
   public String toString() {
      // Labelled Remote, the same label that SearchAddressB uses.
      return ComposeUtilsKt.appendAndBuild(new StringBuilder("Remote(uri="), this.uri, ")");
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         // A SearchIdHolder with the same URI is not equal, because it fails the instanceof test.
         return true;
      } else if(!(other instanceof SearchTextHolder)) {
         return false;
      } else {
         SearchTextHolder that = (SearchTextHolder)other;
         return !u3_2.z(this.uri, that.uri)?false:true;
      }
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      u3_2.I("out", out);
      out.writeString(this.uri);
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so no content flags are set.
      return 0;
   }
}
