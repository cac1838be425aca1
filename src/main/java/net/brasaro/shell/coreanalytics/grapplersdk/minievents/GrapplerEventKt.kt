/*
 * Builds an in-memory id store that keeps, for each schema, the guid of the last event put.
 */
@file:JvmName("GrapplerEventKt")

package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import java.util.concurrent.ConcurrentHashMap

fun createGrapplerEventIdStore(): GrapplerEventIdStore = object : GrapplerEventIdStore {
    val idCache: MutableMap<String, String> = ConcurrentHashMap()

    override fun put(event: GrapplerEvent) {
        idCache[event.schema] = event.guid
    }

    // An unknown schema gives an empty string, never null.
    override fun get(schema: String): String = idCache[schema] ?: ""
}
