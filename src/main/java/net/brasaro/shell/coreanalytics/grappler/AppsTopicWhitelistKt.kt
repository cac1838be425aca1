/*
 * Parses a JSON array of strings into whitelist entries. A string that parses as an integer is
 * looked up as an event kind; any other string becomes a CUSTOM_EVENT entry that carries the
 * string as its event name.
 */
@file:JvmName("AppsTopicWhitelistKt")

package net.brasaro.shell.coreanalytics.grappler

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.brasaro.schemas.Apps

fun String.getAsWhitelist(): List<AppsTopicWhitelist.WhitelistEntry>? {
    return try {
        Json.decodeFromString(ListSerializer(String.serializer()), this)
            .mapNotNull { event ->
                // Numeric entries name an event kind; anything else is a custom event name
                val eventKindNumber = event.toIntOrNull()
                if (eventKindNumber == null) {
                    AppsTopicWhitelist.WhitelistEntry(Apps.Event.AppsEventKind.CUSTOM_EVENT, event)
                } else {
                    // forNumber gives null for a number with no matching kind, and mapNotNull then
                    // drops that entry instead of failing the whole list.
                    Apps.Event.AppsEventKind.forNumber(eventKindNumber)
                        ?.let { AppsTopicWhitelist.WhitelistEntry(it, "") }
                }
            }
    } catch (e: SerializationException) {
        // A SerializationException from malformed JSON yields null, which AppsTopicWhitelist
        // treats as no filtering.
        null
    }
}
