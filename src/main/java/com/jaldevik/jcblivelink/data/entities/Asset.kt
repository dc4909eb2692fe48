/*
 * Defines a machine asset record that holds identity, telemetry readings, location, dates, rental
 * and maintenance details and alert counters, and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and the Parcel constructor
 * reads them back in exactly that order, with CREATOR as the entry point Android calls to rebuild
 * it. Each nullable field that is not a plain string, date or counter gets a 0/1 presence int
 * first, so the reader knows whether a value follows. Two helpers give a pluralised alert header
 * and a case-insensitive manufacturer check.
 */
package com.jaldevik.jcblivelink.data.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jaldevik.jcblivelink.R
import java.time.Instant

/**
 * Most properties are val, but the three dates, registration and the two engine strings are var
 * and can be changed on an existing instance; the parcel round trip copies their current values.
 */
data class Asset(
    val id: String = "",
    val fleetId : String? = null,
    val oem : String? = null,
    val serial : String? = null,
    val pin : String? = null,
    val model : String? = null,
    val hours : Int? = null,
    val batteryPotential: TelemetryDouble? = null,
    val fuelRemaining : TelemetryInt? = null,
    val defRemaining : TelemetryInt? = null,
    val chargeStatus : TelemetryBoolean? = null,
    val chargeLevel : TelemetryInt? = null,
    val ignitionRunning : TelemetryBoolean? = null,
    val powerpackChargeLevel: TelemetryInt? = null,
    val powerpackVoltage: TelemetryDouble? = null,
    val powerpackMachineStatus: TelemetryBoolean? = null,
    val productGroupId: String? = null,
    val location: Location? = null,
    val organisationName: String? = null,
    val w3w: String? = null,
    val fuelTypeId: String? = null,
    val siteId: String? = null,
    var buildDate: Instant? = null,
    var dispatchDate: Instant? = null,
    var retailDate: Instant? = null,
    var registration: String? = null,
    var engineTypeApproval: String? = null,
    var engineEmissionStage: String? = null,
    val rentalInformation: RentalInformation? = null,
    val maintenanceStatus: AssetMaintenanceStatus? = null,
    val healthAlertCount: Int = 0,
    val operatorAlertCount: Int = 0,
    val operationalAlertCount: Int = 0,
    val securityAlertCount: Int = 0,
    val serviceAlertCount: Int = 0,
    val safetyAlertCount: Int = 0,
    val failedCheckAlertCount: Int = 0,
    val utilisationAlertCount: Int = 0,
    val totalAlertCount: Int = 0,
    val isManual: Boolean? = null,
    val isOwner: Boolean? = null
) : Parcelable {
    // Constructor for an empty item
    constructor(): this("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null)

    // Kotlin evaluates the arguments left to right, so each read consumes the next slot that
    // writeToParcel wrote. For example, a flag of 1 followed by 250 gives hours = 250, while a
    // lone 0 gives null and reads nothing more. Adding, removing or reordering a field here
    // without the same change in writeToParcel shifts every later read. The !! on the first read
    // throws if the id slot holds a null string.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else TelemetryDouble.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else TelemetryInt.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else TelemetryInt.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else TelemetryBoolean.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else TelemetryInt.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else TelemetryBoolean.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else TelemetryInt.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else TelemetryDouble.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else TelemetryBoolean.CREATOR.createFromParcel(parcel!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Instant?,
        parcel.readSerializable() as Instant?,
        parcel.readSerializable() as Instant?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RentalInformation.CREATOR.createFromParcel(parcel!!),
        if (parcel.readInt() == 0) null else AssetMaintenanceStatus.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // The quantity form is picked from totalAlertCount, and the same number fills the format
    // argument. For example, 1 selects the singular plural entry and 3 selects the plural one,
    // each showing its number.
    fun getFormattedAlertCount(context: Context): String {

        return context.resources.getQuantityString(
            R.plurals.action_list_header,
            totalAlertCount,
            totalAlertCount
        )
    }

    // A null oem makes the safe call yield null, which never equals "jcb", so the result is false.
    // "JCB" or "Jcb" lowercase to "jcb" and return true.
    fun isMakeJcb() = oem?.lowercase() == "jcb"

    // The write order here is the wire format, and it must mirror the Parcel constructor step for
    // step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fleetId)
        parcel.writeString(oem)
        parcel.writeString(serial)
        parcel.writeString(pin)
        parcel.writeString(model)
        // Int? has no null encoding of its own, so a 0 marks absence and a 1 is followed by the
        // value.
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hours)
        }
        // Nested telemetry objects write their own fields after the flag. The reader hands the
        // same parcel to the matching CREATOR at that point, so each type's write and read must
        // agree.
        if (batteryPotential == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            batteryPotential.writeToParcel(parcel, flags)
        }
        if (fuelRemaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fuelRemaining.writeToParcel(parcel, flags)
        }
        if (defRemaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            defRemaining.writeToParcel(parcel, flags)
        }
        if (chargeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chargeStatus.writeToParcel(parcel, flags)
        }
        if (chargeLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chargeLevel.writeToParcel(parcel, flags)
        }
        if (ignitionRunning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ignitionRunning.writeToParcel(parcel, flags)
        }
        if (powerpackChargeLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            powerpackChargeLevel.writeToParcel(parcel, flags)
        }
        if (powerpackVoltage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            powerpackVoltage.writeToParcel(parcel, flags)
        }
        if (powerpackMachineStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            powerpackMachineStatus.writeToParcel(parcel, flags)
        }
        // Strings need no flag because writeString stores null and readString returns it.
        parcel.writeString(productGroupId)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(organisationName)
        parcel.writeString(w3w)
        parcel.writeString(fuelTypeId)
        parcel.writeString(siteId)
        // Dates travel as serialized objects, and a null date reads back as null through the
        // nullable cast.
        parcel.writeSerializable(buildDate)
        parcel.writeSerializable(dispatchDate)
        parcel.writeSerializable(retailDate)
        parcel.writeString(registration)
        parcel.writeString(engineTypeApproval)
        parcel.writeString(engineEmissionStage)
        if (rentalInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rentalInformation.writeToParcel(parcel, flags)
        }
        // The enum is stored by its constant name and restored with valueOf, so renaming a
        // constant makes parcels written with the old name throw when they are read.
        if (maintenanceStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(maintenanceStatus.name)
        }
        // The nine counters are non-null ints, so they are written with no presence flag, in the
        // same order the constructor reads them.
        parcel.writeInt(healthAlertCount)
        parcel.writeInt(operatorAlertCount)
        parcel.writeInt(operationalAlertCount)
        parcel.writeInt(securityAlertCount)
        parcel.writeInt(serviceAlertCount)
        parcel.writeInt(safetyAlertCount)
        parcel.writeInt(failedCheckAlertCount)
        parcel.writeInt(utilisationAlertCount)
        parcel.writeInt(totalAlertCount)
        // Nullable booleans take two ints: a presence flag, then 1 for true or 0 for false. For
        // example, isManual = false writes 1, 0 and reads back as false rather than null.
        if (isManual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isManual) 1 else 0)
        }
        if (isOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOwner) 1 else 0)
        }
    }

    // A return of 0 reports that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this CREATOR to rebuild an Asset, and it delegates straight to the Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(parcel)
        }

        /**
         * The array is filled with nulls, and Android fills its slots later.
         */
        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
