/*
 * An immutable, parcelable pair of the Mapbox core RequestOptions and a SearchRequestHolder
 * context, compared and hashed by both fields. writeToParcel writes the core as a Serializable and
 * then hands the parcel to the holder's own writer. CREATOR reads the same order back, so any
 * change to the layout must be made on both sides.
 */
package app.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;
import com.mapbox.search.internal.bindgen.RequestOptions;

import pf.SearchRequestHolder;

public final class SearchRequestOptions implements Parcelable {
   public final RequestOptions core;
   public final SearchRequestHolder requestContext;
   // Reads back in writeToParcel's order (ParcelCreators case 18, which stays out of the build).
   public static final Parcelable.Creator<SearchRequestOptions> CREATOR = new Parcelable.Creator<SearchRequestOptions>() {
      @Override
      public SearchRequestOptions createFromParcel(Parcel parcel) {
         // readSerializable returns Object, so the cast expects the core to have been written
         // first by writeSerializable.
         RequestOptions requestOptions = (RequestOptions) parcel.readSerializable();
         return new SearchRequestOptions(requestOptions, SearchRequestHolder.CREATOR.createFromParcel(parcel));
      }

      @Override
      public SearchRequestOptions[] newArray(int size) {
         return new SearchRequestOptions[size];
      }
   };

   public SearchRequestOptions(RequestOptions core, SearchRequestHolder requestContext) {
      u3_2.I("core", core);
      u3_2.I("requestContext", requestContext);
      this.core = core;
      this.requestContext = requestContext;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because no field is written as a file descriptor.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchRequestOptions)) {
         return false;
      } else {
         SearchRequestOptions options = (SearchRequestOptions)other;
         RequestOptions otherCore = options.core;
         if (!u3_2.z(this.core, otherCore)) {
            return false;
         } else {
            return u3_2.z(this.requestContext, options.requestContext);
         }
      }
   }

   @Override
   public final int hashCode() {
      int coreHash = this.core.hashCode();
      // The hash is 31 × core hash + context hash. For example, hashes of 2 and 5 give 2 × 31 + 5
      // = 67.
      return this.requestContext.hashCode() + coreHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BaseRequestOptions(core=");
      builder.append(this.core);
      builder.append(", requestContext=");
      builder.append(this.requestContext);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      u3_2.I("out", parcel);
      parcel.writeSerializable(this.core);
      // The context is written after the core, which is the order CREATOR reads them in.
      this.requestContext.writeToParcel(parcel, flags);
   }
}
