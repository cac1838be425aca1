/*
 * Sends real OkHttp calls through ExponentialBackOffInterceptor, followed by a second interceptor
 * that answers in place of the network and counts arrivals per path in hits. Each test gets a
 * fresh client and map, so back-off state from one test does not reach the other.
 */
package net.brasaro.go.util.network;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.schedulers.TestScheduler;

/**
 * The identity client's back-off with its flag on: after a server error, a request to the same URL
 * within the interval is answered with a local 503, and each URL keeps its own back-off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExponentialBackOffInterceptorTest {

    /** Requests that reached the stand-in network, by path. */
    private final Map<String, Integer> hits = new HashMap<>();

    /**
     * The clock is fixed at 1,000,000 ms, so no back-off interval can run out during a test.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new ExponentialBackOffInterceptor(RuntimeEnvironment.getApplication(), new CurrentTime() {
                @Override
                public long now() {
                    return 1_000_000L;
                }
            }, new HttpNetworkLogger("test", null), new ACGConfigurationRepository() {
                @Override
                public String getString(int id) {
                    return "";
                }

                @Override
                public boolean getBoolean(int id) {
                    // Every boolean config reads true, which turns the back-off on.
                    return true;
                }

                @Override
                public <T> T getParsedObject(int id, Class<T> clazz) {
                    return null;
                }
            }, new TestScheduler(), false, new UUIDGenerator()))
            .addInterceptor(chain -> {
                // The network: /b answers 200, any other path 503; while /a is in flight, /b is
                // requested and answered.
                String path = chain.request().url().encodedPath();
                // Counts every request that got past the back-off. A refused request never reaches
                // this line.
                hits.merge(path, 1, Integer::sum);
                if (path.equals("/a")) {
                    // The nested call is closed at once so that it releases its body.
                    call("/b").close();
                }
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(path.equals("/b") ? 200 : 503).message("")
                        .body(ResponseBody.create(new byte[0], null)).build();
            })
            .build();

    private Response call(String path) throws IOException {
        return client.newCall(new Request.Builder().url("http://backoff.test" + path).build()).execute();
    }

    @Test
    public void aRequestDuringTheBackOffGetsALocal503() throws IOException {
        // The first /c reaches the network and gets a 503, a server error that starts the back-off
        // for /c.
        call("/c").close();
        try (Response refused = call("/c")) {
            assertEquals(503, refused.code());
        }
        // Only the first call was counted, so the second 503 came from the back-off, not the
        // network.
        assertEquals(1, (int) hits.get("/c"));
    }

    @Test
    public void aServerErrorBacksOffOnlyItsOwnUrl() throws IOException {
        call("/a").close();
        call("/a").close();
        // The nested /b call made while the first /a was in flight has already succeeded. Now /b
        // still answers 200 even though /a is backing off.
        assertEquals(1, (int) hits.get("/a"));
        try (Response other = call("/b")) {
            assertEquals(200, other.code());
        }
    }
}
