// Stand-in for the Mapbox Search SDK's core search response (shrunk here as pf.CoreSearchResponse; the SDK is not
// served): a parcelable kept with a request. It carries nothing here.
package pf;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoreSearchResponse implements Parcelable {
    public static final Parcelable.Creator<CoreSearchResponse> CREATOR = new Parcelable.Creator<CoreSearchResponse>() {
        @Override
        public CoreSearchResponse createFromParcel(Parcel parcel) {
            return new CoreSearchResponse();
        }

        @Override
        public CoreSearchResponse[] newArray(int size) {
            return new CoreSearchResponse[size];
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
