package net.brasaro.reactnative.features.nativemodule

import android.location.Location
import android.os.Looper
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import io.reactivex.Observable
import kotlinx.serialization.json.jsonPrimitive
import java.lang.reflect.Proxy
import java.time.Duration
import localserver.LocalServer
import net.brasaro.reactnative.features.factory.ReactNativeFeatureFactory
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.location.LocationProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fraud detection bridge's methods, called as the React Native bridge calls them, against the
 * stand-in device profile service: while the service does not serve the app no client id comes and
 * the token promise is rejected at its timeout; once it does, the promise resolves with the id the
 * service gave, and the device profile sent under that id carries the device's last location.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CTFraudDetectionModuleTest {

    private val server = LocalServer().also { System.setProperty(SERVER_URL_PROPERTY, it.start()) }

    @After
    fun stop() {
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun `the token comes from the device profile service once it serves the app`() {
        val location = Location("gps").apply { latitude = 55.95; longitude = -3.19 }
        val locations = object : LocationProvider {
            override fun getLastLocation() = location
            override fun getLocation(): Observable<Location> = Observable.just(location)
        }
        val collector = ReactNativeFeatureFactory().createCTripDeviceProfileManager(locations) { true }
        val module = CTFraudDetectionModule(ReactApplicationContext(RuntimeEnvironment.getApplication()), collector)

        val refused = getToken(module, 2)
        assertEquals("rejected", refused.first)

        server.deviceProfiles.putApp("YOUR_APP_ID")
        val (outcome, token) = getToken(module, 10)
        assertEquals("resolved", outcome)
        awaitUntil { server.deviceProfiles.profile(token as String) != null }
        val extension = JSONObject(server.deviceProfiles.profile(token as String)!!["extension"]!!.jsonPrimitive.content)
        assertEquals("55.95", extension.getString("latitude"))
        assertEquals("-3.19", extension.getString("longitude"))
    }

    /** Calls getToken as the bridge does and runs the looper (the collector polls once a second) until the promise settles. */
    private fun getToken(module: CTFraudDetectionModule, seconds: Int): Pair<String, Any?> {
        var outcome: Pair<String, Any?>? = null
        // The bridge's own promise writes rejections to a native map; this one keeps what it is settled with.
        val promise = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Promise::class.java)) { _, method, args ->
            outcome = (if (method.name == "resolve") "resolved" else "rejected") to args?.firstOrNull()
            null
        } as Promise
        module.getToken(seconds, promise)
        awaitUntil { outcome != null }
        return outcome!!
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }
}
