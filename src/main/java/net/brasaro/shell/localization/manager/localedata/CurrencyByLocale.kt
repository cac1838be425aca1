/*
 * Maps a language-region code to the set of currencies offered for it. Each entry holds a function
 * rather than a set, so the currencies are produced only when currenciesForLocale invokes that
 * function, and again on every call. Lookup is an exact, case-sensitive match on keys such as
 * "pt-BR", with no fallback from a region to its language, so "pt" or "pt-br" returns null.
 */
package net.brasaro.shell.localization.manager.localedata

import net.brasaro.shell.localization.manager.localedata.currency.BrazilCurrencies
import net.brasaro.shell.localization.manager.currency.BulgariaCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.CatalanCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.ChinaCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.CroatiaCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.CzechCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.DenmarkCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.EmiratesCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.FinlandCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.FranceCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.GermanyCurrencies
import net.brasaro.shell.localization.manager.currency.GreeceCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.HungaryCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.IndonesiaCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.ItalyCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.JapanCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.KoreaCurrencies
import net.brasaro.shell.localization.manager.currency.MalaysiaCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.MexicoCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.NetherlandsCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.NorwayCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.PolandCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.PortugalCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.RomaniaCurrencies
import net.brasaro.shell.localization.manager.currency.RussiaCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.SlovakiaCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.SpainCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.SwedenCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.TaiwanCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.ThailandCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.TurkeyCurrencies
import net.brasaro.shell.localization.manager.currency.UkraineCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.UnitedKingdomCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.UnitedStatesCurrencies
import net.brasaro.shell.localization.manager.localedata.currency.VietnamCurrencies
import net.brasaro.shell.localization.manager.model.Currency

/**
 * Keeps its table private; currenciesForLocale is the only way to read it.
 */
internal object CurrencyByLocale {
    /**
     * Keys use an upper-case region, unlike the lower-case keys of DistancePatternsByLocale, so a
     * code that was lower-cased first, as LocalizedDistanceFormatter does, finds nothing here.
     * Both tables list the same 35 locales, so a locale must be added to both for both lookups to
     * succeed.
     */
    private val currenciesByLocale: Map<String, () -> Set<Currency>> = hashMapOf(
        "fi-FI" to FinlandCurrencies,
        "en-US" to UnitedStatesCurrencies,
        "en-GB" to UnitedKingdomCurrencies,
        "es-MX" to MexicoCurrencies,
        "vi-VN" to VietnamCurrencies,
        "ru-RU" to RussiaCurrencies,
        "nl-NL" to NetherlandsCurrencies,
        "nb-NO" to NorwayCurrencies,
        "da-DK" to DenmarkCurrencies,
        "de-DE" to GermanyCurrencies,
        "ca-ES" to CatalanCurrencies,
        "pt-BR" to BrazilCurrencies,
        "zh-TW" to TaiwanCurrencies,
        "cs-CZ" to CzechCurrencies,
        "fr-FR" to FranceCurrencies,
        "uk-UA" to UkraineCurrencies,
        "ro-RO" to RomaniaCurrencies,
        "sk-SK" to SlovakiaCurrencies,
        "pl-PL" to PolandCurrencies,
        "hr-HR" to CroatiaCurrencies,
        "tr-TR" to TurkeyCurrencies,
        "id-ID" to IndonesiaCurrencies,
        "ms-MY" to MalaysiaCurrencies,
        "hu-HU" to HungaryCurrencies,
        "ar-AE" to EmiratesCurrencies,
        "pt-PT" to PortugalCurrencies,
        "sv-SE" to SwedenCurrencies,
        "ko-KR" to KoreaCurrencies,
        "es-ES" to SpainCurrencies,
        "ja-JP" to JapanCurrencies,
        "zh-CN" to ChinaCurrencies,
        "bg-BG" to BulgariaCurrencies,
        "el-GR" to GreeceCurrencies,
        "it-IT" to ItalyCurrencies,
        "th-TH" to ThailandCurrencies
    )

    @JvmStatic
    fun currenciesForLocale(locale: String): Set<Currency>? = currenciesByLocale[locale]?.invoke()
}
