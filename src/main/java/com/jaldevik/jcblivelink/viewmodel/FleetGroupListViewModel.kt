/*
 * Loads one level of the fleet's grouping and turns it into display rows for a list screen.
 * Navigation arguments in the SavedStateHandle choose the grouping, the filters and an optional
 * parent group. A coroutine started at construction fetches the group structures from
 * AssetRepository. It then joins each structure with the matching product group, manufacturer or
 * fuel-type record and replaces the loading marker in groups with the result, leaving out
 * structures that have no matching record.
 */
package com.jaldevik.jcblivelink.viewmodel

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jobs.ViewModelBase
import app.jcb.ui.LoadingState
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import com.jaldevik.jcblivelink.data.models.GroupStructure
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fleet.model.GenericGroupListItem
import app.fleet.model.ProductGroupListItem
import app.repository.AssetRepository
import app.repository.FuelTypeRepositoryImpl
import app.repository.OemRepositoryImpl
import app.repository.ProductGroupRepository
import app.content.TranslatableString

class FleetGroupListViewModel(
    private val assetRepo: AssetRepository,
    private val productGroupRepo: ProductGroupRepository,
    private val oemRepo: OemRepositoryImpl,
    private val fuelTypeRepo: FuelTypeRepositoryImpl,
    private val locale: LocaleListCompat,
    savedStateHandle: SavedStateHandle,
    coroutineDispatcher: CoroutineDispatcher
) : ViewModelBase(coroutineDispatcher) {
    override fun getTag() = "FleetGroupListViewModel"

    val filterState: FleetFilterState
    val groupByOption: FleetGroupByOption
    val groupId: String?

    init {
        // requireNotNull throws IllegalArgumentException with this message when the argument is
        // absent or null, so the ViewModel cannot be built without it.
        filterState = requireNotNull(savedStateHandle.get<FleetFilterState>("filterState")) {
            "Required argument \"filterState\" is missing and does not have an android:defaultValue"
        }
        groupByOption = requireNotNull(savedStateHandle.get<FleetGroupByOption>("groupType")) {
            "Required argument \"groupType\" is missing and does not have an android:defaultValue"
        }
        groupId = savedStateHandle.get<String>("groupId")
    }

    /**
     * Typed Any? so it can hold either the LoadingState marker or the list built by the chosen
     * builder. It is declared above the second init because Kotlin runs initializers in
     * declaration order, and that block writes to it.
     */
    val groups: MutableStateFlow<Any?> = MutableStateFlow(LoadingState.INSTANCE)

    init {
        viewModelScope.launch {
            // Runs once when the ViewModel is created; the list is not refreshed later, and groups
            // keeps LoadingState until this call returns.
            val structures = assetRepo.getFleetAssets(
                groupId, groupByOption, filterState.alertsFilter, filterState.telematicsFilter,
                filterState.depotFilter?.id, false
            ).orEmpty()

            // A null result from getFleetAssets has already become an empty list through orEmpty,
            // so groups then holds an empty list rather than staying in LoadingState.
            groups.value = when (groupByOption) {
                FleetGroupByOption.PRODUCT_GROUP -> buildProductGroupGroups(structures)
                FleetGroupByOption.MANUFACTURER -> buildOemGroups(structures)
                FleetGroupByOption.FUEL_TYPE -> buildFuelTypeGroups(structures)
            }
        }
    }

    /**
     * Example: a group named Excavators whose single child is also named Excavators in the current
     * locale gives a row with the child's id, total, child-presence flag and entity. A parent with
     * two children, or with one differently named child, keeps its own values.
     */
    private suspend fun buildProductGroupGroups(
        data: List<GroupStructure>
    ): List<ProductGroupListItem> = productGroupRepo.getAllProductGroups().let { productGroups ->
        data.mapNotNull { groupStructure ->
            productGroups.find { groupStructure.id == it.id }?.let { productGroup ->
                var structure = groupStructure
                var entity: ProductGroup = productGroup

                // A group whose only child carries the same name is shown as that child
                if (groupStructure.children.size == 1) {
                    val child = groupStructure.children.first()
                    val childGroup = productGroups.find { it.id == child.id }

                    if (childGroup?.getLocalizedName(locale) == productGroup.getLocalizedName(locale)) {
                        structure = child
                        entity = childGroup!!
                    }
                }

                ProductGroupListItem(
                    structure.id,
                    entity.getLocalizedName(locale),
                    structure.total,
                    structure.children.isNotEmpty(),
                    entity
                )
            }
        }
    }

    private suspend fun buildOemGroups(
        data: List<GroupStructure>
    ): List<GenericGroupListItem> {
        val oems = oemRepo.getAllOems()
        // Only the first OEM whose id equals the structure's id is used, and structures with no
        // such OEM are dropped.
        return data.mapNotNull { groupStructure ->
            oems.find { groupStructure.id == it.id }?.let { oem ->
                GenericGroupListItem(
                    groupStructure.total,
                    groupStructure.id,
                    oem.displayName,
                    groupStructure.children.isNotEmpty(),
                )
            }
        }
    }

    private suspend fun buildFuelTypeGroups(
        data: List<GroupStructure>
    ): List<GenericGroupListItem> {
        val fuelTypes = fuelTypeRepo.getAllFuelTypes()
        return data.mapNotNull { groupStructure ->
            val groupFuelTypes = fuelTypes.filter { groupStructure.id == it.id }

            if (groupFuelTypes.isEmpty()) {
                null
            } else {
                GenericGroupListItem(
                    groupStructure.total,
                    groupStructure.id,
                    TranslatableString(
                        groupFuelTypes.associate {
                            // Every record with the structure's id adds an entry keyed by its
                            // language tag, and a null fuelType becomes an empty string. If two
                            // records share a language, associate keeps the later one. Example: en
                            // and de records for one id give a two-entry map resolved against
                            // locale.
                            Locale.forLanguageTag(it.language) to it.fuelType.orEmpty()
                        }
                    ).resolve(locale),
                    groupStructure.children.isNotEmpty(),
                )
            }
        }
    }
}
