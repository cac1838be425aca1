/*
 * Provides a fixed catalogue of currencies as a function that returns a new hash set of Currency
 * values each time it is called. Every entry is built from positional arguments: the currency
 * code, a display symbol, two short punctuation or escaped strings, two booleans, a count that is
 * 0, 2 or 3 in every entry, and a Catalan display name. Nothing is read from the platform locale
 * or from files, so changing what callers see means editing these literals. Callers invoke the
 * function and then search or iterate the returned set themselves.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

/**
 * As a Kotlin object, this is a single instance created on first access, and its only member is
 * the function below, so it keeps no state that changes between calls.
 */
object SupportedCurrencies {
@JvmField
val currencies: () -> Set<Currency> = {
    hashSetOf(
            // AED
            Currency("AED", "AED", ",", ".", true, true, 2, "dírham de la UEA"),

            // AFN
            Currency("AFN", "AFN", ",", ".", true, false, 2, "afgani afganès"),

            // ALL
            Currency("ALL", "Lek", ".", ",", false, false, 2, "lek albanès"),

            // AMD
            Currency("AMD", "դր.", ",", ".", false, true, 2, "dram armeni"),

            // ANG
            Currency("ANG", "NAf.", ".", ",", true, false, 2, "florí de les Antilles Neerlandeses"),

            // AOA
            Currency("AOA", "Kz", ",", ".", true, false, 2, "kwanza angolès"),

            // ARS
            Currency("ARS", "$", ".", ",", true, true, 2, "peso argentí"),

            // AUD
            Currency("AUD", "$", ",", ".", true, false, 2, "dòlar australià"),

            // AWG
            Currency("AWG", "Afl.", ",", ".", true, false, 2, "florí d’Aruba"),

            // AZN
            Currency("AZN", "₼", "\u00a0", ",", false, true, 2, "manat azerbaidjanès"),

            // BAM
            Currency("BAM", "\u041a\u041c", ".", ",", false, true, 2, "marc convertible de Bòsnia i Hercegovina"),

            // BBD
            Currency("BBD", "$", ",", ".", true, false, 2, "dòlar de Barbados"),

            // BDT
            Currency("BDT", "BDT", ",", ".", true, true, 2, "taka de Bangla Desh"),

            // BGN
            Currency("BGN", "лв.", "\u00a0", ",", false, true, 2, "lev búlgar"),

            // BHD
            Currency("BHD", "\u062f.\u0628.\u200f", ",", ".", true, true, 3, "dinar de Bahrain"),

            // BIF
            Currency("BIF", "FBu", ",", ".", false, false, 0, "franc de Burundi"),

            // BMD
            Currency("BMD", "$", ",", ".", true, false, 2, "dòlar de les Bermudes"),

            // BND
            Currency("BND", "$", ".", ",", true, false, 2, "dòlar de Brunei"),

            // BOB
            Currency("BOB", "Bs", ".", ",", true, true, 2, "bolivià"),

            // BRL
            Currency("BRL", "R$", ".", ",", true, true, 2, "real brasiler"),

            // BSD
            Currency("BSD", "$", ",", ".", true, false, 2, "dòlar de les Bahames"),

            // BTN
            Currency("BTN", "Nu.", ",", ".", true, true, 2, "ngultrum de Bhutan"),

            // BWP
            Currency("BWP", "P", ",", ".", true, false, 2, "pula de Botswana"),

            // BYN
            Currency("BYN", "Br", "\u00a0", ",", false, true, 2, "ruble bielorús"),

            // BZD
            Currency("BZD", "BZ$", ",", ".", true, false, 2, "dòlar de Belize"),

            // CAD
            Currency("CAD", "C$", ",", ".", true, false, 2, "dòlar canadenc"),

            // CDF
            Currency("CDF", "FC", ",", ".", false, false, 2, "franc congolès"),

            // CHF
            Currency("CHF", "CHF", "'", ".", true, true, 2, "franc suís"),

            // CLP
            Currency("CLP", "$", ".", ",", true, true, 2, "peso xilè"),

            // CNY
            Currency("CNY", "¥", ",", ".", true, false, 2, "iuan xinès"),

            // COP
            Currency("COP", "$", ".", ",", true, true, 2, "peso colombià"),

            // CRC
            Currency("CRC", "₡", ".", ",", true, false, 2, "colón costa-riqueny"),

            // CUC
            Currency("CUC", "CUC", ",", ".", true, false, 2, "peso convertible cubà"),

            // CUP
            Currency("CUP", "\$MN", ",", ".", true, false, 2, "peso cubà"),

            // CVE
            Currency("CVE", "$", ",", ".", true, false, 2, "escut de Cap Verd"),

            // CZK
            Currency("CZK", "Kč", "\u00a0", ",", false, true, 2, "corona txeca"),

            // DJF
            Currency("DJF", "Fdj", ",", ".", false, false, 0, "franc de Djibouti"),

            // DKK
            Currency("DKK", "kr.", ".", ",", true, true, 2, "corona danesa"),

            // DOP
            Currency("DOP", "RD$", ",", ".", true, false, 2, "peso dominicà"),

            // DZD
            Currency("DZD", "\u062f.\u062c.\u200f", ",", ".", true, true, 2, "dinar algerià"),

            // EGP
            Currency("EGP", "\u062c.\u0645.\u200f", ",", ".", true, true, 2, "lliura egípcia"),

            // ERN
            Currency("ERN", "Nfk", ",", ".", false, false, 2, "nakfa eritreu"),

            // ETB
            Currency("ETB", "Br", ",", ".", true, false, 2, "birr etíop"),

            // EUR
            Currency("EUR", "€", ".", ",", false, true, 2, "euro"),

            // FJD
            Currency("FJD", "$", ",", ".", true, false, 2, "dòlar fijià"),

            // GBP
            Currency("GBP", "£", ",", ".", true, false, 2, "lliura esterlina britànica"),

            // GEL
            Currency("GEL", "₾", "\u00a0", ",", false, true, 2, "lari georgià"),

            // GHS
            Currency("GHS", "GH¢", ",", ".", true, false, 2, "cedi ghanès"),

            // GIP
            Currency("GIP", "£", ",", ".", true, false, 2, "lliura de Gibraltar"),

            // GMD
            Currency("GMD", "D", ",", ".", false, false, 2, "dalasi gambià"),

            // GNF
            Currency("GNF", "FG", ",", ".", false, false, 0, "franc guineà"),

            // GTQ
            Currency("GTQ", "Q", ",", ".", true, false, 2, "quetzal guatemalenc"),

            // GYD
            Currency("GYD", "$", ",", ".", true, false, 2, "dòlar de Guyana"),

            // HKD
            Currency("HKD", "HK$", ",", ".", true, false, 2, "dòlar de Hong Kong"),

            // HNL
            Currency("HNL", "L.", ",", ".", true, true, 2, "lempira hondurenya"),

            // HRK
            Currency("HRK", "kn", ".", ",", false, true, 2, "kuna croata"),

            // HTG
            Currency("HTG", "G", ",", ".", true, false, 2, "gourde haitià"),

            // HUF
            Currency("HUF", "Ft", "\u00a0", ",", false, true, 2, "fòrint hongarès"),

            // IDR
            Currency("IDR", "Rp", ".", ",", true, false, 2, "rupia indonèsia"),

            // ILS
            Currency("ILS", "₪", ",", ".", true, true, 2, "nou xéquel israelià"),

            // INR
            Currency("INR", "₹", ",", ".", true, false, 2, "rupia índia"),

            // IQD
            Currency("IQD", "\u062f.\u0639.\u200f", ",", ".", true, true, 2, "dinar iraquià"),

            // IRR
            Currency("IRR", "\u0631\u064a\u0627\u0644", ",", "/", true, true, 2, "rial iranià"),

            // ISK
            Currency("ISK", "kr.", ".", ",", false, true, 0, "corona islandesa"),

            // JMD
            Currency("JMD", "J$", ",", ".", true, false, 2, "dòlar jamaicà"),

            // JOD
            Currency("JOD", "\u062f.\u0627.\u200f", ",", ".", true, true, 3, "dinar jordà"),

            // JPY
            Currency("JPY", "¥", ",", ".", true, false, 0, "ien japonès"),

            // KES
            Currency("KES", "S", ",", ".", true, false, 2, "xíling kenyà"),

            // KGS
            Currency("KGS", "\u0441\u043e\u043c", "\u00a0", "-", false, true, 2, "som kirguís"),

            // KHR
            Currency("KHR", "KHR", ",", ".", false, false, 2, "riel cambodjà"),

            // KMF
            Currency("KMF", "CF", ",", ".", false, false, 2, "franc de les Comores"),

            // KPW
            Currency("KPW", "₩", ",", ".", true, false, 0, "won nord-coreà"),

            // KRW
            Currency("KRW", "₩", ",", ".", true, false, 0, "won sud-coreà"),

            // KWD
            Currency("KWD", "\u062f.\u0643.\u200f", ",", ".", true, true, 3, "dinar kuwaitià"),

            // KYD
            Currency("KYD", "$", ",", ".", true, false, 2, "dòlar de les illes Caiman"),

            // KZT
            Currency("KZT", "\u0422", "\u00a0", "-", true, false, 2, "tenge kazakh"),

            // LAK
            Currency("LAK", "₭", ",", ".", false, false, 0, "kip laosià"),

            // LBP
            Currency("LBP", "\u0644.\u0644.\u200f", ",", ".", true, true, 2, "lliura libanesa"),

            // LKR
            Currency("LKR", "Rp", ",", ".", true, true, 2, "rupia de Sri Lanka"),

            // LRD
            Currency("LRD", "$", ",", ".", true, false, 2, "dòlar liberià"),

            // LSL
            Currency("LSL", "M", ",", ".", false, false, 2, "loti de Lesotho"),

            // LYD
            Currency("LYD", "\u062f.\u0644.\u200f", ",", ".", true, false, 3, "dinar libi"),

            // MAD
            Currency("MAD", "\u062f.\u0645.\u200f", ",", ".", true, true, 2, "dírham marroquí"),

            // MDL
            Currency("MDL", "lei", ",", ".", false, true, 2, "leu moldau"),

            // MGA
            Currency("MGA", "Ar", ",", ".", true, false, 0, "ariary malgaix"),

            // MKD
            Currency("MKD", "ден.", ".", ",", false, true, 2, "denar macedoni"),

            // MMK
            Currency("MMK", "K", ",", ".", true, false, 2, "kyat de Myanmar"),

            // MNT
            Currency("MNT", "₮", "\u00a0", ",", true, false, 2, "tögrög mongol"),

            // MOP
            Currency("MOP", "MOP$", ",", ".", true, false, 2, "pataca de Macau"),

            // MRO
            Currency("MRO", "UM", ",", ".", false, false, 2, "ouguiya maurità"),

            // MUR
            Currency("MUR", "Rs", ",", ".", true, false, 2, "rupia mauriciana"),

            // MVR
            Currency("MVR", "MVR", ",", ".", false, true, 2, "rupia de les Maldives"),

            // MWK
            Currency("MWK", "MK", ",", ".", true, false, 2, "kwacha malawià"),

            // MXN
            Currency("MXN", "$", ",", ".", true, false, 2, "peso mexicà"),

            // MYR
            Currency("MYR", "RM", ",", ".", true, false, 2, "ringgit de Malàisia"),

            // MZN
            Currency("MZN", "MT", ",", ".", true, false, 2, "metical moçambiquès"),

            // NAD
            Currency("NAD", "$", ",", ".", true, false, 2, "dòlar namibià"),

            // NGN
            Currency("NGN", "₦", ",", ".", true, false, 2, "naira nigerià"),

            // NIO
            Currency("NIO", "C$", ",", ".", true, true, 2, "còrdoba oro nicaragüenca"),

            // NOK
            Currency("NOK", "kr", "\u00a0", ",", true, true, 2, "corona noruega"),

            // NPR
            Currency("NPR", "रु", ",", ".", true, false, 2, "rupia nepalesa"),

            // NZD
            Currency("NZD", "$", ",", ".", true, false, 2, "dòlar neozelandès"),

            // OMR
            Currency("OMR", "\u0631.\u0639.\u200f", ",", ".", true, true, 3, "rial omanita"),

            // PAB
            Currency("PAB", "B/.", ",", ".", true, true, 2, "balboa panameny"),

            // PEN
            Currency("PEN", "S/.", ",", ".", true, true, 2, "sol peruà"),

            // PGK
            Currency("PGK", "K", ",", ".", true, false, 2, "kina de Papua Nova Guinea"),

            // PHP
            Currency("PHP", "P", ",", ".", true, false, 2, "peso filipí"),

            // PKR
            Currency("PKR", "Rs", ",", ".", true, false, 2, "rupia pakistanesa"),

            // PLN
            Currency("PLN", "zł", "\u00a0", ",", false, true, 2, "zloty polonès"),

            // PYG
            Currency("PYG", "Gs", ".", ",", true, true, 2, "guaraní paraguaià"),

            // QAR
            Currency("QAR", "\u0631.\u0642.\u200f", ",", ".", true, true, 2, "rial de Qatar"),

            // RON
            Currency("RON", "lei", ".", ",", false, true, 2, "leu romanès"),

            // RSD
            Currency("RSD", "Дин.", ".", ",", false, true, 2, "dinar serbi"),

            // RUB
            Currency("RUB", "₽", "\u00a0", ",", false, true, 2, "ruble rus"),

            // RWF
            Currency("RWF", "RWF", "\u00a0", ",", true, true, 2, "franc de Ruanda"),

            // SAR
            Currency("SAR", "SAR", ",", ".", true, true, 2, "rial saudita"),

            // SBD
            Currency("SBD", "$", ",", ".", true, false, 2, "dòlar de les illes Salomó"),

            // SCR
            Currency("SCR", "Rs", ",", ".", true, false, 2, "rupia de les Seychelles"),

            // SDG
            Currency("SDG", "\u062c.\u0633.\u200f", ",", ".", true, false, 2, "lliura sudanesa"),

            // SEK
            Currency("SEK", "SEK", ".", ",", false, true, 2, "corona sueca"),

            // SGD
            Currency("SGD", "$", ",", ".", true, false, 2, "dòlar de Singapur"),

            // SHP
            Currency("SHP", "£", ",", ".", true, false, 2, "lliura de Santa Helena"),

            // SLL
            Currency("SLL", "Le", ",", ".", true, false, 2, "leone de Sierra Leone"),

            // SOS
            Currency("SOS", "S", ",", ".", true, false, 2, "xíling somali"),

            // SRD
            Currency("SRD", "$", ",", ".", true, false, 2, "dòlar de Surinam"),

            // STD
            Currency("STD", "Db", ",", ".", true, false, 2, "dobra de São Tomé i Príncipe"),

            // SYP
            Currency("SYP", "\u0644.\u0633.\u200f", ",", ".", true, true, 2, "lliura síria"),

            // SZL
            Currency("SZL", "E", ",", ".", true, false, 2, "lilangeni swazi"),

            // THB
            Currency("THB", "฿", ",", ".", true, false, 2, "baht tailandès"),

            // TJS
            Currency("TJS", "TJS", ",", ".", false, true, 2, "somoni tadjik"),

            // TMT
            Currency("TMT", "m", "\u00a0", ",", false, false, 2, "manat turcman"),

            // TND
            Currency("TND", "\u062f.\u062a.\u200f", ",", ".", true, true, 3, "dinar tunisià"),

            // TOP
            Currency("TOP", "T$", ",", ".", true, false, 2, "pa‘anga tongà"),

            // TRY
            Currency("TRY", "TL", ".", ",", false, true, 2, "lira turca"),

            // TTD
            Currency("TTD", "TT$", ",", ".", true, false, 2, "dòlar de Trinitat i Tobago"),

            // TWD
            Currency("TWD", "NT$", ",", ".", true, false, 2, "nou dòlar de Taiwan"),

            // TZS
            Currency("TZS", "TSh", ",", ".", true, false, 2, "xíling tanzà"),

            // UAH
            Currency("UAH", "грн.", "\u00a0", ",", false, false, 2, "hrívnia ucraïnesa"),

            // UGX
            Currency("UGX", "USh", ",", ".", true, false, 2, "xíling ugandès"),

            // USD
            Currency("USD", "$", ",", ".", true, false, 2, "dòlar dels Estats Units"),

            // UYU
            Currency("UYU", "\$U", ".", ",", true, true, 2, "peso uruguaià"),

            // UZS
            Currency("UZS", "сўм", "\u00a0", ",", false, true, 2, "som uzbek"),

            // VND
            Currency("VND", "₫", ".", ",", false, true, 0, "dong vietnamita"),

            // VUV
            Currency("VUV", "VT", ",", ".", false, false, 0, "vatu de Vanuatu"),

            // WST
            Currency("WST", "WS$", ",", ".", true, false, 2, "tala samoà"),

            // XAF
            Currency("XAF", "F", ",", ".", false, false, 2, "franc CFA BEAC"),

            // XCD
            Currency("XCD", "$", ",", ".", true, false, 2, "dòlar del Carib Oriental"),

            // XOF
            Currency("XOF", "F", ",", ".", false, false, 2, "franc CFA BCEAO"),

            // XPF
            Currency("XPF", "F", ",", ".", false, false, 2, "franc CFP"),

            // YER
            Currency("YER", "\u0631.\u064a.\u200f", ",", ".", true, true, 2, "rial iemenita"),

            // ZAR
            Currency("ZAR", "R", ",", ".", true, true, 2, "rand sud-africà"),

            // ZMW
            Currency("ZMW", "ZK", ",", ".", true, false, 2, "kwacha zambià")
    )
}
}
