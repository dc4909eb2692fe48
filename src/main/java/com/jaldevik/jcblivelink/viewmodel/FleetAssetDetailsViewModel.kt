package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jobs.ViewModelBase
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import app.fleet.model.FleetAssetDetailsItem
import app.repository.AssetRepository
import app.content.PlainText
import app.content.ResourceText

/**
 * ViewModel that drives the Fleet Asset Details screen.
 *
 * Observes a single [AssetWithProductGroup] from [AssetRepository] and exposes four
 * independent grouped lists — Identity, Manufacturer, Dates, and Engine.
 *
 * A single upstream flow is shared with [SharingStarted.WhileSubscribed]; the four section
 * StateFlows are derived from it so each section updates on its own.
 */
@HiltViewModel
class FleetAssetDetailsViewModel @Inject constructor(
    assetRepo: AssetRepository,
    savedStateHandle: SavedStateHandle,
    coroutineDispatcher: CoroutineDispatcher,
) : ViewModelBase(coroutineDispatcher) {

    override fun getTag() = "FleetAssetDetailsViewModel"

    /**
     * Identity fields (IDs, serial, VIN, registration).
     *
     * Fields: assetId, serial, pin, registration
     */
    val identityItems: StateFlow<List<FleetAssetDetailsItem>>

    /**
     * Manufacturer and product group fields.
     *
     * Fields: manufacturer, productGroup, model
     */
    val manufacturerItems: StateFlow<List<FleetAssetDetailsItem>>

    /**
     * Lifecycle date fields. All display dates use `FormatStyle.SHORT` with the device zone.
     *
     * Fields: buildDate, retailDate, dispatchDate
     */
    val dateItems: StateFlow<List<FleetAssetDetailsItem>>

    /**
     * Engine specification fields.
     *
     * Fields: engineTypeApproval, engineEmissionStage
     */
    val engineItems: StateFlow<List<FleetAssetDetailsItem>>

    /**
     * Number of sections that currently have rows; recomputed whenever any of the four
     * section StateFlows emit.
     */
    val allItems: StateFlow<Int>

    init {
        // A missing key and a key stored with a null value fail with different messages, so both
        // checks are kept; either one throws during construction rather than observing a blank
        // asset.
        if (!savedStateHandle.contains("assetId")) {
            throw IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue")
        }
        val assetId = savedStateHandle.get<String>("assetId")
            ?: throw IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value")

        // One shared upstream subscription feeds all four sections
        val sectionState = assetRepo.observeAsset(assetId)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

        // Each section maps the shared flow on its own, so a change in one section's fields still
        // re-emits every section, but the list equality of StateFlow drops re-emissions whose rows
        // are unchanged.
        identityItems = sectionState
            .map { buildIdentityItems(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), buildIdentityItems(null))

        manufacturerItems = sectionState
            .map { buildManufacturerItems(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), buildManufacturerItems(null))

        dateItems = sectionState
            .map { buildDateItems(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), buildDateItems(null))

        engineItems = sectionState
            .map { buildEngineItems(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), buildEngineItems(null))

        // Counts the sections with at least one row, giving a value between 0 and 4; an asset with
        // only identity and engine fields gives 2.
        allItems = combine(
            identityItems,
            manufacturerItems,
            dateItems,
            engineItems
        ) { identity, manufacturer, dates, engine ->
            listOf(identity, manufacturer, dates, engine).count { it.isNotEmpty() }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 2)
    }

    companion object {

        /**
         * Convenience factory: wraps a string resource id and a pre-formatted value string
         * into a [FleetAssetDetailsItem], reducing per-field boilerplate.
         */
        private fun row(labelRes: Int, value: String) = FleetAssetDetailsItem(ResourceText(labelRes), PlainText(value))

        /**
         * Builds the Identity section list from [item].
         *
         * Null fields are omitted.
         * Fields displayed: Asset ID, Serial number, VIN, Registration.
         */
        private fun buildIdentityItems(item: AssetWithProductGroup?): List<FleetAssetDetailsItem> {
            // A null item, a null asset and a null field all end up leaving rows out, so an
            // unknown asset gives an empty list instead of throwing.
            val asset = item?.asset
            return listOf(
                asset?.fleetId?.let { row(R.string.fleet_details_asset_id, it) },
                asset?.serial?.let { row(R.string.fleet_details_serial_number, it) },
                asset?.pin?.let { row(R.string.fleet_details_vin, it) },
                asset?.registration?.let { row(R.string.fleet_details_registration, it) }
            ).filterNotNull()
        }

        /**
         * Builds the Manufacturer section list from [item].
         *
         * The product group name is resolved with its default localisation.
         */
        private fun buildManufacturerItems(item: AssetWithProductGroup?): List<FleetAssetDetailsItem> {
            // The asset and the product group are read separately, so the product group row can
            // appear without the asset rows, and the reverse.
            val asset = item?.asset
            val productGroup = item?.productGroup
            return listOf(
                asset?.oem?.let { row(R.string.fleet_details_manufacturer, it) },
                productGroup?.getLocalizedName()?.let { row(R.string.fleet_details_product_group, it) },
                asset?.model?.let { row(R.string.fleet_details_model, it) }
            ).filterNotNull()
        }

        /**
         * Builds the Dates section list from [item].
         *
         * Instants are formatted for display using `FormatStyle.SHORT` with the device zone.
         *
         * Null date fields are omitted — e.g. an asset with no retail date will show only Build
         * and Dispatch rows.
         */
        private fun buildDateItems(item: AssetWithProductGroup?): List<FleetAssetDetailsItem> {
            val asset = item?.asset
            // The formatter is built on each call, so a change to the device zone or locale shows
            // up on the next emission; the zone is needed because an Instant cannot be formatted
            // as a date without one.
            val fmt = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
            return listOf(
                asset?.buildDate?.let { row(R.string.fleet_details_build_date, fmt.format(it)) },
                asset?.retailDate?.let { row(R.string.fleet_details_retail_date, fmt.format(it)) },
                asset?.dispatchDate?.let { row(R.string.fleet_details_dispatch_date, fmt.format(it)) }
            ).filterNotNull()
        }

        /**
         * Builds the Engine section list from [item].
         *
         * Both fields come directly from the asset; `null` values are omitted.
         */
        private fun buildEngineItems(item: AssetWithProductGroup?): List<FleetAssetDetailsItem> {
            // When both engine fields are null this section is empty and drops out of the count in
            // allItems.
            val asset = item?.asset
            return listOf(
                asset?.engineTypeApproval?.let { row(R.string.fleet_details_engine_type_approval, it) },
                asset?.engineEmissionStage?.let { row(R.string.fleet_details_engine_emission_stage, it) }
            ).filterNotNull()
        }
    }
}
