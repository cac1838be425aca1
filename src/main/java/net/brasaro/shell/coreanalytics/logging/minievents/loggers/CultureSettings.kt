/*
 * Groups market, locale and currency strings into one immutable value.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

data class CultureSettings(
    val market: String,
    val locale: String,
    val currency: String
)
