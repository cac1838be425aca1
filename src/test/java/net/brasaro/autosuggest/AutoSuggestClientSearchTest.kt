/*
 * Checks place autosuggest through AutoSuggestClientImpl, configured against a MockWebServer and a
 * plain OkHttp builder. Each search registers a callback that fills an Outcome. Results are posted
 * to the main looper, so the helper idles it in a polling loop until one arrives or a deadline
 * passes. The tests check the request path, query and headers for car hire, the mapping of one
 * item, bare-array responses for hotels, and the server-error and bad-JSON failures. They also
 * check that an empty query is refused before any request is made.
 */
package net.brasaro.autosuggest

import android.os.Looper
import net.brasaro.autosuggestcontract.autosuggestsdk.error.ErrorCode
import net.brasaro.autosuggestcontract.autosuggestsdk.error.SkyException
import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestResults
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical
import net.brasaro.autosuggestcontract.callback.ResultCallback
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Place autosuggest through the client the app builds (AutoSuggestClientImpl with its default
 * provider): the request it sends, how the response maps to results, and its error paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoSuggestClientSearchTest {

    /**
     * Started at construction; JUnit makes a new instance per test, so each test gets its own
     * server, and tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The base URL is the mock server's /autosuggest path, so every request path is expected to
     * begin with it.
     */
    private fun client(): AutoSuggestClientImpl {
        val config = AutoSuggestConfig()
        config.setBaseUrl(server.url("/autosuggest").toString())
        return AutoSuggestClientImpl(
            CultureSettings("UK", "en-GB", "GBP"),
            config,
            HttpClientBuilderFactory { OkHttpClient.Builder() }
        )
    }

    /**
     * Holds whichever callback fired; both fields stay null if neither fires before the deadline.
     */
    private class Outcome {
        var result: AutoSuggestResults? = null
        var error: SkyException? = null
    }

    /** Runs the search and lets the main looper deliver the outcome, which is posted there. */
    private fun search(query: String, vertical: Vertical): Outcome {
        val outcome = Outcome()
        client().service.search(query, vertical).setCallback(object : ResultCallback<AutoSuggestResults, SkyException> {
            override fun onSuccess(result: AutoSuggestResults) {
                outcome.result = result
            }

            override fun onFailure(error: SkyException) {
                outcome.error = error
            }
        })
        // Polls for up to ten seconds, draining the main looper each round so a posted callback
        // can run, and sleeping 10 ms so the network thread can make progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome.result == null && outcome.error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return outcome
    }

    /**
     * One City item whose city part has one highlight range and whose nation part has an empty
     * highlighting list.
     */
    private val item = """
        {"individual": "LOND", "class": "City", "type": "place", "country_code": "GB",
         "resulting_phrase": "London|United Kingdom",
         "result": {"city": {"value": "London", "text": "Lon", "highlighting": [[0, 3]]},
                    "nation": {"value": "United Kingdom", "highlighting": []}}}
    """.trimIndent()

    @Test
    fun carHireResultsAreReadFromTheResponseObjectAndMapped() {
        server.enqueue(MockResponse().setBody("""{"result": [$item]}"""))

        val outcome = search("lon don", Vertical.CARHIRE)

        val request = server.takeRequest()
        // The query's space is encoded as %20 and follows the country and locale segments taken
        // from the culture settings.
        assertEquals("/autosuggest/UK/en-GB/lon%20don", request.requestUrl!!.encodedPath)
        assertEquals("map", request.requestUrl!!.queryParameter("rf"))
        assertEquals("carhire", request.requestUrl!!.queryParameter("programme"))
        // Car hire searches are expected to carry these rf, programme and taxonomy filters.
        assertEquals("Airport,City,TrainStation", request.requestUrl!!.queryParameter("limit_taxonomy"))
        assertEquals("application/json", request.getHeader("Accept"))

        assertNull(outcome.error)
        val results = outcome.result!!.items
        assertEquals(1, results.size)
        val place = results[0]
        assertEquals("LOND", place.id)
        assertEquals("City", place.category)
        // The specifier is expected to equal the category, both taken from the item's class.
        assertEquals("City", place.specifier)
        assertEquals("GB", place.countryCode)
        // Detail names come from each part's value; highlighting is kept only when there is some.
        assertEquals("\u200ELondon\u200E", place.city.formattedName)
        assertEquals(1, place.city.highlights.size)
        assertEquals("\u200EUnited Kingdom\u200E", place.nation.formattedName)
        // The nation's empty highlighting list is mapped to null, while the city's single range
        // [0, 3] gives one highlight.
        assertNull(place.nation.highlights)
        assertNull(place.entity)
    }

    @Test
    fun hotelResultsAreReadAsABareArrayWithoutTheCarHireFilters() {
        // The hotel response is a bare array of two items rather than an object with a result
        // field, and both items are expected to be read.
        server.enqueue(MockResponse().setBody("[$item, $item]"))

        val outcome = search("lon", Vertical.HOTELS)

        val url = server.takeRequest().requestUrl!!
        assertNull(url.queryParameter("programme"))
        assertNull(url.queryParameter("limit_taxonomy"))
        assertEquals(2, outcome.result!!.items.size)
    }

    @Test
    fun aServerErrorFailsWithServiceAndCarriesStatusAndBody() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("try later"))

        val outcome = search("lon", Vertical.HOTELS)

        assertNull(outcome.result)
        assertEquals(ErrorCode.SERVICE, outcome.error!!.code)
        // The error text is expected to end with a newline, then the status code and the body
        // separated by a space.
        assertTrue(outcome.error.toString(), outcome.error.toString().endsWith("\n503 try later"))
    }

    @Test
    fun anUnreadableBodyFailsWithJsonDeserialization() {
        server.enqueue(MockResponse().setBody("not json"))

        val outcome = search("lon", Vertical.CARHIRE)

        // A body that is not JSON maps to the deserialization error code, not to SERVICE.
        assertEquals(ErrorCode.JSONDESERIALIZATION, outcome.error!!.code)
    }

    @Test
    fun anEmptyQueryFailsAtOnceWithoutARequest() {
        // No polling here: the failure is expected synchronously, before the next statement.
        val outcome = Outcome()
        client().service.search("", Vertical.HOTELS).setCallback(object : ResultCallback<AutoSuggestResults, SkyException> {
            override fun onSuccess(result: AutoSuggestResults) {
                outcome.result = result
            }

            override fun onFailure(error: SkyException) {
                outcome.error = error
            }
        })

        assertEquals(ErrorCode.INVALIDARGUMENT, outcome.error!!.code)
        // The mock server must have received no request for the empty query.
        assertEquals(0, server.requestCount)
    }
}
