/*
 * Adapts values from many different flows into the shapes their consumers expect, using one
 * FlowCollector type whose behaviour is fixed by an integer selector given at construction. Each
 * emit call casts the incoming value to the type that selector's stream carries, derives a result,
 * and forwards it to the wrapped downstream collector. Some branches drop a value instead of
 * forwarding it, and the first branch rethrows errors. The selector never changes, so one instance
 * always applies the same transformation to every value it receives.
 */
package app.casedata

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ibm.icu.impl.j_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.entities.NotificationCount
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.AssetFilterType
import com.jaldevik.jcblivelink.data.enums.MapStyle
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import app.content.CompositeText
import app.content.ResourceText
import app.di.base.PagingData
import app.di.base.PagingGeneration
import assets.AssetFilterCount
import assets.DataResult
import assets.DataResultSuccess
import cases.CaseDetails
import constraints.LayoutConstraints
import geometry.LayoutSize
import imagesize.Dimensions
import imagesize.ImageSize
import imagesize.PixelDimension
import resource.Resource
import resource.ResourceStatus
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms every collected value for the stream chosen by [selector] and forwards the result to [source].
 */
internal class CaseStateMapper(private val source: FlowCollector<Any?>, private val selector: Int) :
    FlowCollector<Any?> {
    /**
     * Each value is handled on its own, with nothing remembered between calls; a value of the
     * wrong type for the selector fails its cast and throws out of emit.
     */
    override suspend fun emit(value: Any?) {
        when (this.selector) {
            0 -> {
                // The error states throw their stored error, so it leaves emit and ends collection
                // upstream instead of being forwarded; only DataState's value reaches the
                // downstream collector.
                val data = when (val state = value as StoreState<*>) {
                    is ReadErrorState -> throw state.error
                    is FinalState -> throw state.error
                    is DataState -> state.value
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                source.emit(data)
            }
            1 -> {
                val generation = value as PagingGeneration<*>
                // Each paging generation is rewrapped as PagingData built from its snapshot's page
                // event flow and its fetcher's receiver.
                this.source.emit(PagingData(generation.snapshot.pageEventFlow, generation.fetcher.receiver))
            }
            2 -> {
                // A triple whose third element is null is skipped, so downstream only ever sees
                // non-null third values.
                val third = (value as Triple<*, *, *>).third ?: return
                this.source.emit(third)
            }
            3 -> {
                val state = value as LayoutSize
                // An unspecified layout size loads the original image size; sizes below half a pixel emit nothing
                val fit = if (state == LayoutSize.UNSPECIFIED) {
                    ImageSize.ORIGINAL
                } else {
                    // Both sides must be at least half a pixel or nothing is emitted; for example,
                    // width 0.3 gives null and no emission, and a NaN side also fails the
                    // comparison.
                    if (state.width >= 0.5 &&
                        state.height >= 0.5
                    ) {
                        // Finite sides are rounded to whole pixels, e.g. 120.4 by 80.6 gives 120
                        // by 81, while an infinite side becomes Dimensions.UNDEFINED.
                        ImageSize(
                            if (state.width.isFinite()) PixelDimension(state.width.roundToInt()) else Dimensions.UNDEFINED,
                            if (state.height.isFinite()) PixelDimension(state.height.roundToInt()) else Dimensions.UNDEFINED
                        )
                    } else {
                        null
                    }
                }
                if (fit != null) {
                    this.source.emit(fit)
                }
            }
            4 -> {
                val state = value as LayoutConstraints
                // A zero maximum on either axis drops the value with no emission.
                if (state.maxWidth == 0 || state.maxHeight == 0) return
                // An unbounded axis maps to Dimensions.UNDEFINED and a bounded one to its maximum
                // in pixels.
                source.emit(
                    ImageSize(
                        if (state.hasBoundedWidth) PixelDimension(state.maxWidth) else Dimensions.UNDEFINED,
                        if (state.hasBoundedHeight) PixelDimension(state.maxHeight) else Dimensions.UNDEFINED
                    )
                )
            }
            5 -> {
                // A missing NotificationCount, or a null count inside it, is forwarded as 0.
                this.source.emit((value as NotificationCount?)?.notificationCount ?: 0)
            }
            6 -> {
                // Branches 6 through 15 differ only in the filter type; the count stays nullable,
                // so a null input is forwarded inside the AssetFilterCount rather than replaced by
                // zero.
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.FAILED_CHECK,
                        value as Int?
                    )
                )
            }
            7 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.HEALTH_ALERT,
                        value as Int?
                    )
                )
            }
            8 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.MAINTENANCE_DUE,
                        value as Int?
                    )
                )
            }
            9 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.MAINTENANCE_OVERDUE,
                        value as Int?
                    )
                )
            }
            10 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.OPERATIONAL_ALERT,
                        value as Int?
                    )
                )
            }
            11 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.OPERATOR_ALERT,
                        value as Int?
                    )
                )
            }
            12 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.SAFETY_ALERT,
                        value as Int?
                    )
                )
            }
            13 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.SECURITY_ALERT,
                        value as Int?
                    )
                )
            }
            14 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.SERVICE,
                        value as Int?
                    )
                )
            }
            15 -> {
                this.source.emit(
                    AssetFilterCount(
                        AssetFilterType.UTILISATION_ALERT,
                        value as Int?
                    )
                )
            }
            16 -> {
                // Branches 16 and 17 read the severity and status options of the same CaseDetails
                // type and forward each option's value.
                this.source.emit(
                    (value as CaseDetails).severityOption.value
                )
            }
            17 -> {
                this.source.emit(
                    (value as CaseDetails).statusOption.value
                )
            }
            18 -> {
                // Every result other than DataResultSuccess becomes null, so downstream cannot
                // tell a failure apart from a success whose data is null.
                this.source.emit(
                    when (val t = value as DataResult<*>) {
                        is DataResultSuccess -> {
                            t.data
                        }
                        else -> {
                            null
                        }
                    }
                )
            }
            19 -> {
                // True only while the resource status is LOADING; every other status gives false.
                this.source.emit((value as Resource<*>).status == ResourceStatus.LOADING)
            }
            20 -> {
                // An empty list emits 8 and any non-empty list emits 0.
                this.source.emit(
                    if ((value as List<*>).isEmpty()) 8
                    else 0
                )
            }
            21 -> {
                // True only for more than three elements; for example, a size of 4 gives true and
                // a size of 3 gives false.
                this.source.emit((value as List<*>).size > 3)
            }
            22 -> this.source.emit(com.jaldevik.jcblivelink.viewmodel.externalReferenceTexts(value))
            // 23: its body (a filter page's label) runs in flowmap/MappedFlow.kt, kind 23
            24 -> {
                // Only 0, 1 and 2 give false; any other number, including null, gives true.
                this.source.emit(
                    when (value as Int?) {
                        1 -> false
                        2 -> false
                        0 -> false
                        else -> true
                    }
                )
            }
            25 -> {
                // Forwards the negation of the incoming boolean.
                this.source.emit(!(value as Boolean))
            }
            26 -> {
                // The let block also runs for a null user, and j_2.W is given that possibly null
                // user for each toggle.
                this.source.emit(
                    (value as CurrentUser?).let {
                        // A fresh list is built for each value; the alert types appear in the
                        // order the toggles are checked, and only those whose check passes are
                        // included.
                        val alertTypes = ArrayList<AlertType>()
                        if (j_2.W(it, FeatureToggle.HEALTH_ALERT)) {
                            alertTypes.add(AlertType.HEALTH_ALERT)
                        }
                        if (j_2.W(it, FeatureToggle.SECURITY)) {
                            alertTypes.add(AlertType.SECURITY_ALERT)
                        }
                        if (j_2.W(it, FeatureToggle.SAFETY_ALERT)) {
                            alertTypes.add(AlertType.SAFETY_ALERT)
                        }
                        if (j_2.W(it, FeatureToggle.OPERATOR_ALERT)) {
                            alertTypes.add(AlertType.OPERATOR_ALERT)
                        }
                        if (j_2.W(it, FeatureToggle.OPERATIONAL_ALERT)) {
                            alertTypes.add(AlertType.OPERATIONAL_ALERT)
                        }
                        if (j_2.W(it, FeatureToggle.UTILISATION_ALERT)) {
                            alertTypes.add(AlertType.UTILISATION_ALERT)
                        }
                        alertTypes
                    }
                )
            }
            27 -> {
                this.source.emit(
                    when (value as MapStyle) {
                        MapStyle.HYBRID -> R.drawable.ic_toggle_map_to_default
                        MapStyle.ROAD -> R.drawable.ic_toggle_map_to_hybrid
                    }
                )
            }
            28 -> {
                val schedules = value as List<*>
                // An empty schedule list makes the view visible, and any schedules hide it.
                this.source.emit(if (schedules.isEmpty()) View.VISIBLE else View.GONE)
            }
            else -> {
                // The else branch handles every selector not matched above; RED and YELLOW get
                // their own colours, and any other status, including null, falls back to grey.
                @ColorRes val color = when (value as ScheduleContextStatus?) {
                    ScheduleContextStatus.RED -> R.color.red_500
                    ScheduleContextStatus.YELLOW -> R.color.yellow_900
                    else -> R.color.grey_800
                }
                this.source.emit(color)
            }
        }
    }
}
