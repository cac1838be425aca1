package net.brasaro.app.application

import android.view.View
import net.brasaro.go.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The networking shell: a feature's request (the sign-in's account lookup) goes out with the
 * client headers the shell's interceptor adds: the client, the device, whether the user is signed
 * in, and the market, currency and locale the app's culture settings hold (the same the start's
 * remote configuration fetch sent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class NetworkHeadersTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a feature request carries the shell's client headers`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        val main = app.launchMainScreen()

        val (_, email) = app.lookUpEmailFromProfileTab(main, "someone@mail.example")
        app.awaitUntil { app.server.requests().any { it.path!!.startsWith("/g/traveller-auth-service/") } }

        val config = app.server.requests().first { it.path!!.startsWith("/app-config-gateway/") }.requestUrl!!
        val lookup = app.server.requests().first { it.path!!.startsWith("/g/traveller-auth-service/") }
        assertEquals("skyscanner_android_app", lookup.getHeader("X-Skyscanner-Client"))
        assertEquals("Android-phone", lookup.getHeader("X-Skyscanner-Device"))
        assertEquals("false", lookup.getHeader("X-Skyscanner-Authenticated"))
        assertEquals(config.queryParameter("market"), lookup.getHeader("X-Skyscanner-Market"))
        assertEquals(config.queryParameter("currency"), lookup.getHeader("X-Skyscanner-Currency"))
        assertEquals(config.queryParameter("locale"), lookup.getHeader("X-Skyscanner-Locale"))
    }
}
