/*
 * Lets JavaScript open links outside the React view under the name "NativeLinks". openUrl hands a
 * URL to CustomTabsHandler, and openMap builds a geo: URI and starts a VIEW intent. Both calls run
 * on the current activity's UI thread and do nothing when no activity is attached.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import net.brasaro.go.platform.customtabs.CustomTabsHandler
import java.math.BigDecimal
import java.text.MessageFormat

class NativeLinks(reactContext: ReactApplicationContext, val customTabsHandler: CustomTabsHandler) : ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    fun openUrl(url: String) {
        currentActivity?.runOnUiThread {
            customTabsHandler.startBrowser(currentActivity, url)
        }
    }

    @ReactMethod
    fun openMap(mapParams: ReadableMap) {
        // BigDecimal.toPlainString keeps coordinates out of scientific notation, and passing
        // strings keeps MessageFormat from applying locale number grouping. For example, latitude
        // 0.00001 gives "0.00001" rather than "1.0E-5", and the name "Café Rio" is encoded as
        // "Caf%C3%A9%20Rio".
        val guid = MessageFormat.format(
                "geo:{0},{1}?q={2}",
                BigDecimal.valueOf(mapParams.getDouble("latitude")).toPlainString(),
                BigDecimal.valueOf(mapParams.getDouble("longitude")).toPlainString(),
                Uri.encode(mapParams.getString("name")))

        val geoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(guid))
        currentActivity?.runOnUiThread {
            currentActivity!!.startActivity(geoIntent)
        }
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    companion object {
        const val MODULE_NAME = "NativeLinks"
    }
}
