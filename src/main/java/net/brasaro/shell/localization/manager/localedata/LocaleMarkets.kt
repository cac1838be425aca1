package net.brasaro.shell.localization.manager.localedata

import net.brasaro.shell.localization.manager.localedata.markets.AmericanEnglishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.ArabicMarkets
import net.brasaro.shell.localization.manager.markets.BrazilianPortugueseMarkets
import net.brasaro.shell.localization.manager.localedata.markets.BritishEnglishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.BulgarianMarkets
import net.brasaro.shell.localization.manager.localedata.markets.CatalanMarkets
import net.brasaro.shell.localization.manager.localedata.markets.CroatianMarkets
import net.brasaro.shell.localization.manager.localedata.markets.CzechMarkets
import net.brasaro.shell.localization.manager.localedata.markets.DanishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.DutchMarkets
import net.brasaro.shell.localization.manager.localedata.markets.FinnishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.FrenchMarkets
import net.brasaro.shell.localization.manager.localedata.markets.GermanMarkets
import net.brasaro.shell.localization.manager.localedata.markets.GreekMarkets
import net.brasaro.shell.localization.manager.markets.HungarianMarkets
import net.brasaro.shell.localization.manager.localedata.markets.IndonesianMarkets
import net.brasaro.shell.localization.manager.markets.ItalianMarkets
import net.brasaro.shell.localization.manager.localedata.markets.JapaneseMarkets
import net.brasaro.shell.localization.manager.localedata.markets.KoreanMarkets
import net.brasaro.shell.localization.manager.localedata.markets.MalayMarkets
import net.brasaro.shell.localization.manager.localedata.markets.MexicanSpanishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.NorwegianMarkets
import net.brasaro.shell.localization.manager.localedata.markets.PolishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.PortugueseMarkets
import net.brasaro.shell.localization.manager.localedata.markets.RomanianMarkets
import net.brasaro.shell.localization.manager.localedata.markets.RussianMarkets
import net.brasaro.shell.localization.manager.localedata.markets.SimplifiedChineseMarkets
import net.brasaro.shell.localization.manager.markets.SlovakMarkets
import net.brasaro.shell.localization.manager.localedata.markets.SpanishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.SwedishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.ThaiMarkets
import net.brasaro.shell.localization.manager.localedata.markets.TraditionalChineseMarkets
import net.brasaro.shell.localization.manager.localedata.markets.TurkishMarkets
import net.brasaro.shell.localization.manager.localedata.markets.UkrainianMarkets
import net.brasaro.shell.localization.manager.localedata.markets.VietnameseMarkets
import net.brasaro.shell.localization.manager.model.Market

/**
 * Holds a map of Markets per Locale
 */
object LocaleMarkets {

    /**
     * Keys are full language-region tags with a hyphen. The map lookup matches them exactly and is
     * case-sensitive, so "en_GB", "en-gb" or a bare "en" find nothing. Values are functions rather
     * than sets. Only the requested locale's provider is invoked, and it is invoked again on every
     * lookup. The providers expose members with different names (markets, allMarkets,
     * supportedMarkets), but each must have the type () -> Set<Market> to fit here. If a key were
     * listed twice, the map would keep only the last pair.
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
        "pt-BR" to BrazilianPortugueseMarkets.markets,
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
