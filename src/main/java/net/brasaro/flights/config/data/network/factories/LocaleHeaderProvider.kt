/*
 * Supplies the locale header from the resource locale provider, read again each time a request is
 * built.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class LocaleHeaderProvider(private val resourceLocaleProvider: ResourceLocaleProvider) : HeaderProvider {
    override fun invoke() = "x-skyscanner-locale" to resourceLocaleProvider.localeCode
}
