/*
 * Maps schema names to event GUIDs; the map is filled by storing whole events.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

interface GrapplerEventIdStore {
    operator fun get(schema: String): String
    fun put(event: GrapplerEvent)
}
