package net.brasaro.reactnative.features.nativemodule

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.facebook.react.bridge.Promise
import kotlinx.serialization.json.jsonPrimitive
import java.lang.reflect.Proxy
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.JsSide
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fraud detection bridge of the app graph's React Native host, its methods called as the JS
 * checkout calls them (through [JsSide]), against the stand-in device profile service: while the service does not serve the app no client id comes and
 * the token promise is rejected at its timeout; once it does, the promise resolves with the id the
 * service gave, and the device profile sent under that id carries the device's last location.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CTFraudDetectionModuleTest {

    @get:Rule
    val app = AppProcess()

    private val server get() = app.server

    @Test
    fun `the token comes from the device profile service once it serves the app`() {
        val main = app.launchMainScreen()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.95; longitude = -3.19 })
        }
        val module = JsSide(main).module<CTFraudDetectionModule>("FraudDetectionBridge")

        val refused = getToken(module, 2)
        assertEquals("rejected", refused.first)

        server.deviceProfiles.putApp("YOUR_APP_ID")
        val (outcome, token) = getToken(module, 10)
        assertEquals("resolved", outcome)
        app.awaitUntil(20_000) { server.deviceProfiles.profile(token as String) != null }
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
        app.awaitUntil(20_000) { outcome != null }
        return outcome!!
    }
}
