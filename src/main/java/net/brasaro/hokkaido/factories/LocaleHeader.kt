/*
 * Sends the locale header with the provider's locale code, read fresh on every request rather than
 * stored at construction.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class LocaleHeader(private val resourceLocaleProvider: ResourceLocaleProvider) : HeaderProvider {
    override fun invoke(): Pair<String, String> {
        return Pair("X-Skyscanner-Locale", resourceLocaleProvider.localeCode)
    }
}
