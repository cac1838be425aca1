/*
 * Runs conductor interceptors inside a real OkHttpClient against a MockWebServer and checks the
 * requests the server receives. The query interceptor adds or replaces query parameters. The
 * header interceptor copies the etag from a response into the next request's header through a
 * shared ETagStore. The RequestIdStore maps request ids to view ids.
 */
package net.brasaro.flights.networking.conductor

import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.flights.networking.conductor.headers.CompositeHeaderInterceptor
import net.brasaro.flights.networking.conductor.headers.etag.BuildEtagHeader
import net.brasaro.flights.networking.conductor.headers.etag.ETagStore
import net.brasaro.flights.networking.conductor.headers.etag.SaveEtagHeader
import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore
import net.brasaro.flights.networking.conductor.queries.ConductorQueryParametersInterceptor
import net.brasaro.flights.networking.conductor.queries.GetQueryParameters
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConductorInterceptorsTest {

    /**
     * JUnit creates a fresh test instance per test, so each test gets its own started server, and
     * tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Runs the call synchronously and closes the response, so the connection is released before
     * the next call.
     */
    private fun call(client: OkHttpClient, path: String) {
        client.newCall(Request.Builder().url(server.url(path)).build()).execute().close()
    }

    @Test
    fun queryParametersAreAddedAndReplaceTheSameParameterOfTheRequest() {
        // Only the carrier schema is set. The geo schema keeps its default, which the test reads
        // back from the constants.
        val constants = FlightsConstants(carrierSchemaConductorQueryParam = "iata")
        val client = OkHttpClient.Builder()
            .addInterceptor(ConductorQueryParametersInterceptor(GetQueryParameters(constants)))
            .build()
        server.enqueue(MockResponse())

        // The request already carries force_fps and an unrelated keep parameter, to show which
        // parameters the interceptor replaces and which it leaves alone.
        call(client, "/search?force_fps=old&keep=1")

        val url = server.takeRequest().requestUrl!!
        assertEquals("segment;deeplink;pqs;fqs", url.queryParameter("response_include"))
        assertEquals("iata", url.queryParameter("carrier_schema"))
        assertEquals(constants.geoSchemaConductorQueryParam, url.queryParameter("geo_schema"))
        // Exactly one force_fps value remains, so the interceptor's value replaces "old" rather
        // than being added next to it.
        assertEquals(listOf("aws"), url.queryParameterValues("force_fps"))
        assertEquals("1", url.queryParameter("keep"))
    }

    @Test
    fun etagOfAResponseIsSentWithTheNextRequestOnlyOnceReceived() {
        val store = ETagStore()
        // The request header's name, as the builder sends it; the response header shares its prefix.
        val ifNoneMatch = BuildEtagHeader(ETagStore().apply { etag = "x" })()!!.first
        // A name made of some prefix plus "If-None-Match" yields that same prefix plus "ETag".
        val etagHeader = ifNoneMatch.substringBefore("If-None-Match") + "ETag"
        val client = OkHttpClient.Builder()
            .addInterceptor(CompositeHeaderInterceptor(listOf(BuildEtagHeader(store)), listOf(SaveEtagHeader(store))))
            .build()
        // Only the first response carries an etag, and the second response has none, so the
        // store's value must come from the first.
        server.enqueue(MockResponse().addHeader(etagHeader, "abc"))
        server.enqueue(MockResponse())

        call(client, "/search")
        call(client, "/search/session")

        // The first request goes out before any response has been saved, so it carries no etag
        // header.
        assertNull(server.takeRequest().getHeader(ifNoneMatch))
        assertEquals("abc", server.takeRequest().getHeader(ifNoneMatch))
        // A response without an etag leaves the stored one.
        assertEquals("abc", store.etag)
    }

    @Test
    fun requestIdStoreGivesTheViewIdStoredForARequestIdAndNullForOthers() {
        // Putting the same request id twice keeps the later view id, and an id never put gives
        // null.
        val store = RequestIdStore()
        assertNull(store.getViewId("LHR-JFK"))
        store.put("LHR-JFK", "view-1")
        store.put("LHR-JFK", "view-2")
        assertEquals("view-2", store.getViewId("LHR-JFK"))
        assertNull(store.getViewId("JFK-LHR"))
    }
}
