/*
 * An immutable, parcelable record of a search request's options, an optional core response and a
 * reproducibility flag. writeToParcel writes the options first, then a 0/1 marker, with the
 * response following only when the marker is 1, and then the flag as an int. CREATOR reads that
 * same sequence back. equals and hashCode cover all three fields, and a null response hashes as 0.
 */
package app.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

import pf.CoreSearchResponse;

public final class SearchRequestWithOptions implements Parcelable {
   public final SearchRequestOptions requestOptions;
   public final CoreSearchResponse coreSearchResponse;
   public final boolean isReproducible;
   // Reads back in writeToParcel's order (ParcelCreators case 19, which stays out of the build).
   public static final Parcelable.Creator<SearchRequestWithOptions> CREATOR = new Parcelable.Creator<SearchRequestWithOptions>() {
      @Override
      public SearchRequestWithOptions createFromParcel(Parcel parcel) {
         SearchRequestOptions options = SearchRequestOptions.CREATOR.createFromParcel(parcel);
         // The marker decides whether response data follows. With 0 nothing more is read for the
         // response and it becomes null.
         CoreSearchResponse response = parcel.readInt() != 0 ? CoreSearchResponse.CREATOR.createFromParcel(parcel) : null;
         // The flag is read last, and any nonzero int counts as true.
         return new SearchRequestWithOptions(options, response, parcel.readInt() != 0);
      }

      @Override
      public SearchRequestWithOptions[] newArray(int size) {
         return new SearchRequestWithOptions[size];
      }
   };

   public SearchRequestWithOptions(SearchRequestOptions requestOptions, CoreSearchResponse coreSearchResponse, boolean isReproducible) {
      u3_2.I("requestOptions", requestOptions);
      this.requestOptions = requestOptions;
      this.coreSearchResponse = coreSearchResponse;
      this.isReproducible = isReproducible;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BaseResponseInfo(requestOptions=");
      builder.append(this.requestOptions);
      builder.append(", coreSearchResponse=");
      builder.append(this.coreSearchResponse);
      builder.append(", isReproducible=");
      return ComposeUtilsKt.appendBoolChar(builder, this.isReproducible, ')');
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchRequestWithOptions)) {
         return false;
      } else {
         SearchRequestWithOptions info = (SearchRequestWithOptions)other;
         SearchRequestOptions otherOptions = info.requestOptions;
         if (!u3_2.z(this.requestOptions, otherOptions)) {
            return false;
         } else {
            CoreSearchResponse otherResponse = info.coreSearchResponse;
            if (!u3_2.z(this.coreSearchResponse, otherResponse)) {
               return false;
            } else {
               return this.isReproducible == info.isReproducible;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash chains by 31 over options, response and flag. For example, an options hash of 2,
      // a null response and true give (2 × 31 + 0) × 31 + 1 = 1923.
      int optionsHash = this.requestOptions.hashCode();
      int result = optionsHash * 31;
      CoreSearchResponse response = this.coreSearchResponse;
      int fieldHash;
      if (response == null) {
         fieldHash = 0;
      } else {
         fieldHash = response.hashCode();
      }

      result += fieldHash;
      result *= 31;
      fieldHash = 0;
      if (this.isReproducible) {
         fieldHash = 1;
      }

      return result + fieldHash;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      u3_2.I("out", parcel);
      this.requestOptions.writeToParcel(parcel, flags);
      CoreSearchResponse response = this.coreSearchResponse;
      // A null response writes only the 0 marker, so CREATOR reads no response data in that case.
      if (response == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         response.writeToParcel(parcel, flags);
      }

      // The flag is written as an int after the response, matching CREATOR's final readInt() != 0.
      parcel.writeInt(this.isReproducible ? 1 : 0);
   }
}
