/*
 * Renders one of eight composable bodies, chosen by kind, from arguments captured in five untyped
 * fields and two int flag words. The five constructors store their parameters into different
 * fields, so which field holds a modifier or a callback depends on the constructor used. invoke
 * forwards to renderContent, which casts each field back for its branch. Kinds 0–5 and the final
 * branch forward the fields to external composables. Kind 6 resets the l2.o_2 scope, then places a
 * highlight image, a logo, an action and a bar against three scope values, fades each by a state
 * value, and calls back when the scope's hash moved.
 */
package app.ui.content

import androidx.compose.material3.f1_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import app.ui.w2_2
import u.q1_2
import app.ui.lambdas.i1_2

/** Composable bodies selected by [kind]; the other fields carry the arguments of each body. */
class SplashLogoContent : (l0.j_2, Int) -> Unit {
    /**
     * The third constructor fixes 2, the fourth 3 and the fifth 6; the first two take kind from
     * the caller, and any value other than 0–6 runs the final branch.
     */
    val kind: Int
    /**
     * Every branch passes primary as the first argument; kind 6 requires an l2.o_2.
     */
    val primary: Any?
    val secondary: Any?
    val callback: Any?
    val tertiary: Any?
    val state: Any?
    val flagsA: Int
    /**
     * flagsA reaches every forwarding branch with 1 or'd in, through j1.c_2.E0 except in kind 0;
     * flagsB is passed unchanged as the last argument, and kind 6 reads its bits for the action
     * call.
     */
    val flagsB: Int

    /**
     * Stores modifier in callback, action in tertiary and onChange in state; every kind except 6
     * reads callback as a w0.m_2.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        modifier: w0.m_2,
        action: Function0<*>,
        onChange: Function1<*, *>,
        flagsA: Int,
        flagsB: Int,
        kind: Int
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        callback = modifier
        tertiary = action
        state = onChange
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    /**
     * Fills the same fields as the first constructor but from a different parameter order:
     * onChange goes to state and content to tertiary.
     */
    constructor(
        primary: Any?,
        modifier: w0.m_2,
        secondary: Any?,
        onChange: Function1<*, *>,
        content: Function<*>,
        flagsA: Int,
        flagsB: Int,
        kind: Int
    ) {
        this.kind = kind
        this.primary = primary
        callback = modifier
        this.secondary = secondary
        state = onChange
        tertiary = content
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    /**
     * The parameter order matches kind 2's call, which reads primary, state, secondary, callback
     * and tertiary in turn.
     */
    constructor(
        first: String,
        onChange: Function1<*, *>,
        second: String,
        modifier: w0.m_2,
        action: Function0<*>,
        flagsA: Int,
        flagsB: Int
    ) {
        kind = 2
        primary = first
        state = onChange
        secondary = second
        callback = modifier
        tertiary = action
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    /**
     * Kind 3 reads primary, secondary, state, callback and tertiary, which is this constructor's
     * parameter order.
     */
    constructor(
        items: List<*>,
        first: w1.e0_2,
        second: w1.z_2,
        modifier: w0.m_2,
        third: h2.m_2,
        flagsA: Int,
        flagsB: Int
    ) {
        kind = 3
        primary = items
        secondary = first
        state = second
        callback = modifier
        tertiary = third
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    /**
     * Here callback holds onHelpersChanged rather than a modifier, flags go to flagsB while flagsA
     * is 0, and the two alpha states land in state and tertiary.
     */
    constructor(
        scope: l2.o_2,
        onHelpersChanged: Function0<*>,
        onAction: Function0<*>,
        flags: Int,
        alphaState: w2_2,
        barAlphaState: w2_2
    ) {
        kind = 6
        primary = scope
        callback = onHelpersChanged
        secondary = onAction
        flagsB = flags
        state = alphaState
        tertiary = barAlphaState
        flagsA = 0
    }

    override fun invoke(composer: l0.j_2, changed: Int) = renderContent(composer, changed)

    fun renderContent(composer: l0.j_2, changed: Int) {
        when (kind) {
            0 -> {
                // Unlike the other forwarding branches, flagsA or 1 is passed directly instead of
                // through j1.c_2.E0.
                com.bumptech.glide.e_2.x(
                    primary as q1_2,
                    callback as w0.m_2,
                    secondary as u.b0_2,
                    state as (Any?) -> Unit,
                    tertiary as (Any?, l0.j_2, Int) -> Unit,
                    composer,
                    flagsA or 1,
                    flagsB
                )
            }

            1 -> {
                vb.a_2.a(
                    primary as ad.r0_2,
                    secondary as String,
                    callback as w0.m_2,
                    tertiary as () -> Unit,
                    state as (Any?) -> Unit,
                    composer,
                    j1.c_2.E0(flagsA or 1),
                    flagsB
                )
            }

            2 -> {
                fa.a_2.d(
                    primary as String,
                    state as (Any?) -> Unit,
                    secondary as String,
                    callback as w0.m_2,
                    tertiary as () -> Unit,
                    composer,
                    j1.c_2.E0(flagsA or 1),
                    flagsB
                )
            }

            3 -> {
                j1.c_2.m(
                    primary as List<*>,
                    secondary as w1.e0_2,
                    state as w1.z_2,
                    callback as w0.m_2,
                    tertiary as h2.m_2,
                    composer,
                    j1.c_2.E0(flagsA or 1),
                    flagsB
                )
            }

            4 -> {
                com.ibm.icu.impl.j_2.q(
                    primary as id.w_2,
                    callback as w0.m_2,
                    secondary as () -> Unit,
                    state as (Any?) -> Unit,
                    tertiary as () -> Unit,
                    composer,
                    j1.c_2.E0(flagsA or 1),
                    flagsB
                )
            }

            5 -> {
                com.ibm.icu.impl.j_2.v(
                    primary as id.v_2,
                    callback as w0.m_2,
                    secondary as () -> Unit,
                    state as (Any?) -> Unit,
                    tertiary as () -> Unit,
                    composer,
                    j1.c_2.E0(flagsA or 1),
                    flagsB
                )
            }

            6 -> {
                // Equivalent to testing (changed and 0xb) == 2 as in the other early exits: the
                // xor is 0 only when the masked bits equal 2.
                if (((changed and 0xb) xor 2) == 0) {
                    val composerImpl = composer as l0.a0_2
                    if (composerImpl.z()) {
                        composerImpl.T()
                        return
                    }
                }
                val scope = primary as l2.o_2
                // token keeps scope.b from before the reset below, which zeroes b, so the check at
                // the end compares the value reached in this pass with the one from before it.
                val token = scope.b
                scope.a.clear()
                scope.d = scope.c
                scope.b = 0
                scope.f = 0
                // The three scope.a values at 0.3, 0.6 and 0.9 are computed after the reset;
                // bottomGuideline keys the highlight, topGuideline and middleGuideline key the
                // logo and the bar, and middleGuideline alone keys the action.
                val topGuideline = scope.a(0.3f)
                val middleGuideline = scope.a(0.6f)
                val bottomGuideline = scope.a(0.9f)
                var references = scope.e
                // The references object is built once from the scope and cached in scope.e, so
                // later passes reuse it.
                if (references == null) {
                    references = pb.c_2(scope)
                    scope.e = references
                }
                val refScope = references.c as l2.o_2
                val logoRef = refScope.c()
                val actionRef = refScope.c()
                val highlightRef = refScope.c()
                val barRef = refScope.c()
                val modifierCompanion = w0.j_2.a
                val fillModifier = i1_2.e(modifierCompanion)
                val layoutScope: l2.k_2 = scope
                oi.n_2.g(fillModifier, composer, 6, 0)
                val highlightPainter = kotlinx.coroutines.f0_2.K(R.drawable.splash_logo_highlight, composer)
                val highlightModifier = i1_2.f(
                    androidx.compose.ui.graphics.a_2.l(modifierCompanion, 2.0f, 2.0f, 0.0f, null, false, 131068)
                )
                val alphaState = state as w2_2
                // alphaState.value is cast to Number, so an Int or a Float value both work; the
                // same fade is applied to the logo and the action.
                val fadedHighlight = androidx.compose.ui.draw.a_2.a(highlightModifier, (alphaState.value as Number).toFloat())
                val composerImpl = composer as l0.a0_2
                composerImpl.Y(1157296644)
                val bottomChanged = composerImpl.f(bottomGuideline)
                var highlightConstraints = composerImpl.C()
                val empty: f1_2 = g6.e0_2.K
                // The highlight's constraint block is reused from C() unless f reports
                // bottomGuideline as changed or the slot holds the g6.e0_2.K sentinel; the logo,
                // action and bar blocks follow the same pattern with their own keys.
                if (bottomChanged || highlightConstraints == empty) {
                    highlightConstraints = ld.f_2(bottomGuideline, 0)
                    composerImpl.j0(highlightConstraints)
                }
                composerImpl.s(false)
                y7.a_2.a(
                    highlightPainter,
                    null,
                    l2.o_2.b(fadedHighlight, highlightRef, highlightConstraints as (Any?) -> Unit),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                val logoPainter = kotlinx.coroutines.f0_2.K(R.drawable.ic_logo_livelink, composerImpl)
                val contentScale = g6.e0_2.R
                val logoSize = y.b0_2(y.z_2.Horizontal, 0.7f, y.v0_2(3, 0.7f))
                modifierCompanion.q(logoSize)
                val fadedLogo = androidx.compose.ui.draw.a_2.a(logoSize, (alphaState.value as Number).toFloat())
                composerImpl.Y(511388516)
                // Boolean or does not short-circuit, so f runs for both values even when the first
                // already reports a change.
                val logoChanged = composerImpl.f(topGuideline) or composerImpl.f(middleGuideline)
                var logoConstraints = composerImpl.C()
                if (logoChanged || logoConstraints == empty) {
                    logoConstraints = ld.g_2(topGuideline, middleGuideline, 0)
                    composerImpl.j0(logoConstraints)
                }
                composerImpl.s(false)
                y7.a_2.a(
                    logoPainter,
                    null,
                    l2.o_2.b(fadedLogo, logoRef, logoConstraints as (Any?) -> Unit),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104
                )
                val onAction = secondary as () -> Unit
                val fadedAction = androidx.compose.ui.draw.a_2.a(modifierCompanion, (alphaState.value as Number).toFloat())
                val paddedAction = com.ibm.icu.impl.j_2.l0(fadedAction, 16f, 0.0f, 2)
                composerImpl.Y(1157296644)
                val middleChanged = composerImpl.f(middleGuideline)
                var actionConstraints = composerImpl.C()
                if (middleChanged || actionConstraints == empty) {
                    actionConstraints = ld.f_2(middleGuideline, 1)
                    composerImpl.j0(actionConstraints)
                }
                composerImpl.s(false)
                val actionModifier = l2.o_2.b(paddedAction, actionRef, actionConstraints as (Any?) -> Unit)
                // The action's flags come from flagsB: for example, flagsB 0x30 shifted right by 3
                // is 6, which the 0xe mask keeps.
                oi.n_2.i((flagsB shr 3) and 0xe, 0, composerImpl, actionModifier, onAction)
                val barColor = b1.s_2.c
                // The bar fades by tertiary, the barAlphaState, while the highlight, the logo and
                // the action use state.
                val fadedBar = androidx.compose.ui.draw.a_2.a(modifierCompanion, ((tertiary as w2_2).value as Number).toFloat())
                composerImpl.Y(511388516)
                val barChanged = composerImpl.f(topGuideline) or composerImpl.f(middleGuideline)
                var barConstraints = composerImpl.C()
                if (barChanged || barConstraints == empty) {
                    barConstraints = ld.g_2(topGuideline, middleGuideline, 1)
                    composerImpl.j0(barConstraints)
                }
                composerImpl.s(false)
                oi.n_2.d(l2.o_2.b(fadedBar, barRef, barConstraints as (Any?) -> Unit), barColor, composerImpl, 48, 0)
                // Notifies the callback when the helper hash changed during this pass.
                if (layoutScope.b != token) {
                    (callback as () -> Unit).invoke()
                }
            }

            else -> {
                // Every kind other than 0 to 6 ends here, calling showAssetList on primary cast to
                // GeofenceAssetListFragment.
                GeofenceAssetListFragment.showAssetList(
                    primary as GeofenceAssetListFragment,
                    secondary as unnamed.b_2,
                    callback as w0.m_2,
                    tertiary as () -> Unit,
                    state as (Any?) -> Unit,
                    composer,
                    j1.c_2.E0(flagsA or 1),
                    flagsB
                )
            }
        }
    }
}
