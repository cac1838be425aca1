package net.brasaro.go.sdk.flightssdk.model.advs

/**
 * The session properties sent with a flights prices request: app version, bundle identifier,
 * connectivity, device manufacturer, display resolution, running experiments, operating system and
 * its version, in the order ADVSClientPropertiesProvider collects them.
 */
data class AdvsSessionParams(
    val appVersion: String?,
    val bundleIdentifier: String?,
    val connectivity: String?,
    val manufacturer: String?,
    val display: String?,
    val experimentList: List<Map<String, String>>,
    val os: String?,
    val osVersion: String?
)
