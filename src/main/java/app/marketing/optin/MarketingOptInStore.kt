/*
 * Decides whether to show the marketing opt-in prompt, and stores the user's answer and whether
 * the prompt was shown. shouldShowMarketingOptIn first checks the injected enabled flag through
 * ProviderInvoker. It then suspends until the subscription repository's callback delivers a
 * result. acceptOptIn and declineOptIn write the answer that isOptInAccepted reads back. That
 * stored answer affects the decision only when fetching subscriptions fails.
 */
package app.marketing.optin

import javax.inject.Provider
import kotlinx.coroutines.suspendCancellableCoroutine
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.login.features.AsyncFeatureFlags
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import kotlin.coroutines.resume

class MarketingOptInStore(
    private val isMarketingOptInEnabled: Provider<Boolean>,
    private val shownStorage: Storage<Boolean>,
    private val acceptedStorage: Storage<Boolean>,
    private val subscriptionClient: SubscriptionRepository
) : AsyncFeatureFlags {

    override suspend fun shouldShowMarketingOptIn(): Boolean {
        if (!ProviderInvoker.resolveBoolean(isMarketingOptInEnabled)) return false

        return suspendCancellableCoroutine { cont ->
            subscriptionClient.getSubscriptions()
                .subscribe(
                    { subscriptions ->
                        val emailEnabled = subscriptions.email?.enabled ?: false
                        val pushEnabled = subscriptions.push?.enabled ?: false
                        // Counts as accepted only when both channels are enabled; email on with
                        // push missing gives false, so the prompt is shown.
                        val accepted = emailEnabled && pushEnabled
                        cont.resume(!accepted)
                    },
                    {
                        // Falls back to the locally stored choice when subscriptions can't be fetched
                        cont.resume(!isOptInAccepted())
                    }
                )
        }
    }

    fun acceptOptIn() {
        acceptedStorage.set(true)
    }

    fun declineOptIn() {
        acceptedStorage.set(false)
    }

    fun markOptInShown() {
        shownStorage.set(true)
    }

    fun isOptInAccepted(): Boolean {
        // An answer that was never stored reads as not accepted.
        return acceptedStorage.get() ?: false
    }
}
