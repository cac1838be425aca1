package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

/**
 * Provides the GUID of the device.
 */
interface DeviceGuidProvider {
    val deviceGuid: String
}
