/*
 * Converts a text-with-illustration message plugin DTO into a SimpleMessageWidget. Unlike the
 * block-text mappers, it also carries the image URL, while the title stays null.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import net.brasaro.flights.networking.conductor.response.plugins.messages.TextWithIllustrationMessagePluginResponseDto
import net.brasaro.go.dayview.model.widget.message.SimpleMessageWidget

internal class TextWithIllustrationMessageWidgetMapper : Function1<TextWithIllustrationMessagePluginResponseDto, SimpleMessageWidget> {

    /**
     * A missing index becomes 0. Button text and deeplink pass through unchanged, so a null
     * deeplink leaves the widget without a button action.
     */
    override operator fun invoke(simpleMessage: TextWithIllustrationMessagePluginResponseDto): SimpleMessageWidget =
        SimpleMessageWidget(
            index = simpleMessage.index ?: 0,
            type = simpleMessage.type,
            title = null,
            message = simpleMessage.headerText,
            buttonLabel = simpleMessage.buttonText,
            buttonAction = simpleMessage.deeplink,
            subMessage = simpleMessage.bodyText,
            imageUrl = simpleMessage.imageUrl,
            purpose = simpleMessage.purpose
        )
}
