/*
 * Turns one case item from the API into a case list row: it looks up the product group image by
 * fleet id, formats the creation time, builds the OEM and model text with "unknown" fallbacks, and
 * takes creator initials and severity icon, tint and info from the case condition.
 */
package app.jobs

import app.cases.CaseAssetViewModel
import app.content.CompositeText
import app.content.PlainText
import app.content.ResourceText
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.api.dto.CaseItemDto
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal suspend fun CaseListViewModel.mapCaseItem(it: CaseItemDto): CaseAssetViewModel {
    // A missing fleet id is passed on as an empty string, so the image lookup still runs.
    val imageUrl = assetRepo.getProductGroupImageUrl(it.fleetId ?: "")
    val caseId = it.caseId
    val caseNumber = it.caseNumber
    val case = it.status?.displayNameResId
    // The row shows the fleet id when present, otherwise the serial.
    val asset = it.fleetId ?: it.serial
    // The time is formatted in the short localized style and the device's time zone; a missing
    // creation time gives an empty string.
    val date = it.created?.let { instant ->
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
            .withZone(ZoneId.systemDefault())
            .format(instant)
    } ?: ""
    val oemString = it.oem
    val modelString = it.model
    val model = CompositeText(
        R.string.asset_oem_model_separator,
        if (oemString.isNullOrEmpty()) ResourceText(R.string.asset_info_unknown) else PlainText(oemString),
        if (modelString.isNullOrEmpty()) ResourceText(R.string.asset_info_unknown) else PlainText(modelString),
    )
    val overallSeverity = it.condition?.displayNameResId

    // Initials from the parts of the creator's name before and after the first space
    val createdBy = it.createdBy
    // Only the first space splits the name: "Ann Lee" gives "AL", "Ann " gives "A", and a name
    // with no space, or no creator, gives an empty avatar.
    val space = createdBy?.indexOf(" ")?.takeIf { index -> index >= 0 }
    val firstName = space?.let { index -> createdBy!!.substring(0, index).trim() }
    val lastName = space?.let { index -> createdBy!!.substring(index + 1).trim() }
    val avatar = "${if (firstName.isNullOrEmpty()) "" else firstName[0]}" +
        "${if (lastName.isNullOrEmpty()) "" else lastName[0]}"

    // Any condition other than LOW, MEDIUM or HIGH, including null, gives no icon, a transparent
    // tint and no severity info.
    val severityIcon = when (it.condition) {
        CaseSeverity.LOW -> R.drawable.ic_operational
        CaseSeverity.MEDIUM -> R.drawable.ic_partially_operational
        CaseSeverity.HIGH -> R.drawable.ic_non_operational
        else -> null
    }

    val severityIconTint = when (it.condition) {
        CaseSeverity.LOW -> R.color.green
        CaseSeverity.MEDIUM -> R.color.yellow_300
        CaseSeverity.HIGH -> R.color.red_300
        else -> android.R.color.transparent
    }

    val severityInfo = when (it.condition) {
        CaseSeverity.LOW -> CaseSeverity.LOW.displayInfoResId
        CaseSeverity.MEDIUM -> CaseSeverity.MEDIUM.displayInfoResId
        CaseSeverity.HIGH -> CaseSeverity.HIGH.displayInfoResId
        else -> null
    }

    // This flag is true only when both OEM and model are null or empty, while the model text falls
    // back for each part separately.
    val unknownAsset = it.oem.isNullOrEmpty() && it.model.isNullOrEmpty()

    return CaseAssetViewModel(
        caseId,
        caseNumber,
        case,
        asset,
        date,
        model,
        overallSeverity,
        avatar,
        severityIcon,
        severityIconTint,
        imageUrl,
        severityInfo,
        unknownAsset
    )
}
