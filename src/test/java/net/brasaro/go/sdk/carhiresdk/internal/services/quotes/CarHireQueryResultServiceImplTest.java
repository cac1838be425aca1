/*
 * Runs CarHireQueryResultServiceImpl against a MockWebServer started for each test. Its base URL
 * is /carhire/quotes/v4 on that server, and its URL provider only sets the base. Each test queues
 * one response, or stops the server, then calls poll with fixed places, dates, times, driver age
 * and channel. It then checks either the recorded request and the parsed DTO, or the SkyErrorType
 * of the thrown SkyException. A cancelled token is not reported as an error: the call throws
 * CancellationException instead.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.CarHireQueryResultDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.GroupDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.ProviderDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.QuoteDto;
import net.brasaro.go.sdk.carhiresdk.internal.util.UriBuilder;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.network.SquareOkHttpAdapter;
import net.brasaro.go.sdk.common.parser.JacksonJsonParser;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResultImpl;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The car hire quotes service over real HTTP: the request it builds, the answer it parses, and how
 * each kind of failure is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarHireQueryResultServiceImplTest {

    /**
     * One quote, whose prv_id p1 and group g1 match the entries under providers and groups.
     */
    private static final String ANSWER = "{"
            + "\"query\":{\"driver_age\":30,\"currency\":\"GBP\",\"channel\":\"goandroid\",\"dropoff_date\":\"2027-03-05\","
            + "\"language\":\"en-GB\",\"pickup_date\":\"2027-03-01\",\"country\":\"GB\"},"
            + "\"quotes\":[{\"score\":8.5,\"price\":120.5,\"prv_id\":\"p1\",\"group\":\"g1\",\"sipp\":\"ECMR\",\"vndr\":\"Vendor\","
            + "\"pu\":\"LHR\",\"pu_rn_id\":1,\"do\":\"LHR\",\"do_rn_id\":1,\"dplnk\":\"/go?x=1\",\"bags\":2,"
            + "\"adds\":{\"free_cancel\":true,\"unlim_mlg\":true}}],"
            + "\"providers\":{\"p1\":{\"fb_enabled\":false,\"in_progress\":false,\"logo\":\"http://img/p1.png\","
            + "\"optimised_for_mobile\":true,\"provider_name\":\"Provider One\",\"rating\":4.2,\"reviews\":10}},"
            + "\"groups\":{\"g1\":{\"ac\":true,\"car_name\":\"Small car\",\"cls\":\"economy\",\"doors\":\"4\",\"img\":\"http://img/g1.png\","
            + "\"max_bags\":2,\"max_score\":8.5,\"max_seats\":5,\"mean_price\":120.5,\"min_price\":120.5,\"quotes_count\":1,\"trans\":\"manual\"}},"
            + "\"quotes_count\":1,\"groups_count\":1}";

    private MockWebServer server;
    private CarHireQueryResultServiceImpl service;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        // The base carries the mock server's host and port, so the request path starts with the
        // three segments carhire, quotes and v4.
        final String base = server.url("/carhire/quotes/v4").toString();
        CarHireServiceUrlProvider urlProvider = new CarHireServiceUrlProvider() {
            @Override
            public UriBuilder getUrlBuilder(String baseUrl) {
                // Returns a new builder on exactly the base it is given, adding nothing of its
                // own.
                return new UriBuilder().setBaseUri(baseUrl);
            }
        };
        SquareOkHttpAdapter adapter = new SquareOkHttpAdapter(new OkHttpClient.Builder(), null, 0, 5000, 5000, 5000, null, 0);
        service = new CarHireQueryResultServiceImpl(base, new JacksonJsonParser(), adapter, urlProvider);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * After the market, the arguments are LHR, LHR, two dates, two times, age "30", the channel
     * and the token. The request path places the age ahead of the dates, as the first test shows.
     */
    private CarHireQueryResultDto poll(String market, SimplePendingPollResultImpl<Object, SkyException> token) {
        return service.pollQuotes(market, "LHR", "LHR", "2027-03-01", "2027-03-05", "10:00", "10:00", "30", "goandroid", token);
    }

    @Test
    public void parsesQuotesProvidersAndGroupsAndBuildsThePositionalPath() throws Exception {
        server.enqueue(new MockResponse().setBody(ANSWER));

        CarHireQueryResultDto dto = poll("UK", null);

        // The poll has already returned, so takeRequest finds the request without waiting.
        RecordedRequest request = server.takeRequest();
        // The UK market is sent as GB; the segments follow the service's order, then a trailing slash.
        assertEquals(Arrays.asList("carhire", "quotes", "v4", "GB", "LHR", "LHR", "30", "2027-03-01", "2027-03-05", "10:00", "10:00", ""),
                request.getRequestUrl().pathSegments());
        assertEquals("goandroid", request.getRequestUrl().queryParameter("channel"));
        assertEquals("true", request.getRequestUrl().queryParameter("group"));
        assertEquals("true", request.getRequestUrl().queryParameter("sipp_map"));

        assertEquals(1, dto.getQuotesCount());
        assertEquals(1, dto.getGroupsCount());
        QuoteDto quote = dto.getQuotes().get(0);
        // Boxed so that the Object overload of assertEquals compares it with the boxed price.
        assertEquals(Double.valueOf(120.5), quote.getPrice());
        assertEquals("p1", quote.getProviderIdentifier());
        assertTrue(quote.getAdditions().isFreeCancellation());
        // providers and groups are maps keyed by id, reached through getRoot.
        ProviderDto provider = dto.getProviders().getRoot().get("p1");
        assertEquals("Provider One", provider.getProviderName());
        assertEquals(Integer.valueOf(10), provider.getNumberOfReviews());
        GroupDto group = dto.getGroups().getRoot().get("g1");
        assertEquals("economy", group.getCarClass());
        assertTrue(group.isAirConditioning());
        assertEquals(Integer.valueOf(30), dto.getQuery().getDriversAge());
        assertEquals("2027-03-01", dto.getQuery().getPickUpDate());
    }

    @Test
    public void otherMarketsAreSentUnchanged() throws Exception {
        server.enqueue(new MockResponse().setBody(ANSWER));

        poll("DE", null);

        // Index 3 is the market segment, right after carhire, quotes and v4. DE is passed through,
        // where UK became GB.
        assertEquals("DE", server.takeRequest().getRequestUrl().pathSegments().get(3));
    }

    @Test
    public void anErrorStatusIsAServiceErrorCarryingStatusAndBody() {
        // A 503 whose body is "try later" must surface as a SERVICE error that keeps both the
        // status and the body text.
        server.enqueue(new MockResponse().setResponseCode(503).setBody("try later"));

        try {
            poll("UK", null);
            fail("expected a service error");
        } catch (SkyException e) {
            assertEquals(SkyErrorType.SERVICE, e.getErrorType());
            assertEquals(Integer.valueOf(503), e.getStatusCode());
            assertEquals("try later", e.getDetails());
        }
    }

    @Test
    public void anUnreadableBodyIsADeserializationError() {
        // Truncated JSON sent with the default 200 status is reported as a deserialization error,
        // not a service error.
        server.enqueue(new MockResponse().setBody("{\"quotes\": [ not json"));

        try {
            poll("UK", null);
            fail("expected a deserialization error");
        } catch (SkyException e) {
            assertEquals(SkyErrorType.JSON_DESERIALIZATION, e.getErrorType());
        }
    }

    @Test
    public void anUnreachableServiceIsANetworkError() throws IOException {
        // With the server stopped, the connection fails before any answer arrives. The result is a
        // NETWORK error that keeps the underlying failure as its cause.
        server.shutdown();

        try {
            poll("UK", null);
            fail("expected a network error");
        } catch (SkyException e) {
            assertEquals(SkyErrorType.NETWORK, e.getErrorType());
            assertNotNull(e.getCause());
        }
    }

    @Test
    public void aCancelledPollEndsInCancellationAndNotInAnError() {
        server.enqueue(new MockResponse().setBody(ANSWER));
        SimplePendingPollResultImpl<Object, SkyException> token = new SimplePendingPollResultImpl<>();
        // Cancelled before the poll starts, so even with an answer queued the call ends in
        // CancellationException rather than a SkyException.
        token.cancel();

        try {
            poll("UK", token);
            fail("expected the poll to be cancelled");
        } catch (CancellationException expected) {
            assertTrue(token.isCanceled());
        }
    }

    @Test
    public void aLiveTokenLetsTheAnswerThrough() {
        server.enqueue(new MockResponse().setBody(ANSWER));
        // A token that is never cancelled changes nothing: the same answer is parsed and returned.
        SimplePendingPollResultImpl<Object, SkyException> token = new SimplePendingPollResultImpl<>();

        CarHireQueryResultDto dto = poll("UK", token);

        assertFalse(token.isCanceled());
        assertEquals(1, dto.getQuotes().size());
    }
}
