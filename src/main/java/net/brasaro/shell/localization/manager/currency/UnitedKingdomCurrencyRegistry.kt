/*
 * Supplies a fixed table of currencies with English names, building a new set on each call.
 * currenciesNamedIn takes this table, looks up each entry's code in java.util.Currency, and
 * renames it for the bg-BG, el-GR, ru-RU and uk-UA locales. The table keeps its English name for
 * any code the platform rejects.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

/**
 * This is a singleton whose only member is the currencies supplier. Initializing it allocates just
 * the factory, not the currency list.
 */
object UnitedKingdomCurrencyRegistry {
    @JvmField val currencies: () -> Set<Currency> = CurrencySetFactory.instance

    /**
     * The class is private, and so is its constructor, so the only instance is the one created by
     * the companion below. It implements the function type directly so it can be assigned to
     * currencies without a wrapping lambda.
     */
    private class CurrencySetFactory private constructor() : () -> Set<Currency> {
        /**
         * Every call builds a new HashSet of about 150 Currency objects, so callers that need the
         * set more than once should keep their own reference. Because no set is shared, a change
         * made through a cast to a mutable type stays with that caller. HashSet gives no iteration
         * order, so the alphabetical order of this listing is not the order callers will see.
         * Arguments are positional, so any change to the Currency constructor's parameter order
         * must be applied to every row.
         */
        override fun invoke() = hashSetOf(
            Currency("AED", "AED", ",", ".", true, true, 2, "United Arab Emirates Dirham"),
            Currency("AFN", "AFN", ",", ".", true, false, 2, "Afghan Afghani"),
            Currency("ALL", "Lek", ".", ",", false, false, 2, "Albanian Lek"),
            Currency("AMD", "\u0564\u0580.", ",", ".", false, true, 2, "Armenian Dram"),
            Currency("ANG", "NAf.", ".", ",", true, false, 2, "Netherlands Antillean Guilder"),
            Currency("AOA", "Kz", ",", ".", true, false, 2, "Angolan Kwanza"),
            Currency("ARS", "$", ".", ",", true, true, 2, "Argentine Peso"),
            Currency("AUD", "$", ",", ".", true, false, 2, "Australian Dollar"),
            Currency("AWG", "Afl.", ",", ".", true, false, 2, "Aruban Florin"),
            Currency("AZN", "\u20BC", "\u00A0", ",", false, true, 2, "Azerbaijani Manat"),
            Currency("BAM", "\u041A\u041C", ".", ",", false, true, 2, "Bosnia-Herzegovina Convertible Mark"),
            Currency("BBD", "$", ",", ".", true, false, 2, "Barbadian Dollar"),
            Currency("BDT", "BDT", ",", ".", true, true, 2, "Bangladeshi Taka"),
            Currency("BGN", "\u043B\u0432.", "\u00A0", ",", false, true, 2, "Bulgarian Lev"),
            Currency("BHD", "\u062F.\u0628.\u200F", ",", ".", true, true, 3, "Bahraini Dinar"),
            Currency("BIF", "FBu", ",", ".", false, false, 0, "Burundian Franc"),
            Currency("BMD", "$", ",", ".", true, false, 2, "Bermudan Dollar"),
            Currency("BND", "$", ".", ",", true, false, 2, "Brunei Dollar"),
            Currency("BOB", "Bs", ".", ",", true, true, 2, "Bolivian Boliviano"),
            Currency("BRL", "R$", ".", ",", true, true, 2, "Brazilian Real"),
            Currency("BSD", "$", ",", ".", true, false, 2, "Bahamian Dollar"),
            Currency("BTN", "Nu.", ",", ".", true, true, 2, "Bhutanese Ngultrum"),
            Currency("BWP", "P", ",", ".", true, false, 2, "Botswanan Pula"),
            Currency("BYN", "Br", "\u00A0", ",", false, true, 2, "Belarusian Rouble"),
            Currency("BZD", "BZ$", ",", ".", true, false, 2, "Belize Dollar"),
            Currency("CAD", "C$", ",", ".", true, false, 2, "Canadian Dollar"),
            Currency("CDF", "FC", ",", ".", false, false, 2, "Congolese Franc"),
            Currency("CHF", "CHF", "'", ".", true, true, 2, "Swiss Franc"),
            Currency("CLP", "$", ".", ",", true, true, 2, "Chilean Peso"),
            Currency("CNY", "\u00A5", ",", ".", true, false, 2, "Chinese Yuan"),
            Currency("COP", "$", ".", ",", true, true, 2, "Colombian Peso"),
            Currency("CRC", "\u20A1", ".", ",", true, false, 2, "Costa Rican Col\u00F3n"),
            Currency("CUC", "CUC", ",", ".", true, false, 2, "Cuban Convertible Peso"),
            Currency("CUP", "\$MN", ",", ".", true, false, 2, "Cuban Peso"),
            Currency("CVE", "$", ",", ".", true, false, 2, "Cape Verdean Escudo"),
            Currency("CZK", "K\u010D", "\u00A0", ",", false, true, 2, "Czech Koruna"),
            Currency("DJF", "Fdj", ",", ".", false, false, 0, "Djiboutian Franc"),
            Currency("DKK", "kr.", ".", ",", true, true, 2, "Danish Krone"),
            Currency("DOP", "RD$", ",", ".", true, false, 2, "Dominican Peso"),
            Currency("DZD", "\u062F.\u062C.\u200F", ",", ".", true, true, 2, "Algerian Dinar"),
            Currency("EGP", "\u062C.\u0645.\u200F", ",", ".", true, true, 2, "Egyptian Pound"),
            Currency("ERN", "Nfk", ",", ".", false, false, 2, "Eritrean Nakfa"),
            Currency("ETB", "Br", ",", ".", true, false, 2, "Ethiopian Birr"),
            Currency("EUR", "\u20AC", ".", ",", false, true, 2, "Euro"),
            Currency("FJD", "$", ",", ".", true, false, 2, "Fijian Dollar"),
            Currency("GBP", "\u00A3", ",", ".", true, false, 2, "British Pound"),
            Currency("GEL", "\u20BE", "\u00A0", ",", false, true, 2, "Georgian Lari"),
            Currency("GHS", "GH\u00A2", ",", ".", true, false, 2, "Ghanaian Cedi"),
            Currency("GIP", "\u00A3", ",", ".", true, false, 2, "Gibraltar Pound"),
            Currency("GMD", "D", ",", ".", false, false, 2, "Gambian Dalasi"),
            Currency("GNF", "FG", ",", ".", false, false, 0, "Guinean Franc"),
            Currency("GTQ", "Q", ",", ".", true, false, 2, "Guatemalan Quetzal"),
            Currency("GYD", "$", ",", ".", true, false, 2, "Guyanaese Dollar"),
            Currency("HKD", "HK$", ",", ".", true, false, 2, "Hong Kong Dollar"),
            Currency("HNL", "L.", ",", ".", true, true, 2, "Honduran Lempira"),
            Currency("HRK", "kn", ".", ",", false, true, 2, "Croatian Kuna"),
            Currency("HTG", "G", ",", ".", true, false, 2, "Haitian Gourde"),
            Currency("HUF", "Ft", "\u00A0", ",", false, true, 2, "Hungarian Forint"),
            Currency("IDR", "Rp", ".", ",", true, false, 2, "Indonesian Rupiah"),
            Currency("ILS", "\u20AA", ",", ".", true, true, 2, "Israeli New Shekel"),
            Currency("INR", "\u20B9", ",", ".", true, false, 2, "Indian Rupee"),
            Currency("IQD", "\u062F.\u0639.\u200F", ",", ".", true, true, 2, "Iraqi Dinar"),
            Currency("IRR", "\u0631\u064A\u0627\u0644", ",", "/", true, true, 2, "Iranian Rial"),
            Currency("ISK", "kr.", ".", ",", false, true, 0, "Icelandic Kr\u00F3na"),
            Currency("JMD", "J$", ",", ".", true, false, 2, "Jamaican Dollar"),
            Currency("JOD", "\u062F.\u0627.\u200F", ",", ".", true, true, 3, "Jordanian Dinar"),
            Currency("JPY", "\u00A5", ",", ".", true, false, 0, "Japanese Yen"),
            Currency("KES", "S", ",", ".", true, false, 2, "Kenyan Shilling"),
            Currency("KGS", "\u0441\u043E\u043C", "\u00A0", "-", false, true, 2, "Kyrgystani Som"),
            Currency("KHR", "KHR", ",", ".", false, false, 2, "Cambodian Riel"),
            Currency("KMF", "CF", ",", ".", false, false, 2, "Comorian Franc"),
            Currency("KPW", "\u20A9", ",", ".", true, false, 0, "North Korean Won"),
            Currency("KRW", "\u20A9", ",", ".", true, false, 0, "South Korean Won"),
            Currency("KWD", "\u062F.\u0643.\u200F", ",", ".", true, true, 3, "Kuwaiti Dinar"),
            Currency("KYD", "$", ",", ".", true, false, 2, "Cayman Islands Dollar"),
            Currency("KZT", "\u0422", "\u00A0", "-", true, false, 2, "Kazakhstani Tenge"),
            Currency("LAK", "\u20AD", ",", ".", false, false, 0, "Laotian Kip"),
            Currency("LBP", "\u0644.\u0644.\u200F", ",", ".", true, true, 2, "Lebanese Pound"),
            Currency("LKR", "Rp", ",", ".", true, true, 2, "Sri Lankan Rupee"),
            Currency("LRD", "$", ",", ".", true, false, 2, "Liberian Dollar"),
            Currency("LSL", "M", ",", ".", false, false, 2, "Lesotho Loti"),
            Currency("LYD", "\u062F.\u0644.\u200F", ",", ".", true, false, 3, "Libyan Dinar"),
            Currency("MAD", "\u062F.\u0645.\u200F", ",", ".", true, true, 2, "Moroccan Dirham"),
            Currency("MDL", "lei", ",", ".", false, true, 2, "Moldovan Leu"),
            Currency("MGA", "Ar", ",", ".", true, false, 0, "Malagasy Ariary"),
            Currency("MKD", "\u0434\u0435\u043D.", ".", ",", false, true, 2, "Macedonian Denar"),
            Currency("MMK", "K", ",", ".", true, false, 2, "Myanmar Kyat"),
            Currency("MNT", "\u20AE", "\u00A0", ",", true, false, 2, "Mongolian Tugrik"),
            Currency("MOP", "MOP$", ",", ".", true, false, 2, "Macanese Pataca"),
            Currency("MRO", "UM", ",", ".", false, false, 2, "Mauritanian Ouguiya"),
            Currency("MUR", "Rs", ",", ".", true, false, 2, "Mauritian Rupee"),
            Currency("MVR", "MVR", ",", ".", false, true, 2, "Maldivian Rufiyaa"),
            Currency("MWK", "MK", ",", ".", true, false, 2, "Malawian Kwacha"),
            Currency("MXN", "$", ",", ".", true, false, 2, "Mexican Peso"),
            Currency("MYR", "RM", ",", ".", true, false, 2, "Malaysian Ringgit"),
            Currency("MZN", "MT", ",", ".", true, false, 2, "Mozambican Metical"),
            Currency("NAD", "$", ",", ".", true, false, 2, "Namibian Dollar"),
            Currency("NGN", "\u20A6", ",", ".", true, false, 2, "Nigerian Naira"),
            Currency("NIO", "C$", ",", ".", true, true, 2, "Nicaraguan C\u00F3rdoba"),
            Currency("NOK", "kr", "\u00A0", ",", true, true, 2, "Norwegian Krone"),
            Currency("NPR", "\u0930\u0941", ",", ".", true, false, 2, "Nepalese Rupee"),
            Currency("NZD", "$", ",", ".", true, false, 2, "New Zealand Dollar"),
            Currency("OMR", "\u0631.\u0639.\u200F", ",", ".", true, true, 3, "Omani Rial"),
            Currency("PAB", "B/.", ",", ".", true, true, 2, "Panamanian Balboa"),
            Currency("PEN", "S/.", ",", ".", true, true, 2, "Peruvian Sol"),
            Currency("PGK", "K", ",", ".", true, false, 2, "Papua New Guinean Kina"),
            Currency("PHP", "P", ",", ".", true, false, 2, "Philippine Piso"),
            Currency("PKR", "Rs", ",", ".", true, false, 2, "Pakistani Rupee"),
            Currency("PLN", "z\u0142", "\u00A0", ",", false, true, 2, "Polish Zloty"),
            Currency("PYG", "Gs", ".", ",", true, true, 2, "Paraguayan Guarani"),
            Currency("QAR", "\u0631.\u0642.\u200F", ",", ".", true, true, 2, "Qatari Rial"),
            Currency("RON", "lei", ".", ",", false, true, 2, "Romanian Leu"),
            Currency("RSD", "\u0414\u0438\u043D.", ".", ",", false, true, 2, "Serbian Dinar"),
            Currency("RUB", "\u20BD", "\u00A0", ",", false, true, 2, "Russian Rouble"),
            Currency("RWF", "RWF", "\u00A0", ",", true, true, 2, "Rwandan Franc"),
            Currency("SAR", "SAR", ",", ".", true, true, 2, "Saudi Riyal"),
            Currency("SBD", "$", ",", ".", true, false, 2, "Solomon Islands Dollar"),
            Currency("SCR", "Rs", ",", ".", true, false, 2, "Seychellois Rupee"),
            Currency("SDG", "\u062C.\u0633.\u200F", ",", ".", true, false, 2, "Sudanese Pound"),
            Currency("SEK", "SEK", ".", ",", false, true, 2, "Swedish Krona"),
            Currency("SGD", "$", ",", ".", true, false, 2, "Singapore Dollar"),
            Currency("SHP", "\u00A3", ",", ".", true, false, 2, "St Helena Pound"),
            Currency("SLL", "Le", ",", ".", true, false, 2, "Sierra Leonean Leone"),
            Currency("SOS", "S", ",", ".", true, false, 2, "Somali Shilling"),
            Currency("SRD", "$", ",", ".", true, false, 2, "Surinamese Dollar"),
            Currency("STD", "Db", ",", ".", true, false, 2, "S\u00E3o Tom\u00E9 & Pr\u00EDncipe Dobra"),
            Currency("SYP", "\u0644.\u0633.\u200F", ",", ".", true, true, 2, "Syrian Pound"),
            Currency("SZL", "E", ",", ".", true, false, 2, "Swazi Lilangeni"),
            Currency("THB", "\u0E3F", ",", ".", true, false, 2, "Thai Baht"),
            Currency("TJS", "TJS", ",", ".", false, true, 2, "Tajikistani Somoni"),
            Currency("TMT", "m", "\u00A0", ",", false, false, 2, "Turkmenistani Manat"),
            Currency("TND", "\u062F.\u062A.\u200F", ",", ".", true, true, 3, "Tunisian Dinar"),
            Currency("TOP", "T$", ",", ".", true, false, 2, "Tongan Pa\u02BBanga"),
            Currency("TRY", "TL", ".", ",", false, true, 2, "Turkish Lira"),
            Currency("TTD", "TT$", ",", ".", true, false, 2, "Trinidad & Tobago Dollar"),
            Currency("TWD", "NT$", ",", ".", true, false, 2, "New Taiwan Dollar"),
            Currency("TZS", "TSh", ",", ".", true, false, 2, "Tanzanian Shilling"),
            Currency("UAH", "\u0433\u0440\u043D.", "\u00A0", ",", false, false, 2, "Ukrainian Hryvnia"),
            Currency("UGX", "USh", ",", ".", true, false, 2, "Ugandan Shilling"),
            Currency("USD", "$", ",", ".", true, false, 2, "US Dollar"),
            Currency("UYU", "\$U", ".", ",", true, true, 2, "Uruguayan Peso"),
            Currency("UZS", "\u0441\u045E\u043C", "\u00A0", ",", false, true, 2, "Uzbekistani Som"),
            Currency("VND", "\u20AB", ".", ",", false, true, 0, "Vietnamese Dong"),
            Currency("VUV", "VT", ",", ".", false, false, 0, "Vanuatu Vatu"),
            Currency("WST", "WS$", ",", ".", true, false, 2, "Samoan Tala"),
            Currency("XAF", "F", ",", ".", false, false, 2, "Central African CFA Franc"),
            Currency("XCD", "$", ",", ".", true, false, 2, "East Caribbean Dollar"),
            Currency("XOF", "F", ",", ".", false, false, 2, "West African CFA Franc"),
            Currency("XPF", "F", ",", ".", false, false, 2, "CFP Franc"),
            Currency("YER", "\u0631.\u064A.\u200F", ",", ".", true, true, 2, "Yemeni Rial"),
            Currency("ZAR", "R", ",", ".", true, true, 2, "South African Rand"),
            Currency("ZMW", "ZK", ",", ".", true, false, 2, "Zambian Kwacha")
        )

        /**
         * The companion sits inside the private class, so it is the one place that can reach the
         * private constructor. From outside, instance is reachable only through the currencies
         * field.
         */
        companion object {
            // This is created once, when CurrencySetFactory is first initialized. That happens
            // when CurrencyRegistry itself initializes, because currencies reads it in the
            // registry's initializer. The set is not built here; that waits for the first call.
            @JvmField val instance = CurrencySetFactory()
        }
    }
}
