/*
 * Sends a channel header whose value is fixed at construction, the tablet variant only when
 * isTabletLayout is true.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider

class ChannelIdHeader(isTabletLayout: Boolean) : HeaderProvider {

    private val channelId = if (isTabletLayout) "goandroidtablet" else "goandroid"

    override fun invoke(): Pair<String, String> {
        return Pair("x-skyscanner-channelid", channelId)
    }
}
