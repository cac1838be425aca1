/*
 * Runs LocalizationManagerImpl over a fake data provider and a date-skeleton function that returns
 * the skeleton unchanged. The fake serves the en-GB tables and three translations, and it counts
 * onCultureChanged calls. It also maps market UK to the OS code GB and asks for distance units to
 * follow market changes. Each test method gets a fresh manager whose selection starts from
 * getInitialConfig, so a market or currency chosen in one test does not carry into another.
 */
package net.brasaro.shell.localization.manager

import java.util.Locale
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Language
import net.brasaro.shell.localization.manager.model.LocaleInfo
import net.brasaro.shell.localization.manager.model.LocalizedPattern
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.localization.provider.LocalizationDataProvider
import net.brasaro.shell.localization.provider.SetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rx.functions.Func2

/**
 * The manager over a data provider that serves the British English tables and a small
 * translation map.
 */
class LocalizationManagerImplTest {

    private val english = Language("en", "en-GB", "English", "GB", true)
    private val markets = marketsForLocale("en-GB")
    private val currencies = getCurrenciesForLocaleAndMarket("en-GB", "UK")

    /**
     * Declared inner so its methods can read the test's language, market and currency lists and
     * its lookup helpers.
     */
    private inner class FakeDataProvider : LocalizationDataProvider {
        var cultureChanges = 0
        // The set providers ignore both of their arguments and always return the same sets.
        override fun getLanguageSetProvider() = SetProvider<Language> { _, _ -> setOf(english) }
        override fun getMarketSetProvider() = SetProvider<Market> { _, _ -> markets }
        override fun getCurrencySetProvider() = SetProvider<Currency> { _, _ -> currencies }
        // The quote entry checks that an apostrophe stays literal while filling: "l'{0}" with x
        // becomes l'x.
        override fun getTranslationMap(language: Language, market: Market) = mapOf(
            "greeting" to "Hello {0}, you have {1} trips",
            "quote" to "l'{0}",
            "empty" to ""
        )
        override fun isTwelveHoursTimeSet() = false
        // Every resource id maps to the greeting key, so getLocalizedString(7) yields the greeting
        // text.
        override fun getStringFromResourceId(resourceId: Int) = "greeting"
        override fun mapToSkyscannerLocaleCode(language: Language, market: Market) =
            language.defaultLocaleCode
        override fun getDatePattern(language: Language, market: Market) =
            LocalizedPattern("{0} km", "{0} km", "{0} mile", "{0} miles", "d MMM", "EEE, d MMM")
        override fun getInitialConfig() = LocaleInfo(english, market("UK"), currency("GBP"), DistanceUnit.MILE)
        override fun isUpdateDistanceUnitOnMarketChange() = true
        override fun mapToOSLanguageCode(skyLanguageCode: String) = skyLanguageCode
        // UK maps to GB, which is why the manager's locale becomes en_GB.
        override fun mapToOSMarketCode(skyMarketCode: String) = if (skyMarketCode == "UK") "GB" else skyMarketCode
        override fun clearAvailableCache() {}
        // Counted so a test can see that a market change reached the provider.
        override fun onCultureChanged(fromConfig: LocaleInfo, isRefresh: Boolean) {
            cultureChanges++
        }
        override fun updateTranslationIfNeeded(language: Language, market: Market, currency: Currency, updateCallback: UpdateCallback) {}
    }

    private fun market(code: String) = markets.first { it.code == code }
    private fun currency(code: String) = currencies.first { it.code == code }

    /**
     * Declared below markets and currencies because initializers run top to bottom and the fake
     * reads those lists. This order keeps them set before the manager can call the fake.
     */
    private val provider = FakeDataProvider()
    /**
     * The date-skeleton function returns its skeleton argument as it is.
     */
    private val manager = LocalizationManagerImpl(provider, Func2<Locale, String, String> { _, skeleton -> skeleton })

    @Test
    fun `translations fill their arguments in the locale`() {
        assertEquals("Hello Ann, you have 2 trips", manager.getLocalizedString("greeting", "Ann", "2"))
        assertEquals("Hello Ann, you have 2 trips", manager.localizeKeyWithStrings("greeting", "Ann", "2"))
        assertEquals("l'x", manager.getLocalizedString("quote", "x"))
        // A resource id gives the translation without filling, so the placeholders stay in the
        // text.
        assertEquals("Hello {0}, you have {1} trips", manager.getLocalizedString(7))
    }

    @Test
    fun `a translation asked for with no number arguments comes back unfilled`() {
        // An empty Int array leaves the placeholders unfilled, and so does the integer form called
        // with no numbers.
        assertEquals("Hello {0}, you have {1} trips", manager.getLocalizedString("greeting", *arrayOf<Int?>()))
        assertEquals("Hello {0}, you have {1} trips", manager.localizeCurrencyKeyWithIntegers("greeting"))
    }

    @Test
    fun `the selection starts from the provider's initial locale`() {
        assertEquals("UK", manager.selectedMarket.code)
        assertEquals("GBP", manager.currency.code)
        assertEquals(Locale("en", "GB"), manager.locale)
        // The initial config uses miles, so the manager does not report metric.
        assertFalse(manager.isMetric)
        assertEquals("UK", manager.cultureSettings.market)
        assertEquals("en-GB", manager.cultureSettings.locale)
    }

    @Test
    fun `a new market brings its distance unit, tells the provider and the listeners`() {
        var told = 0
        manager.addLocalizationChangedListener(LocalizationChangedListener { told++ })
        // The count is captured first because the manager may already have reported a culture
        // change while it was being built.
        val before = provider.cultureChanges
        manager.selectMarket(market("DE"))
        assertEquals("DE", manager.market.code)
        assertTrue(manager.isMetric)
        assertEquals(before + 1, provider.cultureChanges)
        assertEquals(1, told)
        manager.selectMarket(market("DE"))
        // Selecting the same market again does not notify the listener a second time.
        assertEquals(1, told)
    }

    @Test
    fun `euro in an english locale puts the symbol left, without a space, and a dot for decimals`() {
        manager.selectCurrency(currency("EUR"))
        // In the English locale, the euro goes left with no space and a dot for decimals, so 12.5
        // with two fraction digits prints as €12.50. The sign goes before the symbol.
        assertEquals("€12.50", manager.getLocalizedCurrency(12.5, true, 2, 2))
        assertEquals("-€5", manager.formatCurrencyAmountSigned(-5.0, true))
        assertEquals("+€5", manager.formatCurrencyAmountSigned(5.0, true))
    }

    @Test
    fun `pounds round up to whole amounts when asked for the ceiling`() {
        // The ceiling rounds 12.01 up to 13 and prints no decimals.
        assertEquals("£13", manager.getCeilingLocalizedCurrencyAndAmount(12.01, true))
    }

    @Test
    fun `peruvian sol amounts group their thousands apart from their decimals`() {
        manager.selectCurrency(currency("PEN"))
        // The sol symbol is followed by a no-break space. Thousands are grouped with a comma and
        // decimals use a dot, so 1234.5 prints as 1,234.50.
        assertEquals("S/.\u00A01,234.50", manager.getLocalizedCurrency(1234.5, true, 2, 2))
    }
}
