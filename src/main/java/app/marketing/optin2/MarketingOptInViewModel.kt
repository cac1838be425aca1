/*
 * Records the user's marketing opt-in decision. Each of the three public choices goes through
 * applyConsent, which sends the consent to the subscription repository, marks the opt-in as shown
 * in the store, and logs the consent and the end of telemetry. optIn and optOutAndReset also set
 * the store's accepted or declined state, while optOut leaves that state untouched.
 * logMarketingOptInShown logs the start of telemetry only once per ViewModel instance.
 */
package app.marketing.optin2

import androidx.lifecycle.ViewModel
import app.tracking.factory.MarketingOptInAnalytics
import app.marketing.optin.MarketingOptInStore
import io.reactivex.functions.Consumer
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import net.brasaro.identity.contextmapping.toUserContext
import net.brasaro.identity.nid.entity.LoginEntryPoint

class MarketingOptInViewModel(
    private val logger: MarketingOptInAnalytics,
    private val repository: MarketingOptInStore,
    private val subscriptionClient: SubscriptionRepository
) : ViewModel() {

    /**
     * Set by the first logMarketingOptInShown call and never reset, so the start event is logged
     * at most once per instance.
     */
    private var consentRecorded: Boolean = false

    fun optIn(source: LoginEntryPoint) {
        applyConsent(true, source)
        repository.acceptOptIn()
    }

    fun optOut(source: LoginEntryPoint) {
        applyConsent(false, source)
    }

    fun optOutAndReset(source: LoginEntryPoint) {
        applyConsent(false, source)
        repository.declineOptIn()
    }

    fun logMarketingOptInShown() {
        if (consentRecorded == false) {
            logger.logTelemetryStarted()
            consentRecorded = true
        }
    }

    /**
     * The store is marked and both log calls run whatever the outcome of the consent update, since
     * the consumers passed to subscribe do nothing.
     */
    private fun applyConsent(didConsent: Boolean, source: LoginEntryPoint) {
        subscribeConsent(didConsent, source)
        repository.markOptInShown()
        logger.logConsent(didConsent, source.toUserContext().toString())
        logger.logTelemetryEnded(didConsent)
    }

    private fun subscribeConsent(didConsent: Boolean, source: LoginEntryPoint) {
        val subscribeRequest = SubscriptionsConsent(didConsent, source.toUserContext().toString())
        // Result and failure of the consent update are ignored
        subscriptionClient.updateConsents(subscribeRequest, subscribeRequest)
            .subscribe(ConsentSuccessConsumer, ConsentErrorConsumer)
    }

    private object ConsentSuccessConsumer : Consumer<SubscriptionsConsent?> {
        override fun accept(t: SubscriptionsConsent?) {
        }
    }

    private object ConsentErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }
}
