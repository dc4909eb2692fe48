package app.ui.lambdas

import android.os.Build
import android.os.Bundle
import androidx.compose.material3.k2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.assets.ChipHelper
import app.callbacks.ActionLambda
import app.collections.CollectionOps
import app.compose.ComposableLambdas
import app.compose.ComposerUtils
import app.flow2.DateFormatter
import app.di.base.LoadDirection
import app.di.base.PagerConfig
import app.di.base.PagerHint
import app.errors.RuntimeErrors
import app.fleet.FleetAssetContentLambda
import app.flow.FlowCollectorGuard
import app.modifiers.ComposedElement
import app.platform.TextInputDefaults
import app.slider.SliderDragState
import app.snapshots.AppliedSnapshot
import app.snapshots.ApplyHolder
import app.jobs.AlertSyncJob
import app.textinput.TextInputAdapter
import app.textinput.TextInputBinding
import app.textinput.TextInputController
import app.textinput.TextInputFactory
import app.textinput.TextInputHost
import app.ui.modifier.ModifierSupport
import app.ui.size.WidthClass
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeLocals
import app.ui.window.WindowLocals
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.ibm.icu.impl.j_2
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import com.jaldevik.jcblivelink.viewmodel.interfaces.`FleetAssetAlertMenuModel$Result`
import com.jaldevik.jcblivelink.viewmodel.interfaces.NotificationsMenuModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.v_2

// Several two-argument lambda bodies in one class; [kind] selects the body and [captured] is its captured value.
class ComposeLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o2: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val offset = calculateOffset(o as IntSize, o2 as LayoutDirection)
                return offset
            }

            2 -> {
                val bundleSaver = o as SaverScope
                (o2 as Number).toLong()
                DateFormatter.format(captured)
                return null
            }

            3 -> {
                val floatValue = (o as Number).toFloat()
                (o2 as Number).toFloat()
                (captured as SliderDragState).value.setValue(floatValue)
                return Unit
            }

            4 -> {
                // Transform origin of the menu: centre of the overlap with its parent, as a fraction of the menu size.
                val parentBounds = o as IntRect
                val menuBounds = o2 as IntRect
                val state = captured as MutableState<TransformOrigin>
                val left = parentBounds.right
                var fx: Float
                run {
                    val menuLeft = menuBounds.left
                    // A menu that starts at or right of the parent's right edge grows from its
                    // left side (0); one that ends at or before the parent's left edge grows from
                    // its right side (1).
                    if (menuLeft < left) {
                        val menuRight = menuBounds.right
                        val parentLeft = parentBounds.left
                        if (menuRight <= parentLeft) {
                            fx = 1.0f
                        } else {
                            val i = menuRight - menuLeft
                            // A zero-width menu would divide by zero, so it falls back to 0.
                            fx = if (i != 0) {
                                val max = maxOf(parentLeft, menuLeft)
                                ((minOf(left, menuRight) + max) / 2 - menuLeft).toFloat() / i
                            } else 0.0f
                        }
                    } else {
                        fx = 0.0f
                    }
                }
                var fy: Float
                val top = parentBounds.bottom
                val menuTop = menuBounds.top
                val parentTop = parentBounds.top
                // Same rule vertically: below the parent gives 0, above it gives 1, and
                // overlapping gives the overlap centre as a fraction of the menu height.
                if (menuTop < top) {
                    val menuBottom = menuBounds.bottom
                    if (menuBottom > parentTop) {
                        val i = menuBottom - menuTop
                        fy = if (i != 0) {
                            val max = maxOf(parentTop, menuTop)
                            ((minOf(top, menuBottom) + max) / 2 - menuTop).toFloat() / i
                        } else 0.0f
                    } else {
                        fy = 1.0f
                    }
                } else {
                    fy = 0.0f
                }
                state.value = TransformOrigin(fx, fy)
                return Unit
            }

            5 -> {
                // Adds the applied set to the pending changes, retrying until the swap succeeds.
                val applied = o as Set<*>
                val anon = o2 as AppliedSnapshot
                val holder = captured as ApplyHolder
                while (true) {
                    val ref = holder.ref
                    val current = ref.get()
                    val result: Collection<*> = when (current) {
                        // With nothing pending, the applied set is stored on its own; a pending
                        // Set is merged with it and a pending List gets it appended.
                        null -> applied
                        is Set<*> -> e_2.u0(arrayOf<Set<*>>(current, applied)) as Collection<*>
                        is List<*> -> CollectionOps.concat(e_2.t0(applied) as Iterable<*>, current)
                        else -> {
                            RuntimeErrors.raise("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // A failed compareAndSet with the reference still holding the same value is
                    // retried; if another thread changed it, the loop re-reads and merges again so
                    // no applied set is lost.
                    val swapped = if (ref.compareAndSet(current, result)) true else {
                        if (ref.get() === current) continue else false
                    }
                    if (swapped) break
                }
                // Scheduling happens only after the merge is published, so the scheduled action
                // sees this set.
                if (holder.isActive()) holder.executor.invoke(ActionLambda(6, holder))
                return Unit
            }

            6 -> {
                val acc = o as Modifier
                var element: Modifier = o2 as Modifier.Element
                // Composed elements are expanded with the captured composer before being chained,
                // so the folded modifier holds only materialized elements.
                if (element is ComposedElement) {
                    val factory = element.factory
                    val composed = factory as Modifier.(Composer, Int) -> Modifier
                    val composer = captured as Composer
                    element = ModifierSupport.materialize(composer, composed(Modifier, composer, 0))
                }
                return acc.then(element)
            }

            7, 9, 11, 13, 15 -> {
                renderContent(o as Composer, (o2 as Number).toInt())
                return Unit
            }

            8 -> {
                val factory = o as TextInputFactory
                val platformTextInput = o2 as TextInputHost
                val view = captured as AndroidComposeView
                val adapter = TextInputAdapter(view, platformTextInput)
                val session =
                    TextInputDefaults.controllerFactory.invoke(adapter) as TextInputController
                return TextInputBinding(session, adapter)
            }

            10 -> {
                val prependHint = o as PagerHint
                val appendHint = o2 as PagerHint
                val config = captured as PagerConfig
                // Each hint is replaced and its listener notified only when shouldReplace accepts
                // the new config for that direction; prepend and append are decided independently.
                if (ChipHelper.shouldReplace(config, prependHint.value, LoadDirection.PREPEND)) {
                    prependHint.value = config
                    prependHint.listener.accept(config)
                }
                if (ChipHelper.shouldReplace(config, appendHint.value, LoadDirection.APPEND)) {
                    appendHint.value = config
                    appendHint.listener.accept(config)
                }
                return Unit
            }

            12 -> {
                val s = o as String
                onMenuResult(o2 as Bundle, s)
                return Unit
            }

            14 -> {
                val s = o as String
                onMenuResult(o2 as Bundle, s)
                return Unit
            }

            16 -> {
                val b = o as Boolean
                val integer = o2 as Int
                // True only when the id is not excluded and the flag is false.
                return !(captured as MainActivityViewModel).excludedIds.contains(integer) && !b
            }

            else -> {
                // Verifies that an emission happens in the collector's own coroutine context.
                val intValue = (o as Number).toInt()
                val element = o2 as CoroutineContext.Element
                val key = element.key
                val existing = (captured as FlowCollectorGuard).collectContext.get(key)
                if (key === Job) {
                    var expected = existing as Job?
                    var current = element as Job?
                    var found: Job? = null
                    while (current != null) {
                        if (current === expected || current !is v_2<*>) {
                            found = current
                            break
                        }
                        val parent = current.L()
                        // Walks up from the emitting Job until it reaches the collector's Job or a
                        // Job that is not a v_2 wrapper; the emission is accepted only when that
                        // Job is the collector's own.
                        current = parent?.parent
                    }
                    if (found != expected) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " + found + ", expected child of " + expected + ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // The count grows only for context elements the collector also has, so a null
                    // collector Job leaves it unchanged.
                    return if (expected != null) intValue + 1 else intValue
                }
                // Int.MIN_VALUE marks a mismatched element, so any later addition still leaves the
                // total unequal to the expected element count.
                return if (element !== existing) Int.MIN_VALUE else intValue + 1
            }
        }
    }

    fun onMenuResult(bundle: Bundle, s: String) {
        when (kind) {
            12 -> {
                val i = bundle.getInt("FleetAssetAlertMenuResult")
                // The stored ordinal indexes the enum directly; an out-of-range value throws.
                val result = `FleetAssetAlertMenuModel$Result`.values()[i]
                val string = bundle.getString("FleetAssetAlertMenuAlertId")
                // The alert id must be present even when the result is not ACKNOWLEDGED.
                string!!
                when (result) {
                    `FleetAssetAlertMenuModel$Result`.ACKNOWLEDGED -> {
                        val model =
                            (captured as FleetAssetAlertFragment).getViewModel() as FleetAssetAlertViewModel
                        d_2.a0(ChipHelper.scopeOf(model), null, null, AlertSyncJob(model, string, null), 3)
                    }

                    else -> {}
                }
                return
            }

            else -> {
                val notification: Notification? =
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("NotificationMenuNotification", Notification::class.java)
                    } else {
                        bundle.getParcelable("NotificationMenuNotification") as Notification?
                    }
                val result: NotificationsMenuModel.Result =
                    if (notification != null) {
                        val i = bundle.getInt("NotificationMenuResult")
                        NotificationsMenuModel.Result.values()[i]
                    } else NotificationsMenuModel.Result.CANCELLED
                when (result) {
                    NotificationsMenuModel.Result.MARK_READ -> {
                        val fragment = captured as NotificationsFragment
                        val viewModel =
                            fragment.getViewModel() as NotificationsViewModel
                        notification!!
                        viewModel.markAsRead(notification.id, true)
                        // Clearing menuNotification closes the menu after the read state is
                        // changed.
                        viewModel.menuNotification.setValue(null)
                    }

                    NotificationsMenuModel.Result.MARK_UNREAD -> {
                        val fragment = captured as NotificationsFragment
                        val viewModel =
                            fragment.getViewModel() as NotificationsViewModel
                        notification!!
                        viewModel.markAsRead(notification.id, false)
                        viewModel.menuNotification.setValue(null)
                    }

                    NotificationsMenuModel.Result.OPEN -> {
                        val fragment = captured as NotificationsFragment
                        notification!!
                        fragment.onNotificationClick(notification)
                    }

                    NotificationsMenuModel.Result.CANCELLED -> {
                        val fragment = captured as NotificationsFragment
                        ((fragment.getViewModel() as NotificationsViewModel)).menuNotification.setValue(
                            null
                        )
                    }

                    else -> {}
                }
                return
            }
        }
    }

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            7 -> {
                // Bit pattern 2 under mask 0xB means no parameter changed, so an unchanged group
                // is skipped while the composer allows it.
                if ((changed and 0xB) == 2 && composer.skipping) { composer.skipToGroupEnd()
                    return }
                (captured as androidx.compose.ui.platform.AbstractComposeView).a(composer, 8)
                return
            }

            9 -> {
                if ((changed and 0xB) == 2 && composer.skipping) { composer.skipToGroupEnd()
                    return }
                val state = captured as State<*>
                (state.value as Function2<Composer, Int, Unit>).invoke(composer, 0)
                return
            }

            11 -> {
                if ((changed and 0xB) == 2 && composer.skipping) { composer.skipToGroupEnd()
                    return }
                val s = captured as String
                k2_2.b(
                    s, null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.consume(ThemeColors.LocalTypography) as ThemeLocals).bodyStyle,
                    composer,
                    0,
                    0,
                    65534
                )
                return
            }

            13 -> {
                if ((changed and 0xB) == 2 && composer.skipping) { composer.skipToGroupEnd()
                    return }
                val fragment = captured as FleetAssetFragment
                val state = ComposerUtils.collectAsState(
                    (fragment.getViewModel() as FleetAssetViewModel).sharingLinkFlow,
                    composer
                )
                j_2.l(
                    false,
                    ComposableLambdas.composableLambda(
                        composer,
                        -1425017197,
                        FleetAssetContentLambda(state, 11, fragment)
                    ),
                    composer,
                    48,
                    1
                )
                return
            }

            else -> {
                if ((changed and 0xB) == 2 && composer.skipping) { composer.skipToGroupEnd()
                    return }
                // The width class read is wrapped in its own replaceable group.
                composer.startReplaceableGroup(-324431678)
                val count = (composer.consume(WindowLocals.LocalWidthClass) as WidthClass).value
                composer.endReplaceableGroup()
                // Width classes from 1 upward get only top padding of 32; the smallest class gets
                // 8 on start, top and end.
                val i3 = if (count.compareTo(1) < 0) 0 else 1
                val modifier: Modifier
                if (i3 != 0) {
                    modifier = j_2.n0(Modifier, 0.0f, 32f, 0.0f, 0.0f, 13)
                } else {
                    val f = 8f
                    modifier = j_2.n0(Modifier, f, f, f, 0.0f, 8)
                }
                u3_2.s(
                    ComposerUtils.stringResource(R.string.case_details_external_references_title, composer),
                    captured as List<*>,
                    modifier,
                    null,
                    composer,
                    64,
                    8
                )
                return
            }
        }
    }

    fun calculateOffset(size: IntSize, layoutDirection: LayoutDirection): IntOffset {
        when (kind) {
            0 -> {
                val alignment = captured as Alignment.Vertical
                val height = size.height
                // Bias -1 maps to 0 and bias 1 to the full height; for height 100 and bias 0 the
                // offset is 50.
                return IntOffset(0, ((1 + (alignment as BiasAlignment.Vertical).bias) * ((height - 0) / 2.0f)).roundToInt())
            }

            else -> {
                val alignment = captured as Alignment
                // Aligning a zero-size box inside the given size yields the alignment point
                // itself.
                return alignment.align(IntSize.Zero, size, layoutDirection)
            }
        }
    }
}
