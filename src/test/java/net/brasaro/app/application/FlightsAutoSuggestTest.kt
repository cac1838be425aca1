package net.brasaro.app.application

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The place autosuggest of the day view's search header: a tap on the origin or destination field
 * opens it over the day view; the places the stand-in autosuggest service finds for what the user
 * types are listed, and the one picked goes into the header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsAutoSuggestTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a place picked from the destination autosuggest shows in the day view header`() {
        app.server.flightsAutosuggest.apply {
            putCountry("UK", "United Kingdom")
            putCity("EDIN", "Edinburgh", "UK")
            putCity("GLAS", "Glasgow", "UK")
        }
        val dayView = app.openFlightsDayView()
        dayView.header.requireView().findViewById<View>(R.id.toHolder)!!.performClick()
        app.idle()

        val suggest = dayView.childFragmentManager.findFragmentByTag("AutoSuggestFragment") as AutoSuggestFragment
        suggest.requireView().findViewById<EditText>(net.brasaro.go.R.id.searchBoxEditText)!!.setText("Edi")
        val list = suggest.requireView().findViewById<RecyclerView>(net.brasaro.go.R.id.list)!!
        app.awaitUntil { list.rows().any { it.shows("Edinburgh") } }
        assertEquals(0, list.rows().count { it.shows("Glasgow") })
        list.rows().first { it.shows("Edinburgh") }.performClick()
        app.awaitUntil { dayView.childFragmentManager.findFragmentByTag("AutoSuggestFragment") == null }

        val to = dayView.header.requireView().findViewById<TextView>(R.id.toText)!!
        app.awaitUntil { to.text.contains("Edinburgh") }
        assertNull(dayView.childFragmentManager.findFragmentByTag("AutoSuggestFragment"))
    }
}

/** Whether a row shows [name]: a place row splits its title into the name and its code, "Edinburgh " and "(Any)". */
private fun View.shows(name: String) = texts().any { name in it }

/** The list's rows as it lays them out on a tall screen, clickable. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 100_000)
    return (0 until childCount).map { getChildAt(it) }
}
