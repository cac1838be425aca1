/*
 * Supplies a constant channel-id header pair. Callers invoke it as a no-argument function, and it
 * returns the same pair every time.
 */
package net.brasaro.flights.networking.conductor.headers.channelid

class BuildChannelIdHeader : () -> Pair<String, String> {

    private val channelIdName = "X-Skyscanner-ChannelId"
    private val channelIdValue = "goandroid"

    override fun invoke(): Pair<String, String> {
        return Pair(
            first = channelIdName,
            second = channelIdValue
        )
    }
}
