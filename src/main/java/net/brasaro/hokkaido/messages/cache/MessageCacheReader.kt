/*
 * Read side of the message cache, returning the messages it currently holds.
 */
package net.brasaro.hokkaido.messages.cache

import net.brasaro.hokkaido.contract.features.flights.compare.models.Message

interface MessageCacheReader {
    fun getMessages(): Set<Message>
}
