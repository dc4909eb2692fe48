package com.jaldevik.jcblivelink.ui.fleet

import android.os.Parcel
import android.os.Parcelable
import app.fleet.model.FleetFilterDepotOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption

/**
 * The fleet filters, one per submenu of the filter menu (group by, alerts, telematics, site,
 * depot, source); null means that filter is not set. CREATOR reads it back in the order
 * writeToParcel writes it.
 */
data class FleetFilterState @JvmOverloads constructor(
    val groupBy: FleetGroupByOption? = null,
    val alertsFilter: FleetFilterAlertsOption? = null,
    val telematicsFilter: FleetFilterTelematicsOption? = null,
    val siteFilter: String? = null,
    val depotFilter: FleetFilterDepotOption? = null,
    val sourceFilter: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel format. createFromParcel reads the same fields in the same
     * order, so a new field goes in at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeEnum(parcel, groupBy)
        writeEnum(parcel, alertsFilter)
        writeEnum(parcel, telematicsFilter)
        // writeString takes null itself, so the plain strings need no flag.
        parcel.writeString(siteFilter)
        if (depotFilter == null) {
            // Each nullable object is preceded by an int flag, 0 for null and 1 for present, so
            // the reader knows whether a value follows.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            depotFilter.writeToParcel(parcel, flags)
        }
        parcel.writeString(sourceFilter)
    }

    private fun writeEnum(parcel: Parcel, value: Enum<*>?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written by name, not ordinal, so reordering constants keeps parcels readable;
            // renaming one makes valueOf throw on read.
            parcel.writeString(value.name)
        }
    }

    companion object {
        // Reads back in the order writeToParcel writes, as the shared ParcelCreators(12) does;
        // that shared creator is not in the build yet.
        @JvmField
        val CREATOR: Parcelable.Creator<FleetFilterState> = object : Parcelable.Creator<FleetFilterState> {
            // The arguments are positional in constructor order, which must match the write order
            // above.
            override fun createFromParcel(parcel: Parcel): FleetFilterState = FleetFilterState(
                if (parcel.readInt() == 0) null else FleetGroupByOption.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else FleetFilterAlertsOption.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else FleetFilterTelematicsOption.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FleetFilterDepotOption.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<FleetFilterState?> = arrayOfNulls(size)
        }
    }
}
