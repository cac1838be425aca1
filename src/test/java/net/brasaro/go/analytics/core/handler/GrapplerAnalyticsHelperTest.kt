/*
 * Runs GrapplerAnalyticsHelper.send over a context that holds a pixel ratio and a screen diagonal,
 * then reads the client details from the event builder it filled. The shared GrapplerClient is
 * initialised before each test with the configuration below. The event is a lazily created
 * Apps.Event builder that send fills and getFinal returns.
 */
package net.brasaro.go.analytics.core.handler

import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.schemas.Apps
import net.brasaro.schemas.Commons
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.Configuration
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerUrlConfig
import net.brasaro.shell.coreanalytics.grapplersdk.GrapplerClient
import net.brasaro.shell.util.NullableLazyInitializer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The client details the helper writes into an event's header from the analytics context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GrapplerAnalyticsHelperTest {

    /** The client's settings; with no gateway it drops what it is asked to log. */
    @Suppress("DEPRECATION")
    private val configuration = object : Configuration {
        override fun getUrl(): GrapplerUrlConfig? = null
        override fun getMaxQeueSize() = 100
        override fun getMaxBatchSize() = 10
        override fun getMaxRequestSizeInBytes() = 1024
        override fun getTickInitialDelayInMs() = 0L
        override fun getTickIntervalInMs() = 0L
        override fun isEnveloped() = false
    }

    @Before
    fun setUp() {
        // GrapplerClient is reached through getInstance, so it is initialised here before each
        // test constructs a helper.
        GrapplerClient.getInstance().init("1.0", null, configuration, null)
    }

    @Test
    fun thePixelRatioAndTheScreenDiagonalEachTakeTheirOwnField() {
        val event = object : NullableLazyInitializer<Apps.Event.Builder>() {
            override fun initialize(): Apps.Event.Builder = Apps.Event.newBuilder()
        }

        GrapplerAnalyticsHelper(RuntimeEnvironment.getApplication(), "1.0", null, ObjectMapper())
            .send(mapOf<String, Any>("DevicePixelRatio" to 2.625f, "DiagonalScreenSize" to 5.5f), event, null)

        val details = event.getFinal()!!.eventHeader.clientDetails
        // A float is stored as a scaled integer: 2.625 becomes amount 2625 with precision 3, that
        // is, three decimal places.
        assertEquals(2625, details.devicePixelRatioInt.amount)
        assertEquals(3, details.devicePixelRatioInt.precision)
        // Found by field name through allFields; if the field is unset this yields null and the
        // checks below fail rather than throw. 5.5 is expected as 55 with precision 1.
        val diagonal = details.allFields.entries.singleOrNull { it.key.name == "diagonal_screen_size_int" }?.value as Commons.DisplayMeasurement?
        assertEquals(55, diagonal?.amount)
        assertEquals(1, diagonal?.precision)
    }
}
