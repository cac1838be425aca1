/*
 * Supplies the channel id header, fixed at construction to the tablet or phone value by
 * isTabletLayout.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider

class ChannelIdHeaderProvider(isTabletLayout: Boolean) : HeaderProvider {
    private val channelId = if (isTabletLayout) "goandroidtablet" else "goandroid"
    override fun invoke() = "x-skyscanner-channelid" to channelId
}
