/*
 * Holds where a case is escalated (depot, dealer), its site contact and its address, copied from
 * the escalation DTO. Every field is nullable and defaults to null, and null DTO values pass
 * through unchanged.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseEscalationDetailsDto

data class CaseEscalationDetails(
    val escalationDepotId: String? = null,
    val escalationDepotName: String? = null,
    val escalationDealerId: String? = null,
    val escalationDealerName: String? = null,
    val siteContactName: String? = null,
    val siteContactNumber: String? = null,
    val address: String? = null,
    val additionalAddressInformation: String? = null
) {
    companion object {
        /**
         * Fields are renamed on the way: depot and dealer ids and names gain an escalation prefix,
         * and contact name and number become site contact fields.
         */
        fun fromDto(caseEscalationDetailsDto: CaseEscalationDetailsDto): CaseEscalationDetails {
            return CaseEscalationDetails(
                escalationDepotId = caseEscalationDetailsDto.depotId,
                escalationDepotName = caseEscalationDetailsDto.depotName,
                escalationDealerId = caseEscalationDetailsDto.dealerId,
                escalationDealerName = caseEscalationDetailsDto.dealerName,
                siteContactName = caseEscalationDetailsDto.contactName,
                siteContactNumber = caseEscalationDetailsDto.contactNumber,
                address = caseEscalationDetailsDto.address,
                additionalAddressInformation = caseEscalationDetailsDto.additionalAddressInformation
            )
        }
    }
}
