/*
 * Watches incoming deeplinks for an overrideConfig query parameter and, when it is present, logs
 * its value as an analytics event through the AnalyticsDispatcher singleton. Control runs from
 * onNewDeeplink to logNewDeeplink, and nothing is stored between calls. Any exception from parsing
 * or logging is caught in onNewDeeplink and does not reach the caller. That includes the exception
 * thrown when the singleton has not been assigned yet.
 */
package net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import net.brasaro.identity.nid.core.GetInitialUserInfoInteractor
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.SharedPreferencesStorage

/**
 * Logs the value of overrideConfig if its defined in the deeplink
 * */
class OverrideConfigFromDeeplinkUseCaseImpl constructor(
    sharedPreferencesProvider: SharedPreferencesProvider,
    context: Context,
    getInitialUserInfoInteractor: GetInitialUserInfoInteractor,
    storageProvider: (SharedPreferences) -> SharedPreferencesStorage,
) : OverrideConfigFromDeeplinkUseCase {

    override fun getOverrideConfigValue(configKey: String?): String? = null

    /**
     * The value goes under the deeplinkUri key, so the event carries the parameter's value rather
     * than the whole URI.
     */
    private fun logNewDeeplink(configStr: String) {
        AnalyticsDispatcher.instance.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "OverrideConfigFromDeeplinkReceived",
            extensionDataProvider = object : ExtensionDataProvider {
                override fun fillContext(context: MutableMap<String, Any>) {
                    context[deeplinkUri] = configStr
                }
            }
        )
    }

    companion object {
        const val overrideConfig = "overrideConfig"
        const val deeplinkUri = "deeplinkUri"
    }

    /**
     * With a query of overrideConfig=abc, one event with the value abc is logged; with no such
     * parameter, getQueryParameter yields null and nothing is logged.
     */
    override fun onNewDeeplink(uriStr: String?) {
        try {
            val parsedDeeplink = Uri.parse(uriStr)
            parsedDeeplink.getQueryParameter(overrideConfig)?.let { configStr ->
                logNewDeeplink(configStr)
            }
        } catch (e: Exception) {
            // TODO error handling
        }
    }
}
