/*
 * Holds one numeric telemetry reading with its update time and traffic-light status, and parcels
 * it. An int presence flag precedes the value and the status, so a null value or status is read
 * back as null.
 */
package com.jaldevik.jcblivelink.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import java.time.Instant

data class TelemetryDouble(
    val updated: Instant? = null,
    val value: Double? = null,
    val status: TrafficLightStatus? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TelemetryDouble> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TelemetryDouble(
                updated = readSerializable() as Instant?,
                value = if (readInt() == 0) null else readDouble(),
                status = if (readInt() != 0) TrafficLightStatus.valueOf(readString()!!) else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TelemetryDouble>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(updated)

        // For example, 2.5 is written as 1 then 2.5, while null is written as a single 0.
        if (value == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(value)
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
