/*
 * Converts a block-text message plugin DTO into a SimpleMessageWidget: header, body, button text,
 * deeplink, type and purpose carry over, while title and image stay null.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import net.brasaro.flights.networking.conductor.response.plugins.messages.BlockTextMessagePluginResponseDto
import net.brasaro.go.dayview.model.widget.message.SimpleMessageWidget

internal class BlockTextMessageWidgetMapper : Function1<BlockTextMessagePluginResponseDto, SimpleMessageWidget> {

    /**
     * A missing index becomes 0, so such a widget shares position 0 with any widget that has an
     * explicit index of 0.
     */
    override operator fun invoke(simpleMessage: BlockTextMessagePluginResponseDto): SimpleMessageWidget =
        SimpleMessageWidget(
            index = simpleMessage.index ?: 0,
            type = simpleMessage.type,
            title = null,
            message = simpleMessage.headerText,
            buttonLabel = simpleMessage.buttonText,
            buttonAction = simpleMessage.deeplink,
            subMessage = simpleMessage.bodyText,
            imageUrl = null,
            purpose = simpleMessage.purpose
        )
}
