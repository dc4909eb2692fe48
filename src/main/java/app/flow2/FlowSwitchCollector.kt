package app.flow2

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import animation.AnimatedValue
import animation.Easings
import animation.TweenAnimationSpec
import app.ui.cases.CaseListAdapter
import casestate.CaseItemMapping
import casestate.OpenCasesUiState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.authentication.UserPermission
import com.jaldevik.jcblivelink.data.entities.AssetLocationSharingLink
import com.jaldevik.jcblivelink.data.entities.AssetLocationSharingLinkPermission
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.uptime.OpenCasesFragment
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import geometry.PackedOffset
import app.collect.DragCancel
import app.collect.DragStart
import interaction.DragStop
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnter
import interaction.HoverExit
import app.collect.Interaction
import interaction.Press
import app.collect.PressCancel
import interaction.PressRelease
import `j$`.time.Clock
import `j$`.time.format.DateTimeFormatter
import `j$`.time.format.FormatStyle
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import locales.FormatLocale
import numbers.WordNumberFormat
import ordering.OrderComparator
import paging.EventTransform
import paging.FetcherSnapshot
import paging.GenerationalHint
import paging.LoadDirection
import paging.MappedFlow
import paging.PageData
import app.di.base.PagingEvent
import paging.ViewportHint
import ripple.AnimateLayerIn
import ripple.AnimateLayerOut
import ripple.RippleAnimations
import ripple.RippleInstance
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
                val target = (value as PackedOffset).packedValue
                val animated = primary as AnimatedValue
                if (com.bumptech.glide.d_2.Y((animated.currentValue() as PackedOffset).packedValue) &&
                    com.bumptech.glide.d_2.Y(target) &&
                    PackedOffset.y((animated.currentValue() as PackedOffset).packedValue) != PackedOffset.y(target)
                ) {
                    com.bumptech.glide.d_2.a0(secondary as CoroutineScope, null, null, AnimateToTarget(animated, target, null), 3)
                } else {
                    animated.snapTo(PackedOffset(target))
                }
            }
            // Ripples for presses, state layer for all other interactions.
            1 -> {
                val incoming = value as Interaction
                val instance = primary as RippleInstance
                if (incoming is Press) {
                    instance.addRipple(incoming, secondary as CoroutineScope)
                } else if (incoming is PressRelease) {
                    instance.removeRipple(incoming.press)
                } else if (incoming is PressCancel) {
                    instance.removeRipple(incoming.press)
                } else {
                    val cs = secondary as CoroutineScope
                    val layer = instance.stateLayer
                    val entering = incoming is HoverEnter
                    if (entering) {
                        layer.interactions.add(incoming)
                    } else if (incoming is HoverExit) {
                        layer.interactions.remove(incoming.enter)
                    } else if (incoming is FocusGained) {
                        layer.interactions.add(incoming)
                    } else if (incoming is FocusLost) {
                        layer.interactions.remove(incoming.focus)
                    } else if (incoming is DragStart) {
                        layer.interactions.add(incoming)
                    } else if (incoming is DragStop) {
                        layer.interactions.remove(incoming.start)
                    } else {
                        if (incoming !is DragCancel) {
                            return
                        }
                        layer.interactions.remove(incoming.start)
                    }
                    val newInteraction = layer.interactions.lastOrNull()
                    if (layer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            val alpha = if (entering) {
                                layer.rippleAlpha.value.hoveredAlpha
                            } else if (incoming is FocusGained) {
                                layer.rippleAlpha.value.focusedAlpha
                            } else if (incoming is DragStart) {
                                layer.rippleAlpha.value.draggedAlpha
                            } else {
                                0.0f
                            }
                            val enterSpec = when (newInteraction) {
                                is HoverEnter -> RippleAnimations.defaultSpec
                                is FocusGained -> TweenAnimationSpec(45, Easings.standardEasing, 2)
                                is DragStart -> TweenAnimationSpec(45, Easings.standardEasing, 2)
                                else -> RippleAnimations.defaultSpec
                            }
                            com.bumptech.glide.d_2.a0(cs, null, null, AnimateLayerIn(layer, alpha, enterSpec, null), 3)
                        } else {
                            val previous = layer.currentInteraction
                            val exitSpec = if (previous is HoverEnter || previous is FocusGained || previous !is DragStart) {
                                RippleAnimations.defaultSpec
                            } else {
                                TweenAnimationSpec(150, Easings.standardEasing, 2)
                            }
                            com.bumptech.glide.d_2.a0(cs, null, null, AnimateLayerOut(layer, exitSpec, null), 3)
                        }
                        layer.currentInteraction = newInteraction
                    }
                }
            }
            2 -> FetcherSnapshot.collectHint(primary as FetcherSnapshot, secondary as LoadDirection, value as GenerationalHint)
            // Pass a hint on only when it reaches past the prefetch distance.
            3 -> {
                val hint = value as ViewportHint
                val downstream = primary as FlowCollector<Any?>
                val distance = (secondary as FetcherSnapshot).config.prefetchDistance
                if (-hint.presentedBefore > distance || -hint.presentedAfter > distance) downstream.emit(value)
            }
            4 -> (primary as FlowCollector<Any?>).emit((secondary as EventTransform).transform(value as PagingEvent))
            // Sort by the position of each key in the given order.
            5 -> {
                val positions = LinkedHashMap<String, Int>()
                (secondary as List<*>).forEachIndexed { index, key -> positions[key as String] = index }
                val sorted = (value as List<Any?>).sortedWith(OrderComparator(positions, 2))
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
                        val created = DateFormats.formatInstant(
                            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT), link.created,
                            "ofLocalizedDateTime(Form\u2026            .format(this)",
                        )
                        val expires = DateFormats.formatInstant(
                            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT), link.expires,
                            "ofLocalizedDateTime(Form\u2026            .format(this)",
                        )
                        val canDelete = link.hasPermission(AssetLocationSharingLinkPermission.DELETE)
                        LocationSharingLinkState(link.id, link.url, created, expires, canDelete)
                    }
                }
                (primary as FlowCollector<Any?>).emit(rows)
            }
            9 -> {
                val state = value as OpenCasesUiState
                val fragment = primary as OpenCasesFragment
                val activity = fragment.activity as? MainActivity
                activity?.setToolbarTitle(state.title)
                val adapter = secondary as CaseListAdapter
                val openCases = state.cases
                adapter.submitList(openCases)
                val messageView = fragment.binding!!.openCasesMessage as TextView
                val size = openCases.size
                val locale = fragment.resources.configuration.locale
                val formatLocale = FormatLocale.of(Locale(locale.displayLanguage, locale.displayCountry))
                // Case count spelled out as a word.
                val numberWord = WordNumberFormat(formatLocale, 1).format(size)
                messageView.text = fragment.resources.getQuantityString(R.plurals.open_cases_this_has_open_cases_message, size, numberWord)
                val progress = fragment.binding!!.openCasesProgress as ProgressBar
                progress.visibility = if (!state.isLoading) View.GONE else View.VISIBLE
            }
            10 -> (primary as FlowCollector<Any?>).emit(Timestamped((secondary as Clock).millis(), value))
            11 -> {
                val data = value as PageData
                val mapping = CaseItemMapping(secondary as CaseListViewModel, null)
                val mapped = MappedFlow(data.flow, mapping, 0)
                (primary as FlowCollector<Any?>).emit(PageData(mapped, data.receiver))
            }
            12 -> (primary as FlowCollector<Any?>).emit((secondary as GeofenceEventListViewModel).eventState.value)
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
