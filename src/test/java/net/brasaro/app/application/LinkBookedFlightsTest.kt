package net.brasaro.app.application

import java.time.LocalDateTime
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import localserver.TripsService.Segment
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.identity.AuthState
import net.brasaro.shell.bootstrap.BaseShellApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A link service link whose data names booked flight segments (add_upcoming_flights): when the link service's
 * session hands its data over, the trips migration link handler adds the segments to the user's trips on the
 * stand-in trips service; an item of the list that is no object or names no segment is passed over and a
 * repeated id sent once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["org.threeten.bp.zone", "net.openid.appauth.connectivity"],
    shadows = [PlainHttpConnectionBuilder::class]
)
class LinkBookedFlightsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the flights a link names join the user's trips`() {
        app.server.config.put("Identity_Android_AnonymousTrustedGlobalRollout", "true", "boolean")
        app.server.config.put("config_mytravel_branch_io_deeplinks_enabled", "true", "boolean")
        val out = LocalDateTime.now().plusDays(30).withHour(9).withMinute(0).withSecond(0).withNano(0)
        app.server.trips.putBookedSegment(Segment("LHR-BCN-1", 1, "LHR", "BCN", out, out.plusHours(2)))
        app.server.trips.putBookedSegment(Segment("BCN-PMI-1", 1, "BCN", "PMI", out.plusHours(4), out.plusHours(5)))
        val flights = buildJsonArray {
            addJsonObject { put("segment_id", "LHR-BCN-1") }
            add(JsonPrimitive("BCN-PMI-1"))
            addJsonObject { put("flight", "BCN-PMI-1") }
            addJsonObject { put("segment_id", "BCN-PMI-1") }
            addJsonObject { put("segment_id", "LHR-BCN-1") }
        }
        app.openLink(app.server.branchLinks.createLink("example://home", "trips", data = mapOf("add_upcoming_flights" to flights)))

        val identity = (RuntimeEnvironment.getApplication() as BaseShellApplication)
            .getTypedAppGraph<ApplicationComponent>().getAuthStateProvider()
        app.awaitUntil { identity.getAuthState() == AuthState.ANONYMOUS }
        val anonymous = identity.getUserProfile()!!.utid!!
        app.awaitUntil { app.server.trips.bookedSegmentIds(anonymous).values.sumOf { it.size } >= 2 }
        assertEquals(mapOf("Trip to BCN" to listOf("LHR-BCN-1", "BCN-PMI-1")), app.server.trips.bookedSegmentIds(anonymous))
    }
}
