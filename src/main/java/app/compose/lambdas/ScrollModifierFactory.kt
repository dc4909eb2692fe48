/*
 * Composable factory that builds a scrollable modifier for a ScrollerState. It reads the layout
 * direction and remembers a scroll-delta consumer keyed on the state. It wraps the remembered
 * scrollable state in a ScrollWrapper created once, then remembers a ScrollStateHolder keyed on
 * both. That holder goes to ScrollUtils.scrollable, starting from Modifiers.EMPTY. Each
 * startReplaceableGroup is matched by an endReplaceableGroup in nested order, and that pairing
 * must be kept when steps change.
 */
package app.compose.lambdas

import composeutil.ComposerUtils
import composition.ComposerConstants
import gestures.Orientation
import gestures.ScrollUtils
import gestures.ScrollWrapper
import gestures.ScrollableState
import interaction.InteractionTracker
import lambdas.IndexedLambda
import lambdas.StateLambda
import modifier.Modifiers
import modifier.UiModifier
import app.ui.Composer
import app.ui.ComposerImpl
import unit.LayoutDirection

class ScrollModifierFactory(
    val scrollState: ScrollerState,
    val reverseDirection: Boolean,
    val flingBehavior: InteractionTracker?
) : (UiModifier, Composer, Int) -> UiModifier {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        modifier: UiModifier,
        composer: Composer,
        changed: Int
    ): UiModifier {
        val s = composer as ComposerImpl
        s.startReplaceableGroup(805428266)
        val rtl = s.consume(androidx.compose.ui.platform.c1_2.k) == LayoutDirection.Rtl
        val state = scrollState
        // ltr is true for vertical scrolling or when the layout is not right-to-left; only
        // horizontal right-to-left scrolling makes it false.
        val ltr = state.orientation.value as Orientation == Orientation.Vertical || !rtl

        s.startReplaceableGroup(1157296644)
        val L3 = s.changed(state)
        var consumeScrollDelta = s.rememberedValue()
        val empty = ComposerConstants.Empty
        // The consumer is rebuilt when the state changed or nothing is remembered yet, so a new
        // ScrollerState never reuses the previous state's lambda.
        if (L3 || consumeScrollDelta == empty) {
            consumeScrollDelta = IndexedLambda(16, state)
            s.updateRememberedValue(consumeScrollDelta)
        }
        s.endReplaceableGroup(false)
        val consume = consumeScrollDelta as (Any?) -> Any?
        s.startReplaceableGroup(-180460798)
        val scrollableState = ComposerUtils.rememberScrollableState(consume, s)

        s.startReplaceableGroup(-492369756)
        var L10 = s.rememberedValue()
        // Built only when nothing is remembered yet; later compositions reuse the first wrapper.
        if (L10 == empty) {
            var wrapper = ScrollWrapper(StateLambda(scrollableState, 3))
            s.updateRememberedValue(wrapper)
            L10 = wrapper
        }
        s.endReplaceableGroup(false)
        val wrapper = L10 as ScrollableState
        s.endReplaceableGroup(false)

        s.startReplaceableGroup(511388516)
        val i4 = s.changed(wrapper)
        val j = s.changed(state)
        var L18 = s.rememberedValue()
        if (i4 || j || L18 == empty) {
            var holder = ScrollStateHolder(wrapper, state)
            s.updateRememberedValue(holder)
            L18 = holder
        }
        s.endReplaceableGroup(false)
        val stateHolder = L18 as ScrollStateHolder

        val o0 = state.orientation.value as Orientation
        // Reversal applies only when reverseDirection is set and maxValue is nonzero; with
        // maxValue 0 the direction is never reversed.
        val k = reverseDirection && state.maxValue != 0f

        var fling: Any? = null
        val result = ScrollUtils.scrollable(
            Modifiers.EMPTY,
            stateHolder,
            o0,
            fling,
            k,
            ltr,
            fling,
            flingBehavior
        )
        s.endReplaceableGroup(false)
        return result
    }
}
