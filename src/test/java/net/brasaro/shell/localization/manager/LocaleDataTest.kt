/*
 * Checks the top-level marketsForLocale and getCurrenciesForLocaleAndMarket functions,
 * CurrencyByLocale, and the default market and currency calculators. The tables are looked up by
 * exact language-REGION codes. Their contents are compared with fixed values or with the JDK's
 * Locale and Currency display names, which serve as the expected source for Hungarian market names
 * and Russian currency names. The calculator checks take their inputs from the en-GB tables, so
 * they also rely on those tables holding UK, FR and GBP rows.
 */
package net.brasaro.shell.localization.manager

import java.util.Locale
import net.brasaro.shell.localization.manager.localedata.CurrencyByLocale
import net.brasaro.shell.localization.provider.DefaultCurrencyCalculator
import net.brasaro.shell.localization.provider.DefaultMarketCalculator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The market and currency tables per locale that the default culture is resolved from.
 */
class LocaleDataTest {

    /**
     * Every table check loops over these codes. They must match exactly, since a lower-case region
     * such as en-gb is refused.
     */
    private val locales = listOf(
        "th-TH", "it-IT", "el-GR", "ja-JP", "bg-BG", "zh-CN", "ko-KR", "es-ES", "pt-PT", "sv-SE",
        "tr-TR", "id-ID", "ar-AE", "hu-HU", "ms-MY", "hr-HR", "ro-RO", "sk-SK", "uk-UA", "pl-PL",
        "pt-BR", "de-DE", "ca-ES", "cs-CZ", "fr-FR", "zh-TW", "da-DK", "nb-NO", "ru-RU", "nl-NL",
        "es-MX", "vi-VN", "en-GB", "en-US", "fi-FI"
    )

    @Test
    fun `every locale has the full market table, with the UK market the resolver falls back to`() {
        for (locale in locales) {
            val markets = marketsForLocale(locale)
            // Each locale must list more than 200 markets, including UK and a US market flagged to
            // use miles.
            assertTrue(locale, markets.size > 200)
            assertTrue(locale, markets.any { it.code == "UK" })
            assertTrue(locale, markets.any { it.code == "US" && it.isDistanceUnitMiles })
        }
    }

    @Test
    fun `market names are in the language of the locale`() {
        // Local helper that returns the translated name of the DE row for a locale.
        fun germany(locale: String) = marketsForLocale(locale).first { it.code == "DE" }.translatedName
        assertEquals("Deutschland", germany("de-DE"))
        assertEquals("Allemagne", germany("fr-FR"))
        assertEquals("Tyskland", germany("sv-SE"))
        assertEquals("Germany", germany("en-GB"))
    }

    @Test
    fun `hungarian names come from the platform locale data, the other fields from the english table`() {
        val hungarian = marketsForLocale("hu-HU").first { it.code == "DE" }
        val english = marketsForLocale("en-GB").first { it.code == "DE" }
        // The expected Hungarian name comes from the JDK, using a country-only Locale displayed in
        // Hungarian.
        assertEquals(Locale("", "DE").getDisplayCountry(Locale("hu", "HU")), hungarian.translatedName)
        // Market rows are compared whole, so every field other than the name must equal the
        // English row.
        assertEquals(english.copy(translatedName = hungarian.translatedName), hungarian)
        // "UK" is the market code for the country GB.
        assertEquals(Locale("", "GB").getDisplayCountry(Locale("hu", "HU")),
            marketsForLocale("hu-HU").first { it.code == "UK" }.translatedName)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a locale without a table is refused`() {
        // The mixed-case lookup must throw IllegalArgumentException, which shows the lookup does
        // not normalize case.
        marketsForLocale("en-gb")
    }

    @Test
    fun `every locale has the currencies every market defaults to`() {
        // This is the set of default currency codes over all en-GB markets. Every locale's
        // currency codes must contain it, and the failure message names the missing codes.
        val needed = marketsForLocale("en-GB").map { it.defaultCurrencyCode }.toSet()
        for (locale in locales) {
            val codes = getCurrenciesForLocaleAndMarket(locale, "UK").map { it.code }.toSet()
            assertTrue(locale + " lacks " + (needed - codes), codes.containsAll(needed))
        }
    }

    @Test
    fun `in Ireland the euro symbol goes left of the amount, without a space`() {
        // With market IE, the euro goes left without a space even in a German locale. 12.5 prints
        // as 12,5 with Locale.GERMANY's decimal comma, and the symbol is put in front.
        val euro = getCurrenciesForLocaleAndMarket("de-DE", "IE").first { it.code == "EUR" }
        assertTrue(euro.isSymbolOnLeft)
        assertFalse(euro.isSpaceBetweenAmountAndSymbol)
        assertEquals("€12,5", euro.formatAmount(12.5, true, 2, 0, Locale.GERMANY))
    }

    @Test
    fun `other markets keep the currencies of the locale unchanged`() {
        // For any market other than IE, the list equals the locale's table as it is shipped.
        assertEquals(CurrencyByLocale.currenciesForLocale("de-DE"), getCurrenciesForLocaleAndMarket("de-DE", "DE"))
        val euro = getCurrenciesForLocaleAndMarket("de-DE", "DE").first { it.code == "EUR" }
        // Here the symbol goes right, separated from the amount by a no-break space (U+00A0).
        assertEquals("12,5\u00A0€", euro.formatAmount(12.5, true, 2, 0, Locale.GERMANY))
    }

    @Test
    fun `currency names of locales without a shipped table come from the platform`() {
        val russian = Locale("ru", "RU")
        val euro = getCurrenciesForLocaleAndMarket("ru-RU", "RU").first { it.code == "EUR" }
        // The Russian euro name must equal the JDK's display name. Every other field must equal
        // the English row.
        assertEquals(java.util.Currency.getInstance("EUR").getDisplayName(russian), euro.name)
        val english = CurrencyByLocale.currenciesForLocale("en-GB")!!.first { it.code == "EUR" }
        assertEquals(english.copy(name = euro.name), euro)
    }

    @Test
    fun `the default market follows the SIM, then the system region, then falls back to the UK`() {
        val markets = marketsForLocale("en-GB")
        val calculator = DefaultMarketCalculator()
        // The SIM code fr wins over the region DE, and lower-case input still matches.
        assertEquals("FR", calculator.findMarket("fr", "DE", markets).code)
        // With no SIM, the region code decides the market.
        assertEquals("DE", calculator.findMarket(null, "de", markets).code)
        // gb maps to the market code UK, not GB.
        assertEquals("UK", calculator.findMarket("gb", null, markets).code)
        // Neither zz nor yy matches a market, so the result falls back to UK.
        assertEquals("UK", calculator.findMarket("zz", "yy", markets).code)
    }

    @Test
    fun `the default currency is the market's, else pounds`() {
        val markets = marketsForLocale("en-GB")
        val currencies = getCurrenciesForLocaleAndMarket("en-GB", "UK")
        val calculator = DefaultCurrencyCalculator()
        // FR's default currency is EUR when it is available.
        assertEquals("EUR", calculator.resolveCurrency(markets.first { it.code == "FR" }, currencies).code)
        // With EUR removed from the set, the result falls back to GBP.
        assertEquals("GBP", calculator.resolveCurrency(markets.first { it.code == "FR" }, currencies.filter { it.code != "EUR" }.toSet()).code)
    }
}
