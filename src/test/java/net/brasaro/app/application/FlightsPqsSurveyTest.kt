package net.brasaro.app.application

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import java.time.Duration
import java.time.LocalTime
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.bookingdetails.fragment.PqsBookingExperienceSurveyFragment
import net.brasaro.hotelscoupon.injection.OfferDialogFragment
import net.brasaro.identity.authhandoffwebview.AuthHandoffWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * The survey after booking: "Book" hands the booking to the partner's page; when the user
 * comes back to the booking details 15 s or more later the booking-experience survey shows over
 * them, sooner it doesn't. The survey's cache reads the wall clock (System.currentTimeMillis), which
 * the looper's clock stands for once its package is instrumented.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone", "net.brasaro.go.flights.booking.pqs"])
class FlightsPqsSurveyTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Books the one partner from a result's booking details and comes back [away] later; the surveys
     * shown. [partnerPage] tells the partner's page among the started activities; [onPage] is done there.
     */
    private fun bookAndComeBackAfter(
        away: Duration, partnerPage: (Intent) -> Boolean = { it.action == Intent.ACTION_VIEW }, onPage: (Intent) -> Unit = {}
    ): List<PqsBookingExperienceSurveyFragment> {
        installBrowser()
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
        val (screen, list) = app.dublinToBarcelonaResults()
        val detailsScreen = app.openBookingDetailsScreen(screen, list, "Alpha Wings")
        val details = detailsScreen.get()
        app.awaitUntil { details.findViewById<View>(R.id.book_button)?.isEnabled == true }
        details.findViewById<View>(R.id.book_button)!!.performClick()
        stepUntil { details.partnerButtons.isNotEmpty() }
        details.partnerButtons.single().performClick()
        var page: Intent? = null
        stepUntil { page = shadowOf(details).nextStartedActivity?.takeIf(partnerPage); page != null }
        detailsScreen.pause().stop()
        onPage(page!!)
        ShadowSystemClock.advanceBy(away)
        detailsScreen.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return details.allFragments().filterIsInstance<PqsBookingExperienceSurveyFragment>()
    }

    @Test
    fun `coming back 15 seconds after book shows the survey`() {
        assertEquals(1, bookAndComeBackAfter(Duration.ofSeconds(15)).size)
    }

    @Test
    fun `coming back sooner shows no survey`() {
        assertEquals(0, bookAndComeBackAfter(Duration.ofSeconds(10)).size)
    }

    /**
     * Signed in, with the coupon flag [couponFlag], books the airline that sells direct, whose page
     * issues a coupon, and answers the survey once back; the coupon offers shown then.
     */
    private fun couponOffersAfterSurvey(couponFlag: String): List<OfferDialogFragment> {
        app.server.config.put("Enable_Coupon_Offer_Issue_On_Flight", couponFlag, "boolean")
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        app.signInFromProfileTab(app.launchMainScreen(), "traveller@mail.example", "correct-horse")
        app.server.flightsConductor.putDirectBooking("Alpha Wings")
        val survey = bookAndComeBackAfter(Duration.ofSeconds(15), { it.component?.className == AuthHandoffWebViewActivity::class.java.name }, ::offerCoupon).single()
        val details = survey.requireActivity()
        survey.requireView().findViewById<View>(R.id.pqsSurveyPositiveButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return details.allFragments().filterIsInstance<OfferDialogFragment>()
    }

    @Test
    fun `a direct booking's page issues a hotel coupon, offered signed in once the survey is answered`() {
        val dialog = couponOffersAfterSurvey("true").single().requireView()
        assertEquals(listOf("Get 15 percent off your hotel", "Save this coupon for 15 percent off hotels from Stay Inn,Rest Co."),
            listOf(R.id.title, R.id.content).map { dialog.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun `with the coupon flag off no coupon is offered`() {
        assertEquals(0, couponOffersAfterSurvey("false").size)
    }

    /** The direct booking's checkout page, as its script does, hands the coupon it issued to the app's bridge. */
    private fun offerCoupon(page: Intent) {
        val webView = Robolectric.buildActivity(AuthHandoffWebViewActivity::class.java, page).create().start().get()
            .findViewById<WebView>(R.id.auth_handoff_webview)!!
        val bridge = shadowOf(webView).getJavascriptInterface("hotelsCouponBridge")!!
        bridge.javaClass.getMethod("onHotelsCouponOfferCreated", String::class.java).invoke(bridge, """{"offer": {"offerCode": "HOTEL15",
            "usageConstraint": {"unlimited": false, "partnerWhitelists": ["Stay Inn", "Rest Co"], "hasHotelRestriction": false},
            "discount": {"percentageOff": 15}, "expirationDate": "2030-06-30", "status": "ACTIVE", "campaignId": "c1"}}""")
    }
}
