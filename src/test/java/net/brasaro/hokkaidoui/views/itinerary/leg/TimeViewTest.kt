/*
 * Binds one TimeView twice, first to an overnight leg with a day offset of 1 and then to a
 * same-day leg built without an offset, and checks that the superscript is cleared rather than
 * left showing the earlier leg's offset, as happens when a recycled row is rebound.
 */
package net.brasaro.hokkaidoui.views.itinerary.leg

import android.app.Application
import android.widget.TextView
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.TimeUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A leg's times, as a results list rebinds its recycled views from one itinerary to another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeViewTest {

    @Test
    fun `a view rebound to a same-day leg drops the day offset of the leg before`() {
        val view = TimeView(RuntimeEnvironment.getApplication())
        view.setUiModel(TimeUiModel("22:10", "01:05", 1))
        view.setUiModel(TimeUiModel("07:30", "10:05"))
        assertEquals("", view.findViewById<TextView>(R.id.leg_time_superscript)!!.text.toString())
    }
}
