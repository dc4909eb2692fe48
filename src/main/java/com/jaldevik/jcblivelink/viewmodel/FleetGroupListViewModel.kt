package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jobs.ViewModelBase
import com.jaldevik.jcblivelink.data.models.GroupStructure
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import localization.AppLocale
import app.fleet.model.GenericGroupListItem
import app.fleet.model.ProductGroupListItem
import app.fleet.ui.FleetGroupListFragmentArgs
import app.repository.AssetRepository
import app.data.source.FuelTypeRepository
import app.data.source.OemRepository
import app.repository.ProductGroupRepository
import state.FleetGroupListState
import state.GroupListLoading
import app.content.TranslatableString

@HiltViewModel
class FleetGroupListViewModel @Inject constructor(
    private val assetRepo: AssetRepository,
    private val productGroupRepo: ProductGroupRepository,
    private val oemRepo: OemRepository,
    private val fuelTypeRepo: FuelTypeRepository,
    private val locale: AppLocale?,
    savedStateHandle: SavedStateHandle,
    coroutineDispatcher: CoroutineDispatcher
) : ViewModelBase(coroutineDispatcher), FleetGroupListState {
    override val tag = "FleetGroupListViewModel"

    val filterState: FleetFilterState
    val groupByOption: FleetGroupByOption
    val groupId: String?

    init {
        val args = FleetGroupListFragmentArgs.fromSavedStateHandle(savedStateHandle)
        filterState = args.filterState
        groupByOption = args.groupType
        groupId = args.groupId
    }

    val groups: MutableStateFlow<Any?> = MutableStateFlow(GroupListLoading)

    init {
        viewModelScope.launch {
            // Runs once when the ViewModel is created; the list is not refreshed later, and groups
            // keeps GroupListLoading until this call returns.
            val structures = assetRepo.getGroupStructures(groupByOption, filterState, groupId, false)

            groups.value = when (groupByOption) {
                FleetGroupByOption.PRODUCT_GROUP -> buildProductGroupGroups(structures)
                FleetGroupByOption.OEM -> buildOemGroups(structures)
                FleetGroupByOption.FUEL_TYPE -> buildFuelTypeGroups(structures)
            }
        }
    }

    private suspend fun buildProductGroupGroups(
        data: List<GroupStructure>
    ): List<ProductGroupListItem>? = productGroupRepo.getAllProductGroups().firstOrNull()?.let { productGroups ->
        data.mapNotNull { groupStructure ->
            productGroups.find { groupStructure.id == it.id }?.let { productGroup ->
                var structure = groupStructure
                // Names are compared through getLocalizedName(locale), so whether a group is
                // collapsed into its child can change with the locale.
                var entity = productGroup

                // A group whose only child carries the same name is shown as that child
                if (groupStructure.children.size == 1) {
                    val child = groupStructure.children.first()
                    val childGroup = productGroups.find { it.id == child.id }

                    if (childGroup?.getLocalizedName(locale) == productGroup.getLocalizedName(locale)) {
                        structure = child
                        // Safe to assert here because a null childGroup gives a null name, and
                        // that can only match if the parent's name is also null.
                        entity = childGroup!!
                    }
                }

                ProductGroupListItem(
                    id = structure.id,
                    name = entity.getLocalizedName(locale),
                    size = structure.total,
                    selected = structure.children.isNotEmpty(),
                    entity = entity
                )
            }
        }
    }

    private suspend fun buildOemGroups(
        data: List<GroupStructure>
    ): List<GenericGroupListItem> {
        val oems = oemRepo.getAllOems()
        // A structure with no matching OEM is dropped rather than shown without a name.
        return data.mapNotNull { groupStructure ->
            oems.find { groupStructure.id == it.id }?.let { oem ->
                GenericGroupListItem(
                    id = groupStructure.id,
                    name = oem.displayName,
                    size = groupStructure.total,
                    selected = groupStructure.children.isNotEmpty(),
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
                    id = groupStructure.id,
                    name = TranslatableString(
                        groupFuelTypes.associate {
                            // associate keeps the last entry when two rows share a language tag.
                            Locale.forLanguageTag(it.language) to it.fuelType
                        }
                    ).resolve(locale),
                    size = groupStructure.total,
                    selected = groupStructure.children.isNotEmpty(),
                )
            }
        }
    }
}
