/*
 * Checks that the search header stepper's plus button stops at the top of the range set by
 * setRange and reports each new count to the given callback.
 */
package net.brasaro.hokkaido.ui.views.searchheader

import android.app.Application
import android.view.View
import net.brasaro.hokkaido.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A search header stepper, given its range and count, as a traveller picker sets it up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepperViewTest {

    @Test
    fun `plus steps the count up to the top of its range and reports it`() {
        val view = StepperView(RuntimeEnvironment.getApplication())
        // Each value the callback reports.
        val counts = mutableListOf<Int>()
        // Called with 0, 2 and 1; since a single plus click reaches 2, the count is one below the
        // top of the range.
        view.setRange(0, 2, 1) { counts += it }
        // The !! fails if the inflated layout has no plus button.
        val plus = view.findViewById<View>(R.id.btn_stepper_plus)!!
        // A single click, from 1 to 2.
        plus.performClick()
        assertEquals(2, view.count)
        // The callback fired once, with the new count.
        assertEquals(listOf(2), counts)
        // At the top of its range the plus button is disabled.
        assertFalse(plus.isEnabled)
    }
}
