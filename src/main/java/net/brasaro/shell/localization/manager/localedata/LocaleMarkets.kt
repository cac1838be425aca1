/*
 * Maps a locale tag to the set of markets offered for it, answering each lookup from a fixed table
 * built once when the object is first used. Each table entry holds a function rather than a set,
 * so the set is produced only when a caller asks for that locale, and again on every request.
 * marketsFor is the only way in; it has no setup step and no order of calls to respect.
 */
package net.brasaro.shell.localization.manager.localedata

import net.brasaro.shell.localization.manager.markets.AmericanEnglishMarkets
import net.brasaro.shell.localization.manager.markets.ArabicMarkets
import net.brasaro.shell.localization.manager.markets.BrazilianPortugueseMarkets
import net.brasaro.shell.localization.manager.markets.BritishEnglishMarkets
import net.brasaro.shell.localization.manager.markets.BulgarianMarkets
import net.brasaro.shell.localization.manager.markets.CatalanMarkets
import net.brasaro.shell.localization.manager.markets.CroatianMarkets
import net.brasaro.shell.localization.manager.markets.CzechMarkets
import net.brasaro.shell.localization.manager.markets.DanishMarkets
import net.brasaro.shell.localization.manager.markets.DutchMarkets
import net.brasaro.shell.localization.manager.markets.FinnishMarkets
import net.brasaro.shell.localization.manager.markets.FrenchMarkets
import net.brasaro.shell.localization.manager.markets.GermanMarkets
import net.brasaro.shell.localization.manager.markets.GreekMarkets
import net.brasaro.shell.localization.manager.markets.HungarianMarkets
import net.brasaro.shell.localization.manager.markets.IndonesianMarkets
import net.brasaro.shell.localization.manager.markets.ItalianMarkets
import net.brasaro.shell.localization.manager.markets.JapaneseMarkets
import net.brasaro.shell.localization.manager.markets.KoreanMarkets
import net.brasaro.shell.localization.manager.markets.MalayMarkets
import net.brasaro.shell.localization.manager.markets.MexicanSpanishMarkets
import net.brasaro.shell.localization.manager.markets.NorwegianMarkets
import net.brasaro.shell.localization.manager.markets.PolishMarkets
import net.brasaro.shell.localization.manager.markets.PortugueseMarkets
import net.brasaro.shell.localization.manager.markets.RomanianMarkets
import net.brasaro.shell.localization.manager.markets.RussianMarkets
import net.brasaro.shell.localization.manager.markets.SimplifiedChineseMarkets
import net.brasaro.shell.localization.manager.markets.SlovakMarkets
import net.brasaro.shell.localization.manager.markets.SpanishMarkets
import net.brasaro.shell.localization.manager.markets.SwedishMarkets
import net.brasaro.shell.localization.manager.markets.ThaiMarkets
import net.brasaro.shell.localization.manager.markets.TraditionalChineseMarkets
import net.brasaro.shell.localization.manager.markets.TurkishMarkets
import net.brasaro.shell.localization.manager.markets.UkrainianMarkets
import net.brasaro.shell.localization.manager.markets.VietnameseMarkets
import net.brasaro.shell.localization.manager.model.Market

/**
 * Holds a map of Markets per Locale
 */
object LocaleMarkets {

    /**
     * Keys are language-region tags with a hyphen and exact casing, for example "pt-BR" and
     * "pt-PT" as separate entries; a HashMap lookup matches the whole string, so "pt", "pt_BR" or
     * "PT-br" find nothing. Each value is a function of type () -> Set<Market> taken from a
     * per-language markets object, and it is called only in marketsFor. If the same key were
     * written twice, hashMapOf would keep only the last pair. Nothing in this file changes the map
     * after it is built.
     */
    private val marketsByLocale = hashMapOf<String, () -> Set<Market>>(
        "th-TH" to ThaiMarkets.allMarkets,
        "it-IT" to ItalianMarkets.markets,
        "el-GR" to GreekMarkets.allMarkets,
        "ja-JP" to JapaneseMarkets.markets,
        "bg-BG" to BulgarianMarkets.allMarkets,
        "zh-CN" to SimplifiedChineseMarkets.markets,
        "ko-KR" to KoreanMarkets.markets,
        "es-ES" to SpanishMarkets.markets,
        "pt-PT" to PortugueseMarkets.allMarkets,
        "sv-SE" to SwedishMarkets.markets,
        "tr-TR" to TurkishMarkets.markets,
        "id-ID" to IndonesianMarkets.allMarkets,
        "ar-AE" to ArabicMarkets.markets,
        "hu-HU" to HungarianMarkets.markets,
        "ms-MY" to MalayMarkets.markets,
        "hr-HR" to CroatianMarkets.markets,
        "ro-RO" to RomanianMarkets.allMarkets,
        "sk-SK" to SlovakMarkets.markets,
        "uk-UA" to UkrainianMarkets.markets,
        "pl-PL" to PolishMarkets.supportedMarkets,
        "pt-BR" to BrazilianPortugueseMarkets.allMarkets,
        "de-DE" to GermanMarkets.markets,
        "ca-ES" to CatalanMarkets.markets,
        "cs-CZ" to CzechMarkets.allMarkets,
        "fr-FR" to FrenchMarkets.markets,
        "zh-TW" to TraditionalChineseMarkets.markets,
        "da-DK" to DanishMarkets.allMarkets,
        "nb-NO" to NorwegianMarkets.markets,
        "ru-RU" to RussianMarkets.allMarkets,
        "nl-NL" to DutchMarkets.markets,
        "es-MX" to MexicanSpanishMarkets.allMarkets,
        "vi-VN" to VietnameseMarkets.markets,
        "en-GB" to BritishEnglishMarkets.markets,
        "en-US" to AmericanEnglishMarkets.allMarkets,
        "fi-FI" to FinnishMarkets.allMarkets
    )

    @JvmStatic
    fun marketsFor(locale: String) =
        marketsByLocale[locale]?.invoke()
}
