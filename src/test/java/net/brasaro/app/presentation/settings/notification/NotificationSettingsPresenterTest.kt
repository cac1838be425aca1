/*
 * Runs the notification settings presenter over the real push preference repository and consent
 * items. The subscription repository, the view and the remaining collaborators are proxies. The
 * view records each call as text, with rendered models reduced to a loading marker or
 * "text=checked" pairs. The subscription repository reports push as enabled and records each
 * consent it is sent. One test checks the logged-out branch. The other toggles the push switch and
 * checks both the consent that was sent and the redraw that follows it.
 */
package net.brasaro.app.presentation.settings.notification

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import net.brasaro.app.params.routing.RouteTarget
import net.brasaro.app.presentation.settings.cells.NotificationsViewModel
import net.brasaro.app.presentation.settings.consent.DefaultConsentItems
import net.brasaro.app.presentation.settings.preferences.PushPreferenceRepositoryImpl
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The notifications screen's logic as the app wires it (presenter, push preference repository,
 * consent items): logged-out users are asked to log in, the stored push consent is shown, and a
 * switch toggle is sent as the new consent from "settings" and the answer redrawn.
 */
class NotificationSettingsPresenterTest {

    /**
     * Builds a JDK dynamic proxy of T that passes every call's method name and arguments to
     * answer, with an empty array for calls that have no arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * Read by the auth proxy on each isLoggedIn call; the other methods of that proxy answer null.
     */
    private var loggedIn = true
    private val sent = mutableListOf<SubscriptionsConsent>()
    private val shown = mutableListOf<String>()

    /**
     * isPushEnabled always answers true, so the push switch is first drawn checked.
     * updatePushConsent records the consent and echoes it back as its result.
     */
    private val subscriptions = proxy<SubscriptionRepository> { name, args ->
        when (name) {
            "isPushEnabled" -> Single.just(true)
            "updatePushConsent" -> (args[0] as SubscriptionsConsent).let { sent += it; Single.just(it) }
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * showModels is recorded as "loading" while the model is loading, or otherwise as each
     * switch's text and checked state joined with commas. Every other view method is recorded by
     * its name alone.
     */
    private val view = proxy<NotificationSettingsView> { name, args ->
        shown += when (name) {
            "showModels" -> (args[0] as NotificationsViewModel).let { model ->
                if (model.isLoading) "loading" else model.switchViewModels.joinToString { "${it.text}=${it.isChecked}" }
            }
            else -> name
        }
        // View methods return nothing, so the proxy answers null for every call.
        null
    }

    /**
     * The string resources proxy answers "text <first argument>" for every lookup, so switch texts
     * stay distinct without real resources.
     */
    private val presenter = NotificationSettingsPresenter(
        PushPreferenceRepositoryImpl(
            DefaultConsentItems(proxy<StringResources> { _, args -> "text ${args[0]}" }),
            subscriptions,
            proxy<ACGConfigurationRepository> { _, _ -> false }
        ),
        proxy<AnalyticsDispatcher> { _, _ -> null },
        proxy<MiniEventsLogger> { _, _ -> null },
        proxy<ACGConfigurationRepository> { _, _ -> false },
        proxy<AuthStateProvider> { name, _ -> if (name == "isLoggedIn") loggedIn else null },
        proxy<SchedulerProvider> { _, _ -> Schedulers.trampoline() }
    )

    @Test
    fun loggedOutUsersAreAskedToLogIn() {
        loggedIn = false

        presenter.setView(view)

        assertEquals(listOf("showLoginRequired"), shown)
    }

    @Test
    fun togglingThePushSwitchSendsTheConsentAndRedrawsIt() {
        presenter.setView(view)
        // The last entry is the rendering from the initial load; the list is cleared so only the
        // toggle's effects are compared next.
        val pushSwitch = shown.last()
        shown.clear()

        presenter.updateNotificationCategory(proxy<RouteTarget> { _, _ -> null }, false)

        assertEquals(listOf(SubscriptionsConsent(false, "settings", null)), sent)
        // A loading state is expected first, then the same switch line with its checked flag
        // turned from true to false.
        assertEquals(listOf("loading", pushSwitch.replace("=true", "=false")), shown)
    }
}
