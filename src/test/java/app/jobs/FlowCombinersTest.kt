/*
 * Checks EitherFlagFlow as the function that joins two single-value flag flows through v0_2. The
 * first joined value must be false only when both flags are false, for modes 0 and 1.
 */
package app.jobs

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.v0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The combiner that screens join two flag flows with (asset search loading, notifications refreshing). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlowCombinersTest {

    private fun either(mode: Int, a: Boolean, b: Boolean) =
        runBlocking { v0_2<Boolean>(flowOf(a), flowOf(b), EitherFlagFlow(mode, null)).first() }

    @Test
    fun eitherFlagIsFalseOnlyWhenBothAre() {
        // Both modes must give the same answers for the three pairs checked.
        for (mode in 0..1) {
            assertEquals(false, either(mode, false, false))
            assertEquals(true, either(mode, true, false))
            assertEquals(true, either(mode, false, true))
        }
    }
}
