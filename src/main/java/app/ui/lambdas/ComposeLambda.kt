/*
 * Runs one of several small bodies picked by kind: offset and transform-origin calculations,
 * writes to captured state or flows, composable rendering, menu-result routing and a flow emission
 * check. Kinds 0 and 1 go to calculateOffset, kinds 7, 9, 11, 13 and 15 to renderContent, and
 * kinds 12 and 14 to onMenuResult; each of these helpers picks its body by kind again. Kinds 2 to
 * 6, 8, 10 and 16 run inline in invoke, and so does any kind that matches no branch. Each body
 * casts both arguments and captured to the types it expects, so a kind paired with the wrong
 * captured value fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver
import app.compose.ComposerUtils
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
import com.jaldevik.jcblivelink.viewmodel.interfaces.`NotificationsMenuModel$Result`
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent

// Several two-argument lambda bodies in one class; [kind] selects the body and [captured] is its captured value.
class ComposeLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The result type depends on kind: an IntOffset for 0 and 1, a Modifier for 6, the factory's
     * result for 8, a Boolean for 16, an Int for the unmatched kinds, null for 2 and Unit for the
     * rest.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        when (kind) {
            0, 1 -> {
                // Kind 0 moves only vertically, by bias, and kind 1 defers to Alignment.align;
                // calculateOffset holds both.
                val offset = calculateOffset(o as IntSize, o2 as LayoutDirection)
                return offset
            }

            2 -> {
                // The scope and the second argument are cast only to check their types; nothing is
                // written to the scope.
                val bundleSaver = o as SaverScope
                (o2 as Number).toLong()
                // Only a null captured value passes; any other value throws.
                if (captured != null) throw ClassCastException()
                return null
            }

            3 -> {
                // Only the first value is stored in the captured state; the second is converted
                // and then dropped.
                val floatValue = (o as Number).toFloat()
                (o2 as Number).toFloat()
                (captured as MutableState<Float>).value = floatValue
                return Unit
            }

            4 -> {
                // Transform origin of the menu: centre of the overlap with its parent, as a fraction of the menu size.
                val parentBounds = o as IntRect
                val menuBounds = o2 as IntRect
                val state = captured as MutableState<TransformOrigin>
                // Despite its name, left holds the parent's right edge, which the menu's left edge
                // is compared with.
                val left = parentBounds.right
                var fx: Float
                run {
                    val menuLeft = menuBounds.left
                    // A menu that starts at or to the right of the parent's right edge gets fx 0.
                    if (menuLeft < left) {
                        val menuRight = menuBounds.right
                        val parentLeft = parentBounds.left
                        // A menu that ends at or before the parent's left edge gets fx 1.
                        if (menuRight <= parentLeft) {
                            fx = 1.0f
                        } else {
                            // Example: parent 0..100 and menu 50..150 overlap on 50..100; (100 +
                            // 50) / 2 = 75 in integer division, minus 50 gives 25, and 25 / 100
                            // gives fx 0.25.
                            val i = menuRight - menuLeft
                            // A zero-width menu gets 0 rather than a fraction divided by zero.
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
                // The vertical axis follows the same rules, with top holding the parent's bottom
                // edge.
                val top = parentBounds.bottom
                val menuTop = menuBounds.top
                val parentTop = parentBounds.top
                if (menuTop < top) {
                    val menuBottom = menuBounds.bottom
                    if (menuBottom > parentTop) {
                        val i = menuBottom - menuTop
                        fy = if (i != 0) {
                            val max = maxOf(parentTop, menuTop)
                            ((minOf(top, menuBottom) + max) / 2 - menuTop).toFloat() / i
                        } else 0.0f
                    } else {
                        // A menu that ends at or above the parent's top gets fy 1.
                        fy = 1.0f
                    }
                } else {
                    // A menu that starts at or below the parent's bottom gets fy 0.
                    fy = 0.0f
                }
                // Both fractions are written together as one TransformOrigin, so readers of the
                // state never see only one axis updated.
                state.value = TransformOrigin(fx, fy)
                return Unit
            }

            5 -> {
                // The snapshot observer's apply callback: the served observer merges the applied
                // set into its pending changes and sends the notifications.
                val applied = o as Set<Any>
                val anon = o2 as Snapshot
                (captured as SnapshotStateObserver).notifyChanges(applied, anon)
                return Unit
            }

            6 -> {
                // One step of a fold over modifier elements: each element is materialized with the
                // captured composer and chained after the accumulated modifier, so the elements
                // keep their order.
                val acc = o as Modifier
                val element: Modifier = o2 as Modifier.Element
                return acc.then((captured as Composer).materialize(element))
            }

            7, 9, 11, 13, 15 -> {
                // The Int argument is the changed bitmask that renderContent tests before drawing.
                renderContent(o as Composer, (o2 as Number).toInt())
                return Unit
            }

            8 -> {
                // Text input plugin registry: the factory builds its adapter for the platform
                // text input on the captured compose view.
                val factory = o as (Any?, Any?) -> Any?
                val platformTextInput = o2
                return factory(platformTextInput, captured as AbstractComposeView)
            }

            10 -> {
                // Both flows hold the latest hint for their direction and are only read and
                // written here.
                val prependHint = o as MutableStateFlow<ViewportHint?>
                val appendHint = o2 as MutableStateFlow<ViewportHint?>
                val config = captured as ViewportHint
                // Each hint is replaced only when the new hint takes priority for that
                // direction; prepend and append are decided independently.
                if (config.shouldPrioritizeOver(prependHint.value, LoadType.PREPEND)) {
                    prependHint.value = config
                }
                if (config.shouldPrioritizeOver(appendHint.value, LoadType.APPEND)) {
                    appendHint.value = config
                }
                return Unit
            }

            12 -> {
                val s = o as String
                // Kinds 12 and 14 share this body; onMenuResult picks the bundle keys by kind.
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
                // True only when the flag is false and the id is not in excludedIds; for example,
                // false with an id that is not excluded gives true.
                return !(captured as MainActivityViewModel).excludedIds.contains(integer) && !b
            }

            else -> {
                // Verifies that an emission happens in the collector's own coroutine context.
                val intValue = (o as Number).toInt()
                // The Int counts the context elements checked so far and is returned, changed, for
                // the next element.
                val element = o2 as CoroutineContext.Element
                val key = element.key
                val existing = (captured as SafeCollector<*>).collectContext.get(key)
                // Job is matched on its own because the emitting job may be a scope coroutine
                // inside the collector's job rather than that job itself.
                if (key === Job) {
                    val expected = existing as Job?
                    // Walks up from the emitting Job past scope coroutines; the emission is
                    // accepted only when that Job is the collector's own.
                    val found = (element as Job?).transitiveCoroutineParent(expected)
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
                    // The count goes up by one only when the collector's context holds a Job.
                    return if (expected != null) intValue + 1 else intValue
                }
                // Any other element must be the same instance as the one in the collector's
                // context; a different instance returns Int.MIN_VALUE instead of a count.
                return if (element !== existing) Int.MIN_VALUE else intValue + 1
            }
        }
    }

    /**
     * Kind 12 reads the fleet asset alert menu keys; every other kind reads the notifications menu
     * keys and acts on the captured NotificationsFragment.
     */
    fun onMenuResult(bundle: Bundle, s: String) {
        when (kind) {
            12 -> {
                val i = bundle.getInt("FleetAssetAlertMenuResult")
                // The stored Int indexes values(), so an out-of-range value throws; a missing key
                // reads as 0, the first constant.
                val result = `FleetAssetAlertMenuModel$Result`.values()[i]
                val string = bundle.getString("FleetAssetAlertMenuAlertId")
                // A missing alert id throws here, before the result is checked.
                string!!
                // Only ACKNOWLEDGED has an effect; every other result does nothing.
                when (result) {
                    `FleetAssetAlertMenuModel$Result`.ACKNOWLEDGED -> {
                        val model =
                            (captured as FleetAssetAlertFragment).viewModel as FleetAssetAlertViewModel
                        model.acknowledgeAlert(string)
                    }

                    else -> {}
                }
                return
            }

            else -> {
                // From API 33 the typed getParcelable is used; older versions use the untyped call
                // and cast the result.
                val notification: Notification? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("NotificationMenuNotification", Notification::class.java)
                    } else {
                        bundle.getParcelable("NotificationMenuNotification") as Notification?
                    }
                // Without a notification the result becomes CANCELLED, so the branches below that
                // use notification!! run only when one was present.
                val result: `NotificationsMenuModel$Result` =
                    if (notification != null) {
                        val i = bundle.getInt("NotificationMenuResult")
                        `NotificationsMenuModel$Result`.values()[i]
                    } else `NotificationsMenuModel$Result`.CANCELLED
                when (result) {
                    `NotificationsMenuModel$Result`.MARK_READ -> {
                        val fragment = captured as NotificationsFragment
                        val viewModel =
                            fragment.viewModel
                        notification!!
                        viewModel.markAsRead(notification.id, true)
                        // The menu notification is cleared only after the read state has been
                        // changed.
                        viewModel.menuNotification.setValue(null)
                    }

                    `NotificationsMenuModel$Result`.MARK_UNREAD -> {
                        val fragment = captured as NotificationsFragment
                        val viewModel =
                            fragment.viewModel
                        notification!!
                        viewModel.markAsRead(notification.id, false)
                        viewModel.menuNotification.setValue(null)
                    }

                    `NotificationsMenuModel$Result`.OPEN -> {
                        val fragment = captured as NotificationsFragment
                        notification!!
                        // OPEN leaves menuNotification as it is and hands the notification to the
                        // fragment.
                        fragment.openNotification(notification)
                    }

                    `NotificationsMenuModel$Result`.CANCELLED -> {
                        // CANCELLED only clears the menu notification, with no change to read
                        // state.
                        val fragment = captured as NotificationsFragment
                        ((fragment.viewModel)).menuNotification.setValue(
                            null
                        )
                    }

                    else -> {}
                }
                return
            }
        }
    }

    /**
     * Each kind skips its content when the changed bits mark the input unchanged and the composer
     * allows skipping.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            7 -> {
                // Example: changed 6 gives 6 and 0xB = 2, so a skipping composer jumps to the
                // group end; changed 3 gives 3 and the content is drawn.
                if ((changed and 0xB) == 2 && composer.skipping) { composer.skipToGroupEnd()
                    return }
                ComposerUtils.content(captured as AbstractComposeView, composer, 8)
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
                ComposerUtils.text(s, composer)
                return
            }

            13 -> {
                if ((changed and 0xB) == 2 && composer.skipping) { composer.skipToGroupEnd()
                    return }
                val fragment = captured as FleetAssetFragment
                // The sharing link is collected as state and handed to the content lambda together
                // with the fragment.
                val state = ComposerUtils.collectAsState(
                    (fragment.viewModel as FleetAssetViewModel).sharingLink,
                    composer
                )
                j_2.l(
                    false,
                    androidx.compose.runtime.internal.composableLambda(
                        composer,
                        -1425017197,
                        true,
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
                // The replaceable group wraps the configuration read, so the group stays balanced
                // whichever width class results.
                composer.startReplaceableGroup(-324431678)
                // Window width class: compact below 600 dp, then medium and expanded.
                val widthDp = composer.consume(androidx.compose.ui.platform.LocalConfiguration).screenWidthDp
                val count = if (widthDp < 600) 0 else if (widthDp < 840) 1 else 2
                composer.endReplaceableGroup()
                // Example: 700 dp gives count 1 and i3 1, which picks the modifier built with 32f;
                // widths under 600 dp give i3 0 and the modifier built with 8f.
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

    /**
     * Kind 0 offsets only on y by a vertical bias, with x fixed at 0; any other kind aligns
     * zero-size content inside size for the layout direction.
     */
    fun calculateOffset(size: IntSize, layoutDirection: LayoutDirection): IntOffset {
        when (kind) {
            0 -> {
                val alignment = captured as Alignment.Vertical
                val height = size.height
                // Bias -1 gives 0, bias 0 gives half the height and bias 1 gives the full height;
                // for example, height 100 and bias 0.5 give 1.5 * 50 = 75.
                return IntOffset(0, ((1 + (alignment as BiasAlignment.Vertical).bias) * ((height - 0) / 2.0f)).roundToInt())
            }

            else -> {
                val alignment = captured as Alignment
                return alignment.align(IntSize.Zero, size, layoutDirection)
            }
        }
    }
}
