/*
 * Retrofit, with a Jackson converter and the RxJava 2 call adapter, points at a MockWebServer, and
 * the QuotesRepository built on it makes two getQuotes calls that differ only in their last
 * argument. The server answers in queue order: the first response carries an x-gateway-servedby
 * header, the second none. takeRequest then returns the recorded requests in the order sent, so
 * the test can check each request's market path segment, gateway header and reqn query parameter.
 */
package net.brasaro.carhire.data.network

import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Single
import net.brasaro.carhire.quotes.CarHireConfig
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.nid.entity.LoginEntryPoint
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Car hire quotes as the day view polls them: the UK market is asked for as GB, the first request
 * names no gateway, and a follow-up request goes back to the gateway that served the one before.
 */
class QuotesRepositoryTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Fixed configuration: empty grouping version, free cancellation filter off, DBook on.
     */
    private val config = object : CarHireConfig {
        override fun getApiGroupingVersion(): String = ""
        override val isFreeCancellationFilterEnabled: Boolean = false
        override fun isDBookEnabled(): Boolean = true
    }

    /**
     * A signed-out user with no session info and no profile. The throwing methods fail the test if
     * getQuotes calls any of them.
     */
    private val signedOut = object : AuthStateProvider {
        override fun getAuthState(): AuthState = throw UnsupportedOperationException()
        override fun getSessionInfo(): Single<SessionInfo> = throw UnsupportedOperationException()
        override fun getAccessToken(): Single<String> = throw UnsupportedOperationException()
        override fun getSessionInfoBlocking(): SessionInfo? = null
        override fun refreshAccessToken(refreshTokenOverride: String?, actionUserContext: LoginEntryPoint?): Single<String> =
            throw UnsupportedOperationException()
        override fun isLoggedIn(): Boolean = false
        override fun getUserProfile(): UserProfile? = null
    }

    @Test
    fun `a follow up request goes back to the gateway that served the first`() {
        server.enqueue(MockResponse().setBody("{}").addHeader("x-gateway-servedby", "gw-7"))
        server.enqueue(MockResponse().setBody("{}"))
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // The last argument is the channel name sent with the request.
        val repository = QuotesRepository(retrofit, config, signedOut, "goAndroidMobile")

        // blockingGet waits for each answer, so the first response's gateway header is known
        // before the second request is built.
        repository.getQuotes("UK", "en-GB", "GBP", 30, "LHR", "LHR", "2027-03-01T10:00", "2027-03-04T10:00", "guid", 0).blockingGet()
        repository.getQuotes("UK", "en-GB", "GBP", 30, "LHR", "LHR", "2027-03-01T10:00", "2027-03-04T10:00", "guid", 1).blockingGet()

        val first = server.takeRequest()
        val second = server.takeRequest()
        // The UK market is expected as GB in the first path segment.
        assertEquals("GB", first.requestUrl!!.pathSegments[0])
        assertNull(first.getHeader("x-gateway-servedby"))
        assertEquals("gw-7", second.getHeader("x-gateway-servedby"))
        // The last getQuotes argument, 1 on the second call, is expected as the reqn parameter.
        assertEquals("1", second.requestUrl!!.queryParameter("reqn"))
    }
}
