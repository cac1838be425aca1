package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

/**
 * Implementing Function0 makes an instance callable as instance() with no arguments. Because a
 * function's return type is covariant, it can be stored wherever a () -> Set<Currency> is
 * expected, which is how CurrencyListProvider exposes it without a wrapper lambda. The private
 * constructor means code outside the class can only reach the companion's instance. Marking the
 * class internal keeps even that out of other modules, which see the table only through
 * CurrencyListProvider.
 */
internal class AllCurrencies private constructor() : Function0<HashSet<Currency>> {

    /**
     * Each call returns a new set, so a caller that adds or removes entries changes only its own
     * copy, and later calls still see the full table. The cost is that every Currency is
     * constructed again on every call, so code that reads the list often can keep one result
     * instead of invoking repeatedly. A HashSet keeps no insertion order, so iterating the result
     * does not follow the alphabetical order of the rows below. Anything shown in code or name
     * order must be sorted first. Whether two rows would collapse into one depends on how Currency
     * defines equals and hashCode.
     */
    override fun invoke(): HashSet<Currency> {
        return hashSetOf(
            Currency("AED", "AED", ",", ".", true, true, 2, "United Arab Emirates Dirham"),
            Currency("AFN", "AFN", ",", ".", true, false, 2, "Afghan Afghani"),
            Currency("ALL", "Lek", ".", ",", false, false, 2, "Albanian Lek"),
            Currency("AMD", "դր.", ",", ".", false, true, 2, "Armenian Dram"),
            Currency("ANG", "NAf.", ".", ",", true, false, 2, "Netherlands Antillean Guilder"),
            Currency("AOA", "Kz", ",", ".", true, false, 2, "Angolan Kwanza"),
            Currency("ARS", "$", ".", ",", true, true, 2, "Argentine Peso"),
            Currency("AUD", "$", ",", ".", true, false, 2, "Australian Dollar"),
            Currency("AWG", "Afl.", ",", ".", true, false, 2, "Aruban Florin"),
            Currency("AZN", "₼", "\u00a0", ",", false, true, 2, "Azerbaijani Manat"),
            Currency("BAM", "КМ", ".", ",", false, true, 2, "Bosnia-Herzegovina Convertible Mark"),
            Currency("BBD", "$", ",", ".", true, false, 2, "Barbadian Dollar"),
            Currency("BDT", "BDT", ",", ".", true, true, 2, "Bangladeshi Taka"),
            Currency("BGN", "лв.", "\u00a0", ",", false, true, 2, "Bulgarian Lev"),
            Currency("BHD", "د.ب.\u200f", ",", ".", true, true, 3, "Bahraini Dinar"),
            Currency("BIF", "FBu", ",", ".", false, false, 0, "Burundian Franc"),
            Currency("BMD", "$", ",", ".", true, false, 2, "Bermudan Dollar"),
            Currency("BND", "$", ".", ",", true, false, 2, "Brunei Dollar"),
            Currency("BOB", "Bs", ".", ",", true, true, 2, "Bolivian Boliviano"),
            Currency("BRL", "R$", ".", ",", true, true, 2, "Brazilian Real"),
            Currency("BSD", "$", ",", ".", true, false, 2, "Bahamian Dollar"),
            Currency("BTN", "Nu.", ",", ".", true, true, 2, "Bhutanese Ngultrum"),
            Currency("BWP", "P", ",", ".", true, false, 2, "Botswanan Pula"),
            Currency("BYN", "Br", "\u00a0", ",", false, true, 2, "Belarusian Rouble"),
            Currency("BZD", "BZ$", ",", ".", true, false, 2, "Belize Dollar"),
            Currency("CAD", "C$", ",", ".", true, false, 2, "Canadian Dollar"),
            Currency("CDF", "FC", ",", ".", false, false, 2, "Congolese Franc"),
            Currency("CHF", "CHF", "'", ".", true, true, 2, "Swiss Franc"),
            Currency("CLP", "$", ".", ",", true, true, 2, "Chilean Peso"),
            Currency("CNY", "¥", ",", ".", true, false, 2, "Chinese Yuan"),
            Currency("COP", "$", ".", ",", true, true, 2, "Colombian Peso"),
            Currency("CRC", "₡", ".", ",", true, false, 2, "Costa Rican Colón"),
            Currency("CUC", "CUC", ",", ".", true, false, 2, "Cuban Convertible Peso"),
            Currency("CUP", "\$MN", ",", ".", true, false, 2, "Cuban Peso"),
            Currency("CVE", "\$", ",", ".", true, false, 2, "Cape Verdean Escudo"),
            Currency("CZK", "Kč", "\u00a0", ",", false, true, 2, "Czech Koruna"),
            Currency("DJF", "Fdj", ",", ".", false, false, 0, "Djiboutian Franc"),
            Currency("DKK", "kr.", ".", ",", true, true, 2, "Danish Krone"),
            Currency("DOP", "RD\$", ",", ".", true, false, 2, "Dominican Peso"),
            Currency("DZD", "د.ج.\u200f", ",", ".", true, true, 2, "Algerian Dinar"),
            Currency("EGP", "ج.م.\u200f", ",", ".", true, true, 2, "Egyptian Pound"),
            Currency("ERN", "Nfk", ",", ".", false, false, 2, "Eritrean Nakfa"),
            Currency("ETB", "Br", ",", ".", true, false, 2, "Ethiopian Birr"),
            Currency("EUR", "€", ".", ",", false, true, 2, "Euro"),
            Currency("FJD", "$", ",", ".", true, false, 2, "Fijian Dollar"),
            Currency("GBP", "£", ",", ".", true, false, 2, "British Pound"),
            Currency("GEL", "₾", "\u00a0", ",", false, true, 2, "Georgian Lari"),
            Currency("GHS", "GH¢", ",", ".", true, false, 2, "Ghanaian Cedi"),
            Currency("GIP", "£", ",", ".", true, false, 2, "Gibraltar Pound"),
            Currency("GMD", "D", ",", ".", false, false, 2, "Gambian Dalasi"),
            Currency("GNF", "FG", ",", ".", false, false, 0, "Guinean Franc"),
            Currency("GTQ", "Q", ",", ".", true, false, 2, "Guatemalan Quetzal"),
            Currency("GYD", "$", ",", ".", true, false, 2, "Guyanaese Dollar"),
            Currency("HKD", "HK$", ",", ".", true, false, 2, "Hong Kong Dollar"),
            Currency("HNL", "L.", ",", ".", true, true, 2, "Honduran Lempira"),
            Currency("HRK", "kn", ".", ",", false, true, 2, "Croatian Kuna"),
            Currency("HTG", "G", ",", ".", true, false, 2, "Haitian Gourde"),
            Currency("HUF", "Ft", "\u00a0", ",", false, true, 2, "Hungarian Forint"),
            Currency("IDR", "Rp", ".", ",", true, false, 2, "Indonesian Rupiah"),
            Currency("ILS", "₪", ",", ".", true, true, 2, "Israeli New Shekel"),
            Currency("INR", "₹", ",", ".", true, false, 2, "Indian Rupee"),
            Currency("IQD", "د.ع.\u200f", ",", ".", true, true, 2, "Iraqi Dinar"),
            Currency("IRR", "ريال", ",", "/", true, true, 2, "Iranian Rial"),
            Currency("ISK", "kr.", ".", ",", false, true, 0, "Icelandic Króna"),
            Currency("JMD", "J\$", ",", ".", true, false, 2, "Jamaican Dollar"),
            Currency("JOD", "د.ا.\u200f", ",", ".", true, true, 3, "Jordanian Dinar"),
            Currency("JPY", "¥", ",", ".", true, false, 0, "Japanese Yen"),
            Currency("KES", "S", ",", ".", true, false, 2, "Kenyan Shilling"),
            Currency("KGS", "сом", "\u00a0", "-", false, true, 2, "Kyrgystani Som"),
            Currency("KHR", "KHR", ",", ".", false, false, 2, "Cambodian Riel"),
            Currency("KMF", "CF", ",", ".", false, false, 2, "Comorian Franc"),
            Currency("KPW", "₩", ",", ".", true, false, 0, "North Korean Won"),
            Currency("KRW", "₩", ",", ".", true, false, 0, "South Korean Won"),
            Currency("KWD", "د.ك.\u200f", ",", ".", true, true, 3, "Kuwaiti Dinar"),
            Currency("KYD", "\$", ",", ".", true, false, 2, "Cayman Islands Dollar"),
            Currency("KZT", "Т", "\u00a0", "-", true, false, 2, "Kazakhstani Tenge"),
            Currency("LAK", "₭", ",", ".", false, false, 0, "Laotian Kip"),
            Currency("LBP", "ل.ل.\u200f", ",", ".", true, true, 2, "Lebanese Pound"),
            Currency("LKR", "Rp", ",", ".", true, true, 2, "Sri Lankan Rupee"),
            Currency("LRD", "\$", ",", ".", true, false, 2, "Liberian Dollar"),
            Currency("LSL", "M", ",", ".", false, false, 2, "Lesotho Loti"),
            Currency("LYD", "د.ل.\u200f", ",", ".", true, false, 3, "Libyan Dinar"),
            Currency("MAD", "د.م.\u200f", ",", ".", true, true, 2, "Moroccan Dirham"),
            Currency("MDL", "lei", ",", ".", false, true, 2, "Moldovan Leu"),
            Currency("MGA", "Ar", ",", ".", true, false, 0, "Malagasy Ariary"),
            Currency("MKD", "ден.", ".", ",", false, true, 2, "Macedonian Denar"),
            Currency("MMK", "K", ",", ".", true, false, 2, "Myanmar Kyat"),
            Currency("MNT", "₮", "\u00a0", ",", true, false, 2, "Mongolian Tugrik"),
            Currency("MOP", "MOP\$", ",", ".", true, false, 2, "Macanese Pataca"),
            Currency("MRO", "UM", ",", ".", false, false, 2, "Mauritanian Ouguiya"),
            Currency("MUR", "Rs", ",", ".", true, false, 2, "Mauritian Rupee"),
            Currency("MVR", "MVR", ",", ".", false, true, 2, "Maldivian Rufiyaa"),
            Currency("MWK", "MK", ",", ".", true, false, 2, "Malawian Kwacha"),
            Currency("MXN", "$", ",", ".", true, false, 2, "Mexican Peso"),
            Currency("MYR", "RM", ",", ".", true, false, 2, "Malaysian Ringgit"),
            Currency("MZN", "MT", ",", ".", true, false, 2, "Mozambican Metical"),
            Currency("NAD", "$", ",", ".", true, false, 2, "Namibian Dollar"),
            Currency("NGN", "₦", ",", ".", true, false, 2, "Nigerian Naira"),
            Currency("NIO", "C$", ",", ".", true, true, 2, "Nicaraguan Córdoba"),
            Currency("NOK", "kr", "\u00a0", ",", true, true, 2, "Norwegian Krone"),
            Currency("NPR", "रु", ",", ".", true, false, 2, "Nepalese Rupee"),
            Currency("NZD", "$", ",", ".", true, false, 2, "New Zealand Dollar"),
            Currency("OMR", "ر.ع.\u200f", ",", ".", true, true, 3, "Omani Rial"),
            Currency("PAB", "B/.", ",", ".", true, true, 2, "Panamanian Balboa"),
            Currency("PEN", "S/.", ",", ".", true, true, 2, "Peruvian Sol"),
            Currency("PGK", "K", ",", ".", true, false, 2, "Papua New Guinean Kina"),
            Currency("PHP", "P", ",", ".", true, false, 2, "Philippine Piso"),
            Currency("PKR", "Rs", ",", ".", true, false, 2, "Pakistani Rupee"),
            Currency("PLN", "zł", "\u00a0", ",", false, true, 2, "Polish Zloty"),
            Currency("PYG", "Gs", ".", ",", true, true, 2, "Paraguayan Guarani"),
            Currency("QAR", "ر.ق.\u200f", ",", ".", true, true, 2, "Qatari Rial"),
            Currency("RON", "lei", ".", ",", false, true, 2, "Romanian Leu"),
            Currency("RSD", "Дин.", ".", ",", false, true, 2, "Serbian Dinar"),
            Currency("RUB", "₽", "\u00a0", ",", false, true, 2, "Russian Rouble"),
            Currency("RWF", "RWF", "\u00a0", ",", true, true, 2, "Rwandan Franc"),
            Currency("SAR", "SAR", ",", ".", true, true, 2, "Saudi Riyal"),
            Currency("SBD", "$", ",", ".", true, false, 2, "Solomon Islands Dollar"),
            Currency("SCR", "Rs", ",", ".", true, false, 2, "Seychellois Rupee"),
            Currency("SDG", "ج.س.\u200f", ",", ".", true, false, 2, "Sudanese Pound"),
            Currency("SEK", "SEK", ".", ",", false, true, 2, "Swedish Krona"),
            Currency("SGD", "$", ",", ".", true, false, 2, "Singapore Dollar"),
            Currency("SHP", "£", ",", ".", true, false, 2, "St Helena Pound"),
            Currency("SLL", "Le", ",", ".", true, false, 2, "Sierra Leonean Leone"),
            Currency("SOS", "S", ",", ".", true, false, 2, "Somali Shilling"),
            Currency("SRD", "$", ",", ".", true, false, 2, "Surinamese Dollar"),
            Currency("STD", "Db", ",", ".", true, false, 2, "São Tomé & Príncipe Dobra"),
            Currency("SYP", "ل.س.\u200f", ",", ".", true, true, 2, "Syrian Pound"),
            Currency("SZL", "E", ",", ".", true, false, 2, "Swazi Lilangeni"),
            Currency("THB", "฿", ",", ".", true, false, 2, "Thai Baht"),
            Currency("TJS", "TJS", ",", ".", false, true, 2, "Tajikistani Somoni"),
            Currency("TMT", "m", "\u00a0", ",", false, false, 2, "Turkmenistani Manat"),
            Currency("TND", "د.ت.\u200f", ",", ".", true, true, 3, "Tunisian Dinar"),
            Currency("TOP", "T\$", ",", ".", true, false, 2, "Tongan Paʻanga"),
            Currency("TRY", "TL", ".", ",", false, true, 2, "Turkish Lira"),
            Currency("TTD", "TT\$", ",", ".", true, false, 2, "Trinidad & Tobago Dollar"),
            Currency("TWD", "NT\$", ",", ".", true, false, 2, "New Taiwan Dollar"),
            Currency("TZS", "TSh", ",", ".", true, false, 2, "Tanzanian Shilling"),
            Currency("UAH", "грн.", "\u00a0", ",", false, false, 2, "Ukrainian Hryvnia"),
            Currency("UGX", "USh", ",", ".", true, false, 2, "Ugandan Shilling"),
            Currency("USD", "$", ",", ".", true, false, 2, "US Dollar"),
            Currency("UYU", "\$U", ".", ",", true, true, 2, "Uruguayan Peso"),
            Currency("UZS", "сўм", "\u00a0", ",", false, true, 2, "Uzbekistani Som"),
            Currency("VND", "₫", ".", ",", false, true, 0, "Vietnamese Dong"),
            Currency("VUV", "VT", ",", ".", false, false, 0, "Vanuatu Vatu"),
            Currency("WST", "WS\$", ",", ".", true, false, 2, "Samoan Tala"),
            Currency("XAF", "F", ",", ".", false, false, 2, "Central African CFA Franc"),
            Currency("XCD", "$", ",", ".", true, false, 2, "East Caribbean Dollar"),
            Currency("XOF", "F", ",", ".", false, false, 2, "West African CFA Franc"),
            Currency("XPF", "F", ",", ".", false, false, 2, "CFP Franc"),
            Currency("YER", "ر.ي.\u200f", ",", ".", true, true, 2, "Yemeni Rial"),
            Currency("ZAR", "R", ",", ".", true, true, 2, "South African Rand"),
            Currency("ZMW", "ZK", ",", ".", true, false, 2, "Zambian Kwacha")
        )
    }

    /**
     * The instance is created when the AllCurrencies class is first initialized, for example when
     * CurrencyListProvider reads it while initializing itself. No table data is built at that
     * point; the rows exist only while invoke runs.
     */
    companion object {
        /**
         * The object holds no fields, so any number of callers can share this one instance. Each
         * call to invoke builds its own set, so concurrent calls never see each other's results or
         * changes.
         */
        internal val instance = AllCurrencies()
    }
}
