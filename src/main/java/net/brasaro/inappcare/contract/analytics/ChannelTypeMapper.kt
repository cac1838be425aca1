/*
 * Turns a deep link's source text into the ChannelType that TripsDeepLinkNavigationParam carries
 * for analytics.
 */
package net.brasaro.inappcare.contract.analytics

import net.brasaro.schemas.AnonymousBookingReown

// Maps a deep link source to its channel; unknown sources keep their text with an unset channel.
object ChannelTypeMapper {
    @JvmStatic
    fun fromSource(source: String?) =
        when (source) {
            "email" -> ChannelType("DeepLinkFromEmail", AnonymousBookingReown.Channel.DEEPLINK_FROM_EMAIL, "email")
            "mweb" -> ChannelType(
                "DeepLinkFromMobileWeb",
                AnonymousBookingReown.Channel.DEEPLINK_FROM_MOBILE_WEB,
                "mweb"
            )

            "inapp" -> ChannelType("InAppReOwn", AnonymousBookingReown.Channel.IN_APP_REOWN, "inapp")
            "EndState" -> ChannelType("EndState", AnonymousBookingReown.Channel.END_STATE, "EndState")
            else -> ChannelType(
                if (source.isNullOrEmpty()) "" else source,
                AnonymousBookingReown.Channel.UNSET_Channel,
                if (source.isNullOrEmpty()) "" else source
            )
        }
}
