/*
 * Backs SearchGuidProvider with GrapplerEventIdStore. put hands over any logged event unchanged,
 * and get asks the store for the id kept under the clients.Search type name.
 */
package net.brasaro.hokkaido.analytics.events

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

class SearchGuidStore(private val grapplerStore: GrapplerEventIdStore) : SearchGuidProvider {
    override fun get(): String = grapplerStore.get(CLIENTS_SEARCH_TYPE)

    override fun put(event: GrapplerEvent) {
        grapplerStore.put(event)
    }

    companion object {
        const val CLIENTS_SEARCH_TYPE = "clients.Search"
    }
}
