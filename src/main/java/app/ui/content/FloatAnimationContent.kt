/*
 * Renders one of seven composable bodies, chosen by kind, from arguments captured at construction
 * in the untyped fields first, second, third and block plus the int flags. invoke forwards to
 * renderContent, which casts the fields back to the types its branch expects, so a field of the
 * wrong type for the chosen kind fails at that cast. Kind 0 derives a float of 0 or 1 at each end
 * of a transition, animates it and feeds it into the modifier of a single layout node around
 * content. Kind 2 emits the same kind of node with conditional padding, and the rest forward the
 * fields to external composables.
 */
package app.ui.content

import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.i2_2
import app.ui.g1_2
import app.ui.g2_2
import app.ui.j1_2
import u.q1_2
import u.u1_2
import app.compose.dispatch.s1_2
import app.ui.lambdas.f1_2

/** Composable bodies selected by [kind]; the other fields carry the arguments of each body. */
class FloatAnimationContent : (l0.j_2, Int) -> Unit {
    /**
     * Selects the branch of renderContent: the second constructor forces 3, the third forces 0,
     * the first takes any value, and anything outside 0–5 runs the final branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val block: Any?
    val flags: Int

    constructor(first: Any?, second: Any?, third: Any?, block: Function<*>, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.block = block
        this.flags = flags
    }

    /**
     * Stores p1 in third and p2 in second, the reverse of their field order, so kind 3's call,
     * which reads third, second and block, receives p1, p2 and p3 in order.
     */
    constructor(content: s0.d_2, p1: Any?, p2: Any?, p3: Any?, flags: Int) {
        kind = 3
        first = content
        third = p1
        second = p2
        block = p3
        this.flags = flags
    }

    /**
     * targetState lands in third, where kind 0 compares it with the transition's states and later
     * passes it to content.
     */
    constructor(transition: q1_2, flags: Int, animationSpec: u.b0_2, targetState: Any?, content: Function3<*, *, *, *>) {
        kind = 0
        first = transition
        this.flags = flags
        second = animationSpec
        third = targetState
        block = content
    }

    override fun invoke(composer: l0.j_2, changed: Int) = renderContent(composer, changed)

    fun renderContent(composer: l0.j_2, changed: Int) {
        val topStart = w0.a_2.a
        val modifierCompanion = w0.j_2.a
        when (kind) {
            0 -> {
                // When changed masked by 0xb equals 2 and z() is true, T() is called and the body
                // returns without rendering; the same early exit opens kinds 1 and 2.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.a0_2
                    if (composerImpl.z()) {
                        composerImpl.T()
                        return
                    }
                }
                val transition = first as q1_2
                val specLambda = t.t_2(0, second as u.b0_2)
                val flagBits = flags and 0xe
                val composerImpl = composer as l0.a0_2
                composerImpl.Y(-1338768149)
                val floatConverter = u1_2.a
                val shifted = flagBits shl 3
                // Worked example: flags with bits 0xe gives flagBits 0xe and shifted 0x70; the
                // masks 0x380, 0x1c00 and 0xe000 keep none of 0x70, so animateFlags is 0xe and the
                // value passed at the spec call is (0xe shr 3) and 0x70, which is 0.
                val animateFlags = (shifted and 0x380) or (flagBits and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000)
                composerImpl.Y(-142660079)
                // Alpha is 1 while the transition state equals the target state, otherwise 0.
                val currentState = transition.b()
                composerImpl.Y(-438678252)
                val initialValue = if (currentState == third) 1.0f else 0.0f
                composerImpl.s(false)
                val targetStateValue = transition.d()
                composerImpl.Y(-438678252)
                val targetValue = if (targetStateValue != third) 0.0f else 1.0f
                composerImpl.s(false)
                val animatedValue = oi.n_2.I(
                    transition,
                    initialValue,
                    targetValue,
                    specLambda.invoke(transition.c(), composer, (animateFlags shr 3) and 0x70) as u.b0_2,
                    floatConverter,
                    "FloatAnimation",
                    composer
                )
                composerImpl.s(false)
                composerImpl.s(false)
                composerImpl.Y(1157296644)
                val valueChanged = composerImpl.f(animatedValue)
                var layerBlock = composerImpl.C()
                // The block read back from C() is reused unless f reports animatedValue as changed
                // or the slot holds the g6.e0_2.K sentinel; in those cases a new t.s_2 block is
                // built around animatedValue and stored with j0.
                if (valueChanged || layerBlock == g6.e0_2.K) {
                    layerBlock = t.s_2(animatedValue, 0)
                    composerImpl.j0(layerBlock)
                }
                composerImpl.s(false)
                val modifier = androidx.compose.ui.graphics.a_2.k(modifierCompanion, layerBlock as (Any?) -> Unit)
                val content = block as (Any?, l0.j_2, Int) -> Unit
                composerImpl.Y(733328855)
                val measurePolicy = y.o_2.c(topStart, false, composer)
                composerImpl.Y(-1323940314)
                val density = composerImpl.l(c1_2.e) as i2.b_2
                val layoutDirection = composerImpl.l(c1_2.k) as i2.j_2
                val viewConfiguration = composerImpl.l(c1_2.p) as i2_2
                val nodeFactory = q1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(modifier)
                // Emits the layout node and applies the measure policy and composition locals.
                if (composerImpl.a !is l0.d_2) {
                    j1.c_2.f0()
                }
                composerImpl.b0()
                if (composerImpl.L) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                composerImpl.x = false
                j1.c_2.u0(composer, measurePolicy, q1.g_2.e)
                j1.c_2.u0(composer, density, q1.g_2.d)
                j1.c_2.u0(composer, layoutDirection, q1.g_2.f)
                j1.c_2.u0(composer, viewConfiguration, q1.g_2.g)
                composerImpl.r()
                skippableUpdate.invoke(g2_2(composer), composer, 0)
                composerImpl.Y(2058660585)
                composerImpl.Y(-2137368960)
                // Only the bits of flags under 0xe000 reach content: for example, flags 0x2000
                // shifted right by 9 is 0x10, which survives the 0x70 mask.
                content.invoke(third, composer, (flags shr 9) and 0x70)
                composerImpl.s(false)
                j1_2.F(composerImpl, false, true, false, false)
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.a0_2
                    if (composerImpl.z()) {
                        composerImpl.T()
                        return
                    }
                }
                // The flags for j0_2.a are rebuilt: bits 0x380 are kept, 0x30 is always set, and
                // bits 0x70000 move down by 6 into 0x1c00; for example, flags 0x10000 gives 0x400
                // or 0x30, which is 0x430.
                androidx.compose.material3.j0_2.a(
                    first as u.s0_2,
                    second as g1_2,
                    third as w0.m_2,
                    block as (Any?, l0.j_2, Int) -> Unit,
                    composer,
                    ((flags shr 6) and 0x1c00) or ((flags and 0x380) or 0x30),
                    0
                )
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.a0_2
                    if (composerImpl.z()) {
                        composerImpl.T()
                        return
                    }
                }
                val innerModifier = s1_2.u(first as f1_2, modifierCompanion)
                // second and third are only tested for null: each non-null one supplies j0_2.b as
                // its padding argument to n0, and a null one supplies 0; the final 10 is passed as
                // is.
                val padding = if (second != null) androidx.compose.material3.j0_2.b else 0.0f
                val padding2 = if (third != null) androidx.compose.material3.j0_2.b else 0.0f
                val modifier = com.ibm.icu.impl.j_2.n0(innerModifier, padding, 0.0f, padding2, 0.0f, 10)
                val content = block as (l0.j_2, Int) -> Unit
                val composerImpl = composer as l0.a0_2
                composerImpl.Y(733328855)
                val measurePolicy = y.o_2.c(topStart, false, composer)
                composerImpl.Y(-1323940314)
                val density = composerImpl.l(c1_2.e) as i2.b_2
                val layoutDirection = composerImpl.l(c1_2.k) as i2.j_2
                val viewConfiguration = composerImpl.l(c1_2.p) as i2_2
                val nodeFactory = q1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(modifier)
                if (composerImpl.a !is l0.d_2) {
                    j1.c_2.f0()
                }
                composerImpl.b0()
                if (composerImpl.L) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                composerImpl.x = false
                j1.c_2.u0(composer, measurePolicy, q1.g_2.e)
                j1.c_2.u0(composer, density, q1.g_2.d)
                j1.c_2.u0(composer, layoutDirection, q1.g_2.f)
                j1.c_2.u0(composer, viewConfiguration, q1.g_2.g)
                composerImpl.r()
                skippableUpdate.invoke(g2_2(composer), composer, 0)
                composerImpl.Y(2058660585)
                // Only the bits of flags under 0xe reach content; for example, flags 0x36 passes
                // 0x6.
                content.invoke(composer, flags and 0xe)
                composerImpl.s(false)
                composerImpl.s(true)
                composerImpl.s(false)
                composerImpl.s(false)
            }

            // Passes 1 or flags as the int argument, so its lowest bit is always set.
            3 -> {
                (first as s0.d_2).d(third, second, block, composer, 1 or flags)
            }

            // Kinds 4 and 5 differ only in the target function and in the type first is cast to;
            // both hand flags or 1 through j1.c_2.E0.
            4 -> {
                com.bumptech.glide.d_2.p(
                    first as id.y_2,
                    second as (l0.j_2, Int) -> Unit,
                    third as () -> Unit,
                    block as () -> Unit,
                    composer,
                    j1.c_2.E0(flags or 1)
                )
            }

            5 -> {
                com.bumptech.glide.d_2.z(
                    first as id.z_2,
                    second as (l0.j_2, Int) -> Unit,
                    third as () -> Unit,
                    block as () -> Unit,
                    composer,
                    j1.c_2.E0(flags or 1)
                )
            }

            else -> {
                // Every kind other than 0 to 5 ends here, with second cast to a no-argument
                // function rather than to a composable taking a composer and an int.
                com.bumptech.glide.e_2.G(
                    first as jd.u_2,
                    second as () -> Unit,
                    third as () -> Unit,
                    block as () -> Unit,
                    composer,
                    j1.c_2.E0(flags or 1)
                )
            }
        }
    }
}
