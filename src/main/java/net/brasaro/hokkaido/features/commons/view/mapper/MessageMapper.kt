/*
 * Copies a Message into a MessageUiModel field for field, with no formatting. The body moves to
 * the last position.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.contract.features.flights.compare.models.Message
import net.brasaro.hokkaidoui.model.MessageUiModel

class MessageMapper : Function1<Message, MessageUiModel> {
    override fun invoke(from: Message): MessageUiModel {
        return MessageUiModel(from.purpose, from.header, from.buttonText, from.url, from.body)
    }
}
