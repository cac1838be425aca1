/*
 * Converts a non-clickable block-text message plugin DTO into a SimpleMessageWidget that holds
 * only index, type, header, body and purpose.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import net.brasaro.flights.networking.conductor.response.plugins.messages.BlockTextNonClickableMessagePluginResponseDto
import net.brasaro.go.dayview.model.widget.message.SimpleMessageWidget

internal class BlockTextNonClickableMessageWidgetMapper : Function1<BlockTextNonClickableMessagePluginResponseDto, SimpleMessageWidget> {

    /**
     * Button label and action are always null here, so the widget gets no button; a missing index
     * falls back to 0, as in the other message mappers.
     */
    override operator fun invoke(simpleMessage: BlockTextNonClickableMessagePluginResponseDto): SimpleMessageWidget =
        SimpleMessageWidget(
            index = simpleMessage.index ?: 0,
            type = simpleMessage.type,
            title = null,
            message = simpleMessage.headerText,
            buttonLabel = null,
            buttonAction = null,
            subMessage = simpleMessage.bodyText,
            imageUrl = null,
            purpose = simpleMessage.purpose
        )
}
