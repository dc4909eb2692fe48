/*
 * Suspending pointer callback that does nothing when enabled is false; otherwise it hands the
 * pointer, offset, source and both holders to oi.n_2.E.
 */
package app.compose.dispatch

class OffsetCollectorSuspend(
    val enabled: Boolean,
    val source: x.m_2,
    val stateHolder: l0.g1_2,
    val valueHolder: l0.w2_2
) : suspend (w.c1_2, a1.c_2) -> Unit {

    override suspend fun invoke(pointer: w.c1_2, offset: a1.c_2) {
        if (enabled) {
            oi.n_2.E(i0_2(pointer, offset.a, source, stateHolder, valueHolder, null))
        }
    }
}
