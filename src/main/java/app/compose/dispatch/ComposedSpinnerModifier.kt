/*
 * Builds a modifier during composition from the View and ScreenDensity read off the composer. It
 * remembers four things once: a mutable anchor offset, a derived offset computed from the density,
 * the latest onStart and the anchor, a derived check on that offset, and a shared flow. The latest
 * onStart, onEnd, elevation and onSizeChanged values are kept in updated states. A
 * SpinnerUpdateBlock receives the flow and these states and is handed to k_2.l with a five-entry
 * key array. The same flow goes into a CapturingCallback on the returned chain, and the anchor and
 * offset states feed remembered callbacks on it.
 */
package app.compose.dispatch

import anchor.CenterProvider
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.m0_2
import callbacks.CapturingCallback
import callbacks.StateCallback
import channels.OverflowPolicy
import com.bumptech.glide.e_2
import flowutil.SharedFlows
import geometry.OffsetValue
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.w0_2
import snapshot.SnapshotStates
import unit.ScreenDensity

/**
 * Composed modifier that remembers the anchor offset, the latest callbacks and
 * an update flow, and restarts a [SpinnerUpdateBlock] whenever one of its keys
 * changes.
 */
class ComposedSpinnerModifier(
    onStart: CenterProvider,
    val onEnd: Function1<*, *>,
    val elevation: Float,
    val onSizeChanged: Function1<*, *>,
    val offsetHolder: OffsetHolder,
    val shape: StyleSpec,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Stores the CenterProvider as a Function1, which the language only allows if CenterProvider
     * is a Function1 subtype; rememberUpdatedState tracks this value on every call.
     */
    val onStart: Function1<*, *> = onStart

    /**
     * Runs on every recomposition and uses one remember pattern throughout: read the slot, build
     * the value only when it holds Composer.Empty, then store it. This keeps the states and flow
     * alive across recompositions while the callback states are refreshed each time.
     */
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        i: Int,
    ): Modifier {
        // This outer group is closed right before the result is returned, and each inner start is
        // paired with an end in the same order, which the composer needs to keep its slots
        // aligned.
        composer.startReplaceableGroup(-454877003)
        val view = composer.consume(m0_2.f) as View
        val density = composer.consume(c1_2.e) as ScreenDensity

        composer.startReplaceableGroup(-492369756)
        var anchor = composer.rememberedValue()
        val empty = Composer.Empty
        // The anchor begins as an unspecified offset and is created only on first composition, so
        // later recompositions keep whatever value it has since taken.
        if (anchor === empty) {
            val unspecified = OffsetValue.UNSPECIFIED
            anchor = SnapshotStates.mutableStateOf(OffsetValue(unspecified))
            composer.updateRememberedValue(anchor)
        }
        composer.endReplaceableGroup()
        val anchorState = anchor as MutableState<*>

        // Updated states let long-lived readers, such as the derived offset and the update block,
        // see the newest lambdas and elevation without being rebuilt.
        val onStartState = SnapshotStates.rememberUpdatedState(onStart, composer)
        val onEndState = SnapshotStates.rememberUpdatedState(onEnd, composer)
        val elevation = this.elevation
        val elevationState = SnapshotStates.rememberUpdatedState(elevation, composer)
        val onSizeChangedState = SnapshotStates.rememberUpdatedState(onSizeChanged, composer)

        composer.startReplaceableGroup(-492369756)
        var offset = composer.rememberedValue()
        if (offset === empty) {
            // The derived offset captures the density from its first composition and is never
            // recreated. A later density change restarts the update block through its keys but
            // does not reach this calculation.
            offset = SnapshotStates.derivedStateOf(OffsetCalculation(0, density, onStartState, anchorState))
            composer.updateRememberedValue(offset)
        }
        composer.endReplaceableGroup()
        val offsetState = offset as State<*>

        composer.startReplaceableGroup(-492369756)
        var check = composer.rememberedValue()
        if (check === empty) {
            // The check reads only the offset state, so it recomputes when that offset's value
            // changes.
            check = SnapshotStates.derivedStateOf(OffsetCheck(offsetState, 1))
            composer.updateRememberedValue(check)
        }
        composer.endReplaceableGroup()
        val checkState = check as State<*>

        composer.startReplaceableGroup(-492369756)
        var flow = composer.rememberedValue()
        if (flow === empty) {
            // Created once so that the update block and the CapturingCallback placed on the
            // modifier chain both hold the same flow instance.
            flow = SharedFlows.create(1, 0, OverflowPolicy.DROP_OLDEST, 2)
            composer.updateRememberedValue(flow)
        }
        composer.endReplaceableGroup()
        val updates = flow as w0_2

        // With an elevation of 8f, zoom is 8f normally but 0f when the holder ignores elevation.
        // In that case elevation changes stop altering the keys, while the block itself still
        // receives this.elevation.
        val zoom = if (offsetHolder.ignoresElevation()) 0.0f else elevation

        // The update block restarts whenever any of these keys changes.
        val keys = arrayOfNulls<Any>(5)
        keys[0] = view
        keys[1] = density
        keys[2] = zoom
        keys[3] = shape
        // This Boolean is computed from shape alone.
        keys[4] = shape == StyleSpec.DEFAULT
        // The block gets the raw elevation rather than zoom, and it reads callbacks through their
        // updated states instead of the current values.
        val block =
            SpinnerUpdateBlock(
                offsetHolder,
                shape,
                view,
                density,
                this.elevation,
                updates,
                onSizeChangedState,
                checkState,
                offsetState,
                onEndState,
                anchorState,
                elevationState,
                null,
            )
        kotlin.jvm.internal.k_2.l(keys, block, composer)

        composer.startReplaceableGroup(1157296644)
        // The same anchor state object is passed on each call, so after first composition this
        // callback is normally reused rather than rebuilt.
        val anchorChanged = composer.changed(anchorState)
        var positionCallback = composer.rememberedValue()
        if (anchorChanged || positionCallback === empty) {
            positionCallback = PositionCallback(anchorState, 0)
            composer.updateRememberedValue(positionCallback)
        }
        composer.endReplaceableGroup()
        // Order of the chain: the incoming modifier, then the position callback, then the
        // CapturingCallback holding the shared flow.
        val drawn =
            androidx.compose.ui.draw.a_2.d(
                androidx.compose.ui.layout.a_2.m(modifier, positionCallback as Function1<*, *>),
                CapturingCallback(4, updates),
            )

        composer.startReplaceableGroup(1157296644)
        val offsetChanged = composer.changed(offsetState)
        var semanticsCallback = composer.rememberedValue()
        // Rebuilt only when composer.changed reports a difference for the offset state or the slot
        // is still empty.
        if (offsetChanged || semanticsCallback === empty) {
            semanticsCallback = StateCallback(offsetState, 2)
            composer.updateRememberedValue(semanticsCallback)
        }
        composer.endReplaceableGroup()
        val result = e_2.M0(drawn, false, semanticsCallback as Function1<*, *>)
        composer.endReplaceableGroup()
        return result
    }
}
