package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Currency

object CurrencyRegistry6 {
/**
 * Supplies the set of currencies with their display names in Italian.
 */
@JvmField
val currencies: () -> Set<Currency> = {
    hashSetOf(
        Currency(
            "AED",
            "AED",
            ",",
            ".",
            true,
            true,
            2,
            "dirham degli Emirati Arabi Uniti"
        ),
        Currency(
            "AFN",
            "AFN",
            ",",
            ".",
            true,
            false,
            2,
            "afghani"
        ),
        Currency(
            "ALL",
            "Lek",
            ".",
            ",",
            false,
            false,
            2,
            "lek albanese"
        ),
        Currency(
            "AMD",
            "\u0564\u0580.",
            ",",
            ".",
            false,
            true,
            2,
            "dram armeno"
        ),
        Currency(
            "ANG",
            "NAf.",
            ".",
            ",",
            true,
            false,
            2,
            "fiorino delle Antille olandesi"
        ),
        Currency(
            "AOA",
            "Kz",
            ",",
            ".",
            true,
            false,
            2,
            "kwanza angolano"
        ),
        Currency(
            "ARS",
            "$",
            ".",
            ",",
            true,
            true,
            2,
            "peso argentino"
        ),
        Currency(
            "AUD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro australiano"
        ),
        Currency(
            "AWG",
            "Afl.",
            ",",
            ".",
            true,
            false,
            2,
            "fiorino di Aruba"
        ),
        Currency(
            "AZN",
            "₼",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "manat azero"
        ),
        Currency(
            "BAM",
            "\u041a\u041c",
            ".",
            ",",
            false,
            true,
            2,
            "marco convertibile della Bosnia-Herzegovina"
        ),
        Currency(
            "BBD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro di Barbados"
        ),
        Currency(
            "BDT",
            "BDT",
            ",",
            ".",
            true,
            true,
            2,
            "taka bangladese"
        ),
        Currency(
            "BGN",
            "\u043b\u0432.",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "lev bulgaro"
        ),
        Currency(
            "BHD",
            "\u062f.\u0628.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "dinaro del Bahrein"
        ),
        Currency(
            "BIF",
            "FBu",
            ",",
            ".",
            false,
            false,
            0,
            "franco del Burundi"
        ),
        Currency(
            "BMD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro delle Bermuda"
        ),
        Currency(
            "BND",
            "$",
            ".",
            ",",
            true,
            false,
            2,
            "dollaro del Brunei"
        ),
        Currency(
            "BOB",
            "Bs",
            ".",
            ",",
            true,
            true,
            2,
            "boliviano"
        ),
        Currency(
            "BRL",
            "R$",
            ".",
            ",",
            true,
            true,
            2,
            "real brasiliano"
        ),
        Currency(
            "BSD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro delle Bahamas"
        ),
        Currency(
            "BTN",
            "Nu.",
            ",",
            ".",
            true,
            true,
            2,
            "ngultrum bhutanese"
        ),
        Currency(
            "BWP",
            "P",
            ",",
            ".",
            true,
            false,
            2,
            "pula del Botswana"
        ),
        Currency(
            "BYN",
            "Br",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "rublo bielorusso"
        ),
        Currency(
            "BZD",
            "BZ$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro del Belize"
        ),
        Currency(
            "CAD",
            "C$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro canadese"
        ),
        Currency(
            "CDF",
            "FC",
            ",",
            ".",
            false,
            false,
            2,
            "franco congolese"
        ),
        Currency(
            "CHF",
            "CHF",
            "'",
            ".",
            true,
            true,
            2,
            "franco svizzero"
        ),
        Currency(
            "CLP",
            "$",
            ".",
            ",",
            true,
            true,
            2,
            "peso cileno"
        ),
        Currency(
            "CNY",
            "¥",
            ",",
            ".",
            true,
            false,
            2,
            "renminbi cinese"
        ),
        Currency(
            "COP",
            "$",
            ".",
            ",",
            true,
            true,
            2,
            "peso colombiano"
        ),
        Currency(
            "CRC",
            "₡",
            ".",
            ",",
            true,
            false,
            2,
            "colón costaricano"
        ),
        Currency(
            "CUC",
            "CUC",
            ",",
            ".",
            true,
            false,
            2,
            "peso cubano convertibile"
        ),
        Currency(
            "CUP",
            "\$MN",
            ",",
            ".",
            true,
            false,
            2,
            "peso cubano"
        ),
        Currency(
            "CVE",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "escudo capoverdiano"
        ),
        Currency(
            "CZK",
            "Kč",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "corona ceca"
        ),
        Currency(
            "DJF",
            "Fdj",
            ",",
            ".",
            false,
            false,
            0,
            "franco di Gibuti"
        ),
        Currency(
            "DKK",
            "kr.",
            ".",
            ",",
            true,
            true,
            2,
            "corona danese"
        ),
        Currency(
            "DOP",
            "RD$",
            ",",
            ".",
            true,
            false,
            2,
            "peso dominicano"
        ),
        Currency(
            "DZD",
            "\u062f.\u062c.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "dinaro algerino"
        ),
        Currency(
            "EGP",
            "\u062c.\u0645.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "sterlina egiziana"
        ),
        Currency(
            "ERN",
            "Nfk",
            ",",
            ".",
            false,
            false,
            2,
            "nakfa eritreo"
        ),
        Currency(
            "ETB",
            "Br",
            ",",
            ".",
            true,
            false,
            2,
            "birr etiope"
        ),
        Currency(
            "EUR",
            "€",
            ".",
            ",",
            true,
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
            "dollaro delle Figi"
        ),
        Currency(
            "GBP",
            "£",
            ",",
            ".",
            true,
            false,
            2,
            "sterlina britannica"
        ),
        Currency(
            "GEL",
            "₾",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "lari georgiano"
        ),
        Currency(
            "GHS",
            "GH¢",
            ",",
            ".",
            true,
            false,
            2,
            "cedi ghanese"
        ),
        Currency(
            "GIP",
            "£",
            ",",
            ".",
            true,
            false,
            2,
            "sterlina di Gibilterra"
        ),
        Currency(
            "GMD",
            "D",
            ",",
            ".",
            false,
            false,
            2,
            "dalasi gambiano"
        ),
        Currency(
            "GNF",
            "FG",
            ",",
            ".",
            false,
            false,
            0,
            "franco della Guinea"
        ),
        Currency(
            "GTQ",
            "Q",
            ",",
            ".",
            true,
            false,
            2,
            "quetzal guatemalteco"
        ),
        Currency(
            "GYD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro della Guyana"
        ),
        Currency(
            "HKD",
            "HK$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro di Hong Kong"
        ),
        Currency(
            "HNL",
            "L.",
            ",",
            ".",
            true,
            true,
            2,
            "lempira honduregna"
        ),
        Currency(
            "HRK",
            "kn",
            ".",
            ",",
            false,
            true,
            2,
            "kuna croata"
        ),
        Currency(
            "HTG",
            "G",
            ",",
            ".",
            true,
            false,
            2,
            "gourde haitiano"
        ),
        Currency(
            "HUF",
            "Ft",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "fiorino ungherese"
        ),
        Currency(
            "IDR",
            "Rp",
            ".",
            ",",
            true,
            false,
            2,
            "rupia indonesiana"
        ),
        Currency(
            "ILS",
            "₪",
            ",",
            ".",
            true,
            true,
            2,
            "nuovo siclo israeliano"
        ),
        Currency(
            "INR",
            "₹",
            ",",
            ".",
            true,
            false,
            2,
            "rupia indiana"
        ),
        Currency(
            "IQD",
            "\u062f.\u0639.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "dinaro iracheno"
        ),
        Currency(
            "IRR",
            "\u0631\u064a\u0627\u0644",
            ",",
            "/",
            true,
            true,
            2,
            "rial iraniano"
        ),
        Currency(
            "ISK",
            "kr.",
            ".",
            ",",
            false,
            true,
            0,
            "corona islandese"
        ),
        Currency(
            "JMD",
            "J$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro giamaicano"
        ),
        Currency(
            "JOD",
            "\u062f.\u0627.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "dinaro giordano"
        ),
        Currency(
            "JPY",
            "¥",
            ",",
            ".",
            true,
            false,
            0,
            "yen giapponese"
        ),
        Currency(
            "KES",
            "S",
            ",",
            ".",
            true,
            false,
            2,
            "scellino keniota"
        ),
        Currency(
            "KGS",
            "\u0441\u043e\u043c",
            "\u00A0",
            "-",
            false,
            true,
            2,
            "som kirghiso"
        ),
        Currency(
            "KHR",
            "KHR",
            ",",
            ".",
            false,
            false,
            2,
            "riel cambogiano"
        ),
        Currency(
            "KMF",
            "CF",
            ",",
            ".",
            false,
            false,
            2,
            "franco comoriano"
        ),
        Currency(
            "KPW",
            "₩",
            ",",
            ".",
            true,
            false,
            0,
            "won nordcoreano"
        ),
        Currency(
            "KRW",
            "₩",
            ",",
            ".",
            true,
            false,
            0,
            "won sudcoreano"
        ),
        Currency(
            "KWD",
            "\u062f.\u0643.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "dinaro kuwaitiano"
        ),
        Currency(
            "KYD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro delle Isole Cayman"
        ),
        Currency(
            "KZT",
            "\u0422",
            "\u00A0",
            "-",
            true,
            false,
            2,
            "tenge kazako"
        ),
        Currency(
            "LAK",
            "₭",
            ",",
            ".",
            false,
            false,
            0,
            "kip laotiano"
        ),
        Currency(
            "LBP",
            "\u0644.\u0644.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "lira libanese"
        ),
        Currency(
            "LKR",
            "Rp",
            ",",
            ".",
            true,
            true,
            2,
            "rupia di Sri Lanka"
        ),
        Currency(
            "LRD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro liberiano"
        ),
        Currency(
            "LSL",
            "M",
            ",",
            ".",
            false,
            false,
            2,
            "loti del Lesotho"
        ),
        Currency(
            "LYD",
            "\u062f.\u0644.\u200f",
            ",",
            ".",
            true,
            false,
            3,
            "dinaro libico"
        ),
        Currency(
            "MAD",
            "\u062f.\u0645.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "dirham marocchino"
        ),
        Currency(
            "MDL",
            "lei",
            ",",
            ".",
            false,
            true,
            2,
            "leu moldavo"
        ),
        Currency(
            "MGA",
            "Ar",
            ",",
            ".",
            true,
            false,
            0,
            "ariary malgascio"
        ),
        Currency(
            "MKD",
            "\u0434\u0435\u043d.",
            ".",
            ",",
            false,
            true,
            2,
            "denar macedone"
        ),
        Currency(
            "MMK",
            "K",
            ",",
            ".",
            true,
            false,
            2,
            "kyat di Myanmar"
        ),
        Currency(
            "MNT",
            "₮",
            "\u00A0",
            ",",
            true,
            false,
            2,
            "tugrik mongolo"
        ),
        Currency(
            "MOP",
            "MOP$",
            ",",
            ".",
            true,
            false,
            2,
            "pataca di Macao"
        ),
        Currency(
            "MRO",
            "UM",
            ",",
            ".",
            false,
            false,
            2,
            "ouguiya della Mauritania"
        ),
        Currency(
            "MUR",
            "Rs",
            ",",
            ".",
            true,
            false,
            2,
            "rupia mauriziana"
        ),
        Currency(
            "MVR",
            "MVR",
            ",",
            ".",
            false,
            true,
            2,
            "rufiyaa delle Maldive"
        ),
        Currency(
            "MWK",
            "MK",
            ",",
            ".",
            true,
            false,
            2,
            "kwacha malawiano"
        ),
        Currency(
            "MXN",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "peso messicano"
        ),
        Currency(
            "MYR",
            "RM",
            ",",
            ".",
            true,
            false,
            2,
            "ringgit malese"
        ),
        Currency(
            "MZN",
            "MT",
            ",",
            ".",
            true,
            false,
            2,
            "metical mozambicano"
        ),
        Currency(
            "NAD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro namibiano"
        ),
        Currency(
            "NGN",
            "₦",
            ",",
            ".",
            true,
            false,
            2,
            "naira nigeriana"
        ),
        Currency(
            "NIO",
            "C$",
            ",",
            ".",
            true,
            true,
            2,
            "córdoba nicaraguense"
        ),
        Currency(
            "NOK",
            "kr",
            "\u00A0",
            ",",
            true,
            true,
            2,
            "corona norvegese"
        ),
        Currency(
            "NPR",
            "\u0930\u0941",
            ",",
            ".",
            true,
            false,
            2,
            "rupia nepalese"
        ),
        Currency(
            "NZD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro neozelandese"
        ),
        Currency(
            "OMR",
            "\u0631.\u0639.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "rial omanita"
        ),
        Currency(
            "PAB",
            "B/.",
            ",",
            ".",
            true,
            true,
            2,
            "balboa panamense"
        ),
        Currency(
            "PEN",
            "S/.",
            ",",
            ".",
            true,
            true,
            2,
            "sol peruviano"
        ),
        Currency(
            "PGK",
            "K",
            ",",
            ".",
            true,
            false,
            2,
            "kina papuana"
        ),
        Currency(
            "PHP",
            "P",
            ",",
            ".",
            true,
            false,
            2,
            "peso filippino"
        ),
        Currency(
            "PKR",
            "Rs",
            ",",
            ".",
            true,
            false,
            2,
            "rupia pakistana"
        ),
        Currency(
            "PLN",
            "z\u0142",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "z\u0142oty polacco"
        ),
        Currency(
            "PYG",
            "Gs",
            ".",
            ",",
            true,
            true,
            2,
            "guaraní paraguayano"
        ),
        Currency(
            "QAR",
            "\u0631.\u0642.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "rial qatariano"
        ),
        Currency(
            "RON",
            "lei",
            ".",
            ",",
            false,
            true,
            2,
            "leu rumeno"
        ),
        Currency(
            "RSD",
            "\u0414\u0438\u043d.",
            ".",
            ",",
            false,
            true,
            2,
            "dinaro serbo"
        ),
        Currency(
            "RUB",
            "₽",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "rublo russo"
        ),
        Currency(
            "RWF",
            "RWF",
            "\u00A0",
            ",",
            true,
            true,
            2,
            "franco ruandese"
        ),
        Currency(
            "SAR",
            "SAR",
            ",",
            ".",
            true,
            true,
            2,
            "riyal saudita"
        ),
        Currency(
            "SBD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro delle Isole Salomone"
        ),
        Currency(
            "SCR",
            "Rs",
            ",",
            ".",
            true,
            false,
            2,
            "rupia delle Seychelles"
        ),
        Currency(
            "SDG",
            "\u062c.\u0633.\u200f",
            ",",
            ".",
            true,
            false,
            2,
            "sterlina sudanese"
        ),
        Currency(
            "SEK",
            "SEK",
            ".",
            ",",
            false,
            true,
            2,
            "corona svedese"
        ),
        Currency(
            "SGD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro di Singapore"
        ),
        Currency(
            "SHP",
            "£",
            ",",
            ".",
            true,
            false,
            2,
            "sterlina di Sant\u2019Elena"
        ),
        Currency(
            "SLL",
            "Le",
            ",",
            ".",
            true,
            false,
            2,
            "leone della Sierra Leone"
        ),
        Currency(
            "SOS",
            "S",
            ",",
            ".",
            true,
            false,
            2,
            "scellino somalo"
        ),
        Currency(
            "SRD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro del Suriname"
        ),
        Currency(
            "STD",
            "Db",
            ",",
            ".",
            true,
            false,
            2,
            "dobra di Sao Tomé e Principe"
        ),
        Currency(
            "SYP",
            "\u0644.\u0633.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "lira siriana"
        ),
        Currency(
            "SZL",
            "E",
            ",",
            ".",
            true,
            false,
            2,
            "lilangeni dello Swaziland"
        ),
        Currency(
            "THB",
            "฿",
            ",",
            ".",
            true,
            false,
            2,
            "baht thailandese"
        ),
        Currency(
            "TJS",
            "TJS",
            ",",
            ".",
            false,
            true,
            2,
            "somoni tagiko"
        ),
        Currency(
            "TMT",
            "m",
            "\u00A0",
            ",",
            false,
            false,
            2,
            "manat turkmeno"
        ),
        Currency(
            "TND",
            "\u062f.\u062a.\u200f",
            ",",
            ".",
            true,
            true,
            3,
            "dinaro tunisino"
        ),
        Currency(
            "TOP",
            "T$",
            ",",
            ".",
            true,
            false,
            2,
            "pa\u02bbanga tongano"
        ),
        Currency(
            "TRY",
            "TL",
            ".",
            ",",
            false,
            true,
            2,
            "lira turca"
        ),
        Currency(
            "TTD",
            "TT$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro di Trinidad e Tobago"
        ),
        Currency(
            "TWD",
            "NT$",
            ",",
            ".",
            true,
            false,
            2,
            "nuovo dollaro taiwanese"
        ),
        Currency(
            "TZS",
            "TSh",
            ",",
            ".",
            true,
            false,
            2,
            "scellino della Tanzania"
        ),
        Currency(
            "UAH",
            "\u0433\u0440\u043d.",
            "\u00A0",
            ",",
            false,
            false,
            2,
            "grivnia ucraina"
        ),
        Currency(
            "UGX",
            "USh",
            ",",
            ".",
            true,
            false,
            2,
            "scellino ugandese"
        ),
        Currency(
            "USD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro statunitense"
        ),
        Currency(
            "UYU",
            "\$U",
            ".",
            ",",
            true,
            true,
            2,
            "peso uruguayano"
        ),
        Currency(
            "UZS",
            "\u0441\u045e\u043c",
            "\u00A0",
            ",",
            false,
            true,
            2,
            "sum uzbeco"
        ),
        Currency(
            "VND",
            "₫",
            ".",
            ",",
            false,
            true,
            0,
            "dong vietnamita"
        ),
        Currency(
            "VUV",
            "VT",
            ",",
            ".",
            false,
            false,
            0,
            "vatu di Vanuatu"
        ),
        Currency(
            "WST",
            "WS$",
            ",",
            ".",
            true,
            false,
            2,
            "tala samoano"
        ),
        Currency(
            "XAF",
            "F",
            ",",
            ".",
            false,
            false,
            2,
            "franco CFA BEAC"
        ),
        Currency(
            "XCD",
            "$",
            ",",
            ".",
            true,
            false,
            2,
            "dollaro dei Caraibi orientali"
        ),
        Currency(
            "XOF",
            "F",
            ",",
            ".",
            false,
            false,
            2,
            "franco CFA BCEAO"
        ),
        Currency(
            "XPF",
            "F",
            ",",
            ".",
            false,
            false,
            2,
            "franco CFP"
        ),
        Currency(
            "YER",
            "\u0631.\u064a.\u200f",
            ",",
            ".",
            true,
            true,
            2,
            "riyal yemenita"
        ),
        Currency(
            "ZAR",
            "R",
            ",",
            ".",
            true,
            true,
            2,
            "rand sudafricano"
        ),
        Currency(
            "ZMW",
            "ZK",
            ",",
            ".",
            true,
            false,
            2,
            "kwacha dello Zambia"
        )
    )
}
}
