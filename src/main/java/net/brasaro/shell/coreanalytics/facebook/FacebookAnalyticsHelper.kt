package net.brasaro.shell.coreanalytics.facebook

import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

/**
 * Contract for sending app events and purchases to Facebook; an implementation may drop an event
 * when logging is not allowed.
 */
interface FacebookAnalyticsHelper {

    /**
     * Sets whether FB Loggers are enabled or not.
     *
     * @param enabled If true, AppEvents logger and AdvertiserID logger are active
     */
    fun setLoggersEnabled(enabled: Boolean)

    /**
     * Logs an event with the given name.
     *
     * @param eventName event name.
     */
    fun logEvent(eventName: String)

    /**
     * Does the same as #logEvent(eventName) but takes a
     * [valueToSum].
     *
     * @param eventName event name.
     * @param valueToSum value to sum.
     */
    fun logEvent(eventName: String, valueToSum: Double)

    /**
     * Does the same as #logEvent(eventName) but takes
     * [parameters] to associate with the event.
     *
     * @param eventName  event name.
     * @param parameters event parameters.
     */
    fun logEvent(eventName: String, parameters: Bundle)


    /**
     * Does the same as #logEvent(eventName, parameters) but takes a [valueToSum].
     *
     * @param eventName event name.
     * @param valueToSum value to sum.
     * @param parameters event parameters.
     */
    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle)

    /**
     * Logs a purchase event with Facebook, in the specified amount and with the specified currency.
     *
     * @param purchaseAmount Purchase amount to be logged, as a BigDecimal.
     * @param currency       Currency to be logged, as a Currency.
     * @param parameters     Parameters to accompany the event.
     */
    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle)

    /**
     * Whether events passed to this helper may be sent to Facebook at the moment of the call.
     */
    fun shouldLogEvents(): Boolean
}
