package net.brasaro.app.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import java.time.LocalTime
import net.brasaro.flights.config.R as ConfigR
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity
import net.brasaro.go.bookingdetails.view.partners.PartnerItemView
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * A result's booking details, "Book": the partner list with each partner's price and its
 * flexible tickets; a partner's button hands the booking to the partner's page, as does an
 * agent's "Go to site" on the booking options' partner list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsCheckoutTest {

    @get:Rule
    val app = AppProcess()

    private fun openPartners(): BookingDetailsActivity {
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
        val (screen, list) = app.dublinToBarcelonaResults()
        val details = app.openBookingDetails(screen, list, "Alpha Wings")
        app.awaitUntil { details.findViewById<View>(R.id.book_button)?.isEnabled == true }
        details.findViewById<View>(R.id.book_button)!!.performClick()
        stepUntil { details.partnerButtons.isNotEmpty() }
        return details
    }

    @Test
    fun `book lists the partners with their prices and flexible tickets`() {
        app.server.config.put("covid_android_provider_screen_show_flexible_tickets_messaging", "true", "boolean")
        app.server.flightsConductor.putAgent("Zeta Travel", 10, "Free changes up to a day before departure")
        val details = openPartners()
        stepUntil { details.partnerButtons.size == 2 }
        val rows = details.partnerTexts
        assertTrue(rows.toString(), rows[0].any { "Alpha Wings" in it } && rows[1].any { "Zeta Travel" in it })
        assertEquals(rows.toString(), listOf(false, true), rows.map { "Flexible ticket" in it })
    }

    @Test
    fun `a partner's button opens its page with the decorated url`() {
        installBrowser()
        app.server.flightsConductor.putAgent("Zeta Travel", 10)
        app.server.flightsConductor.putAgent("Omega Trips", 20)
        val details = openPartners()
        stepUntil { details.partnerButtons.size == 3 }
        details.partnerButtons[details.partnerTexts.indexOfFirst { texts -> texts.any { "Zeta Travel" in it } }].performClick()
        opensSellerPage(details, "zetatravel")
    }

    @Test
    fun `an agent's go to site on the booking options' partner list opens its page with the decorated url`() {
        installBrowser()
        app.server.config.put("android_config_providers_screen_version", "V2")
        val screen = app.openConfig("Zeta Travel" to null, "Omega Trips" to null)
        val list = app.openConfigPartners(screen, 3).apply { measure(0, 0); layout(0, 0, 1080, 10_000) }
        val row = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.single { row -> row.texts().any { "Omega Trips" in it } }
        row.findViewById<ViewGroup>(ConfigR.id.configPartnersButtonLayout)!!.getChildAt(0).performClick()
        val url = opensSellerPage(screen, "omegatrips")
        assertEquals(url.toString(), System.getProperty(SERVER_URL_PROPERTY), "${url.scheme}://${url.authority}/")
    }

    /** The link of the browser view [activity] starts: the page of [seller], decorated with the app's and the user's parameters. */
    private fun opensSellerPage(activity: Activity, seller: String): Uri {
        var opened: Intent? = null
        stepUntil { opened = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null }
        val url = opened!!.data!!
        assertTrue(url.toString(), url.path!!.startsWith("/book/") && url.getQueryParameter("seller") == seller && url.getQueryParameter("utid_state") == "1")
        assertTrue(url.toString(), url.getQueryParameter("client_version") == "net.brasaro.go" && !url.getQueryParameter("redirect_id").isNullOrEmpty())
        return url
    }
}

internal fun View.partnerRows(): List<View> = when {
    id == R.id.goToSiteButtonHolder -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).partnerRows() }
    else -> emptyList()
}

internal val BookingDetailsActivity.partnerButtons: List<View>
    get() = window.decorView.partnerRows().map { (it as ViewGroup).getChildAt(0) }

/** The texts of each partner's row, in the order of [partnerButtons]. */
private val BookingDetailsActivity.partnerTexts: List<List<String>>
    get() = window.decorView.partnerRows().map { row -> generateSequence(row) { it.parent as? View }.first { it is PartnerItemView }.texts() }

/**
 * Runs the main looper one task at a time, its clock moving on a millisecond a task, until [done]
 * holds: the partner list's sliding panel reposts its scroll step at once until its scroller is
 * done, which an idle at one instant never sees.
 */
internal fun stepUntil(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(60_000) {
        if (done()) return
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        val next = looper.nextScheduledTaskTime.toMillis()
        if (next != 0L && next <= SystemClock.uptimeMillis()) looper.runOneTask() else Thread.sleep(1)
    }
    assertTrue("timed out", done())
}
