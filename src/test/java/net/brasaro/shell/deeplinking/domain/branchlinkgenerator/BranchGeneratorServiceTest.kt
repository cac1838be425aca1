/*
 * Starts a local server, hands its base URL to the service factory through a system property, and
 * calls the created client with blockingGet so each result returns, or its error is thrown, on the
 * test thread. Each check then reads a generated link back from the server, either through its
 * branchLinks lookup or through an HTTP open call. Setup runs in the constructor because JUnit
 * builds a fresh instance for every test method. tearDown clears the property and stops the server
 * after each method, so every instance starts its own server.
 */
package net.brasaro.shell.deeplinking.domain.branchlinkgenerator

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import localserver.LocalServer
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.deeplinking.domain.branchlinkgenerator.model.BranchGeneratorParameters
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The share link generator client against the stand-in server: each request makes a new link that
 * leads to the deep link it was given, the second version's channel and link data travel with the
 * link, and a request without a deep link is refused.
 */
class BranchGeneratorServiceTest {

    private val server = LocalServer()
    private val service: BranchGeneratorService

    /**
     * The property is set before createService is called, and that order is kept. The value is the
     * string that server.start() returns, and openSession appends a path straight onto it.
     */
    init {
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        service = BranchGeneratorServiceFactory().createService({ OkHttpClient.Builder() }, Retrofit.Builder())
    }

    /**
     * Runs after every test method. It clears the property and stops the server so that the next
     * instance's init sets its own URL against its own server.
     */
    @After
    fun tearDown() {
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun eachRequestMakesANewLinkToItsDeepLink() {
        // The same deep link and channel are sent twice. The results must differ, so the service
        // makes a new link per call instead of returning one link for equal input. The !! fails
        // the test if a response carries no url.
        val first = service.getBranchUrl("example://home?referral=u1", "share").blockingGet().url!!
        val second = service.getBranchUrl("example://home?referral=u1", "share").blockingGet().url!!

        assertNotEquals(first, second)
        assertTrue(first, first.contains("app.link"))
        assertEquals("example://home?referral=u1", server.branchLinks.deeplinkOf(first))
    }

    @Test
    fun theSecondVersionKeepsChannelAndLinkDataWithTheLink() {
        // One value is a plain string and one is a Jackson array node. Both must come back as keys
        // of the link data next to the channel.
        val parameters = BranchGeneratorParameters("share", "example://trips", channel = "mail")
            .putParameter("tripId", "t-7")
            .putJsonParameter("legs", JsonNodeFactory.instance.arrayNode().add("EDI-LHR"))

        val link = service.getBranchUrl(parameters).blockingGet().url!!

        assertEquals("example://trips", server.branchLinks.deeplinkOf(link))
        val session = openSession(link)
        // The channel is stored under the tilde-prefixed key. The deep link itself comes back
        // under the "link" key.
        assertEquals("mail", session.getValue("~channel").jsonPrimitive.content)
        assertEquals("t-7", session.getValue("tripId").jsonPrimitive.content)
        assertEquals("EDI-LHR", session.getValue("legs").jsonArray[0].jsonPrimitive.content)
        assertEquals("example://trips", session.getValue("link").jsonPrimitive.content)
    }

    /** The link's data as the link service's session API hands it to the app when the link is opened. */
    private fun openSession(link: String): JsonObject {
        // The path is concatenated with no separator, so the base URL held in the property has to
        // end with a slash.
        val request = Request.Builder().url(System.getProperty(SERVER_URL_PROPERTY) + "v1/open")
            .post("{\"link_identifier\": \"$link\"}".toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response after the body is read; the !! fails the test if the response
        // has no body.
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The envelope's "data" field holds a JSON string, not an object, so it is parsed twice:
        // once for the envelope and once for the text inside it.
        return Json.parseToJsonElement(Json.parseToJsonElement(body).jsonObject.getValue("data").jsonPrimitive.content).jsonObject
    }

    @Test
    fun aRequestWithoutADeepLinkIsRefused() {
        // runCatching turns the thrown HttpException into a value. If the call succeeds instead,
        // error is null and the cast below throws, which fails the test.
        val error = runCatching { service.getBranchUrl("", "share").blockingGet() }.exceptionOrNull()

        assertEquals(400, (error as HttpException).code())
    }
}
