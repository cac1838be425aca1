/*
 * Reads the locale code from a string resource on every access and splits it at the hyphen into a
 * language and an optional region.
 */
package net.brasaro.shell.localization.provider

import java.util.Locale
import net.brasaro.shell.R
import net.brasaro.shell.android.resources.StringResources

class StringResourceLocaleProvider(private val stringResources: StringResources) : ResourceLocaleProvider {

    override val localeCode: String
        get() = stringResources.getString(R.string.resource_skyscanner_locale)

    override val regionCode: String?
        get() = localeCode.splitLocaleCode().second

    override val languageCode: String
        get() = localeCode.splitLocaleCode().first

    override val locale: Locale
        get() = localeCode.parseLocale()

    private fun String.parseLocale(): Locale {
        val (language, region) = splitLocaleCode()
        return Locale(language, region.orEmpty())
    }

    /**
     * For example, "en-GB" gives ("en", "GB") and "en" gives ("en", null); a code with two or more
     * hyphens throws IllegalArgumentException from every property except localeCode.
     */
    private fun String.splitLocaleCode(): Pair<String, String?> {
        val parts = split('-')
        return when (parts.size) {
            1 -> parts.first() to null
            2 -> parts.first() to parts[1]
            else -> throw IllegalArgumentException("Invalid locale: $this")
        }
    }
}
