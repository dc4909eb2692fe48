/*
 * Represents a depot as an id and a title, both passed to u3_2.I on construction, and lets it
 * travel in an Android Parcel. writeToParcel writes id and then title, and CREATOR reads the two
 * strings back in that order into the constructor, so the two methods must stay in step. equals
 * and hashCode use both strings.
 */
package app.fleet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;

import support.DataClassSupport;

public final class FleetFilterDepotOption implements Parcelable {
    // Reads back what writeToParcel wrote, as the shared ParcelCreators(13) does; that shared
    // creator is not in the build yet (it needs the search and sign-in parcel types).
    public static final Parcelable.Creator<FleetFilterDepotOption> CREATOR = new Parcelable.Creator<FleetFilterDepotOption>() {
        @Override
        public FleetFilterDepotOption createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString yields id and the
            // second yields title, matching the write order.
            return new FleetFilterDepotOption(parcel.readString(), parcel.readString());
        }

        @Override
        public FleetFilterDepotOption[] newArray(int size) {
            return new FleetFilterDepotOption[size];
        }
    };
    public final String id;
    public final String title;

    public FleetFilterDepotOption(String id, String title) {
        u3_2.I("id", id);
        u3_2.I("title", title);
        this.id = id;
        this.title = title;
    }

    @Override
    public final String toString() {
        return DataClassSupport.finishWithString(new StringBuilder("FleetFilterDepotOption(id=").append(this.id).append(", title="), this.title, ")");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        u3_2.I("out", parcel);
        parcel.writeString(this.id);
        parcel.writeString(this.title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetFilterDepotOption)) {
            return false;
        }
        FleetFilterDepotOption fleetFilterDepotOption = (FleetFilterDepotOption) other;
        return u3_2.z(this.id, fleetFilterDepotOption.id) && u3_2.z(this.title, fleetFilterDepotOption.title);
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31) + this.title.hashCode();
    }
}
