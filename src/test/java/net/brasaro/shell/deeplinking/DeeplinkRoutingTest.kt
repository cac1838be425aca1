/*
 * Builds a real router from a context resolver that always answers the same empty registry, three
 * recording handlers keyed by page name, one short link converter and the URL validator. The tests
 * route links and check which handler recorded what. route with a Context ends in
 * navigateWithContext, and the overload without one ends in navigate, which is the Boolean each
 * recorded call carries. Unroutable links don't make blockingAwait throw; the reason is read from
 * the analytics context's trackingId.
 */
package net.brasaro.shell.deeplinking

import android.app.Application
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.shell.deeplink.cache.DeeplinkContextResolver
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouterImpl
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUrlValidator
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.ShortUriConverter
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * How a received link reaches a page handler: short links are rewritten first, the host picks the
 * handler, and links that cannot be routed leave a reason on the analytics context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkRoutingTest {

    /**
     * Records each call as a triple: whether the Context overload was used, the variant key, and
     * the query parameters.
     */
    private class RecordingHandler(private val pageName: String) : DeeplinkNavigationContract {
        val calls = mutableListOf<Triple<Boolean, String?, Map<String, String>>>()

        override fun getName(): String = pageName

        override fun navigate(
            variantKey: String?,
            queryParams: Map<String, String>,
            registry: DeepLinkRegistry,
            analyticsContext: DeeplinkAnalyticsContext
        ): Completable = Completable.fromAction { calls.add(Triple(false, variantKey, queryParams)) }

        override fun navigateWithContext(
            context: Context,
            variantKey: String?,
            queryParams: Map<String, String>,
            registry: DeepLinkRegistry,
            analyticsContext: DeeplinkAnalyticsContext
        ): Completable = Completable.fromAction { calls.add(Triple(true, variantKey, queryParams)) }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The registry is empty; the recording handlers receive it but never read it.
     */
    private val registry = DeepLinkRegistry(emptyMap(), emptyMap())
    private val home = RecordingHandler("home")
    private val dayView = RecordingHandler("flightsdayview")
    private val topDeals = RecordingHandler("topdeals")

    /**
     * Handlers are keyed by their name, which is the page name each was built with.
     */
    private val router = DeeplinkRouterImpl(
        DeeplinkContextResolver { Single.just(registry) },
        listOf(home, dayView, topDeals).associateBy { it.name },
        listOf(ShortUriConverter()),
        DeeplinkUrlValidator()
    )

    @Test
    fun shortHomeLinkIsRewrittenAndRoutedWithItsParameters() {
        val analytics = DeeplinkAnalyticsContext()

        // h is the short form of home, and the query string survives the rewrite.
        router.route(context, "tripfinder://h?utm_source=mail", analytics).blockingAwait()

        assertEquals(listOf(Triple(true, null, mapOf("utm_source" to "mail"))), home.calls)
        // searchId holds the link after rewriting.
        assertEquals("tripfinder://home?utm_source=mail", analytics.searchId)
    }

    @Test
    fun shortSearchWithBothDatesOpensTheDayViewWithFullDates() {
        // In the short search, o and i become origin and destination, and the six-digit dates
        // 210618 and 210625 become 20210618 and 20210625; with both dates present the link goes to
        // the day view.
        router.route(context, "tripfinder://s?o=EDI&i=LOND&od=210618&id=210625", DeeplinkAnalyticsContext()).blockingAwait()

        val (withContext, variant, params) = dayView.calls.single()
        assertTrue(withContext)
        // No variant key is given here, unlike the month search below.
        assertNull(variant)
        assertEquals(
            mapOf("origin" to "EDI", "destination" to "LOND", "outbounddate" to "20210618", "inbounddate" to "20210625"),
            params
        )
        assertTrue(topDeals.calls.isEmpty())
    }

    @Test
    fun oneWaySearchForAMonthGoesToTopDealsWithTheMonthVariant() {
        // Only od is given, with four digits, 2106, plus r=no: travelmonth becomes 202106, return
        // becomes false, and the link goes to topdeals with variant month, which is also added to
        // the parameters.
        router.route(context, "tripfinder://search?i=PARI&od=2106&r=no", DeeplinkAnalyticsContext()).blockingAwait()

        val (_, variant, params) = topDeals.calls.single()
        assertEquals("month", variant)
        assertEquals(mapOf("destination" to "PARI", "travelmonth" to "202106", "return" to "false", "variant" to "month"), params)
        assertTrue(dayView.calls.isEmpty())
    }

    @Test
    fun aLinkWithAStrayPercentSignIsStillRouted() {
        // %of is not a valid percent escape, since o is not a hex digit, yet the link still
        // reaches home.
        router.route(context, "tripfinder://home?utm_campaign=50%off", DeeplinkAnalyticsContext()).blockingAwait()

        assertEquals(listOf(true), home.calls.map { it.first })
    }

    @Test
    fun deferredLinksAreNotRewrittenAndUseTheContextFreeNavigation() {
        val deferred = DeeplinkAnalyticsContext()
        // The overload without a Context skips the short link rewrite, so h stays an unknown page.
        router.route("tripfinder://h", deferred).blockingAwait()
        assertTrue(home.calls.isEmpty())
        assertEquals("Can't find page handler", deferred.trackingId)

        // The full page name works and is recorded with false, for the context-free navigate.
        router.route("tripfinder://home?x=1", DeeplinkAnalyticsContext()).blockingAwait()
        assertEquals(listOf(Triple(false, null, mapOf("x" to "1"))), home.calls)
    }

    @Test
    fun unknownPagesAndLinksWithoutAHostAreDroppedWithAReason() {
        val unknownPage = DeeplinkAnalyticsContext()
        router.route(context, "tripfinder://nosuchpage", unknownPage).blockingAwait()
        assertEquals("Can't find page handler", unknownPage.trackingId)

        val noHost = DeeplinkAnalyticsContext()
        // Text with no scheme or host fails before any handler lookup, with its own reason.
        router.route("not a link", noHost).blockingAwait()
        assertEquals("Invalid Host or Scheme", noHost.trackingId)

        assertTrue(home.calls.isEmpty() && dayView.calls.isEmpty() && topDeals.calls.isEmpty())
    }
}
