/*
 * Remembers, per schema name, the GUID of the last event put, in a concurrent map; a repeated
 * schema overwrites it, and unseen schemas read as an empty string.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk

import java.util.concurrent.ConcurrentHashMap

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

internal class GrapplerEventIdStoreImpl: GrapplerEventIdStore {
    private val idCache = ConcurrentHashMap<String, String>()

    override fun get(schema: String): String = idCache[schema] ?: ""
    override fun put(event: GrapplerEvent) {
        idCache[event.schema] = event.guid
    }
}
