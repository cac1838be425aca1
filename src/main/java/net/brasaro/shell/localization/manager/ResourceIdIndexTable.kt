package net.brasaro.shell.localization.manager

import net.brasaro.go.R

/**
 * The translation keys the React Native pages read (ResourceTranslationsProvider): every
 * translated string of the app, the `key_` strings, by its resource name.
 */
object ResourceIdIndex {
    val resourceIds: Map<String, Int> by lazy {
        R.string::class.java.fields
            .filter { it.name.startsWith("key_") }
            .sortedBy { it.name }
            .associate { it.name to it.getInt(null) }
    }
}
