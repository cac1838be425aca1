/*
 * Exercises AutoSuggestClientImpl over HTTP against a MockWebServer. setUp builds the service at
 * the server's autosuggest path and a client that runs each search on the caller's thread. search
 * wraps retrieveSuggestion in an Outcome that keeps whichever of result or error arrives. Each
 * test enqueues at most one response, runs a search, then inspects the recorded request and the
 * Outcome. The server is started before each test and shut down after it.
 */
package net.brasaro.go.autosuggestsdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.go.autosuggestsdk.Config;
import net.brasaro.go.autosuggestsdk.common.PendingResult;
import net.brasaro.go.autosuggestsdk.common.ResultCallback;
import net.brasaro.go.autosuggestsdk.error.SkyErrorType;
import net.brasaro.go.autosuggestsdk.error.SkyException;
import net.brasaro.go.autosuggestsdk.internal.services.autosuggest.AutoSuggestServiceImpl;
import net.brasaro.go.autosuggestsdk.internal.services.network.SquareOkHttpAdapter;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestResult;
import net.brasaro.go.sdk.common.parser.JacksonJsonParser;
import net.brasaro.shell.localization.manager.model.CultureSettings;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The place autosuggest SDK from query to result over real HTTP: the request per vertical, the
 * mapping of the service's items to suggestions, and the errors a caller sees.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class AutoSuggestClientImplTest {

    /**
     * One city item in the service's format: the hotels test sends it alone inside an array, and
     * the car hire test sends it twice inside a result object.
     */
    private static final String ITEM = "{\"individual\":\"27544008\",\"class\":\"City\",\"type\":\"city\",\"country_code\":\"GB\","
            + "\"resulting_phrase\":\"London|England|United Kingdom\","
            + "\"result\":{\"entity\":{\"value\":\"London\",\"highlighting\":[[0,3]]},"
            + "\"adm1\":{\"value\":\"England\"},\"nation\":{\"value\":\"United Kingdom\"}}}";

    private MockWebServer server;
    private AutoSuggestClientImpl client;

    /**
     * Keeps what the callback delivers; a search is expected to set either result or error.
     */
    private static class Outcome extends ResultCallback<AutoSuggestResult, SkyException> {
        AutoSuggestResult result;
        SkyException error;

        @Override
        public void onSuccess(AutoSuggestResult result) {
            this.result = result;
        }

        @Override
        public void onError(SkyException error) {
            this.error = error;
        }
    }

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        // The base URL ends in /autosuggest/v2, so every request path starts with those two
        // segments.
        AutoSuggestServiceImpl service = new AutoSuggestServiceImpl(server.url("/autosuggest/v2").toString(), new JacksonJsonParser(),
                new SquareOkHttpAdapter(new OkHttpClient.Builder(), null, 0, 5000, 5000, 5000, null, 0));
        // A direct executor and no handler: the whole search runs on the calling thread.
        client = new AutoSuggestClientImpl(service, MoreExecutors.newDirectExecutorService(),
                new CultureSettings("UK", "en-GB", "GBP"), new Config(), false);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * The callback is attached only after retrieveSuggestion returns, yet the tests read the
     * Outcome at once, so a finished answer is handed to a callback set late.
     */
    private Outcome search(String query, Vertical vertical) {
        PendingResult<AutoSuggestResult, SkyException> pending = client.retrieveSuggestion(query, vertical);
        Outcome outcome = new Outcome();
        pending.setCallback(outcome);
        return outcome;
    }

    @Test
    public void aHotelsSearchMapsEachItemToASuggestion() throws Exception {
        server.enqueue(new MockResponse().setBody("[" + ITEM + "]"));

        Outcome outcome = search("lon", Vertical.HOTELS);

        // takeRequest blocks until the server has recorded a request; here it is already made.
        RecordedRequest request = server.takeRequest();
        // After the base segments, the path carries the market, the locale and the query.
        assertEquals(Arrays.asList("autosuggest", "v2", "UK", "en-GB", "lon"), request.getRequestUrl().pathSegments());
        // A hotels search asks for rf=map and sends no programme parameter.
        assertEquals("map", request.getRequestUrl().queryParameter("rf"));
        assertNull(request.getRequestUrl().queryParameter("programme"));
        assertEquals("application/json", request.getHeader("Accept"));

        assertNull(outcome.error);
        List<AutoSuggestItem> places = outcome.result.getPlaces();
        assertEquals(1, places.size());
        AutoSuggestItem london = places.get(0);
        assertEquals("27544008", london.getId());
        assertEquals("city", london.getType());
        assertEquals("City", london.getCategory());
        assertEquals("GB", london.getCountryCode());
        // Display texts are wrapped in left-to-right marks.
        assertEquals("\u200ELondon\u200E", london.getTitle());
        assertEquals("\u200ELondon\u200E", london.getEntity().getFormattedText());
        assertEquals("\u200EUnited Kingdom\u200E", london.getNation().getFormattedText());
        // Stays null because the item has no city part.
        assertNull(london.getCity());
    }

    @Test
    public void aCarHireSearchAsksForTheProgrammeAndReadsTheWrappedList() throws Exception {
        // Car hire answers with an object whose result array holds the items; two copies give two
        // places.
        server.enqueue(new MockResponse().setBody("{\"result\":[" + ITEM + "," + ITEM + "]}"));

        Outcome outcome = search("lon", Vertical.CARHIRE);

        // The car hire vertical adds programme=carhire to the request.
        assertEquals("carhire", server.takeRequest().getRequestUrl().queryParameter("programme"));
        assertNull(outcome.error);
        assertEquals(2, outcome.result.getPlaces().size());
    }

    @Test
    public void anEmptyQueryIsRejectedWithoutARequest() {
        // An empty query fails through the callback with INVALIDARGUMENT, and no request reaches
        // the server.
        Outcome outcome = search("", Vertical.HOTELS);

        assertNotNull(outcome.error);
        assertEquals(SkyErrorType.INVALIDARGUMENT, outcome.error.getErrorType());
        assertEquals(0, server.getRequestCount());

        // A null query, unlike an empty one, throws straight from retrieveSuggestion instead of
        // going to a callback.
        try {
            client.retrieveSuggestion(null, Vertical.HOTELS);
            fail("a null query is a programming error");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aServiceFailureReachesTheCallerAsAServiceError() {
        // A 500 status reaches the callback as a SERVICE error, with no result.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));

        Outcome outcome = search("lon", Vertical.HOTELS);

        assertNull(outcome.result);
        assertEquals(SkyErrorType.SERVICE, outcome.error.getErrorType());
    }

    @Test
    public void anUnreadableAnswerIsADeserializationError() {
        // A body that is not valid JSON gives a JSONDESERIALIZATION error.
        server.enqueue(new MockResponse().setBody("{not a list"));

        Outcome outcome = search("lon", Vertical.HOTELS);

        assertEquals(SkyErrorType.JSONDESERIALIZATION, outcome.error.getErrorType());
    }
}
