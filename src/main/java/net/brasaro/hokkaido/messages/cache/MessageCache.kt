/*
 * Keeps the current messages in a TrackedSet; reads return its elements, and each write clears the
 * set before adding the new list, so the old content is replaced rather than merged.
 */
package net.brasaro.hokkaido.messages.cache

import net.brasaro.hokkaido.contract.features.flights.compare.models.Message
import net.brasaro.hokkaido.searchparams.TrackedSet

class MessageCache(private val cacheProvider: TrackedSet<Message>) :
    MessageCacheWriter, MessageCacheReader {

    override fun getMessages(): Set<Message> {
        return cacheProvider.elements
    }

    override fun replaceMessages(messages: List<Message>) {
        cacheProvider.clear()
        messages.forEach { cacheProvider.add(it) }
    }
}
