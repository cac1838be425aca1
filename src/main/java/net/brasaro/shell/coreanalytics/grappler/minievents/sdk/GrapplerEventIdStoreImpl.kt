/*
 * Keeps the latest event guid per schema in a concurrent map; a later put for the same schema
 * overwrites the earlier guid, and get returns an empty string for a schema never stored.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import java.util.concurrent.ConcurrentHashMap

/**
 * An in memory [GrapplerEventIdStore]
 */
class GrapplerEventIdStoreImpl: GrapplerEventIdStore {
    private val idCache: MutableMap<String, String> = ConcurrentHashMap()

    override fun get(schema: String): String {
        return idCache[schema] ?: ""
    }

    override fun put(event: GrapplerEvent) {
        idCache[event.schema] = event.guid
    }
}
