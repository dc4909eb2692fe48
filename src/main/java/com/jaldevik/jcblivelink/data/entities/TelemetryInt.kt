/*
 * Carries an optional timestamp, integer reading and traffic-light status, and implements
 * Parcelable so it can travel inside a Parcel. The constructor that takes a Parcel must read
 * fields in exactly the order writeToParcel writes them: first the Instant, then for value and for
 * status a 0/1 presence flag, followed by the payload only when the flag is 1.
 */
package com.jaldevik.jcblivelink.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import java.time.Instant

data class TelemetryInt(
    val updated: Instant? = null,
    val value: Int? = null,
    val status: TrafficLightStatus? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Instant?,
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Status is stored by its enum name, so valueOf throws if that name no longer exists
            // in TrafficLightStatus.
            TrafficLightStatus.valueOf(parcel.readString()!!)
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(updated)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TelemetryInt> {
            override fun createFromParcel(parcel: Parcel) = TelemetryInt(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TelemetryInt>(size)
        }
    }
}
