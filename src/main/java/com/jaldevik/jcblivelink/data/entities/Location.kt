/*
 * Holds a point with optional coordinates and update time, built from a DTO or passed between
 * Android components as a Parcelable. writeToParcel and CREATOR must stay in step. Each handles
 * type, then a flag and value for longitude, then the same for latitude, then the instant.
 */
package com.jaldevik.jcblivelink.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.jaldevik.jcblivelink.data.api.dto.LocationDto
import java.time.Instant

data class Location(
    val type: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val updated: Instant? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // A 0 or 1 flag comes before each Double because a parcel double cannot hold null. The
        // flag 1 is followed by the value; 0 is followed by nothing.
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }
        // Instant is Serializable, so both null and a value go through writeSerializable.
        out.writeSerializable(updated)
    }

    companion object {
        fun fromDto(locationDto: LocationDto): Location {
            return Location(
                type = locationDto.type,
                longitude = locationDto.coordinates?.getOrNull(0),
                latitude = locationDto.coordinates?.getOrNull(1),
                updated = locationDto.updated
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Location> =
            object : Parcelable.Creator<Location> {

                override fun createFromParcel(parcel: Parcel): Location {
                    // Reads in the same order as the writes. The arguments are positional, so
                    // reordering the constructor parameters would break unparcelling.
                    return Location(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readSerializable() as Instant?,
                    )
                }

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
