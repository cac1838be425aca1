/*
 * Builds the fixed catalogue of supported markets as a HashSet of Market values, one per
 * two-letter code, for the localization manager. Each entry passes, in order, a two-letter code, a
 * language-region locale tag, a three-letter currency code, a display name written in Polish, a
 * host name and a boolean flag. Only the UK and US entries pass true for that flag; all others
 * pass false. No state is kept between calls, since every invocation builds the set again from
 * literals, so callers need no setup order.
 */
package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

/**
 * As an object that implements the function type () -> HashSet<Market>, this singleton can be
 * passed wherever a zero-argument supplier of market sets is expected, or called directly as
 * SupportedMarketsFactory(). Being internal, it is visible only inside its own module. It has no
 * fields, so calling it from several threads at once shares nothing between the calls.
 */
internal object SupportedMarketsFactory : () -> HashSet<Market> {

    /**
     * Returns a newly allocated set on every call, so a caller may add or remove markets in its
     * copy without affecting what later calls return. Building the set each time also re-creates
     * every Market, so callers that need one shared instance should call once and keep the result.
     * Several markets share the same host, for example AR, BO, CL and MX all use the espanol host.
     * So anything keyed by host maps to many markets, while the first argument differs per entry.
     * Kingdom entry uses "UK", not "GB", and Kosovo uses "KO".
     */
    override fun invoke(): HashSet<Market> {
        // hashSetOf gives no ordering guarantee, so the alphabetical order and the region markers
        // below only organise the source; iteration over the result will not follow them. Whether
        // two entries with identical arguments would collapse into one depends on Market's equals
        // and hashCode, which decide set membership here. Adding a market means adding one more
        // constructor call with its arguments in the same positional order, because the arguments
        // are not named.
        return hashSetOf(
            //region A
            Market("AD", "es-ES", "EUR", "Andora", "www.farefinder.net.example", false),
            Market("AE", "en-US", "AED", "Zjednoczone Emiraty Arabskie", "www.farefinder.ae.example", false),
            Market("AF", "en-GB", "AFN", "Afganistan", "www.farefinder.net.example", false),
            Market("AG", "en-GB", "XCD", "Antigua i Barbuda", "www.farefinder.net.example", false),
            Market("AI", "en-GB", "XCD", "Anguilla", "www.farefinder.net.example", false),
            Market("AL", "en-GB", "ALL", "Albania", "www.farefinder.net.example", false),
            Market("AM", "ru-RU", "AMD", "Armenia", "www.farefinder.net.example", false),
            Market("AO", "pt-PT", "AOA", "Angola", "www.farefinder.net.example", false),
            Market("AQ", "en-GB", "USD", "Antarktyda", "www.farefinder.net.example", false),
            Market("AR", "es-MX", "ARS", "Argentyna", "www.espanol.farefinder.com.example", false),
            Market("AS", "en-GB", "USD", "Samoa Amerykańskie", "www.farefinder.net.example", false),
            Market("AT", "de-DE", "EUR", "Austria", "www.farefinder.at.example", false),
            Market("AU", "en-GB", "AUD", "Australia", "www.farefinder.com.au.example", false),
            Market("AW", "en-GB", "AWG", "Aruba", "www.farefinder.net.example", false),
            Market("AZ", "en-GB", "AZN", "Azerbejdżan", "www.farefinder.net.example", false),
            //endregion
            //region B
            Market("BA", "en-GB", "BAM", "Bośnia i Hercegowina", "www.farefinder.net.example", false),
            Market("BB", "en-GB", "BBD", "Barbados", "www.farefinder.net.example", false),
            Market("BD", "en-GB", "BDT", "Bangladesz", "www.farefinder.net.example", false),
            Market("BE", "nl-NL", "EUR", "Belgia", "www.farefinder.net.example", false),
            Market("BF", "en-GB", "XOF", "Burkina Faso", "www.farefinder.net.example", false),
            Market("BG", "en-GB", "BGN", "Bułgaria", "www.farefinder.net.example", false),
            Market("BH", "en-GB", "BHD", "Bahrajn", "www.farefinder.net.example", false),
            Market("BI", "en-GB", "BIF", "Burundi", "www.farefinder.net.example", false),
            Market("BJ", "en-GB", "XOF", "Benin", "www.farefinder.net.example", false),
            Market("BL", "en-GB", "EUR", "Saint-Barthélemy", "www.farefinder.net.example", false),
            Market("BM", "en-GB", "BMD", "Bermudy", "www.farefinder.com.example", false),
            Market("BN", "en-GB", "BND", "Brunei", "www.farefinder.net.example", false),
            Market("BO", "es-MX", "BOB", "Boliwia", "www.espanol.farefinder.com.example", false),
            Market("BQ", "en-GB", "USD", "Karaiby Holenderskie", "www.farefinder.net.example", false),
            Market("BR", "pt-BR", "BRL", "Brazylia", "www.farefinder.com.br.example", false),
            Market("BS", "en-GB", "BSD", "Bahamy", "www.farefinder.net.example", false),
            Market("BT", "en-GB", "BTN", "Bhutan", "www.farefinder.net.example", false),
            Market("BW", "en-GB", "BWP", "Botswana", "www.farefinder.net.example", false),
            Market("BY", "ru-RU", "BYN", "Białoruś", "www.farefinder.net.example", false),
            Market("BZ", "en-GB", "BZD", "Belize", "www.farefinder.com.example", false),
            //endregion
            //region C
            Market("CA", "en-US", "CAD", "Kanada", "www.farefinder.ca.example", false),
            Market("CC", "en-GB", "AUD", "Wyspy Kokosowe", "www.farefinder.net.example", false),
            Market("CD", "en-GB", "CDF", "DR Konga", "www.farefinder.net.example", false),
            Market("CF", "en-GB", "XAF", "Republika Środkowoafrykańska", "www.farefinder.net.example", false),
            Market("CG", "en-GB", "XAF", "Kongo", "www.farefinder.net.example", false),
            Market("CH", "de-DE", "CHF", "Szwajcaria", "www.farefinder.ch.example", false),
            Market("CI", "en-GB", "XOF", "Wybrzeże Kości Słoniowej", "www.farefinder.fr.example", false),
            Market("CK", "en-GB", "NZD", "Wyspy Cooka", "www.farefinder.net.example", false),
            Market("CL", "es-MX", "CLP", "Chile", "www.espanol.farefinder.com.example", false),
            Market("CM", "en-GB", "XAF", "Kamerun", "www.farefinder.net.example", false),
            Market("CN", "zh-CN", "CNY", "Chiny", "www.farefinder-cn.com.example", false),
            Market("CO", "es-MX", "COP", "Kolumbia", "www.espanol.farefinder.com.example", false),
            Market("CR", "es-MX", "CRC", "Kostaryka", "www.espanol.farefinder.com.example", false),
            Market("CU", "es-MX", "CUP", "Kuba", "www.espanol.farefinder.com.example", false),
            Market("CV", "en-GB", "CVE", "Wyspy Zielonego Przylądka", "www.farefinder.net.example", false),
            Market("CW", "en-GB", "ANG", "Curacao", "www.farefinder.net.example", false),
            Market("CX", "en-GB", "AUD", "Wyspa Bożego Narodzenia", "www.farefinder.net.example", false),
            Market("CY", "el-GR", "EUR", "Cypr", "www.farefinder.net.example", false),
            Market("CZ", "cs-CZ", "CZK", "Czechy", "www.farefinder.cz.example", false),
            //endregion
            //region D
            Market("DE", "de-DE", "EUR", "Niemcy", "www.farefinder.de.example", false),
            Market("DJ", "en-GB", "DJF", "Dżibuti", "www.farefinder.net.example", false),
            Market("DK", "da-DK", "DKK", "Dania", "www.farefinder.dk.example", false),
            Market("DM", "en-GB", "XCD", "Dominika", "www.farefinder.net.example", false),
            Market("DO", "es-MX", "DOP", "Dominikana", "www.espanol.farefinder.com.example", false),
            Market("DZ", "fr-FR", "DZD", "Algieria", "www.farefinder.net.example", false),
            //endregion
            //region E
            Market("EC", "es-MX", "USD", "Ekwador", "www.espanol.farefinder.com.example", false),
            Market("EE", "en-GB", "EUR", "Estonia", "www.farefinder.net.example", false),
            Market("EG", "en-GB", "EGP", "Egipt", "www.farefinder.net.example", false),
            Market("ER", "en-GB", "ERN", "Erytrea", "www.farefinder.net.example", false),
            Market("ES", "es-ES", "EUR", "Hiszpania", "www.farefinder.es.example", false),
            Market("ET", "en-GB", "ETB", "Etiopia", "www.farefinder.net.example", false),
            //endregion
            //region F
            Market("FI", "fi-FI", "EUR", "Finlandia", "www.farefinder.fi.example", false),
            Market("FJ", "en-GB", "FJD", "Fidżi", "www.farefinder.net.example", false),
            Market("FK", "en-GB", "GBP", "Falklandy", "www.farefinder.net.example", false),
            Market("FM", "en-GB", "USD", "Mikronezja", "www.farefinder.net.example", false),
            Market("FO", "en-GB", "DKK", "Wyspy Owcze", "www.farefinder.net.example", false),
            Market("FR", "fr-FR", "EUR", "Francja", "www.farefinder.fr.example", false),
            //endregion
            //region G
            Market("GA", "en-GB", "XAF", "Gabon", "www.farefinder.net.example", false),
            Market("GD", "en-GB", "XCD", "Grenada", "www.farefinder.net.example", false),
            Market("GE", "en-GB", "GEL", "Gruzja", "www.farefinder.net.example", false),
            Market("GF", "fr-FR", "EUR", "Gujana Francuska", "www.farefinder.fr.example", false),
            Market("GG", "en-GB", "GBP", "Guernsey", "www.farefinder.gg.example", false),
            Market("GH", "en-GB", "GHS", "Ghana", "www.farefinder.net.example", false),
            Market("GI", "en-GB", "GIP", "Gibraltar", "www.farefinder.net.example", false),
            Market("GL", "en-GB", "DKK", "Grenlandia", "www.farefinder.net.example", false),
            Market("GM", "en-GB", "GMD", "Gambia", "www.farefinder.net.example", false),
            Market("GN", "en-GB", "GNF", "Gwinea", "www.farefinder.net.example", false),
            Market("GP", "en-GB", "EUR", "Gwadelupa", "www.farefinder.fr.example", false),
            Market("GQ", "en-GB", "XAF", "Gwinea Równikowa ", "www.farefinder.net.example", false),
            Market("GR", "el-GR", "EUR", "Grecja", "gr.farefinder.com.example", false),
            Market("GS", "en-GB", "GBP", "Georgia Południowa i Sandwich Południowy", "www.farefinder.net.example", false),
            Market("GT", "es-MX", "GTQ", "Gwatemala", "www.espanol.farefinder.com.example", false),
            Market("GU", "en-GB", "USD", "Guam", "www.farefinder.net.example", false),
            Market("GW", "en-GB", "GNF", "Gwinea Bissau", "www.farefinder.net.example", false),
            Market("GY", "en-GB", "GYD", "Gujana", "www.farefinder.com.example", false),
            //endregion
            //region H
            Market("HK", "zh-TW", "HKD", "Hongkong", "www.farefinder.com.hk.example", false),
            Market("HN", "es-MX", "HNL", "Honduras", "www.espanol.farefinder.com.example", false),
            Market("HR", "en-GB", "HRK", "Chorwacja", "www.farefinder.net.example", false),
            Market("HT", "en-GB", "HTG", "Haiti", "www.farefinder.net.example", false),
            Market("HU", "hu-HU", "HUF", "Węgry", "www.farefinder.hu.example", false),
            //endregion
            //region I
            Market("ID", "id-ID", "IDR", "Indonezja", "www.farefinder.co.id.example", false),
            Market("IE", "en-GB", "EUR", "Irlandia", "www.farefinder.ie.example", false),
            Market("IL", "en-US", "USD", "Izrael", "www.farefinder.co.il.example", false),
            Market("IN", "en-GB", "INR", "Indie", "www.farefinder.co.in.example", false),
            Market("IQ", "en-GB", "IQD", "Irak", "www.farefinder.net.example", false),
            Market("IR", "en-GB", "IRR", "Iran", "www.farefinder.net.example", false),
            Market("IS", "en-GB", "ISK", "Islandia", "www.farefinder.net.example", false),
            Market("IT", "it-IT", "EUR", "Włochy", "www.farefinder.it.example", false),
            //endregion
            //region J
            Market("JM", "en-GB", "JMD", "Jamajka", "www.farefinder.net.example", false),
            Market("JO", "en-GB", "JOD", "Jordania", "www.farefinder.net.example", false),
            Market("JP", "ja-JP", "JPY", "Japonia", "www.farefinder.jp.example", false),
            //endregion
            //region K
            Market("KE", "en-GB", "KES", "Kenia", "www.farefinder.net.example", false),
            Market("KG", "ru-RU", "KGS", "Kirgistan", "www.farefinder.net.example", false),
            Market("KH", "en-GB", "KHR", "Kambodża", "www.farefinder.net.example", false),
            Market("KI", "en-GB", "AUD", "Kiribati", "www.farefinder.net.example", false),
            Market("KM", "en-GB", "KMF", "Komory", "www.farefinder.net.example", false),
            Market("KN", "en-GB", "XCD", "Saint Kitts i Nevis", "www.farefinder.net.example", false),
            Market("KO", "en-GB", "EUR", "Kosowo", "www.farefinder.net.example", false),
            Market("KP", "en-GB", "KPW", "Korea Północna", "www.farefinder.net.example", false),
            Market("KR", "ko-KR", "KRW", "Korea Południowa", "www.farefinder.co.kr.example", false),
            Market("KW", "en-GB", "KWD", "Kuwejt", "www.farefinder.net.example", false),
            Market("KY", "en-GB", "KYD", "Kajmany", "www.farefinder.net.example", false),
            Market("KZ", "ru-RU", "KZT", "Kazachstan", "www.farefinder.net.example", false),
            //endregion
            //region L
            Market("LA", "en-GB", "LAK", "Laos", "www.farefinder.net.example", false),
            Market("LB", "en-GB", "LBP", "Liban", "www.farefinder.net.example", false),
            Market("LC", "en-GB", "XCD", "Saint Lucia", "www.farefinder.net.example", false),
            Market("LI", "de-DE", "CHF", "Liechtenstein", "www.farefinder.net.example", false),
            Market("LK", "en-GB", "LKR", "Sri Lanka", "www.farefinder.net.example", false),
            Market("LR", "en-GB", "LRD", "Liberia", "www.farefinder.net.example", false),
            Market("LS", "en-GB", "LSL", "Lesotho", "www.farefinder.net.example", false),
            Market("LT", "en-GB", "EUR", "Litwa", "www.farefinder.net.example", false),
            Market("LU", "en-GB", "EUR", "Luksemburg", "www.farefinder.net.example", false),
            Market("LV", "en-GB", "EUR", "Łotwa", "www.farefinder.net.example", false),
            Market("LY", "en-GB", "LYD", "Libia", "www.farefinder.net.example", false),
            //endregion
            //region M
            Market("MA", "fr-FR", "MAD", "Maroko", "www.farefinder.fr.example", false),
            Market("MC", "en-GB", "EUR", "Monako", "www.farefinder.net.example", false),
            Market("MD", "en-GB", "MDL", "Mołdawia", "www.farefinder.net.example", false),
            Market("ME", "en-GB", "EUR", "Czarnogóra", "www.farefinder.net.example", false),
            Market("MG", "en-GB", "MGA", "Madagaskar", "www.farefinder.net.example", false),
            Market("MH", "en-GB", "USD", "Wyspy Marshalla", "www.farefinder.net.example", false),
            Market("MK", "en-GB", "MKD", "Macedonia", "www.farefinder.net.example", false),
            Market("ML", "en-GB", "XOF", "Mali", "www.farefinder.net.example", false),
            Market("MM", "en-GB", "MMK", "Myanmar", "www.farefinder.net.example", false),
            Market("MN", "en-GB", "MNT", "Mongolia", "www.farefinder.net.example", false),
            Market("MO", "zh-TW", "MOP", "Makau", "www.farefinder.net.example", false),
            Market("MP", "en-GB", "USD", "Mariany Północne", "www.farefinder.net.example", false),
            Market("MQ", "en-GB", "EUR", "Martynika", "www.farefinder.fr.example", false),
            Market("MR", "en-GB", "MRO", "Mauretania", "www.farefinder.net.example", false),
            Market("MS", "en-GB", "XCD", "Montserrat", "www.farefinder.net.example", false),
            Market("MT", "en-GB", "EUR", "Malta", "www.farefinder.net.example", false),
            Market("MU", "en-GB", "MUR", "Mauritius", "www.farefinder.net.example", false),
            Market("MV", "en-GB", "MVR", "Malediwy", "www.farefinder.net.example", false),
            Market("MW", "en-GB", "MWK", "Malawi", "www.farefinder.net.example", false),
            Market("MX", "es-MX", "MXN", "Meksyk", "www.espanol.farefinder.com.example", false),
            Market("MY", "en-GB", "MYR", "Malezja", "www.farefinder.com.my.example", false),
            Market("MZ", "en-GB", "MZN", "Mozambik", "www.farefinder.net.example", false),
            //endregion
            //region N
            Market("NA", "en-GB", "NAD", "Namibia", "www.farefinder.net.example", false),
            Market("NC", "en-GB", "XPF", "Nowa Kaledonia", "www.farefinder.net.example", false),
            Market("NE", "en-GB", "XOF", "Niger", "www.farefinder.net.example", false),
            Market("NG", "en-GB", "NGN", "Nigeria", "www.farefinder.net.example", false),
            Market("NI", "es-MX", "NIO", "Nikaragua", "www.espanol.farefinder.com.example", false),
            Market("NL", "nl-NL", "EUR", "Holandia", "www.farefinder.nl.example", false),
            Market("NO", "nb-NO", "NOK", "Norwegia", "www.farefinder.no.example", false),
            Market("NP", "en-GB", "NPR", "Nepal", "www.farefinder.net.example", false),
            Market("NR", "en-GB", "AUD", "Nauru", "www.farefinder.net.example", false),
            Market("NU", "en-GB", "NZD", "Niue", "www.farefinder.net.example", false),
            Market("NZ", "en-GB", "NZD", "Nowa Zelandia", "www.farefinder.co.nz.example", false),
            //endregion
            //region O
            Market("OM", "en-GB", "OMR", "Oman", "www.farefinder.net.example", false),
            //endregion
            //region P
            Market("PA", "es-MX", "PAB", "Panama", "www.espanol.farefinder.com.example", false),
            Market("PE", "es-MX", "PEN", "Peru", "www.espanol.farefinder.com.example", false),
            Market("PF", "en-GB", "XPF", "Polinezja Francuska", "www.farefinder.fr.example", false),
            Market("PG", "en-GB", "PGK", "Papua-Nowa Gwinea", "www.farefinder.net.example", false),
            Market("PH", "en-GB", "PHP", "Filipiny", "www.farefinder.com.ph.example", false),
            Market("PK", "en-GB", "PKR", "Pakistan", "www.farefinder.net.example", false),
            Market("PL", "pl-PL", "PLN", "Polska", "www.farefinder.pl.example", false),
            Market("PM", "en-GB", "EUR", "Saint-Pierre i Miquelon", "www.farefinder.net.example", false),
            Market("PR", "es-MX", "USD", "Portoryko", "www.espanol.farefinder.com.example", false),
            Market("PT", "pt-PT", "EUR", "Portugalia", "www.farefinder.pt.example", false),
            Market("PW", "en-GB", "USD", "Palau", "www.farefinder.net.example", false),
            Market("PY", "es-MX", "PYG", "Paragwaj", "www.espanol.farefinder.com.example", false),
            //endregion
            //region Q
            Market("QA", "en-GB", "QAR", "Katar", "www.farefinder.net.example", false),
            //endregion
            //region R
            Market("RE", "en-GB", "EUR", "Reunion", "www.farefinder.fr.example", false),
            Market("RO", "ro-RO", "RON", "Rumunia", "www.farefinder.ro.example", false),
            Market("RS", "en-GB", "RSD", "Serbia", "www.farefinder.net.example", false),
            Market("RU", "ru-RU", "RUB", "Rosja", "www.farefinder.ru.example", false),
            Market("RW", "en-GB", "RWF", "Rwanda", "www.farefinder.net.example", false),
            //endregion
            //region S
            Market("SA", "en-GB", "SAR", "Arabia Saudyjska", "www.farefinder.net.example", false),
            Market("SB", "en-GB", "SBD", "Wyspy Salomona", "www.farefinder.net.example", false),
            Market("SC", "en-GB", "SCR", "Seszele", "www.farefinder.net.example", false),
            Market("SD", "en-GB", "SDG", "Sudan", "www.farefinder.net.example", false),
            Market("SE", "sv-SE", "SEK", "Szwecja", "www.farefinder.se.example", false),
            Market("SG", "en-GB", "SGD", "Singapur", "www.farefinder.com.sg.example", false),
            Market("SH", "en-GB", "SHP", "Święta Helena", "www.farefinder.net.example", false),
            Market("SI", "en-GB", "EUR", "Słowenia", "www.farefinder.net.example", false),
            Market("SK", "en-GB", "EUR", "Słowacja", "www.farefinder.net.example", false),
            Market("SL", "en-GB", "SLL", "Sierra Leone", "www.farefinder.net.example", false),
            Market("SN", "fr-FR", "XOF", "Senegal", "www.farefinder.fr.example", false),
            Market("SO", "en-GB", "SOS", "Somalia", "www.farefinder.net.example", false),
            Market("SR", "en-GB", "SRD", "Surinam", "www.farefinder.net.example", false),
            Market("SS", "en-GB", "SDG", "Południowy Sudan", "www.farefinder.net.example", false),
            Market("ST", "en-GB", "STD", "Wyspy Świętego Tomasza i Książęca ", "www.farefinder.net.example", false),
            Market("SV", "es-MX", "USD", "Salwador", "www.espanol.farefinder.com.example", false),
            Market("SX", "en-GB", "ANG", "Sint Maarten", "www.farefinder.net.example", false),
            Market("SY", "en-GB", "SYP", "Syria", "www.farefinder.net.example", false),
            Market("SZ", "en-GB", "SZL", "Suazi", "www.farefinder.net.example", false),
            //endregion
            //region T
            Market("TC", "en-GB", "USD", "Turks i Caicos", "www.farefinder.net.example", false),
            Market("TD", "en-GB", "XAF", "Czad", "www.farefinder.net.example", false),
            Market("TG", "en-GB", "XOF", "Togo", "www.farefinder.net.example", false),
            Market("TH", "th-TH", "THB", "Tajlandia", "www.farefinder.co.th.example", false),
            Market("TJ", "en-GB", "TJS", "Tadżykistan", "www.farefinder.net.example", false),
            Market("TL", "en-GB", "USD", "Timor Wschodni", "www.farefinder.net.example", false),
            Market("TM", "en-GB", "TMT", "Turkmenistan", "www.farefinder.net.example", false),
            Market("TN", "fr-FR", "TND", "Tunezja", "www.farefinder.fr.example", false),
            Market("TO", "en-GB", "TOP", "Tonga", "www.farefinder.net.example", false),
            Market("TR", "tr-TR", "TRY", "Turcja", "www.farefinder.com.tr.example", false),
            Market("TT", "en-GB", "TTD", "Trynidad i Tobago", "www.farefinder.net.example", false),
            Market("TV", "en-GB", "AUD", "Tuvalu", "www.farefinder.net.example", false),
            Market("TW", "zh-TW", "TWD", "Tajwan", "www.farefinder.com.tw.example", false),
            Market("TZ", "en-GB", "TZS", "Tanzania", "www.farefinder.net.example", false),
            //endregion
            //region U
            Market("UA", "uk-UA", "UAH", "Ukraina", "www.farefinder.com.ua.example", false),
            Market("UG", "en-GB", "UGX", "Uganda", "www.farefinder.net.example", false),
            Market("UK", "en-GB", "GBP", "Wielka Brytania", "www.farefinder.net.example", true),
            Market("US", "en-US", "USD", "Stany Zjednoczone", "www.farefinder.com.example", true),
            Market("UY", "es-MX", "USD", "Urugwaj", "www.espanol.farefinder.com.example", false),
            Market("UZ", "en-GB", "UZS", "Uzbekistan", "www.farefinder.net.example", false),
            //endregion
            //region V
            Market("VA", "it-IT", "EUR", "Watykan", "www.farefinder.net.example", false),
            Market("VC", "en-GB", "XCD", "Saint Vincent i Grenadyny", "www.farefinder.net.example", false),
            Market("VE", "es-MX", "USD", "Wenezuela", "www.espanol.farefinder.com.example", false),
            Market("VG", "en-GB", "USD", "Brytyjskie Wyspy Dziewicze", "www.farefinder.net.example", false),
            Market("VI", "en-GB", "USD", "Wyspy Dziewicze Stanów Zjednoczonych", "www.farefinder.net.example", false),
            Market("VN", "vi-VN", "VND", "Wietnam", "www.farefinder.com.vn.example", false),
            Market("VU", "en-GB", "VUV", "Vanuatu", "www.farefinder.net.example", false),
            //endregion
            //region W
            Market("WF", "en-GB", "XPF", "Wallis i Futuna", "www.farefinder.net.example", false),
            Market("WS", "en-GB", "WST", "Samoa", "www.farefinder.net.example", false),
            //endregion
            //region Y
            Market("YE", "en-GB", "YER", "Jemen", "www.farefinder.net.example", false),
            Market("YT", "en-GB", "EUR", "Majotta", "www.farefinder.net.example", false),
            //endregion
            //region Z
            Market("ZA", "en-GB", "ZAR", "RPA - Republika Południowej Afryki", "www.farefinder.net.example", false),
            Market("ZM", "en-GB", "ZMW", "Zambia", "www.farefinder.net.example", false),
            Market("ZW", "en-GB", "USD", "Zimbabwe", "www.farefinder.net.example", false)
            //endregion
        )
    }
}
