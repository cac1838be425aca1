package net.brasaro.shell.localization.provider

/**
 * Maps market codes to the country codes reported by the system where the two differ.
 */
val aliases: Map<String, String> = mapOf("UK" to "GB", "KO" to "XK")
