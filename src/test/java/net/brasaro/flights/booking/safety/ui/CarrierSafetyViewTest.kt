/*
 * Puts a CarrierSafetyView into a Robolectric activity, binds it with ordered maps of carrier id
 * to CarrierSafety, and taps its views. Everything is read back through view ids: the visibility
 * of each part, the carrier row texts with a "*" marking the selected row, and the URLs sent to
 * the policy tap action.
 */
package net.brasaro.flights.booking.safety.ui

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.brasaro.flights.booking.safety.entity.CarrierSafety
import net.brasaro.flights.config.logic.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The carrier safety view the booking details screen shows: which carrier's measures it shows,
 * its carrier row and its policy link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarrierSafetyViewTest {

    /**
     * The activity is fully set up before the view is created from it, so the view has a working
     * context.
     */
    private val view = CarrierSafetyView(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
    /**
     * airline has masks true, food changes false, deep cleaning null and a real URL. other has
     * masks false and a blank URL, so selecting it hides the policy link.
     */
    private val airline = CarrierSafety("1", "Airline One", faceMasksCompulsory = true, foodServiceChanges = false, safetyUrl = "https://one.example/safety")
    private val other = CarrierSafety("2", "Airline Two", faceMasksCompulsory = false, safetyUrl = " ")

    /**
     * Only VISIBLE counts as shown. INVISIBLE and GONE both give false.
     */
    private fun shown(id: Int) = view.findViewById<View>(id)!!.visibility == View.VISIBLE
    /**
     * Gives each row's text in child order, with "*" added to the selected one, e.g.
     * listOf("Airline One*", "Airline Two").
     */
    private fun carriers() = view.findViewById<LinearLayout>(R.id.carrierList)!!.let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).let { item -> item.text.toString() + if (item.isSelected) "*" else "" } }
    }
    /**
     * Returns [status icon visibility, no-data text visibility] for one attribute row. [VISIBLE,
     * GONE] means the value is known, and [GONE, VISIBLE] means the attribute is null.
     */
    private fun attribute(id: Int) = view.findViewById<View>(id)!!.let { listOf(it.findViewById<View>(R.id.statusIcon)!!.visibility, it.findViewById<View>(R.id.noDataText)!!.visibility) }

    @Test
    fun `the first carrier is selected, a tapped one shows its measures, and a rebind keeps order and selection`() {
        val urls = mutableListOf<String>()
        // Records every URL the policy link hands to the tap action, so the test can see which
        // carrier's URL a tap sends.
        view.setAirlinePolicyTapAction { urls += it }
        view.bind(linkedMapOf("1" to airline, "2" to other))

        assertEquals(listOf("Airline One*", "Airline Two"), carriers())
        assertEquals(true, shown(R.id.carrierListScroll))
        // faceMasksCompulsory is true, so its icon shows. aircraftDeepCleanedDaily is null for
        // airline, so the next line expects the no-data text instead.
        assertEquals(listOf(View.VISIBLE, View.GONE), attribute(R.id.faceMasksAttribute))
        assertEquals(listOf(View.GONE, View.VISIBLE), attribute(R.id.deepCleanedAttribute))
        view.findViewById<View>(R.id.airlinePolicyLink)!!.performClick()
        assertEquals(listOf("https://one.example/safety"), urls)

        // Tapping the second row moves the selection, and the measures shown, to Airline Two.
        view.findViewById<LinearLayout>(R.id.carrierList)!!.getChildAt(1).performClick()
        assertEquals(listOf("Airline One", "Airline Two*"), carriers())
        // A blank policy address counts as none.
        assertEquals(false, shown(R.id.airlinePolicyLink))

        // The new map lists 3, 2, 1. The expected rows keep the earlier order with Airline Three
        // added at the end, and Airline Two stays selected.
        view.bind(linkedMapOf("3" to CarrierSafety("3", "Airline Three"), "2" to other, "1" to airline))
        assertEquals(listOf("Airline One", "Airline Two*", "Airline Three"), carriers())
    }

    @Test
    fun `a single carrier needs no carrier row, and a selected carrier that is gone gives way to the first`() {
        // One carrier hides the carrier row's scroll container.
        view.bind(linkedMapOf("2" to other))
        assertEquals(false, shown(R.id.carrierListScroll))
        // The selected carrier 2 is missing from this map, so the selection falls back to the
        // first entry, and its non-blank URL shows the link again.
        view.bind(linkedMapOf("1" to airline))
        assertEquals(listOf("Airline One*"), carriers())
        assertEquals(true, shown(R.id.airlinePolicyLink))
    }
}
