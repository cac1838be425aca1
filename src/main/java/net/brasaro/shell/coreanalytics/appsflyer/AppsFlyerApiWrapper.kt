/*
 * Puts the AppsFlyer calls used by analytics behind an interface: event tracking, user id, start
 * and stop, conversion listening and the uninstall token.
 */
package net.brasaro.shell.coreanalytics.appsflyer

interface AppsFlyerApiWrapper {

    fun trackEvent(eventName: String, properties: Map<String, Any?>)

    fun setDebugLog(setDebugLog: Boolean)

    fun stopTracking()

    fun setCustomerUserId(costumerIdKey: String)

    fun registerConversionListener(conversionListener: ConversionListener)

    fun isTrackingStopped(): Boolean

    fun startTracking(appsFlyerKey: String)

    fun enableUninstallTracking(fireBaseKey: String)
}
