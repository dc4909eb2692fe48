// Stand-in for the Mapbox Search SDK's request context (shrunk here as pf.SearchRequestHolder; the SDK is not
// served): a parcelable that travels with the request options. It carries nothing here.
package pf;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchRequestHolder implements Parcelable {
    public static final Parcelable.Creator<SearchRequestHolder> CREATOR = new Parcelable.Creator<SearchRequestHolder>() {
        @Override
        public SearchRequestHolder createFromParcel(Parcel parcel) {
            return new SearchRequestHolder();
        }

        @Override
        public SearchRequestHolder[] newArray(int size) {
            return new SearchRequestHolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
