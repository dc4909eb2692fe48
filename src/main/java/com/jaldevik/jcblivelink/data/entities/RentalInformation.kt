/*
 * Holds one rental record and lets it travel between Android components as a Parcelable. fromDto
 * builds it by taking the three category fields from a rental information DTO and plant, customer,
 * site, rate and date fields from a rental metadata DTO. writeToParcel flattens all fourteen
 * properties in constructor order, and CREATOR rebuilds them by reading the same sequence back.
 * Any change to a property's position or type must be made identically in both places. All
 * properties are mutable, nullable and default to null.
 */
package com.jaldevik.jcblivelink.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.jaldevik.jcblivelink.data.api.dto.RentalInformationDto
import com.jaldevik.jcblivelink.data.api.dto.RentalMetadataDto
import java.time.Instant

data class RentalInformation(
    var rentalCategory1: String? = null,
    var rentalCategory2: String? = null,
    var rentalCategory3: String? = null,
    var plant: String? = null,
    var customerId: String? = null,
    var customerName: String? = null,
    var customerOrderNo: String? = null,
    var contract: String? = null,
    var siteAddress: String? = null,
    var sitePostCode: String? = null,
    var rateDescription: String? = null,
    var startDate: Instant? = null,
    var setForCollection: String? = null,
    var expectedReturnDate: Instant? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RentalInformation> {
            override fun createFromParcel(
                parcel: Parcel
            ): RentalInformation {
                // Reads in exactly the order writeToParcel wrote: eleven strings, startDate,
                // setForCollection, then expectedReturnDate. If one read is out of step, every
                // later field gets the wrong value.
                return RentalInformation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Instant?,
                    parcel.readString(),
                    parcel.readSerializable() as Instant?
                )
            }

            override fun newArray(size: Int): Array<RentalInformation?> {
                // Every slot starts null for the platform to fill.
                return arrayOfNulls(size)
            }
        }

        /**
         * Only the three categories come from rentalInformationDto and every other field comes
         * from rentalMetadataDto, so both DTOs are needed for a complete record.
         */
        fun fromDto(
            rentalInformationDto: RentalInformationDto,
            rentalMetadataDto: RentalMetadataDto
        ) =
            RentalInformation(
                rentalInformationDto.rentalCategory1,
                rentalInformationDto.rentalCategory2,
                rentalInformationDto.rentalCategory3,
                rentalMetadataDto.plant,
                rentalMetadataDto.customerId,
                rentalMetadataDto.customerName,
                rentalMetadataDto.customerOrderNo,
                rentalMetadataDto.contract,
                rentalMetadataDto.siteAddress,
                rentalMetadataDto.sitePostCode,
                rentalMetadataDto.rateDescription,
                rentalMetadataDto.startDate,
                rentalMetadataDto.setForCollection,
                rentalMetadataDto.expectedReturnDate
            )

    }


    /**
     * Lists all fourteen properties in constructor order, with null values printed as the text
     * null.
     */
    override fun toString() =
        "RentalInformation(" +
                "rentalCategory1=$rentalCategory1, " +
                "rentalCategory2=$rentalCategory2, " +
                "rentalCategory3=$rentalCategory3, " +
                "plant=$plant, " +
                "customerId=$customerId, " +
                "customerName=$customerName, " +
                "customerOrderNo=$customerOrderNo, " +
                "contract=$contract, " +
                "siteAddress=$siteAddress, " +
                "sitePostCode=$sitePostCode, " +
                "rateDescription=$rateDescription, " +
                "startDate=$startDate, " +
                "setForCollection=$setForCollection, " +
                "expectedReturnDate=$expectedReturnDate" +
                ")"


    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(rentalCategory1)
        writeString(rentalCategory2)
        writeString(rentalCategory3)
        writeString(plant)
        writeString(customerId)
        writeString(customerName)
        writeString(customerOrderNo)
        writeString(contract)
        writeString(siteAddress)
        writeString(sitePostCode)
        writeString(rateDescription)
        // Instant goes through Java serialization. A null date is written as null and read back as
        // null through the nullable cast in createFromParcel.
        writeSerializable(startDate)
        writeString(setForCollection)
        writeSerializable(expectedReturnDate)
    }


}
