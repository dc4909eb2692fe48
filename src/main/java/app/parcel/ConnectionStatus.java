/*
 * Holds a status code plus two optional objects, and writes them to a Parcel as numbered fields: 1
 * for code, 2 for connectionResult and 3 for resolution. The index-1 branch of ParcelCreators
 * reads those same field numbers back into a new ConnectionStatus.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import connection.ResolutionRequest;

public final class ConnectionStatus extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new ParcelCreators(1);
    public final int code;
    public final ResolutionRequest resolution;
    public final com.google.android.gms.common.b_2 connectionResult;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start value is kept so finishObjectHeader can close the object after the three
        // fields. The field numbers written here must match case 1 of
        // ParcelCreators.createFromParcel, or values land in the wrong constructor slots.
        int start = composer.ComposerUtils.beginObjectHeader(parcel, 20293);
        composer.ComposerUtils.writeInt(parcel, 1, this.code);
        composer.ComposerUtils.writeParcelable(parcel, 2, this.connectionResult, flags);
        composer.ComposerUtils.writeParcelable(parcel, 3, this.resolution, flags);
        composer.ComposerUtils.finishObjectHeader(parcel, start);
    }

    public ConnectionStatus(int code, com.google.android.gms.common.b_2 connectionResult, ResolutionRequest resolution) {
        this.code = code;
        this.connectionResult = connectionResult;
        this.resolution = resolution;
    }
}
