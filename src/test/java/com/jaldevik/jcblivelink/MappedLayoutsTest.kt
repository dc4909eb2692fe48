/*
 * Inflates every layout id in the generated binder mapper's lookup table through DataBindingUtil,
 * once in the default configuration and once with the w900dp qualifier so that wide resource
 * variants are chosen. Each layout that returns no binding or throws is recorded by its resource
 * entry name. The test then asserts the table's size and that nothing was recorded, so every
 * broken layout appears in a single failure message.
 */
package com.jaldevik.jcblivelink

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout the app's binder mapper names inflates through DataBindingUtil into its binding, in both widths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class MappedLayoutsTest {
    @Before fun api() = AppTestSupport.startApi()
    @After fun stop() = AppTestSupport.stopApi()

    /**
     * Failures are collected instead of thrown, so one run names every broken layout. For a throw,
     * the cause chain is followed to its end and the last cause is reported.
     */
    private fun inflateAll() {
        val activity = AppTestSupport.launch()
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failed = (0 until layouts.size()).map { layouts.keyAt(it) }.mapNotNull { id ->
            val name = activity.resources.getResourceEntryName(id)
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(activity.layoutInflater, id, FrameLayout(activity), false)
                if (binding == null) "$name: no binding" else null
            } catch (e: Throwable) {
                "$name: " + generateSequence(e) { it.cause }.last()
            }
        }
        // Pinning the count at 131 makes this test fail whenever a layout is added or removed,
        // until the number is updated here.
        assertEquals(131, layouts.size())
        assertEquals("", failed.joinToString("\n"))
    }

    @Test fun everyMappedLayoutInflates() = inflateAll()

    @Test @Config(qualifiers = "w900dp")
    fun everyWideVariantInflates() = inflateAll()
}
