/*
 * Supplies a fixed catalogue of Market records whose display names are written in Slovak, one
 * record per two-letter code, each also carrying a locale tag, a currency code, a host name and a
 * boolean flag. The catalogue is exposed as a function value on the companion rather than as a
 * stored set, so every read runs the builder again and returns a freshly allocated HashSet.
 * Nothing is cached or shared between calls, and no call order is required: callers simply invoke
 * the function whenever they need the set.
 */
package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Market

/**
 * Holds no instance state or instance methods, so creating a SlovakMarkets object gives access to
 * nothing. All behaviour lives in the companion and is reached through the class name.
 */
class SlovakMarkets {

    /**
     * The companion keeps the catalogue at class level, so Kotlin callers read it as
     * SlovakMarkets.markets without creating an instance.
     */
    companion object {
        @JvmField
        val markets: () -> (Set<Market>) = {
            hashSetOf(
                Market("AD", "es-ES", "EUR", "Andorra", "www.brasaro.net", false),
                Market(
                    "AE",
                    "en-US",
                    "AED",
                    "Spojené arabské emiráty",
                    "www.skyscanner.ae",
                    false
                ),
                Market("AF", "en-GB", "AFN", "Afganistan", "www.brasaro.net", false),
                Market(
                    "AG",
                    "en-GB",
                    "XCD",
                    "Antigua a\u00a0Barbuda",
                    "www.brasaro.net",
                    false
                ),
                Market("AI", "en-GB", "XCD", "Anguilla", "www.brasaro.net", false),
                Market(
                    "AL",
                    "en-GB",
                    "ALL",
                    "Albánsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "AM",
                    "ru-RU",
                    "AMD",
                    "Arménsko",
                    "www.brasaro.net",
                    false
                ),
                Market("AO", "pt-PT", "AOA", "Angola", "www.brasaro.net", false),
                Market(
                    "AQ",
                    "en-GB",
                    "USD",
                    "Antarktída",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "AR",
                    "es-MX",
                    "ARS",
                    "Argentína",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "AS",
                    "en-GB",
                    "USD",
                    "Americká Samoa",
                    "www.brasaro.net",
                    false
                ),
                Market("AT", "de-DE", "EUR", "Rakúsko", "www.skyscanner.at", false),
                Market(
                    "AU",
                    "en-GB",
                    "AUD",
                    "Austrália",
                    "www.skyscanner.com.au",
                    false
                ),
                Market("AW", "en-GB", "AWG", "Aruba", "www.brasaro.net", false),
                Market(
                    "AZ",
                    "en-GB",
                    "AZN",
                    "Azerbajdžan",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "BA",
                    "en-GB",
                    "BAM",
                    "Bosna a\u00a0Hercegovina",
                    "www.brasaro.net",
                    false
                ),
                Market("BB", "en-GB", "BBD", "Barbados", "www.brasaro.net", false),
                Market(
                    "BD",
                    "en-GB",
                    "BDT",
                    "Bangladéš",
                    "www.brasaro.net",
                    false
                ),
                Market("BE", "nl-NL", "EUR", "Belgicko", "www.brasaro.net", false),
                Market(
                    "BF",
                    "en-GB",
                    "XOF",
                    "Burkina Faso",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "BG",
                    "en-GB",
                    "BGN",
                    "Bulharsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "BH",
                    "en-GB",
                    "BHD",
                    "Bahrajn",
                    "www.brasaro.net",
                    false
                ),
                Market("BI", "en-GB", "BIF", "Burundi", "www.brasaro.net", false),
                Market("BJ", "en-GB", "XOF", "Benin", "www.brasaro.net", false),
                Market(
                    "BL",
                    "en-GB",
                    "EUR",
                    "Svätý Bartolomej",
                    "www.brasaro.net",
                    false
                ),
                Market("BM", "en-GB", "BMD", "Bermudy", "www.skyscanner.com", false),
                Market("BN", "en-GB", "BND", "Brunej", "www.brasaro.net", false),
                Market(
                    "BO",
                    "es-MX",
                    "BOB",
                    "Bolívia",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "BQ",
                    "en-GB",
                    "USD",
                    "Karibské Holandsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "BR",
                    "pt-BR",
                    "BRL",
                    "Brazília",
                    "www.skyscanner.com.br",
                    false
                ),
                Market("BS", "en-GB", "BSD", "Bahamy", "www.brasaro.net", false),
                Market(
                    "BT",
                    "en-GB",
                    "BTN",
                    "Bhutánske kráľovstvo",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "BW",
                    "en-GB",
                    "BWP",
                    "Botswana",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "BY",
                    "ru-RU",
                    "BYN",
                    "Bielorusko",
                    "www.brasaro.net",
                    false
                ),
                Market("BZ", "en-GB", "BZD", "Belize", "www.skyscanner.com", false),
                Market("CA", "en-US", "CAD", "Kanada", "www.skyscanner.ca", false),
                Market(
                    "CC",
                    "en-GB",
                    "AUD",
                    "Kokosové ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "CD",
                    "en-GB",
                    "CDF",
                    "Konžská demokratická republika",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "CF",
                    "en-GB",
                    "XAF",
                    "Stredoafrická republika",
                    "www.brasaro.net",
                    false
                ),
                Market("CG", "en-GB", "XAF", "Kongo", "www.brasaro.net", false),
                Market("CH", "de-DE", "CHF", "Švajčiarsko", "www.skyscanner.ch", false),
                Market(
                    "CI",
                    "en-GB",
                    "XOF",
                    "Pobrežie slonoviny",
                    "www.skyscanner.fr",
                    false
                ),
                Market(
                    "CK",
                    "en-GB",
                    "NZD",
                    "Cookove ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "CL",
                    "es-MX",
                    "CLP",
                    "Čile",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market("CM", "en-GB", "XAF", "Kamerun", "www.brasaro.net", false),
                Market("CN", "zh-CN", "CNY", "Čína", "www.tianxun.com", false),
                Market(
                    "CO",
                    "es-MX",
                    "COP",
                    "Kolumbia",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "CR",
                    "es-MX",
                    "CRC",
                    "Kostarika",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "CU",
                    "es-MX",
                    "CUP",
                    "Kuba",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "CV",
                    "en-GB",
                    "CVE",
                    "Kapverdy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "CW",
                    "en-GB",
                    "ANG",
                    "Curacao",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "CX",
                    "en-GB",
                    "AUD",
                    "Vianočný ostrov",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "CY",
                    "el-GR",
                    "EUR",
                    "Cyprus",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "CZ",
                    "cs-CZ",
                    "CZK",
                    "Česká republika",
                    "www.skyscanner.cz",
                    false
                ),
                Market("DE", "de-DE", "EUR", "Nemecko", "www.skyscanner.de", false),
                Market(
                    "DJ",
                    "en-GB",
                    "DJF",
                    "Džibutsko",
                    "www.brasaro.net",
                    false
                ),
                Market("DK", "da-DK", "DKK", "Dánsko", "www.skyscanner.dk", false),
                Market(
                    "DM",
                    "en-GB",
                    "XCD",
                    "Dominika",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "DO",
                    "es-MX",
                    "DOP",
                    "Dominikánska republika",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "DZ",
                    "fr-FR",
                    "DZD",
                    "Alžírsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "EC",
                    "es-MX",
                    "USD",
                    "Ekvádor",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "EE",
                    "en-GB",
                    "EUR",
                    "Estónsko",
                    "www.brasaro.net",
                    false
                ),
                Market("EG", "en-GB", "EGP", "Egypt", "www.brasaro.net", false),
                Market("ER", "en-GB", "ERN", "Eritrea", "www.brasaro.net", false),
                Market("ES", "es-ES", "EUR", "Španielsko", "www.skyscanner.es", false),
                Market(
                    "ET",
                    "en-GB",
                    "ETB",
                    "Etiópia",
                    "www.brasaro.net",
                    false
                ),
                Market("FI", "fi-FI", "EUR", "Fínsko", "www.skyscanner.fi", false),
                Market("FJ", "en-GB", "FJD", "Fidži", "www.brasaro.net", false),
                Market(
                    "FK",
                    "en-GB",
                    "GBP",
                    "Falklandské ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "FM",
                    "en-GB",
                    "USD",
                    "Mikronézia",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "FO",
                    "en-GB",
                    "DKK",
                    "Faerské ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "FR",
                    "fr-FR",
                    "EUR",
                    "Francúzsko",
                    "www.skyscanner.fr",
                    false
                ),
                Market("GA", "en-GB", "XAF", "Gabon", "www.brasaro.net", false),
                Market(
                    "GD",
                    "en-GB",
                    "XCD",
                    "Grenada",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "GE",
                    "en-GB",
                    "GEL",
                    "Gruzínsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "GF",
                    "fr-FR",
                    "EUR",
                    "Francúzska Guyana",
                    "www.skyscanner.fr",
                    false
                ),
                Market(
                    "GG",
                    "en-GB",
                    "GBP",
                    "Guernsey",
                    "www.skyscanner.gg",
                    false
                ),
                Market("GH", "en-GB", "GHS", "Ghana", "www.brasaro.net", false),
                Market(
                    "GI",
                    "en-GB",
                    "GIP",
                    "Gibraltár",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "GL",
                    "en-GB",
                    "DKK",
                    "Grónsko",
                    "www.brasaro.net",
                    false
                ),
                Market("GM", "en-GB", "GMD", "Gambia", "www.brasaro.net", false),
                Market("GN", "en-GB", "GNF", "Guinea", "www.brasaro.net", false),
                Market("GP", "en-GB", "EUR", "Guadeloupe", "www.skyscanner.fr", false),
                Market(
                    "GQ",
                    "en-GB",
                    "XAF",
                    "Rovníková Guinea",
                    "www.brasaro.net",
                    false
                ),
                Market("GR", "el-GR", "EUR", "Grécko", "gr.skyscanner.com", false),
                Market(
                    "GS",
                    "en-GB",
                    "GBP",
                    "Južná Georgia a Južné Sandwichove ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "GT",
                    "es-MX",
                    "GTQ",
                    "Guatemala",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market("GU", "en-GB", "USD", "Guam", "www.brasaro.net", false),
                Market(
                    "GW",
                    "en-GB",
                    "GNF",
                    "Guinea-Bissau",
                    "www.brasaro.net",
                    false
                ),
                Market("GY", "en-GB", "GYD", "Guyana", "www.skyscanner.com", false),
                Market(
                    "HK",
                    "zh-TW",
                    "HKD",
                    "Hongkong",
                    "www.skyscanner.com.hk",
                    false
                ),
                Market(
                    "HN",
                    "es-MX",
                    "HNL",
                    "Honduras",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "HR",
                    "en-GB",
                    "HRK",
                    "Chorvátsko",
                    "www.brasaro.net",
                    false
                ),
                Market("HT", "en-GB", "HTG", "Haiti", "www.brasaro.net", false),
                Market(
                    "HU",
                    "hu-HU",
                    "HUF",
                    "Maďarsko",
                    "www.skyscanner.hu",
                    false
                ),
                Market(
                    "ID",
                    "id-ID",
                    "IDR",
                    "Indonézia",
                    "www.skyscanner.co.id",
                    false
                ),
                Market("IE", "en-GB", "EUR", "Írsko", "www.skyscanner.ie", false),
                Market(
                    "IL",
                    "en-US",
                    "USD",
                    "Izrael",
                    "www.skyscanner.co.il",
                    false
                ),
                Market("IN", "en-GB", "INR", "India", "www.skyscanner.co.in", false),
                Market("IQ", "en-GB", "IQD", "Irak", "www.brasaro.net", false),
                Market("IR", "en-GB", "IRR", "Irán", "www.brasaro.net", false),
                Market("IS", "en-GB", "ISK", "Island", "www.brasaro.net", false),
                Market(
                    "IT",
                    "it-IT",
                    "EUR",
                    "Taliansko",
                    "www.skyscanner.it",
                    false
                ),
                Market(
                    "JM",
                    "en-GB",
                    "JMD",
                    "Jamajka",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "JO",
                    "en-GB",
                    "JOD",
                    "Jordánsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "JP",
                    "ja-JP",
                    "JPY",
                    "Japonsko",
                    "www.skyscanner.jp",
                    false
                ),
                Market("KE", "en-GB", "KES", "Keňa", "www.brasaro.net", false),
                Market(
                    "KG",
                    "ru-RU",
                    "KGS",
                    "Kirgizsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "KH",
                    "en-GB",
                    "KHR",
                    "Kambodža",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "KI",
                    "en-GB",
                    "AUD",
                    "Kiribati",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "KM",
                    "en-GB",
                    "KMF",
                    "Komory",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "KN",
                    "en-GB",
                    "XCD",
                    "Svätý Krištof a\u00a0Nevis",
                    "www.brasaro.net",
                    false
                ),
                Market("KO", "en-GB", "EUR", "Kosovo", "www.brasaro.net", false),
                Market(
                    "KP",
                    "en-GB",
                    "KPW",
                    "Severná Kórea",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "KR",
                    "ko-KR",
                    "KRW",
                    "Južná Kórea",
                    "www.skyscanner.co.kr",
                    false
                ),
                Market("KW", "en-GB", "KWD", "Kuvajt", "www.brasaro.net", false),
                Market(
                    "KY",
                    "en-GB",
                    "KYD",
                    "Kajmanské ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "KZ",
                    "ru-RU",
                    "KZT",
                    "Kazachstan",
                    "www.brasaro.net",
                    false
                ),
                Market("LA", "en-GB", "LAK", "Laos", "www.brasaro.net", false),
                Market(
                    "LB",
                    "en-GB",
                    "LBP",
                    "Libanon",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "LC",
                    "en-GB",
                    "XCD",
                    "Svätá Lucia",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "LI",
                    "de-DE",
                    "CHF",
                    "Lichtenštajnsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "LK",
                    "en-GB",
                    "LKR",
                    "Srí Lanka",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "LR",
                    "en-GB",
                    "LRD",
                    "Libéria",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "LS",
                    "en-GB",
                    "LSL",
                    "Lesotho",
                    "www.brasaro.net",
                    false
                ),
                Market("LT", "en-GB", "EUR", "Litva", "www.brasaro.net", false),
                Market(
                    "LU",
                    "en-GB",
                    "EUR",
                    "Luxembursko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "LV",
                    "en-GB",
                    "EUR",
                    "Lotyšsko",
                    "www.brasaro.net",
                    false
                ),
                Market("LY", "en-GB", "LYD", "Líbya", "www.brasaro.net", false),
                Market(
                    "MA",
                    "fr-FR",
                    "MAD",
                    "Maroko",
                    "www.skyscanner.fr",
                    false
                ),
                Market("MC", "en-GB", "EUR", "Monako", "www.brasaro.net", false),
                Market(
                    "MD",
                    "en-GB",
                    "MDL",
                    "Moldavsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "ME",
                    "en-GB",
                    "EUR",
                    "Čierna hora",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "MG",
                    "en-GB",
                    "MGA",
                    "Madagaskar",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "MH",
                    "en-GB",
                    "USD",
                    "Marshallove ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "MK",
                    "en-GB",
                    "MKD",
                    "Macedónska republika",
                    "www.brasaro.net",
                    false
                ),
                Market("ML", "en-GB", "XOF", "Mali", "www.brasaro.net", false),
                Market(
                    "MM",
                    "en-GB",
                    "MMK",
                    "Mjanmarsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "MN",
                    "en-GB",
                    "MNT",
                    "Mongolsko",
                    "www.brasaro.net",
                    false
                ),
                Market("MO", "zh-TW", "MOP", "Macao", "www.brasaro.net", false),
                Market(
                    "MP",
                    "en-GB",
                    "USD",
                    "Severné Mariánske ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market("MQ", "en-GB", "EUR", "Martinik", "www.skyscanner.fr", false),
                Market(
                    "MR",
                    "en-GB",
                    "MRO",
                    "Mauretánia",
                    "www.brasaro.net",
                    false
                ),
                Market("MS", "en-GB", "XCD", "Montserrat", "www.brasaro.net", false),
                Market("MT", "en-GB", "EUR", "Malta", "www.brasaro.net", false),
                Market(
                    "MU",
                    "en-GB",
                    "MUR",
                    "Maurícius",
                    "www.brasaro.net",
                    false
                ),
                Market("MV", "en-GB", "MVR", "Maledivy", "www.brasaro.net", false),
                Market("MW", "en-GB", "MWK", "Malawi", "www.brasaro.net", false),
                Market(
                    "MX",
                    "es-MX",
                    "MXN",
                    "Mexiko",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "MY",
                    "en-GB",
                    "MYR",
                    "Malajzia",
                    "www.skyscanner.com.my",
                    false
                ),
                Market(
                    "MZ",
                    "en-GB",
                    "MZN",
                    "Mozambik",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "NA",
                    "en-GB",
                    "NAD",
                    "Namíbia",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "NC",
                    "en-GB",
                    "XPF",
                    "Nová Kaledónia",
                    "www.brasaro.net",
                    false
                ),
                Market("NE", "en-GB", "XOF", "Niger", "www.brasaro.net", false),
                Market(
                    "NG",
                    "en-GB",
                    "NGN",
                    "Nigéria",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "NI",
                    "es-MX",
                    "NIO",
                    "Nikaragua",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "NL",
                    "nl-NL",
                    "EUR",
                    "Holandsko",
                    "www.skyscanner.nl",
                    false
                ),
                Market("NO", "nb-NO", "NOK", "Nórsko", "www.skyscanner.no", false),
                Market("NP", "en-GB", "NPR", "Nepál", "www.brasaro.net", false),
                Market("NR", "en-GB", "AUD", "Nauru", "www.brasaro.net", false),
                Market("NU", "en-GB", "NZD", "Niue", "www.brasaro.net", false),
                Market(
                    "NZ",
                    "en-GB",
                    "NZD",
                    "Nový Zéland",
                    "www.skyscanner.co.nz",
                    false
                ),
                Market("OM", "en-GB", "OMR", "Omán", "www.brasaro.net", false),
                Market(
                    "PA",
                    "es-MX",
                    "PAB",
                    "Panama",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "PE",
                    "es-MX",
                    "PEN",
                    "Peru",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "PF",
                    "en-GB",
                    "XPF",
                    "Francúzska Polynézia",
                    "www.skyscanner.fr",
                    false
                ),
                Market(
                    "PG",
                    "en-GB",
                    "PGK",
                    "Papua-Nová Guinea",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "PH",
                    "en-GB",
                    "PHP",
                    "Filipíny",
                    "www.skyscanner.com.ph",
                    false
                ),
                Market(
                    "PK",
                    "en-GB",
                    "PKR",
                    "Pakistan",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "PL",
                    "pl-PL",
                    "PLN",
                    "Poľsko",
                    "www.skyscanner.pl",
                    false
                ),
                Market(
                    "PM",
                    "en-GB",
                    "EUR",
                    "St. Pierre a\u00a0Miquelon",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "PR",
                    "es-MX",
                    "USD",
                    "Portoriko",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "PT",
                    "pt-PT",
                    "EUR",
                    "Portugalsko",
                    "www.skyscanner.pt",
                    false
                ),
                Market("PW", "en-GB", "USD", "Palau", "www.brasaro.net", false),
                Market(
                    "PY",
                    "es-MX",
                    "PYG",
                    "Paraguaj",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market("QA", "en-GB", "QAR", "Katar", "www.brasaro.net", false),
                Market(
                    "RE",
                    "en-GB",
                    "EUR",
                    "Združenie",
                    "www.skyscanner.fr",
                    false
                ),
                Market(
                    "RO",
                    "ro-RO",
                    "RON",
                    "Rumunsko",
                    "www.skyscanner.ro",
                    false
                ),
                Market("RS", "en-GB", "RSD", "Srbsko", "www.brasaro.net", false),
                Market("RU", "ru-RU", "RUB", "Rusko", "www.skyscanner.ru", false),
                Market(
                    "RW",
                    "en-GB",
                    "RWF",
                    "Rwanda",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SA",
                    "en-GB",
                    "SAR",
                    "Saudská Arábia",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SB",
                    "en-GB",
                    "SBD",
                    "Šalamúnove ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SC",
                    "en-GB",
                    "SCR",
                    "Seychely",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SD",
                    "en-GB",
                    "SDG",
                    "Sudán",
                    "www.brasaro.net",
                    false
                ),
                Market("SE", "sv-SE", "SEK", "Švédsko", "www.skyscanner.se", false),
                Market(
                    "SG",
                    "en-GB",
                    "SGD",
                    "Singapur",
                    "www.skyscanner.com.sg",
                    false
                ),
                Market("SH", "en-GB", "SHP", "Sv. Helena", "www.brasaro.net", false),
                Market(
                    "SI",
                    "en-GB",
                    "EUR",
                    "Slovinsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SK",
                    "en-GB",
                    "EUR",
                    "Slovensko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SL",
                    "en-GB",
                    "SLL",
                    "Sierra Leone",
                    "www.brasaro.net",
                    false
                ),
                Market("SN", "fr-FR", "XOF", "Senegal", "www.skyscanner.fr", false),
                Market(
                    "SO",
                    "en-GB",
                    "SOS",
                    "Somálsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SR",
                    "en-GB",
                    "SRD",
                    "Surinam",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SS",
                    "en-GB",
                    "SDG",
                    "Južný Sudán",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "ST",
                    "en-GB",
                    "STD",
                    "Svätý Tomáš a\u00a0Princov ostrov",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "SV",
                    "es-MX",
                    "USD",
                    "Salvádor",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market("SX", "en-GB", "ANG", "St Maarten", "www.brasaro.net", false),
                Market("SY", "en-GB", "SYP", "Sýria", "www.brasaro.net", false),
                Market(
                    "SZ",
                    "en-GB",
                    "SZL",
                    "Svazijsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "TC",
                    "en-GB",
                    "USD",
                    "Ostrovy Turks a\u00a0Caicos",
                    "www.brasaro.net",
                    false
                ),
                Market("TD", "en-GB", "XAF", "Čad", "www.brasaro.net", false),
                Market("TG", "en-GB", "XOF", "Togo", "www.brasaro.net", false),
                Market(
                    "TH",
                    "th-TH",
                    "THB",
                    "Thajsko",
                    "www.skyscanner.co.th",
                    false
                ),
                Market(
                    "TJ",
                    "en-GB",
                    "TJS",
                    "Tadžikistan",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "TL",
                    "en-GB",
                    "USD",
                    "Východný Timor",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "TM",
                    "en-GB",
                    "TMT",
                    "Turkménsko",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "TN",
                    "fr-FR",
                    "TND",
                    "Tunisko",
                    "www.skyscanner.fr",
                    false
                ),
                Market("TO", "en-GB", "TOP", "Tonga", "www.brasaro.net", false),
                Market(
                    "TR",
                    "tr-TR",
                    "TRY",
                    "Turecko",
                    "www.skyscanner.com.tr",
                    false
                ),
                Market(
                    "TT",
                    "en-GB",
                    "TTD",
                    "Trinidad a\u00a0Tobago",
                    "www.brasaro.net",
                    false
                ),
                Market("TV", "en-GB", "AUD", "Tuvalu", "www.brasaro.net", false),
                Market(
                    "TW",
                    "zh-TW",
                    "TWD",
                    "Taiwan",
                    "www.skyscanner.com.tw",
                    false
                ),
                Market(
                    "TZ",
                    "en-GB",
                    "TZS",
                    "Tanzánia",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "UA",
                    "uk-UA",
                    "UAH",
                    "Ukrajina",
                    "www.skyscanner.com.ua",
                    false
                ),
                Market(
                    "UG",
                    "en-GB",
                    "UGX",
                    "Uganda",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "UK",
                    "en-GB",
                    "GBP",
                    "Spojené kráľovstvo",
                    "www.brasaro.net",
                    true
                ),
                Market(
                    "US",
                    "en-US",
                    "USD",
                    "Spojené štáty",
                    "www.skyscanner.com",
                    true
                ),
                Market("UY", "es-MX", "USD", "Uruguaj", "www.espanol.skyscanner.com", false),
                Market(
                    "UZ",
                    "en-GB",
                    "UZS",
                    "Uzbekistan",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "VA",
                    "it-IT",
                    "EUR",
                    "Vatikán",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "VC",
                    "en-GB",
                    "XCD",
                    "Svätý Vincent a\u00a0Grenadíny",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "VE",
                    "es-MX",
                    "USD",
                    "Venezuela",
                    "www.espanol.skyscanner.com",
                    false
                ),
                Market(
                    "VG",
                    "en-GB",
                    "USD",
                    "Britské panenské ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "VI",
                    "en-GB",
                    "USD",
                    "Americké Panenské ostrovy",
                    "www.brasaro.net",
                    false
                ),
                Market(
                    "VN",
                    "vi-VN",
                    "VND",
                    "Vietnam",
                    "www.skyscanner.com.vn",
                    false
                ),
                Market("VU", "en-GB", "VUV", "Vanuatu", "www.brasaro.net", false),
                Market(
                    "WF",
                    "en-GB",
                    "XPF",
                    "Ostrovy Wallis a\u00a0Futuna",
                    "www.brasaro.net",
                    false
                ),
                Market("WS", "en-GB", "WST", "Samoa", "www.brasaro.net", false),
                Market("YE", "en-GB", "YER", "Jemen", "www.brasaro.net", false),
                Market("YT", "en-GB", "EUR", "Mayotte", "www.brasaro.net", false),
                Market(
                    "ZA",
                    "en-GB",
                    "ZAR",
                    "Juhoafrická republika",
                    "www.brasaro.net",
                    false
                ),
                Market("ZM", "en-GB", "ZMW", "Zambia", "www.brasaro.net", false),
                Market(
                    "ZW",
                    "en-GB",
                    "USD",
                    "Zimbabwe",
                    "www.brasaro.net",
                    false
                )
            )
        }
    }
}
