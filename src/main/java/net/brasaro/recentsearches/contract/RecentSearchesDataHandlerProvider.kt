/*
 * Exposes an optional RecentSearchesDataHandler; implementers may return null.
 */
package net.brasaro.recentsearches.contract

interface RecentSearchesDataHandlerProvider {
    val dataHandler: RecentSearchesDataHandler?
}
