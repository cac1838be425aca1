/*
 * Seeds car hire quotes for the EDI pick-up on the server and opens the results from a deep link
 * into GlobalNavActivity. It then checks two paths. Tapping a group card opens the detail page,
 * with a row for each supplier. Picking the automatic transmission on the filters page narrows the
 * groups. Both pages are opened for a result, and openedPage builds each one from the recorded
 * intent, checking its page id. The list helpers lay the RecyclerView out at a large size so that
 * every row gets a view holder they can read.
 */
package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import localserver.CarHireQuotesService.Car
import net.brasaro.shell.ui.activity.FullScreenActivity
import net.brasaro.carhire.R
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car hire results, opened by a link: a car group tapped opens its deals, one a supplier, on
 * the full screen details page; the filters screen opened from the results narrows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CarHireResultsTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Panda is manual and Golf is automatic, and the filter test depends on that difference. Golf
     * is the only car that should remain.
     */
    private val panda = Car("g-panda", "Fiat Panda", "economy", "4-5_door", "manual", 4, 2)
    private val golf = Car("g-golf", "VW Golf", "compact", "4-5_door", "automatic", 5, 2)

    @Test
    fun `a car group opens its deals from each supplier`() {
        // Panda gets two suppliers at 95 and 120, so its detail list holds a header plus two
        // deals, 3 items in all. Golf's single offer keeps it as a separate group.
        app.server.carHireQuotes.putOffer("EDI", panda, "Rent Co", 120.0)
        app.server.carHireQuotes.putOffer("EDI", panda, "Drive Ltd", 95.0)
        app.server.carHireQuotes.putOffer("EDI", golf, "Rent Co", 90.0)
        val results = openResults()

        groupCard(results, "Fiat Panda").performClick()
        app.idle()

        // The card tap is expected to start a FullScreenActivity for a result carrying
        // CAR_HIRE_DETAIL. openedPage checks this and builds the page.
        val details = openedPage(results, FragmentPageId.CAR_HIRE_DETAIL)
        val quotes = details.findViewById<RecyclerView>(R.id.quotesList)!!
        // The header row, then a deal of each supplier.
        app.awaitUntil { quotes.adapter?.itemCount == 3 }
        // drop(1) skips the header row. Prices are matched by substring because the formatted text
        // may carry currency and decimals around the number.
        val prices = quotes.boundItems().drop(1).map { it.findViewById<TextView>(R.id.carhireQuotesPrice)!!.text.toString() }
        assertTrue(prices.toString(), prices.any { "95" in it } && prices.any { "120" in it })
    }

    @Test
    fun `an automatic transmission picked on the filters screen leaves the automatic cars`() {
        app.server.carHireQuotes.putOffer("EDI", panda, "Rent Co", 120.0)
        app.server.carHireQuotes.putOffer("EDI", golf, "Rent Co", 90.0)
        val results = openResults()
        // The returned card is unused. The call serves as a wait until the results have loaded, so
        // the filter button acts on a filled list.
        groupCard(results, "VW Golf")

        results.findViewById<View>(R.id.filterButton)!!.performClick()
        app.idle()
        val filters = openedPage(results, FragmentPageId.CAR_HIRE_FILTERS)
        val transmission = filters.findViewById<ViewGroup>(R.id.transmission_filter)!!.findViewById<ViewGroup>(R.id.selector)!!
        // All, manual, automatic.
        transmission.getChildAt(2).performClick()
        app.idle()
        filters.findViewById<View>(R.id.apply_button)!!.performClick()
        app.idle()

        // Apply is expected to finish the filters page. The results refresh afterwards, so the
        // check polls until a single group, the Golf, is left.
        assertTrue(filters.isFinishing)
        app.awaitUntil { groupNames(results).let { it.size == 1 && "VW Golf" in it[0] } }
    }

    /**
     * The pick-up place EDI matches the key the offers were put under, so both cars are quoted for
     * this search.
     */
    private fun openResults(): GlobalNavActivity = app.openCarHireLink(
        "example://carhiredayview?pickupplace=EDI&pickupplacename=Edinburgh" +
            "&pickuptime=2030-05-01T10:00&dropofftime=2030-05-04T10:00&driversage=30")

    private fun groupList(results: GlobalNavActivity) = results.findViewById<RecyclerView>(R.id.groupList)!!

    /** The car names the results' group cards show. */
    private fun groupNames(results: GlobalNavActivity): List<String> {
        val list = groupList(results)
        // measure(0, 0) uses unspecified specs. The tall layout that follows binds rows beyond a
        // screen's height, so findViewHolderForAdapterPosition can return them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100_000)
        // If there is no adapter yet, the count is 0 and the list is empty. mapNotNull skips rows
        // that have no holder or no name view.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.txtDoorsNumberAndCarName)?.text?.toString()
        }
    }

    /** The card of the car group named [car] in the results, once it shows. */
    private fun groupCard(results: GlobalNavActivity, car: String): View {
        val list = groupList(results)
        // The wait comes first because the adapter may still be null or empty, and the adapter!!
        // and first() below would throw.
        app.awaitUntil { groupNames(results).any { car in it } }
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView?.texts().orEmpty().any { car in it }
        }
        // The inner card view is returned, not the row, since the card is the view that takes the
        // tap.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.groupCardView)!!
    }

    /** The full screen page [page] the results started for a result, shown as the platform would. */
    private fun openedPage(results: GlobalNavActivity, page: FragmentPageId): FullScreenActivity {
        val started = shadowOf(results).nextStartedActivityForResult
        assertEquals(FullScreenActivity::class.java.name, started?.intent?.component?.className)
        // The extra is compared with the page id, so a wrong page fails here rather than in a
        // later view lookup.
        assertEquals(page, started!!.intent.getSerializableExtra("fragmentParam"))
        // visible() attaches the window so that isShown checks work. The idle afterwards lets the
        // page's start-up work run before it is returned.
        return Robolectric.buildActivity(FullScreenActivity::class.java, started.intent).setup().visible().get().also { app.idle() }
    }
}
