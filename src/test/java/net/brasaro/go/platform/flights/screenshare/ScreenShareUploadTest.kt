/*
 * Exercises the screenshot upload client against a LocalServer that each test starts afresh. setUp
 * publishes the server's address under SERVER_URL_PROPERTY before it builds the Retrofit service
 * through serverUrl. tearDown clears that property and stops the server, so no test sees another
 * test's tokens or images. Each test blocks on uploadImageToken and puts bytes to the URL it
 * returns. It then reads what server.imageShare kept under the file id, or checks the HTTP status
 * through assertHttpError.
 */
package net.brasaro.go.platform.flights.screenshare

import localserver.LocalServer
import net.brasaro.go.platform.flights.screenshare.service.ScreenShareUploadService
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.config.local.serverUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The screenshot upload of the screen-share screen against the stand-in image-share service: a
 * token gives the file id and the URL to put the image to, the put keeps the image under that id;
 * a URL that was never handed out, or one already used, is refused.
 */
class ScreenShareUploadTest {

    private val server = LocalServer()
    private lateinit var service: ScreenShareUploadService

    @Before
    fun setUp() {
        // The property has to be set before the builder below runs, since the first test expects
        // every handed-out URL to begin with exactly this address.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        // Built as ScreenShareActivityModule.provideService builds it.
        service = Retrofit.Builder()
            .baseUrl(serverUrl("https://mobile.ds.brasaro.net/g/apps-image-share/"))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create())
            .client(OkHttpClient.Builder().build())
            .build()
            .create(ScreenShareUploadService::class.java)
    }

    @After
    fun tearDown() {
        // Cleared so that no later test in the same JVM picks up the address of a server that has
        // already stopped.
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Seven bytes: the 0x89 byte and the letters P, N and G, then 1, 2 and 3. The server is
     * expected to keep them byte for byte.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)

    private fun body(bytes: ByteArray) = bytes.toRequestBody("image/png".toMediaType())

    @Test
    fun tokenThenPutKeepsTheImageUnderTheHandedOutFileId() {
        val token = service.uploadImageToken().toBlocking().value()
        assertTrue(token.url.startsWith(System.getProperty(SERVER_URL_PROPERTY)!!))
        // The URL ends with the file id, so the replace in the forged-URL test swaps exactly that
        // id.
        assertTrue(token.url.endsWith(token.fileId))

        service.uploadImage(token.url, body(png)).toBlocking().value()

        val kept = server.imageShare.image(token.fileId)!!
        assertArrayEquals(png, kept.bytes)
        assertEquals("image/png", kept.contentType)
    }

    @Test
    fun eachTokenHasItsOwnFileId() {
        val first = service.uploadImageToken().toBlocking().value()
        val second = service.uploadImageToken().toBlocking().value()
        assertNotEquals(first.fileId, second.fileId)
        // Handing out a token stores no image; the lookup stays null until a put succeeds.
        assertNull(server.imageShare.image(first.fileId))
    }

    @Test
    fun putToAUrlNeverHandedOutFails() {
        val token = service.uploadImageToken().toBlocking().value()
        val forged = token.url.replace(token.fileId, "not-issued")
        assertHttpError(404) { service.uploadImage(forged, body(png)).toBlocking().value() }
    }

    @Test
    fun secondPutOfTheSameFileIdIsRefusedAndKeepsTheFirstImage() {
        val token = service.uploadImageToken().toBlocking().value()
        service.uploadImage(token.url, body(png)).toBlocking().value()
        // The second put carries other bytes, 9 and 9, so the check below shows that the 409 left
        // the first image in place.
        assertHttpError(409) { service.uploadImage(token.url, body(byteArrayOf(9, 9))).toBlocking().value() }
        assertArrayEquals(png, server.imageShare.image(token.fileId)!!.bytes)
    }

    @Test
    fun emptyImageIsRefused() {
        val token = service.uploadImageToken().toBlocking().value()
        assertHttpError(400) { service.uploadImage(token.url, body(ByteArray(0))).toBlocking().value() }
        assertNull(server.imageShare.image(token.fileId))
    }

    /**
     * Runs call and expects it to throw. fail raises an AssertionError, which is not a
     * RuntimeException, so a call that returns normally is reported rather than caught below. For
     * a thrown RuntimeException it walks e, then its cause, then that cause's cause, and so on. It
     * takes the first HttpException it finds and compares its status. If the chain holds none, the
     * original exception is rethrown unchanged.
     */
    private fun assertHttpError(code: Int, call: () -> Unit) {
        try {
            call()
            fail("expected HTTP $code")
        } catch (e: RuntimeException) {
            val http = generateSequence<Throwable>(e) { it.cause }.filterIsInstance<HttpException>().firstOrNull()
                ?: throw e
            assertEquals(code, http.code())
        }
    }
}
