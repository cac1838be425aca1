/*
 * Builds a fixed table of currencies in code rather than reading any file or system locale data.
 * The singleton is itself a function value of type () -> HashSet<Currency>, so it can be invoked
 * as CurrencySetLoader() or passed wherever a producer of that set is expected. Each call builds a
 * new HashSet from literal Currency constructions, so callers share no state and may change their
 * copy freely. Every entry passes eight positional values: a three-letter code, a symbol, two
 * separator strings, two flags, an integer, and a display name.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

/**
 * Kept internal, so only code in the same module can call the loader. Being a stateless object, it
 * holds no cache: repeated calls repeat all the allocations, so a caller that needs the set often
 * should keep the result. The entries are written in alphabetical order of their first argument,
 * and no first argument repeats. A HashSet does not keep that order, so iteration order is not
 * alphabetical and callers must sort if order matters. Whether two entries with equal values would
 * merge into one depends on how Currency defines equality, which this object does not control.
 */
internal object CurrencySetLoader : () -> HashSet<Currency> {
    /**
     * Most entries pass "," and "." or "." and "," as the third and fourth arguments. Others pass
     * a Unicode escape, an apostrophe for CHF, "/" for IRR, or "-" for KGS and KZT, so code
     * reading these values must not assume a fixed set. The seventh argument is 0, 2 or 3. For
     * example, JPY, KRW, ISK and VND pass 0, and BHD, JOD, KWD, LYD, OMR and TND pass 3. Several
     * codes share a symbol: "$" appears for USD, AUD, MXN and others, and "F" for XAF, XOF and
     * XPF. A symbol is therefore no unique key, and lookups should use the first argument.
     */
    override fun invoke() = hashSetOf(
        Currency(
            "AED",
            "AED",
            ",",
            ".",
            true,
            true,
            2,
            "Arabiemiirikuntien dirhami"
        ),
        Currency(
            "AFN",
            "AFN",
            ",",
            ".",
            true,
            false,
            2,
            "Afganistanin afgaani"
        ),
        Currency(
            "ALL",
            "Lek",
            ".",
            ",",
            false,
            false,
            2,
            "Albanian lek"
        ),
        Currency(
            "AMD",
            "\u0564\u0580.",
            ",",
            ".",
            false,
            true,
            2,
            "Armenian dram"
        ),
        Currency(
            "ANG",
            "NAf.",
            ".",
            ",",
            true,
            false,
            2,
            "Alankomaiden Antillien guldeni"
        ),
        Currency(
            "AOA",
            "Kz",
            ",",
            ".",
            true,
            false,
            2,
            "Angolan kwanza"
        ),
        Currency(
            "ARS",
            "$",
            ".",
            ",",
            true,
            true,
            2,
            "Argentiinan peso"
        ),
        Currency(
            "AUD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Australian dollari"
        ),
        Currency(
            "AWG",
            "Afl.",
            ",",
            ".",
            true,
            false,
            2,
            "Aruban floriini"
        ),
        Currency(
            "AZN",
            "\u20bc",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "Azerbaid\u017eanin manat"
        ),
        Currency(
            "BAM",
            "\u041a\u041c",
            ".",
            ",",
            false,
            true,
            2,
            "Bosnia-Hertsegovinan vaihdettava markka"
        ),
        Currency(
            "BBD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Barbadosin dollari"
        ),
        Currency(
            "BDT",
            "BDT",
            ",",
            ".",
            true,
            true,
            2,
            "Bangladeshin taka"
        ),
        Currency(
            "BGN",
            "\u043b\u0432.",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "Bulgarian lev"
        ),
        Currency(
            "BHD",
            "\u062f.\u0628.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "Bahrainin dinaari"
        ),
        Currency(
            "BIF",
            "FBu",
            ",",
            ".",
            false,
            false,
            0,
            "Burundin frangi"
        ),
        Currency(
            "BMD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Bermudan dollari"
        ),
        Currency(
            "BND",
            "$",
            ".",
            ",",
            true,
            false,
            2,
            "Brunein dollari"
        ),
        Currency(
            "BOB",
            "Bs",
            ".",
            ",",
            true,
            true,
            2,
            "Bolivian boliviano"
        ),
        Currency(
            "BRL",
            "R$",
            ".",
            ",",
            true,
            true,
            2,
            "Brasilian real"
        ),
        Currency(
            "BSD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Bahaman dollari"
        ),
        Currency(
            "BTN",
            "Nu.",
            ",",
            ".",
            true,
            true,
            2,
            "Bhutanin ngultrum"
        ),
        Currency(
            "BWP",
            "P",
            ",",
            ".",
            true,
            false,
            2,
            "Botswanan pula"
        ),
        Currency(
            "BYN",
            "Br",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "Valko-Ven\u00e4j\u00e4n rupla"
        ),
        Currency(
            "BZD",
            "BZ$",
            ",",
            ".",
            true,
            false,
            2,
            "Belizen dollari"
        ),
        Currency(
            "CAD",
            "C$",
            ",",
            ".",
            true,
            false,
            2,
            "Kanadan dollari"
        ),
        Currency(
            "CDF",
            "FC",
            ",",
            ".",
            false,
            false,
            2,
            "Kongon frangi"
        ),
        Currency(
            "CHF",
            "CHF",
            "'",
            ".",
            true,
            true,
            2,
            "Sveitsin frangi"
        ),
        Currency(
            "CLP",
            "$",
            ".",
            ",",
            true,
            true,
            2,
            "Chilen peso"
        ),
        Currency(
            "CNY",
            "\u00a5",
            ",",
            ".",
            true,
            false,
            2,
            "Kiinan juan"
        ),
        Currency(
            "COP",
            "$",
            ".",
            ",",
            true,
            true,
            2,
            "Kolumbian peso"
        ),
        Currency(
            "CRC",
            "\u20a1",
            ".",
            ",",
            true,
            false,
            2,
            "Costa Rican col\u00f3n"
        ),
        Currency(
            "CUC",
            "CUC",
            ",",
            ".",
            true,
            false,
            2,
            "Kuuban vaihdettava peso"
        ),
        Currency(
            "CUP",
            "\$MN",
            ",",
            ".",
            true,
            false,
            2,
            "Kuuban peso"
        ),
        Currency(
            "CVE",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Kap Verden escudo"
        ),
        Currency(
            "CZK",
            "K\u010d",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "T\u0161ekin koruna"
        ),
        Currency(
            "DJF",
            "Fdj",
            ",",
            ".",
            false,
            false,
            0,
            "Djiboutin frangi"
        ),
        Currency(
            "DKK",
            "kr.",
            ".",
            ",",
            true,
            true,
            2,
            "Tanskan kruunu"
        ),
        Currency(
            "DOP",
            "RD$",
            ",",
            ".",
            true,
            false,
            2,
            "Dominikaanisen tasavallan peso"
        ),
        Currency(
            "DZD",
            "\u062f.\u062c.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "Algerian dinaari"
        ),
        Currency(
            "EGP",
            "\u062c.\u0645.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "Egyptin punta"
        ),
        Currency(
            "ERN",
            "Nfk",
            ",",
            ".",
            false,
            false,
            2,
            "Eritrean nakfa"
        ),
        Currency(
            "ETB",
            "Br",
            ",",
            ".",
            true,
            false,
            2,
            "Etiopian birr"
        ),
        Currency(
            "EUR",
            "\u20ac",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "euro"
        ),
        Currency(
            "FJD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Fid\u017ein dollari"
        ),
        Currency(
            "GBP",
            "\u00a3",
            ",",
            ".",
            true,
            false,
            2,
            "Englannin punta"
        ),
        Currency(
            "GEL",
            "\u20be",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "Georgian lari"
        ),
        Currency(
            "GHS",
            "GH\u00a2",
            ",",
            ".",
            true,
            false,
            2,
            "Ghanan cedi"
        ),
        Currency(
            "GIP",
            "\u00a3",
            ",",
            ".",
            true,
            false,
            2,
            "Gibraltarin punta"
        ),
        Currency(
            "GMD",
            "D",
            ",",
            ".",
            false,
            false,
            2,
            "Gambian dalasi"
        ),
        Currency(
            "GNF",
            "FG",
            ",",
            ".",
            false,
            false,
            0,
            "Guinean frangi"
        ),
        Currency(
            "GTQ",
            "Q",
            ",",
            ".",
            true,
            false,
            2,
            "Guatemalan quetzal"
        ),
        Currency(
            "GYD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Guyanan dollari"
        ),
        Currency(
            "HKD",
            "HK$",
            ",",
            ".",
            true,
            false,
            2,
            "Hongkongin dollari"
        ),
        Currency(
            "HNL",
            "L.",
            ",",
            ".",
            true,
            true,
            2,
            "Hondurasin lempira"
        ),
        Currency(
            "HRK",
            "kn",
            ".",
            ",",
            false,
            true,
            2,
            "Kroatian kuna"
        ),
        Currency(
            "HTG",
            "G",
            ",",
            ".",
            true,
            false,
            2,
            "Haitin gourde"
        ),
        Currency(
            "HUF",
            "Ft",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "Unkarin forintti"
        ),
        Currency(
            "IDR",
            "Rp",
            ".",
            ",",
            true,
            false,
            2,
            "Indonesian rupia"
        ),
        Currency(
            "ILS",
            "\u20aa",
            ",",
            ".",
            true,
            true,
            2,
            "Israelin uusi sekeli"
        ),
        Currency(
            "INR",
            "\u20b9",
            ",",
            ".",
            true,
            false,
            2,
            "Intian rupia"
        ),
        Currency(
            "IQD",
            "\u062f.\u0639.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "Irakin dinaari"
        ),
        Currency(
            "IRR",
            "\u0631\u064a\u0627\u0644",
            ",",
            "/",
            true,
            true,
            2,
            "Iranin rial"
        ),
        Currency(
            "ISK",
            "kr.",
            ".",
            ",",
            false,
            true,
            0,
            "Islannin kruunu"
        ),
        Currency(
            "JMD",
            "J$",
            ",",
            ".",
            true,
            false,
            2,
            "Jamaikan dollari"
        ),
        Currency(
            "JOD",
            "\u062f.\u0627.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "Jordanian dinaari"
        ),
        Currency(
            "JPY",
            "\u00a5",
            ",",
            ".",
            true,
            false,
            0,
            "Japanin jeni"
        ),
        Currency(
            "KES",
            "S",
            ",",
            ".",
            true,
            false,
            2,
            "Kenian \u0161illinki"
        ),
        Currency(
            "KGS",
            "\u0441\u043e\u043c",
            "\u00a0",
            "-",
            false,
            true,
            2,
            "Kirgisian som"
        ),
        Currency(
            "KHR",
            "KHR",
            ",",
            ".",
            false,
            false,
            2,
            "Kambod\u017ean riel"
        ),
        Currency(
            "KMF",
            "CF",
            ",",
            ".",
            false,
            false,
            2,
            "Komorien frangi"
        ),
        Currency(
            "KPW",
            "\u20a9",
            ",",
            ".",
            true,
            false,
            0,
            "Pohjois-Korean won"
        ),
        Currency(
            "KRW",
            "\u20a9",
            ",",
            ".",
            true,
            false,
            0,
            "Etel\u00e4-Korean won"
        ),
        Currency(
            "KWD",
            "\u062f.\u0643.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "Kuwaitin dinaari"
        ),
        Currency(
            "KYD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Caymansaarten dollari"
        ),
        Currency(
            "KZT",
            "\u0422",
            "\u00a0",
            "-",
            true,
            false,
            2,
            "Kazakstanin tenge"
        ),
        Currency(
            "LAK",
            "\u20ad",
            ",",
            ".",
            false,
            false,
            0,
            "Laosin kip"
        ),
        Currency(
            "LBP",
            "\u0644.\u0644.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "Libanonin punta"
        ),
        Currency(
            "LKR",
            "Rp",
            ",",
            ".",
            true,
            true,
            2,
            "Sri Lankan rupia"
        ),
        Currency(
            "LRD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Liberian dollari"
        ),
        Currency(
            "LSL",
            "M",
            ",",
            ".",
            false,
            false,
            2,
            "Lesothon loti"
        ),
        Currency(
            "LYD",
            "\u062f.\u0644.\u200f",
            ",",
            ".",
            true,
            false,
            3,
            "Libyan dinaari"
        ),
        Currency(
            "MAD",
            "\u062f.\u0645.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "Marokon dirhami"
        ),
        Currency(
            "MDL",
            "lei",
            ",",
            ".",
            false,
            true,
            2,
            "Moldovan leu"
        ),
        Currency(
            "MGA",
            "Ar",
            ",",
            ".",
            true,
            false,
            0,
            "Madagaskarin ariary"
        ),
        Currency(
            "MKD",
            "\u0434\u0435\u043d.",
            ".",
            ",",
            false,
            true,
            2,
            "Makedonian denaari"
        ),
        Currency(
            "MMK",
            "K",
            ",",
            ".",
            true,
            false,
            2,
            "Myanmarin kyat"
        ),
        Currency(
            "MNT",
            "\u20ae",
            "\u00a0",
            ",",
            true,
            false,
            2,
            "Mongolian tugrik"
        ),
        Currency(
            "MOP",
            "MOP$",
            ",",
            ".",
            true,
            false,
            2,
            "Macaon pataca"
        ),
        Currency(
            "MRO",
            "UM",
            ",",
            ".",
            false,
            false,
            2,
            "Mauritanian ouguiya"
        ),
        Currency(
            "MUR",
            "Rs",
            ",",
            ".",
            true,
            false,
            2,
            "Mauritiuksen rupia"
        ),
        Currency(
            "MVR",
            "MVR",
            ",",
            ".",
            false,
            true,
            2,
            "Malediivien rufiyaa"
        ),
        Currency(
            "MWK",
            "MK",
            ",",
            ".",
            true,
            false,
            2,
            "Malawin kwacha"
        ),
        Currency(
            "MXN",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Meksikon peso"
        ),
        Currency(
            "MYR",
            "RM",
            ",",
            ".",
            true,
            false,
            2,
            "Malesian ringgit"
        ),
        Currency(
            "MZN",
            "MT",
            ",",
            ".",
            true,
            false,
            2,
            "Mosambikin metical"
        ),
        Currency(
            "NAD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Namibian dollari"
        ),
        Currency(
            "NGN",
            "\u20a6",
            ",",
            ".",
            true,
            false,
            2,
            "Nigerian naira"
        ),
        Currency(
            "NIO",
            "C$",
            ",",
            ".",
            true,
            true,
            2,
            "Nicaraguan c\u00f3rdoba"
        ),
        Currency(
            "NOK",
            "kr",
            "\u00a0",
            ",",
            true,
            true,
            2,
            "Norjan kruunu"
        ),
        Currency(
            "NPR",
            "\u0930\u0941",
            ",",
            ".",
            true,
            false,
            2,
            "Nepalin rupia"
        ),
        Currency(
            "NZD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Uuden-Seelannin dollari"
        ),
        Currency(
            "OMR",
            "\u0631.\u0639.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "Omanin rial"
        ),
        Currency(
            "PAB",
            "B/.",
            ",",
            ".",
            true,
            true,
            2,
            "Panaman balboa"
        ),
        Currency(
            "PEN",
            "S/.",
            ",",
            ".",
            true,
            true,
            2,
            "Perun sol"
        ),
        Currency(
            "PGK",
            "K",
            ",",
            ".",
            true,
            false,
            2,
            "Papua-Uuden-Guinean kina"
        ),
        Currency(
            "PHP",
            "P",
            ",",
            ".",
            true,
            false,
            2,
            "Filippiinien peso"
        ),
        Currency(
            "PKR",
            "Rs",
            ",",
            ".",
            true,
            false,
            2,
            "Pakistanin rupia"
        ),
        Currency(
            "PLN",
            "z\u0142",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "Puolan z\u0142oty"
        ),
        Currency(
            "PYG",
            "Gs",
            ".",
            ",",
            true,
            true,
            2,
            "Paraguayn guarani"
        ),
        Currency(
            "QAR",
            "\u0631.\u0642.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "Qatarin rial"
        ),
        Currency(
            "RON",
            "lei",
            ".",
            ",",
            false,
            true,
            2,
            "Romanian leu"
        ),
        Currency(
            "RSD",
            "\u0414\u0438\u043d.",
            ".",
            ",",
            false,
            true,
            2,
            "Serbian dinaari"
        ),
        Currency(
            "RUB",
            "\u20bd",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "Ven\u00e4j\u00e4n rupla"
        ),
        Currency(
            "RWF",
            "RWF",
            "\u00a0",
            ",",
            true,
            true,
            2,
            "Ruandan frangi"
        ),
        Currency(
            "SAR",
            "SAR",
            ",",
            ".",
            true,
            true,
            2,
            "Saudi-Arabian rial"
        ),
        Currency(
            "SBD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Salomonsaarten dollari"
        ),
        Currency(
            "SCR",
            "Rs",
            ",",
            ".",
            true,
            false,
            2,
            "Seychellien rupia"
        ),
        Currency(
            "SDG",
            "\u062c.\u0633.\u200f",
            ",",
            ".",
            true,
            false,
            2,
            "Sudanin punta"
        ),
        Currency(
            "SEK",
            "SEK",
            ".",
            ",",
            false,
            true,
            2,
            "Ruotsin kruunu"
        ),
        Currency(
            "SGD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Singaporen dollari"
        ),
        Currency(
            "SHP",
            "\u00a3",
            ",",
            ".",
            true,
            false,
            2,
            "Saint Helenan punta"
        ),
        Currency(
            "SLL",
            "Le",
            ",",
            ".",
            true,
            false,
            2,
            "Sierra Leonen leone"
        ),
        Currency(
            "SOS",
            "S",
            ",",
            ".",
            true,
            false,
            2,
            "Somalian \u0161illinki"
        ),
        Currency(
            "SRD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Surinamen dollari"
        ),
        Currency(
            "STD",
            "Db",
            ",",
            ".",
            true,
            false,
            2,
            "S\u00e3o Tom\u00e9n ja Pr\u00edncipen dobra"
        ),
        Currency(
            "SYP",
            "\u0644.\u0633.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "Syyrian punta"
        ),
        Currency(
            "SZL",
            "E",
            ",",
            ".",
            true,
            false,
            2,
            "Swazimaan lilangeni"
        ),
        Currency(
            "THB",
            "\u0e3f",
            ",",
            ".",
            true,
            false,
            2,
            "Thaimaan baht"
        ),
        Currency(
            "TJS",
            "TJS",
            ",",
            ".",
            false,
            true,
            2,
            "Tad\u017eikistanin somoni"
        ),
        Currency(
            "TMT",
            "m",
            "\u00a0",
            ",",
            false,
            false,
            2,
            "Turkmenistanin manat"
        ),
        Currency(
            "TND",
            "\u062f.\u062a.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "Tunisian dinaari"
        ),
        Currency(
            "TOP",
            "T$",
            ",",
            ".",
            true,
            false,
            2,
            "Tongan pa\u2019anga"
        ),
        Currency(
            "TRY",
            "TL",
            ".",
            ",",
            false,
            true,
            2,
            "Turkin liira"
        ),
        Currency(
            "TTD",
            "TT$",
            ",",
            ".",
            true,
            false,
            2,
            "Trinidadin ja Tobagon dollari"
        ),
        Currency(
            "TWD",
            "NT$",
            ",",
            ".",
            true,
            false,
            2,
            "Taiwanin uusi dollari"
        ),
        Currency(
            "TZS",
            "TSh",
            ",",
            ".",
            true,
            false,
            2,
            "Tansanian \u0161illinki"
        ),
        Currency(
            "UAH",
            "\u0433\u0440\u043d.",
            "\u00a0",
            ",",
            false,
            false,
            2,
            "Ukrainan hryvnia"
        ),
        Currency(
            "UGX",
            "USh",
            ",",
            ".",
            true,
            false,
            2,
            "Ugandan \u0161illinki"
        ),
        Currency(
            "USD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "Yhdysvaltain dollari"
        ),
        Currency(
            "UYU",
            "\$U",
            ".",
            ",",
            true,
            true,
            2,
            "Uruguayn peso"
        ),
        Currency(
            "UZS",
            "\u0441\u045e\u043c",
            "\u00a0",
            ",",
            false,
            true,
            2,
            "Uzbekistanin som"
        ),
        Currency(
            "VND",
            "\u20ab",
            ".",
            ",",
            false,
            true,
            0,
            "Vietnamin dong"
        ),
        Currency(
            "VUV",
            "VT",
            ",",
            ".",
            false,
            false,
            0,
            "Vanuatun vatu"
        ),
        Currency(
            "WST",
            "WS$",
            ",",
            ".",
            true,
            false,
            2,
            "Samoan tala"
        ),
        Currency(
            "XAF",
            "F",
            ",",
            ".",
            false,
            false,
            2,
            "CFA-frangi BEAC"
        ),
        Currency(
            "XCD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "It\u00e4-Karibian dollari"
        ),
        Currency(
            "XOF",
            "F",
            ",",
            ".",
            false,
            false,
            2,
            "CFA-frangi BCEAO"
        ),
        Currency(
            "XPF",
            "F",
            ",",
            ".",
            false,
            false,
            2,
            "CFP-frangi"
        ),
        Currency(
            "YER",
            "\u0631.\u064a.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "Jemenin rial"
        ),
        Currency(
            "ZAR",
            "R",
            ",",
            ".",
            true,
            true,
            2,
            "Etel\u00e4-Afrikan randi"
        ),
        Currency(
            "ZMW",
            "ZK",
            ",",
            ".",
            true,
            false,
            2,
            "Sambian kwacha"
        )
    )
}
