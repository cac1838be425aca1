/*
 * Tests how BrazeNotificationFactory filters marketing pushes before handing them to a
 * NotificationProvider. The provider fake records each appboy extras bundle it receives and
 * returns one shared Notification. assertSame therefore tells a delegated push apart from a
 * dropped one, which returns null. The AuthStateProvider fake answers only isLoggedIn, from a
 * mutable flag; its other methods throw, so any call to them would fail the test. The foreground
 * state comes from the factory's own onActivityResumed and onActivityPaused, which the tests call
 * directly.
 */
package net.brasaro.shell.appboy

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.appboy.configuration.AppboyConfigurationProvider
import io.reactivex.Single
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.nid.entity.LoginEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Which marketing pushes are shown: the foreground and logged-out rules carried in the push's
 * extras, and that every other push reaches the notification provider unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrazeNotificationFactoryTest {

    /**
     * The single instance the provider returns, compared by identity.
     */
    private val built = Notification()
    private val provided = mutableListOf<Bundle?>()
    /**
     * Read on every isLoggedIn call, so changing it mid-test changes the next decision.
     */
    private var loggedIn = true

    private val factory = BrazeNotificationFactory(
        object : NotificationProvider {
            override fun createNotification(
                appConfigurationProvider: AppboyConfigurationProvider?,
                context: Context?,
                notificationExtras: Bundle?,
                appboyExtras: Bundle?
            ): Notification? {
                provided += appboyExtras
                return built
            }
        },
        object : AuthStateProvider {
            override fun isLoggedIn() = loggedIn
            override fun getAuthState(): AuthState = throw UnsupportedOperationException()
            override fun getSessionInfo(): Single<SessionInfo> = throw UnsupportedOperationException()
            override fun getAccessToken(): Single<String> = throw UnsupportedOperationException()
            @Deprecated("not used")
            override fun getSessionInfoBlocking(): SessionInfo = throw UnsupportedOperationException()
            override fun refreshAccessToken(refreshTokenOverride: String?, actionUserContext: LoginEntryPoint?): Single<String> =
                throw UnsupportedOperationException()
            override fun getUserProfile(): UserProfile = throw UnsupportedOperationException()
        }
    )

    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    private fun extras(vararg pairs: Pair<String, String>) = Bundle().apply { pairs.forEach { putString(it.first, it.second) } }

    /**
     * Only the appboy extras vary between calls. The notification extras are always an empty
     * Bundle and the configuration provider is null.
     */
    private fun create(appboyExtras: Bundle?) = factory.createNotification(null, activity, Bundle(), appboyExtras)

    @Test
    fun aPushMarkedHideIfForegroundIsDroppedOnlyWhileAnActivityIsResumed() {
        val push = extras("showType" to "HIDEIFFOREGROUND")

        assertSame(built, create(push))

        // After this call the factory counts the activity as resumed; onActivityPaused below
        // clears that again.
        factory.onActivityResumed(activity)
        assertNull(create(push))

        factory.onActivityPaused(activity)
        assertSame(built, create(push))
    }

    @Test
    fun aPushMarkedHideIfNotLoggedInIsDroppedForLoggedOutUsers() {
        val push = extras("userType" to "hideIfNotLoggedIn")

        assertSame(built, create(push))

        // Same push, now with the user logged out, and this time it is dropped.
        loggedIn = false
        assertNull(create(push))
    }

    @Test
    fun otherPushesReachTheProviderWithTheirExtras() {
        // Both drop conditions hold here (logged out and an activity resumed). Pushes without the
        // matching marker values must still pass through.
        loggedIn = false
        factory.onActivityResumed(activity)
        val push = extras("showType" to "always", "userType" to "all")

        assertSame(built, create(push))
        assertSame(built, create(null))

        // Bundle equality is by identity, so this shows both pushes reached the provider in order,
        // with the same bundle instance and with null unchanged.
        assertEquals(listOf(push, null), provided)
    }
}
