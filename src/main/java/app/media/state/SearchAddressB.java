/*
 * Immutable CaseFile value holding an id, URI, file name and MIME type. Equals, hashCode and the
 * Parcel form all use these four fields in that order.
 */
package app.media.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;


import app.ui.ComposeUtilsKt;


public final class SearchAddressB extends CaseFile {
   public final String id;
   public final String uri;
   public final String fileName;
   public final String mime;
   // Reads back what writeToParcel wrote, as the shared ParcelCreators(15) does; that shared
   // creator is not in the build yet (it needs the search and sign-in parcel types).
   public static final Parcelable.Creator<SearchAddressB> CREATOR = new Parcelable.Creator<SearchAddressB>() {
      @Override
      public SearchAddressB createFromParcel(Parcel parcel) {
         // Arguments are evaluated left to right, so the four reads match the write order id, uri,
         // fileName, mime. All four are strings, so reordering either side would mix the fields
         // without any error.
         return new SearchAddressB(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public SearchAddressB[] newArray(int size) {
         return new SearchAddressB[size];
      }
   };

   public SearchAddressB(String id, String uri, String fileName, String mime) {
      super();
      u3_2.I("id", id);
      u3_2.I("uri", uri);
      u3_2.I("fileName", fileName);
      u3_2.I("mime", mime);
      this.id = id;
      this.uri = uri;
      this.fileName = fileName;
      this.mime = mime;
   }

   @Override
   public String getUri() {
      return this.uri;
   }

   @Override
   public String getFileName() {
      return this.fileName;
   }

   @Override
   public int hashCode() {
      // Starts from id's hash times 31, folds in uri and then fileName through combineHash, and
      // adds mime's hash. This covers exactly the fields equals compares.
      int result = this.id.hashCode() * 31;
      result = ComposeUtilsKt.combineHash(this.uri, result, 31);
      result = ComposeUtilsKt.combineHash(this.fileName, result, 31);
      return this.mime.hashCode() + result;
   }

   @Override
   public String toString() {
      // The label is Remote, not the class name.
      StringBuilder sb = new StringBuilder("Remote(id=");
      sb.append(this.id);
      sb.append(", uri=").append(this.uri);
      sb.append(", fileName=").append(this.fileName);
      sb.append(", mime=");
      return ComposeUtilsKt.appendAndBuild(sb, this.mime, ")");
   }

   @Override
   public boolean equals(Object other) {
      // Equality needs the same class and all four fields matching. A SearchAddressA never equals
      // one, even with the same uri, fileName and mime.
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchAddressB)) {
         return false;
      } else {
         SearchAddressB that = (SearchAddressB)other;
         return !u3_2.z(this.id, that.id)?false:(!u3_2.z(this.uri, that.uri)?false:(!u3_2.z(this.fileName, that.fileName)?false:(!u3_2.z(this.mime, that.mime)?false:true)));
      }
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      u3_2.I("out", out);
      out.writeString(this.id);
      out.writeString(this.uri);
      out.writeString(this.fileName);
      out.writeString(this.mime);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
