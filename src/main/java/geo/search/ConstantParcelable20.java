/*
 * Stateless singleton parcelable. Its CREATOR is the shared ParcelCreator given number 20, and
 * writing it emits only the int 1.
 */
package geo.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;

import model.BaseParcelable;

import search.ParcelCreator;

public final class ConstantParcelable20 extends BaseParcelable {

    /**
     * The class declares no fields, so this one instance is enough.
     */
    public static final ConstantParcelable20 INSTANCE = new ConstantParcelable20();

    public static final Parcelable.Creator<ConstantParcelable20> CREATOR = new ParcelCreator(20);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        u3_2.I("out", out);
        // Writes a single int 1 whatever the flags are.
        out.writeInt(1);
    }
}
