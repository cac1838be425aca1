/*
 * Returns the locale unchanged unless its language is Arabic, in which case Latin digits are
 * requested.
 */
package net.brasaro.shell.localization.manager.model

import java.util.Locale

object LocaleNumerals {
    fun withLatinNumerals(locale: Locale): Locale =
        latinNumeralsFor(locale)

    // Arabic locales are switched to Latin digits
    private fun latinNumeralsFor(locale: Locale): Locale =
        if (locale.language.equals("ar", ignoreCase = true)) {
            // Setting the 'u' extension replaces any other Unicode keywords the locale carried.
            Locale.Builder().setLocale(locale).setExtension('u', "nu-latn").build()
        } else locale

}
