/*
 * Turns an optional id into a header name and value pair, returning null when no id was given.
 */
package net.brasaro.flights.networking.conductor.headers.mixpanel

/**
 * Builds the MixpanelId header.
 */
class BuildMixpanelHeader(
    private val mixpanelId: String?
) : () -> Pair<String, String>? {

    override fun invoke(): Pair<String, String>? {
        return mixpanelId?.let {
            Pair("X-Skyscanner-MixPanelId", mixpanelId)
        }
    }
}
