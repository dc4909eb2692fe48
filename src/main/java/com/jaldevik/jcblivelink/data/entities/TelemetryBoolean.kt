/*
 * Holds one boolean telemetry reading with its update time and traffic-light status, and parcels
 * it. An int presence flag precedes the value and the status, so a null value or status is read
 * back as null.
 */
package com.jaldevik.jcblivelink.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import java.time.Instant

data class TelemetryBoolean(
    val updated: Instant? = null,
    val value: Boolean? = null,
    val status: TrafficLightStatus? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TelemetryBoolean> {

        /**
         * Reads in write order: updated, then a flag for value, then a flag for status. A flag of
         * 0 means null and nothing further is read for that field.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TelemetryBoolean(
                updated = readSerializable() as Instant?,
                value = if (readInt() == 0) null else readInt() != 0,
                status = if (readInt() != 0) TrafficLightStatus.valueOf(readString()!!) else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TelemetryBoolean>(size)
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(updated)
        // value takes up to two ints, a presence flag and then 1 or 0. For example, false is
        // written as 1, 0 and read back as false.
        if (value == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }

        if (status == null) writeInt(0)
        else {
            writeInt(1)
            // status is stored by its enum name and rebuilt with valueOf, which throws for a name
            // that TrafficLightStatus lacks.
            writeString(status.name)
        }

    }

}
