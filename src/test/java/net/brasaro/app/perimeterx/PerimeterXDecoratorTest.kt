/*
 * Runs real OkHttp calls against a MockWebServer through a client builder that PerimeterXDecorator
 * has decorated. A fake InterceptorConfiguration records each failed answer it is asked about and
 * changes its token when it agrees to solve. The requests are then read back from the server to
 * check which headers went out.
 */
package net.brasaro.app.perimeterx

import android.content.Context
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bot protection interceptor: each request carries the protection's headers (one value per
 * name) and the user agent; a failed answer the protection solves is sent once more with fresh
 * headers, any other failed answer goes back to the caller as it came.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PerimeterXDecoratorTest {

    private val server = MockWebServer()

    /**
     * solves fixes the answer to shouldIntercept; each yes increments token, so headers fetched
     * after a solved challenge differ from the ones sent first.
     */
    private class Protection(var solves: Boolean) : InterceptorConfiguration {
        var token = 0
        val asked = mutableListOf<Pair<Int, String>>()
        override fun shouldIntercept(errorCode: Int, url: String): Boolean {
            asked += errorCode to url
            // token-0 goes out on the first try and token-1 on the retry, which is how the test
            // tells fresh headers from reused ones.
            if (solves) token++
            return solves
        }
        override fun getHeaders() = listOf("X-PX-AUTHORIZATION" to "token-$token")
        override fun reset() {}
        override fun initialize(context: Context) {}
    }

    @After
    fun stop() = server.shutdown()

    private fun call(protection: Protection): Int {
        val builder = OkHttpClient.Builder()
        PerimeterXDecorator(protection, UserAgentProvider(RuntimeEnvironment.getApplication())).decorate(builder)
        // The request already carries a stale value under the protection header. The single
        // expected value therefore shows that the decorator replaces this value rather than adding
        // a second one.
        val request = Request.Builder().url(server.url("/lookup")).header("X-PX-AUTHORIZATION", "stale").build()
        // use closes the response after its code is read.
        return builder.build().newCall(request).execute().use { it.code }
    }

    @Test
    fun aSolvedChallengeIsSentAgainWithFreshHeaders() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("challenge"))
        server.enqueue(MockResponse().setBody("ok"))
        val protection = Protection(solves = true)

        assertEquals(200, call(protection))
        // The second value recorded is the response body, "challenge", not a url.
        assertEquals(listOf(403 to "challenge"), protection.asked)
        val first = server.takeRequest()
        assertEquals(listOf("token-0"), first.headers.values("X-PX-AUTHORIZATION"))
        // The user agent comes from UserAgentProvider; only its prefix is checked.
        assertEquals(true, first.getHeader("User-Agent")!!.startsWith("Farefinder/"))
        assertEquals(listOf("token-1"), server.takeRequest().headers.values("X-PX-AUTHORIZATION"))
    }

    @Test
    fun anUnsolvedOrOtherFailureGoesBackAsItCame() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("challenge"))
        assertEquals(403, call(Protection(solves = false)))
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(500, call(Protection(solves = false)))
        // Two requests in all: neither the unsolved 403 nor the 500 was sent a second time.
        assertEquals(2, server.requestCount)
    }
}
