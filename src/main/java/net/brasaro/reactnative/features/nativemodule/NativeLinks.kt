/*
 * Opens web links and map locations for JavaScript under the name "NativeLinks". openUrl reads the
 * user's current privacy choices from PrivacyRepository on every call, appends them as two query
 * parameters, and passes the URL to CustomTabsHandler. openMap builds a geo: URI and starts a view
 * intent for it. Both methods act only when an activity is current, and they launch on that
 * activity's UI thread.
 */
package net.brasaro.reactnative.features.nativemodule

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.math.BigDecimal
import java.text.MessageFormat
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

class NativeLinks(
    reactContext: ReactApplicationContext,
    val customTabsHandler: CustomTabsHandler,
    val privacyRepository: PrivacyRepository
) : ReactContextBaseJavaModule(reactContext) {
    private fun consentAdverts(): String = "${privacyRepository.getSettings().isPersonalizedAdsEnabled}"

    private fun consentInformation(): String {
        val settings = privacyRepository.getSettings()
        return "${settings.isOptimizationEnabled}"
    }

    @ReactMethod
    fun openUrl(url: String) {
        val uriBuilder = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter(CONSENT_INFO_KEY, consentInformation())
            .appendQueryParameter(CONSENT_ADVERTS_KEY, consentAdverts())

        currentActivity?.runOnUiThread {
            customTabsHandler.openUrl(currentActivity, uriBuilder.toString())
        }
    }

    @ReactMethod
    fun openMap(mapParams: ReadableMap) {
        // The coordinates are passed as plain strings, so MessageFormat does not apply its locale
        // number formatting; toPlainString also avoids exponent notation, giving 0.0001 rather
        // than 1.0E-4, and Uri.encode escapes the name for the q parameter.
        val uriString = MessageFormat.format(
            "geo:{0},{1}?q={2}",
            BigDecimal.valueOf(mapParams.getDouble("latitude")).toPlainString(),
            BigDecimal.valueOf(mapParams.getDouble("longitude")).toPlainString(),
            Uri.encode(mapParams.getString("name"))
        )

        // Build a geo intent for a maps app
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        // If no activity is current, the map intent is never started and nothing is reported back
        // to JavaScript.
        currentActivity?.runOnUiThread { currentActivity!!.startActivity(mapIntent) }
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    companion object {
        private const val CONSENT_INFO_KEY: String = "consent_information"
        private const val CONSENT_ADVERTS_KEY: String = "consent_adverts"
        const val MODULE_NAME = "NativeLinks"
    }
}
