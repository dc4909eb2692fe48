/*
 * Reads the asset and check ids from the navigation arguments and loads one operator check into a
 * details screen model. The details flow starts as LOADING and runs loadDetails once, emitting
 * either ERROR or the built content. loadDetails takes the first asset value, its product group
 * and the check, and maps them to info grid rows and one result row per check item. Kotlin runs
 * initializers in textual order, so the init block sets both ids before details is built.
 */
package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import app.jobs.ViewModelBase

class OperatorCheckDetailsViewModel(
    defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val operatorChecksRepo: repository.OperatorChecksRepository,
    private val assetRepo : app.repository.AssetRepository,
): ViewModelBase(defaultDispatcher) {
    override fun getTag() = "CheckDetailsViewModel"
    val assetId: String
    val checkId: String

    init {
        // Both arguments are required. A missing key or a null value throws
        // IllegalArgumentException, so the view model can't be built without them.
        if (!savedStateHandle.contains("assetId")) {
            throw IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue")
        }
        val assetArg = savedStateHandle.get<String>("assetId")
            ?: throw IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("checkId")) {
            throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
        }
        val checkArg = savedStateHandle.get<String>("checkId")
            ?: throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value")
        assetId = assetArg
        checkId = checkArg
    }

    /**
     * Eagerly started in viewModelScope, so loading begins on creation even with no collector. The
     * flow emits only once, and that value then stays.
     */
    val details =
        flow {
            emit(loadDetails())
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly,
            app.fleet.model.DetailsPlaceholder.LOADING
        )

    private suspend fun loadDetails(): Any {
        // firstOrNull waits for the first emission, and an empty asset stream gives null. A
        // missing asset, product group or check each yields ERROR, never partial content.
        val assetWithProductGroup = assetRepo.observeAsset(assetId).firstOrNull() ?: return app.fleet.model.DetailsPlaceholder.ERROR
        val productGroup = assetWithProductGroup.productGroup ?: return app.fleet.model.DetailsPlaceholder.ERROR
        val check = operatorChecksRepo.getCheck(assetId, checkId)
            ?: return app.fleet.model.DetailsPlaceholder.ERROR

        return app.fleet.model.FleetDetailsContent(
            title = productGroup.getLocalizedName(),
            details =
                listOf(
                    app.fleet.model.CheckInfoGridItem(
                        R.string.operator_check_details_created_by_label,
                        check.creatorName ?: ""
                    ),
                    app.fleet.model.CheckInfoGridItem(
                        R.string.operator_check_details_date_label,
                        check.createdDate?.let {
                            // The formatter uses the locale's short date-time style in the
                            // device's zone. A null date shows as an empty string, like the other
                            // missing fields.
                            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                                .withZone(ZoneId.systemDefault())
                                .format(it)
                        } ?: ""
                    ),
                    app.fleet.model.CheckInfoGridItem(
                        R.string.operator_check_details_fleet_id_label,
                        assetWithProductGroup.asset.fleetId ?: ""
                    ),
                    app.fleet.model.CheckInfoGridItem(
                        R.string.operator_check_details_serial_number_label,
                        assetWithProductGroup.asset.serial ?: ""
                    ),
                    app.fleet.model.CheckInfoGridItem(
                        R.string.operator_check_details_asset_hours_label,
                        check.hours?.toString() ?: ""
                    )
                ),
            checkResults = check.checkItems?.map {
                // The icon is chosen from the item's status, and a null title shows as empty. The
                // metadata keeps the raw title, description and status system value, plus only the
                // first image. Null checkItems give an empty list.
                app.fleet.model.CheckItemState(
                    livelink.status.OperatorCheckIconMapper.getIconResId(it.status),
                    it.title ?: "",
                    app.fleet.model.CheckItemStateMetadata(
                        it.title,
                        it.description,
                        it.status?.systemValue,
                        it.images?.firstOrNull()
                    )
                )
            } ?: listOf(),
        )
    }
}
