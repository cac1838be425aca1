/*
 * Contract for recording an event and looking up a guid by schema.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

interface GrapplerEventIdStore {
    fun put(event: GrapplerEvent)

    fun get(schema: String): String
}
