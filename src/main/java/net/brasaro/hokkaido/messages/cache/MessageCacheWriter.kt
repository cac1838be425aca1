/*
 * Write side of the message cache, replacing everything it holds with the given list.
 */
package net.brasaro.hokkaido.messages.cache

import net.brasaro.hokkaido.contract.features.flights.compare.models.Message

interface MessageCacheWriter {
    fun replaceMessages(messages: List<Message>)
}
