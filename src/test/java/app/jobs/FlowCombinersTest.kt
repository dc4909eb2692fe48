package app.jobs

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The combiners that screens use to merge several flows into one value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlowCombinersTest {

    @Suppress("UNCHECKED_CAST")
    private fun <A, B, C, D, R> combiner(lambda: Any) = lambda as suspend (A, B, C, D) -> R

    @Test
    fun anyTrueIsFalseOnlyWhenAllAreFalse() = runBlocking {
        val anyTrue = combiner<Boolean, Boolean, Boolean, Boolean, Boolean>(AnyTrueCombiner(null))
        assertEquals(false, combine(flowOf(false), flowOf(false), flowOf(false), flowOf(false), anyTrue).first())
        assertEquals(true, combine(flowOf(false), flowOf(false), flowOf(true), flowOf(false), anyTrue).first())
    }

    @Test
    fun nonEmptyCountIsOneOrTwo() = runBlocking {
        val count = combiner<List<Int>, List<Int>, List<Int>, List<Int>, Int>(NonEmptyCategoryCount(null))
        val none = emptyList<Int>()
        assertEquals(1, combine(flowOf(listOf(1)), flowOf(none), flowOf(none), flowOf(none), count).first())
        assertEquals(1, combine(flowOf(listOf(1)), flowOf(listOf(2)), flowOf(none), flowOf(none), count).first())
        assertEquals(2, combine(flowOf(listOf(1)), flowOf(listOf(2)), flowOf(listOf(3)), flowOf(none), count).first())
    }
}
