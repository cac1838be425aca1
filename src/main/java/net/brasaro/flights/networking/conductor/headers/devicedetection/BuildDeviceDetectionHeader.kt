/*
 * Supplies a constant header pair that marks the client as mobile. It is exposed as a no-argument
 * function, so callers can treat it like a lambda.
 */
package net.brasaro.flights.networking.conductor.headers.devicedetection

class BuildDeviceDetectionHeader : () -> Pair<String, String> {

    private val detectionName = "X-Skyscanner-DeviceDetection-IsMobile"
    private val detectionValue = "true"

    override fun invoke(): Pair<String, String> {
        return Pair(
            first = detectionName,
            second = detectionValue
        )
    }
}
