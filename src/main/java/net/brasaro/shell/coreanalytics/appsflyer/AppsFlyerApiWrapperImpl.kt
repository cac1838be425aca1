/*
 * Implements AppsFlyerApiWrapper by delegating each call to an injected AppsFlyerLib and supplying
 * the context or application that the library method needs. startTracking passes the Application.
 * Conversion registration and uninstall-token updates pass the application context. Event tracking
 * and stopping pass the injected context as given. Conversion listeners are adapted by wrapping
 * the app's ConversionListener in an AppsFlyerConversionListener that forwards all four callbacks
 * with their arguments unchanged.
 */
package net.brasaro.shell.coreanalytics.appsflyer

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AppsFlyerApiWrapperImpl(
    private val context: Context,
    private val application: Application,
    private val appsFlyerLib: AppsFlyerLib
) : AppsFlyerApiWrapper {

    override fun trackEvent(eventName: String, properties: Map<String, Any?>) {
        appsFlyerLib.trackEvent(context, eventName, properties)
    }

    override fun setDebugLog(setDebugLog: Boolean) {
        appsFlyerLib.setDebugLog(setDebugLog)
    }

    override fun stopTracking() {
        // Passes true as the stop flag, so this call halts tracking; isTrackingStopped reads that
        // state back from the library.
        appsFlyerLib.stopTracking(true, context)
    }

    override fun setCustomerUserId(costumerIdKey: String) {
        appsFlyerLib.setCustomerUserId(costumerIdKey)
    }

    override fun registerConversionListener(conversionListener: ConversionListener) {
        appsFlyerLib.registerConversionListener(context.applicationContext, conversionListener.toAppsFlyerConversionListener())
    }

    /**
     * Builds a new adapter on every call, so registering the same listener twice hands the library
     * two distinct objects.
     */
    private fun ConversionListener.toAppsFlyerConversionListener(): AppsFlyerConversionListener {
        return object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                this@toAppsFlyerConversionListener.onAppOpenAttribution(attributionData)
            }

            override fun onAttributionFailure(errorMessage: String?) {
                this@toAppsFlyerConversionListener.onAttributionFailure(errorMessage)
            }

            override fun onConversionDataFail(errorMessage: String?) {
                this@toAppsFlyerConversionListener.onConversionDataFail(errorMessage)
            }

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                this@toAppsFlyerConversionListener.onConversionDataSuccess(conversionData)
            }
        }
    }

    override fun isTrackingStopped(): Boolean {
        return appsFlyerLib.isTrackingStopped
    }

    override fun startTracking(appsFlyerKey: String) {
        appsFlyerLib.startTracking(application, appsFlyerKey)
    }

    override fun enableUninstallTracking(fireBaseKey: String) {
        // The given key is sent to the library as the uninstall-tracking token.
        appsFlyerLib.updateServerUninstallToken(context.applicationContext, fireBaseKey)
    }
}
