/*
 * Sends acquisition-related analytics messages through the MiniEvents logger. One method builds a
 * full Acquisition message that combines caller-supplied traffic source pairs with device, OS and
 * app version facts read at call time. The other methods send TimedEventMetric messages that carry
 * only a fixed event name and an unset component. Each method logs exactly one message per call
 * and keeps no mutable state between calls.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import android.content.Context
import android.os.Build

import com.jaredrummler.android.device.DeviceName

import net.brasaro.go.analytics.core.AcquisitionDataSource
import net.brasaro.schemas.Apps
import net.brasaro.schemas.Clients.Acquisition
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.util.device.DeviceUtils

/**
 * appVersion is fixed at construction and copied into every acquisition event.
 */
class AcquisitionEventLogger(val miniEventsLogger: MiniEventsLogger, val context: Context, val appVersion: String) {

    // Creates an acquisition event from a map populated with fields and the isInstall flag.
    private fun createAcquisitionEvent(trafficSource: Map<String, String>, isInstall: Boolean, appVersion: String) =
            Acquisition
                    .newBuilder()
                    .setPlatformType(Acquisition.PlatformType.MOBILEAPP)
                    .setAcquisitionType(if(isInstall) Acquisition.AcquisitionType.INSTALL else Acquisition.AcquisitionType.UNSET_ACQ_TYPE)
                    .setDeviceCategory(if(DeviceUtils.isTablet(context)) Acquisition.DeviceCategory.TABLET else Acquisition.DeviceCategory.MOBILE)
                    .putAllTrafficSource(trafficSource)
                    .setOsName("Android")
                    .setOsVersion(Build.VERSION.RELEASE)
                    .setIsBrowser(false)
                    .setModelName(Build.MODEL)
                    .setVendorName(Build.MANUFACTURER)
                    .setMarketingName(DeviceName.getDeviceName())
                    .setAppVersion(appVersion)
                    .build()

    // Sends an acquisition event to MiniEvents.
    fun logAcquisitionEvent(trafficSource: Map<String, String>, isInstall: Boolean) {
        // Non-install acquisitions are logged with an unset acquisition type. The tablet check and
        // the Build values are read again on every call.
        miniEventsLogger.logMiniEvent(createAcquisitionEvent(trafficSource, isInstall, appVersion))
    }

    fun logIncomingAcquisitionData(source: AcquisitionDataSource) {
        val builder = Apps.TimedEventMetric.newBuilder()

        // The when covers every AcquisitionDataSource value without an else, so a new value must
        // be given a name here before this compiles. For example, BRANCH produces the event name
        // "AcqDataIncoming branchio".
        val sourceName = when (source) {
            AcquisitionDataSource.APPSFLYER -> "appsflyer"
            AcquisitionDataSource.WEB -> "universallink"
            AcquisitionDataSource.BRANCH -> "branchio"
        }

        val eventMetric = builder
                .setComponent(Apps.Component.UNSET_COMPONENT)
                .setEventName("AcqDataIncoming $sourceName")
                .build()

        miniEventsLogger.logMiniEvent(eventMetric)
    }

    /**
     * Same message shape as logIncomingAcquisitionData, built through property setters with a
     * fixed name; logTogetherWithAcquisition differs only in its name.
     */
    fun logOutsideBranch() {
        val builder = Apps.TimedEventMetric.newBuilder()
        builder.component = Apps.Component.UNSET_COMPONENT
        builder.eventName = "AcqCopyOutside"
        val eventMetric = builder.build()
        miniEventsLogger.logMiniEvent(eventMetric)
    }

    fun logTogetherWithAcquisition() {
        val builder = Apps.TimedEventMetric.newBuilder()
        builder.component = Apps.Component.UNSET_COMPONENT
        builder.eventName = "AcqCopyTogether"
        val eventMetric = builder.build()
        miniEventsLogger.logMiniEvent(eventMetric)
    }
}
