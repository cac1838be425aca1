/*
 * Checks how the subscription repository passes on successful service replies to a logged-in
 * user's email consent update. The service proxy returns a fixed Retrofit response for every call.
 * The remaining collaborators supply a UK market, a logged-in state and the calling-thread
 * scheduler. The test expects both a null body and a body without email consent to complete with
 * no value and no error, through both the single update and the combined one.
 */
package net.brasaro.app.sdk.subscriptionsdk

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Test
import retrofit2.Response

/**
 * The subscription service's answers to a logged-in user's email consent update, as the
 * repository hands them on.
 */
class SubscriptionRepositoryImplTest {

    /**
     * Builds a JDK dynamic proxy of T that passes each method name and its arguments, or an empty
     * array when there are none, to answer.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * Every service call returns the given reply. The culture proxy answers the same market for
     * any call, and the auth proxy answers true only for isLoggedIn.
     */
    private fun repository(reply: Response<SubscriptionsDto>) = SubscriptionRepositoryImpl(
        proxy<SubscriptionService> { _, _ -> Single.just(reply) },
        proxy<CulturePreferencesRepository> { _, _ -> Market("UK", "en-GB", "GBP", "United Kingdom", "example.net", false) },
        proxy<AuthStateProvider> { name, _ -> name == "isLoggedIn" },
        proxy<SchedulerProvider> { _, _ -> Schedulers.trampoline() },
        proxy<ResourceLocaleProvider> { _, _ -> "en-GB" }
    )

    @Test
    fun `an accepted email update whose answer holds no email consent completes without one`() {
        val consent = SubscriptionsConsent(true, "registration")
        // The reply carries a push consent and a culture, but no email consent.
        val pushOnly = SubscriptionsDto(push = SubscriptionsConsentDto(true), culture = SubscriptionsCultureDto("en-gb", "uk"))

        // A successful reply with a null body is expected to behave like one without email
        // consent: it completes with no value.
        repository(Response.success(null)).updateEmailConsent(consent).test().assertNoErrors().assertComplete().assertNoValues()
        repository(Response.success(pushOnly)).updateEmailConsent(consent).test().assertNoErrors().assertComplete().assertNoValues()
        // updateConsents with the push-only reply is expected to complete empty too, just like the
        // email-only update.
        repository(Response.success(pushOnly)).updateConsents(consent, consent).test().assertNoErrors().assertComplete().assertNoValues()
    }
}
