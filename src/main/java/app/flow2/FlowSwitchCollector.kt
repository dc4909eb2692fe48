@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.paging.PagingData
import androidx.paging.map
import app.jobs.OpenCasesState
import app.ui.cases.CaseListAdapter
import android.icu.text.RuleBasedNumberFormat
import android.icu.util.ULocale
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.authentication.UserPermission
import com.jaldevik.jcblivelink.data.entities.AssetLocationSharingLink
import com.jaldevik.jcblivelink.data.entities.AssetLocationSharingLinkPermission
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.uptime.OpenCasesFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import java.time.Clock
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import app.locationsharing.LocationSharingLinkState
import app.content.Timestamped

/**
 * Collector shared by several flows; [kind] selects which collection step runs,
 * [primary] and [secondary] hold the objects that step works with.
 */
class FlowSwitchCollector(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Animate to a new offset when only the vertical position changed, otherwise jump to it.
            0 -> {
                val target = value as Offset
                val animated = primary as Animatable<Offset, AnimationVector2D>
                if (animated.value.isSpecified && target.isSpecified && animated.value.y != target.y) {
                    (secondary as CoroutineScope).launch { animated.animateTo(target) }
                } else {
                    animated.snapTo(target)
                }
            }
            // Ripples for presses, state layer for all other interactions (the served ripple's
            // own state-layer handling).
            1 -> {
                val incoming = value as Interaction
                val instance = primary as RippleIndicationInstance
                if (incoming is PressInteraction.Press) {
                    instance.addRipple(incoming, secondary as CoroutineScope)
                } else if (incoming is PressInteraction.Release) {
                    instance.removeRipple(incoming.press)
                } else if (incoming is PressInteraction.Cancel) {
                    instance.removeRipple(incoming.press)
                } else {
                    instance.updateStateLayer(incoming, secondary as CoroutineScope)
                }
            }
            // Paging's hint collector: each generational hint is handed to the load step.
            2 -> (secondary as suspend (Any?) -> Unit)(value)
            // Pass a hint on only when it reaches past the prefetch distance.
            3 -> {
                val hint = value as androidx.paging.ViewportHint
                val downstream = primary as FlowCollector<Any?>
                val distance = (secondary as androidx.paging.PagingConfig).prefetchDistance
                if (-hint.presentedItemsBefore > distance || -hint.presentedItemsAfter > distance) downstream.emit(value)
            }
            4 -> (primary as FlowCollector<Any?>).emit((secondary as suspend (Any?) -> Any?)(value))
            // Sort by the position of each key in the given order.
            5 -> {
                val positions = LinkedHashMap<String, Int>()
                (secondary as List<*>).forEachIndexed { index, key -> positions[key as String] = index }
                val sorted = (value as List<Any?>).sortedWith(compareBy { positions[it.toString()] ?: Int.MAX_VALUE })
                (primary as FlowCollector<Any?>).emit(sorted)
            }
            6 -> {
                val feature = com.ibm.icu.impl.j_2.X(value as CurrentUserWithPermissions, secondary as FeatureToggle)
                (primary as FlowCollector<Any?>).emit(feature)
            }
            7 -> {
                val permitted = com.ibm.icu.impl.j_2.U(value as CurrentUserWithPermissions, secondary as UserPermission)
                (primary as FlowCollector<Any?>).emit(permitted)
            }
            // Flatten all pages into list rows.
            8 -> {
                val pages = value as List<Page<AssetLocationSharingLink>>
                val rows = pages.flatMap { page ->
                    page.items.map { link ->
                        val created = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                            .withZone(ZoneId.systemDefault()).format(link.created)
                        val expires = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                            .withZone(ZoneId.systemDefault()).format(link.expires)
                        val canDelete = link.hasPermission(AssetLocationSharingLinkPermission.DELETE)
                        LocationSharingLinkState(link.id, link.url, created, expires, canDelete)
                    }
                }
                (primary as FlowCollector<Any?>).emit(rows)
            }
            9 -> {
                val state = value as OpenCasesState
                val fragment = primary as OpenCasesFragment
                val activity = fragment.activity as? MainActivity
                activity?.setToolbarTitle(state.fleetId)
                val adapter = secondary as CaseListAdapter
                val openCases = state.openCases
                adapter.submitList(openCases)
                val messageView = fragment.binding!!.openCasesMessage as TextView
                val size = openCases.size
                val locale = fragment.resources.configuration.locale
                val formatLocale = ULocale.forLocale(Locale(locale.language, locale.country))
                // Case count spelled out as a word.
                val numberWord = RuleBasedNumberFormat(formatLocale, RuleBasedNumberFormat.SPELLOUT).format(size.toLong())
                messageView.text = fragment.resources.getQuantityString(R.plurals.open_cases_this_has_open_cases_message, size, numberWord)
                val progress = fragment.binding!!.openCasesProgress as ProgressBar
                progress.visibility = if (!state.isLoadingSpinnerVisible) View.GONE else View.VISIBLE
            }
            10 -> (primary as FlowCollector<Any?>).emit(Timestamped((secondary as Clock).millis(), value))
            // Each page's items go through the view model's case mapping.
            11 -> {
                val data = value as PagingData<Any>
                val mapping = secondary as suspend (Any) -> Any
                (primary as FlowCollector<Any?>).emit(data.map(mapping))
            }
            12 -> (primary as FlowCollector<Any?>).emit((secondary as GeofenceEventListViewModel).stateFlow.value)
            // Pair each value with its running index.
            13 -> {
                val counter = secondary as Ref.IntRef
                val index = counter.element++
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (primary as FlowCollector<Any?>).emit(IndexedValue(index, value))
            }
            else -> emitStartIfPositive((value as Number).toInt())
        }
    }

    // Emits START once, the first time the count is positive.
    suspend fun emitStartIfPositive(count: Int) {
        if (count > 0) {
            val started = primary as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (secondary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
