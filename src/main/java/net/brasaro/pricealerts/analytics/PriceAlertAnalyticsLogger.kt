/*
 * Fans each tracker callback out to two concrete loggers, so one tracker reference feeds both the
 * named-string and the protobuf analytics paths. Every callback passes the same arguments, calling
 * the legacy logger first and the mini-event logger second.
 */
package net.brasaro.pricealerts.analytics

import net.brasaro.pricealerts.tracking.PriceAlertTracker

// Forwards every event to both the legacy and the mini-event logger.
class PriceAlertAnalyticsLogger(private val legacyEventLogger: LegacyEventLogger,
                                private val miniEventLogger: MiniEventLogger) : PriceAlertTracker {
    override fun onElementTapped(source: PriceAlertTracker.PriceAlertSource, priceAlertItem: PriceAlertTracker.PriceAlertElement) {
        // Nothing catches between the two calls, so an exception from the legacy logger means the
        // mini-event call below it never runs.
        legacyEventLogger.onElementTapped(source, priceAlertItem)
        miniEventLogger.onElementTapped(source, priceAlertItem)
    }

    override fun onDialogOutcome(source: PriceAlertTracker.PriceAlertSource, dialogState: PriceAlertTracker.PriceAlertDialogOutcome, isWithFilters: Boolean) {
        legacyEventLogger.onDialogOutcome(source, dialogState, isWithFilters)
        miniEventLogger.onDialogOutcome(source, dialogState, isWithFilters)
    }

    override fun onAlertAction(source: PriceAlertTracker.PriceAlertSource, actionType: PriceAlertTracker.PriceAlertAction, priceAlertId: String?) {
        legacyEventLogger.onAlertAction(source, actionType, priceAlertId)
        miniEventLogger.onAlertAction(source, actionType, priceAlertId)
    }

    override fun onAlertActionFailed(source: PriceAlertTracker.PriceAlertSource, actionType: PriceAlertTracker.PriceAlertAction, error: Throwable?) {
        // Both loggers get the same Throwable: the legacy one keeps only its message, while the
        // mini one records type, message and stack trace.
        legacyEventLogger.onAlertActionFailed(source, actionType, error)
        miniEventLogger.onAlertActionFailed(source, actionType, error)
    }

    override fun onOnboardingStateChanged(onboardingState: PriceAlertTracker.OnboardingState) {
        legacyEventLogger.onOnboardingStateChanged(onboardingState)
        miniEventLogger.onOnboardingStateChanged(onboardingState)
    }

}
