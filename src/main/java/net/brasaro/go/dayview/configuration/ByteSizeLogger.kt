/*
 * Computes an object's byteSize and how long that took, writes both to logcat, and reports them as
 * a special analytics event. The Bundle helpers launch this in GlobalScope, so the measuring does
 * not run inline with the caller.
 */
package net.brasaro.go.dayview.configuration

import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.util.extensions.byteSize

class ByteSizeLogger(private val isEnabled: Boolean, private val analyticsLogger: AnalyticsDispatcher) {

    fun logByteSize(
            specialEventName: String,
            propertyName: String,
            objToBeLogged: Any?,
            context: ExtensionDataProvider? = null
    ) {
        // Nothing is measured or sent when logging is disabled or the object is null.
        if (!isEnabled || objToBeLogged == null) return

        var size: Int = -1
        val t1 = System.currentTimeMillis()
        size = objToBeLogged.byteSize()

        // Elapsed wall-clock milliseconds for the byteSize call alone.
        val t2: Long = System.currentTimeMillis() - t1

        Log.d("ByteSizeLogger", "$specialEventName { $propertyName = $size, time: $t2 }")

        analyticsLogger.logSpecial(
            CoreAnalyticsEvent.EVENT,
            specialEventName,
            object : ExtensionDataProvider {
                override fun fillContext(map: MutableMap<String, Any?>) {
                    map[propertyName] = size
                    map["TimeToCalculateByteSizeMillis"] = t2
                    // The caller's context is filled after the two built-in keys, so it overwrites
                    // them if it uses the same names.
                    context?.fillContext(map)
                }
            })
    }

    fun logScreenNavigationBundleSize(bundle: Bundle) {
        // GlobalScope ties this coroutine to no lifecycle, so closing a screen does not cancel it.
        GlobalScope.launch {
            logByteSize(
                "FlightSearchFlow_ScreenNavigation",
                "BundleByteSize",
                bundle
            )
        }
    }

    fun logSaveInstanceStateBundleSize(bundle: Bundle) {
        GlobalScope.launch {
            logByteSize(
                "FlightSearchFlow_SaveInstanceState",
                "BundleByteSize",
                bundle
            )
        }
    }
}
