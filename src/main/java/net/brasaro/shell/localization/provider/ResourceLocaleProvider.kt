package net.brasaro.shell.localization.provider

import java.util.Locale

/**
 * Provides a non-nullable [java.util.Locale]  from a locale defined in resources.
 *
 */
interface ResourceLocaleProvider {

    /**
     * A language, optionally followed by '-' and a region, e.g. "en-GB".
     */
    val localeCode: String

    /**
     * nullable region code
     */
    val regionCode: String?

    /**
     * Language code.
     */
    val languageCode: String

    val locale: Locale
}
