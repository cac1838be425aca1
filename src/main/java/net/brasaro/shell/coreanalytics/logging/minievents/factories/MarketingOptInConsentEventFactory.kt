package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.schemas.MarketingOptInConsentOuterClass

object MarketingOptInConsentEventFactory {
    /**
     * Creates the mini-event for changes in the marketing opt in setting.
     */
    fun createMarketingOptInConsentEvent(isMarketingOptInAccepted: Boolean): MarketingOptInConsentOuterClass.MarketingOptInConsent {
        val eventBuilder = MarketingOptInConsentOuterClass.MarketingOptInConsent.newBuilder()
        // The flag is copied as given, so both accepting and withdrawing consent produce an event.
        eventBuilder.isMarketingOptInAccepted = isMarketingOptInAccepted

        return eventBuilder.build()
    }
}
