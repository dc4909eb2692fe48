/*
 * Collects shared, ready-made lambdas that UI code passes to other APIs instead of writing them
 * inline. They cover input validation, turning filter options into display text, mapping DTOs to
 * app models, navigation and animation builders, and Mapbox layer and plugin settings. They all
 * live in a single object and hold no state, so each is built once and the same instance is reused
 * everywhere. Each one simply forwards to a library call or an extension defined elsewhere.
 */
package app.repository

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceJobDto
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceReportDto
import com.jaldevik.jcblivelink.data.api.dto.OperatorCheckDto
import com.jaldevik.jcblivelink.data.api.dto.PermissionsWrapperDto
import com.jaldevik.jcblivelink.data.api.dto.ScheduleContextDto
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.data.models.OperatorCheck
import com.jaldevik.jcblivelink.data.models.ScheduleContext
import com.jaldevik.jcblivelink.data.models.toAppModel
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.displayStringRes
import com.mapbox.maps.extension.style.expressions.dsl.generated.all
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.compass.generated.CompassSettings
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2
import app.overview.ClusterEmptyExpression
import app.overview.ClusterFilterExpression
import app.content.ResourceText
import com.jaldevik.jcblivelink.data.models.OperatorCheckKt

object UiLambdas {

    val notBlankPredicate: (String?) -> Boolean = { str ->
        !str.isNullOrBlank()
    }

    /**
     * Picks the normal edit-text background for valid input and the invalid one otherwise, so a
     * field's look follows its validation result.
     */
    val validationDrawableSelector: (Boolean) -> Int = { valid ->
        if (valid) R.drawable.bg_edit_text else R.drawable.bg_edit_text_invalid
    }

    val alertsOptionMapper: (FleetFilterAlertsOption) -> ResourceText = { option ->
        ResourceText(option.displayStringRes())
    }

    val telematicsOptionMapper: (FleetFilterTelematicsOption) -> ResourceText = { option ->
        ResourceText(option.displayStringRes())
    }

    val groupByOptionMapper: (FleetGroupByOption) -> ResourceText = { option ->
        ResourceText(option.displayStringRes())
    }

    /**
     * Unlike the fleet option mappers above, which call displayStringRes(), this one reads the
     * option's displayString property.
     */
    val operatorChecksOptionMapper: (OperatorChecksFilterByOption) -> ResourceText = { option ->
        ResourceText(option.displayString)
    }

    /**
     * The function type here is inferred from the lambda's parameter, unlike the mappers below,
     * which declare it.
     */
    val maintenanceJobMapper = { permissionsWrapper: PermissionsWrapperDto<MaintenanceJobDto> ->
        permissionsWrapper.data.toAppModel()
    }

    val maintenanceReportMapper: (PermissionsWrapperDto<MaintenanceReportDto>) -> MaintenanceReport = { permissionsWrapper ->
        permissionsWrapper.data.toAppModel()
    }

    /**
     * Performs the same conversion as maintenanceReportMapper; the other fallback and alt variants
     * below likewise match their primary versions.
     */
    val maintenanceReportMapperFallback: (PermissionsWrapperDto<MaintenanceReportDto>) -> MaintenanceReport = { permissionsWrapper ->
        permissionsWrapper.data.toAppModel()
    }

    val scheduleContextMapper: (PermissionsWrapperDto<ScheduleContextDto>) -> ScheduleContext = { permissionsWrapper ->
        permissionsWrapper.data.toAppModel()
    }

    val scheduleContextMapperFallback: (PermissionsWrapperDto<ScheduleContextDto>) -> ScheduleContext = { permissionsWrapper ->
        permissionsWrapper.data.toAppModel()
    }

    val operatorCheckMapper: (OperatorCheckDto) -> OperatorCheck = { dto ->
        OperatorCheckKt.toAppModel(dto)
    }

    val operatorCheckMapperFallback: (OperatorCheckDto) -> OperatorCheck = { dto ->
        OperatorCheckKt.toAppModel(dto)
    }

    /**
     * Forward and pop animations are set separately, so back navigation gets its own pair rather
     * than reusing the forward ones.
     */
    val slideAnimationConfigurer: AnimBuilder.() -> Unit = {
        enter = R.anim.slide_in_from_the_right
        exit = R.anim.slide_out_to_the_left
        popEnter = R.anim.slide_in_from_the_left
        popExit = R.anim.slide_out_to_the_right
    }

    val locationPuckBearingConfigurer: LocationComponentSettings2.() -> Unit = {
        puckBearingEnabled = true
        puckBearingSource = PuckBearingSource.HEADING
    }

    /**
     * Leaving the builder empty keeps the navigation component's default options.
     */
    val noNavOptions: NavOptionsBuilder.() -> Unit = {
    }

    val noNavOptionsFallback: NavOptionsBuilder.() -> Unit = {
    }

    /**
     * This refers to popUpToInclusive, which is declared below. That works because the property is
     * read only when the lambda runs, after the object is initialised. The inclusive flag also
     * removes createCaseFragment itself from the back stack.
     */
    val caseFragmentNavigation: NavOptionsBuilder.() -> Unit = {
        popUpTo(R.id.createCaseFragment, popUpToInclusive)
    }

    val popUpToInclusive: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }

    /**
     * The null check short-circuits, so getCaseFileImages is never called on null, and a null case
     * counts as having no images.
     */
    val caseImagesPresenceCheck: (CaseWithAsset?) -> Boolean = { caseWithAsset ->
        caseWithAsset != null && caseWithAsset.getCaseFileImages().isNotEmpty()
    }

    val ignoreAsset: (AssetWithProductGroup) -> Unit = { _ ->
    }

    /**
     * The anchor puts the icon's bottom edge on the feature point, and allowing overlap keeps
     * icons visible even when they collide. all() around a single expression filters the same way
     * as that expression alone.
     */
    val assetSymbolLayer: SymbolLayerDsl.() -> Unit = {
        iconImage("asset_icon_id")
        iconAnchor(IconAnchor.BOTTOM)
        iconAllowOverlap(true)
        filter(all(ClusterEmptyExpression))
    }

    val assetActionSymbolLayer: SymbolLayerDsl.() -> Unit = {
        iconImage("asset_action_icon_id")
        iconAnchor(IconAnchor.BOTTOM)
        iconAllowOverlap(true)
        filter(all(ClusterFilterExpression))
    }

    /**
     * Has no filter, so every feature in the source gets the asset icon.
     */
    val defaultSymbolLayer: SymbolLayerDsl.() -> Unit = {
        iconImage("asset_icon_id")
        iconAnchor(IconAnchor.BOTTOM)
        iconAllowOverlap(true)
    }

    /**
     * Returns null whatever the input, for callers that need a mapper but want no result.
     */
    val nullMapper: (Any?) -> Any? = { null }
    val nullMapperAlt: (Any?) -> Any? = { null }
    val nullMapperFallback: (Any?) -> Any? = { null }
    val listSizeMapper: (List<*>) -> Int = { list -> list.size }
    val listSizeMapperAlt: (List<*>) -> Int = { list -> list.size }
    val compassDisabler: CompassSettings.() -> Unit = { enabled = false }
}
