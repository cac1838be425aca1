/*
 * Holds market, locale and currency as plain strings, with no serialization annotations.
 */
package net.brasaro.shell.localization.manager.model

data class CultureSettings(
    val market: String,
    val locale: String,
    val currency: String
)
