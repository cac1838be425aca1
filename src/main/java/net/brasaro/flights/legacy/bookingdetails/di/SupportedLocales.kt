/*
 * Locale codes resolveLocale keeps whole instead of cutting to their language part.
 */
package net.brasaro.flights.legacy.bookingdetails.di

object SupportedLocales {
    val supportedLocales: Array<String>
        get() = SUPPORTED_LOCALES

    private val SUPPORTED_LOCALES =
        arrayOf("en-US", "fr-CA", "pt-BR", "es-ES", "zh-HK", "zh-TW")
}
