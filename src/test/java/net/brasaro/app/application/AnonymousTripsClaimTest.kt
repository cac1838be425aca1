package net.brasaro.app.application

import java.time.LocalDate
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
 * The trips an install kept under its anonymous identity are claimed by the account it signs in to: the start's
 * trips migration step re-owns them on the stand-in trips service with the anonymous token, and the trips tab
 * lists them beside the account's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["org.threeten.bp.zone", "net.openid.appauth.connectivity"],
    shadows = [PlainHttpConnectionBuilder::class]
)
class AnonymousTripsClaimTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the anonymous identity's trips move to the account signed in`() {
        app.server.config.put("Identity_Android_AnonymousTrustedGlobalRollout", "true", "boolean")
        val account = app.keepTravellerWithTwoTrips()
        val main = app.launchMainScreen()
        val identity = (RuntimeEnvironment.getApplication() as BaseShellApplication)
            .getTypedAppGraph<ApplicationComponent>().getAuthStateProvider()
        app.awaitUntil { identity.getAuthState() == AuthState.ANONYMOUS }
        val anonymous = identity.getUserProfile()!!.utid!!
        app.server.trips.putTrip(anonymous, "Booked before signing in", LocalDate.now().plusDays(40), LocalDate.now().plusDays(45))

        app.signInTraveller(main)
        app.awaitUntil { app.server.trips.tripNames(account.utid).size == 3 }
        assertEquals(emptyList<String>(), app.server.trips.tripNames(anonymous))
        app.openTripsTab(main, "Booked before signing in")
    }
}
