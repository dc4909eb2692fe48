/*
 * Immutable CaseFile value holding a URI, file name and MIME type. Equals, hashCode and the Parcel
 * form all use these three fields in that order.
 */
package app.media.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;


import app.ui.ComposeUtilsKt;


public final class SearchAddressA extends CaseFile {
   public final String uri;
   public final String fileName;
   public final String mime;
   // Reads back what writeToParcel wrote, as the shared ParcelCreators(14) does; that shared
   // creator is not in the build yet (it needs the search and sign-in parcel types).
   public static final Parcelable.Creator<SearchAddressA> CREATOR = new Parcelable.Creator<SearchAddressA>() {
      @Override
      public SearchAddressA createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the three reads land in uri, fileName and
         // mime in the order writeToParcel wrote them. All three are strings, so reordering either
         // side would mix the fields without any error.
         return new SearchAddressA(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public SearchAddressA[] newArray(int size) {
         return new SearchAddressA[size];
      }
   };

   public SearchAddressA(String uri, String fileName, String mime) {
      super();
      u3_2.I("uri", uri);
      u3_2.I("fileName", fileName);
      u3_2.I("mime", mime);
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
      // Takes uri's hash times 31, folds in fileName through combineHash, then adds mime's hash.
      // It uses only the fields equals compares, so equal values hash alike.
      int result = this.uri.hashCode() * 31;
      result = ComposeUtilsKt.combineHash(this.fileName, result, 31);
      return this.mime.hashCode() + result;
   }

   @Override
   public String toString() {
      // The label is Local, not the class name.
      StringBuilder sb = new StringBuilder("Local(uri=");
      sb.append(this.uri);
      sb.append(", fileName=").append(this.fileName);
      sb.append(", mime=");
      return ComposeUtilsKt.appendAndBuild(sb, this.mime, ")");
   }

   @Override
   public boolean equals(Object other) {
      // A SearchAddressB with identical uri, fileName and mime is still unequal, since the
      // instanceof test rejects it.
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchAddressA)) {
         return false;
      } else {
         SearchAddressA that = (SearchAddressA)other;
         return !u3_2.z(this.uri, that.uri)?false:(!u3_2.z(this.fileName, that.fileName)?false:(!u3_2.z(this.mime, that.mime)?false:true));
      }
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      u3_2.I("out", out);
      out.writeString(this.uri);
      out.writeString(this.fileName);
      out.writeString(this.mime);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
