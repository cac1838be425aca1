/*
 * Forwards app events and purchases to the Facebook AppEventsLogger, but only while
 * shouldLogEvents holds; otherwise each log call returns without doing anything. The check runs on
 * every call, so a change in the privacy settings reaches the next event without rebuilding the
 * helper. setLoggersEnabled works separately: it switches SDK-wide auto logging and advertiser ID
 * collection and is not gated by shouldLogEvents.
 */
package net.brasaro.shell.coreanalytics.facebook

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import net.brasaro.shell.util.device.DeviceUtils

/**
 * Helper class for easier communication with Facebook analytics.
 */
class FacebookAnalyticsHelperImpl(
    private val appEventsLogger: AppEventsLogger,
    private val isFacebookSdkEnabled: Boolean,
    private val facebookPrivacySettings: FacebookPrivacySettings,
) : FacebookAnalyticsHelper {

    override fun setLoggersEnabled(enabled: Boolean) {
        // These are "global settings" that will affect all loggers
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
        FacebookSdk.setAdvertiserIDCollectionEnabled(enabled)
    }

    /**
     * Every log method starts with this same guard; a new overload should keep it so that sessions
     * which are disabled or lack consent send nothing.
     */
    override fun logEvent(eventName: String) {
        if (!shouldLogEvents()) {
            return
        }
        appEventsLogger.logEvent(eventName)
    }

    override fun logEvent(eventName: String, valueToSum: Double) {
        if (!shouldLogEvents()) {
            return
        }
        appEventsLogger.logEvent(eventName, valueToSum)
    }

    override fun logEvent(eventName: String, parameters: Bundle) {
        if (!shouldLogEvents()) {
            return
        }
        appEventsLogger.logEvent(eventName, parameters)
    }

    override fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle) {
        if (!shouldLogEvents()) {
            return
        }
        appEventsLogger.logEvent(eventName, valueToSum, parameters)
    }

    override fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle) {
        if (!shouldLogEvents()) {
            return
        }
        appEventsLogger.logPurchase(purchaseAmount, currency, parameters)
    }

    override fun shouldLogEvents(): Boolean {
        // All three conditions must hold. Because && short-circuits, the privacy settings are not
        // consulted when the SDK flag is false.
        return isFacebookSdkEnabled &&
                facebookPrivacySettings.canLogToFacebook() &&
                !DeviceUtils.isAppCrawler
    }
}
