/*
 * Builds the fixed set of Currency records that CurrencyCatalog hands out through its currencies
 * function property. CurrencySetSupplier is itself a function object, so the single shared
 * instance can be stored and called wherever a () -> Set<Currency> is expected. Every call to that
 * function runs invoke again and allocates a brand-new HashSet filled with freshly constructed
 * Currency objects. No state is kept between calls, no call order is required, and the entries are
 * hard-coded literals with no input to validate.
 */
package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField

import net.brasaro.shell.localization.manager.model.Currency

/**
 * Implementing the function type () -> HashSet<Currency> lets callers write instance() or pass the
 * instance itself as a lambda. Kotlin function types are covariant in their return type, so the
 * instance can be assigned to CurrencyCatalog.currencies, which is declared as () ->
 * Set<Currency>. The constructor is private, so code outside the class can only reach an instance
 * through the companion object. Any change to the entries below therefore reaches every user of
 * CurrencyCatalog at once.
 */
internal class CurrencySetSupplier private constructor() : () -> HashSet<Currency> {
    /**
     * Returns a new mutable HashSet on each call instead of one cached set. A caller that adds or
     * removes entries changes only its own copy, and the next call still starts from the full
     * hard-coded list. The price is that every call rebuilds all entries, so callers that ask
     * often may want to keep the result. Nothing here can fail at runtime unless a Currency
     * constructor rejects one of its literal arguments.
     */
    override fun invoke(): HashSet<Currency> {
        return hashSetOf(
                Currency(
                        "AED",
                        "AED",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "dirham fra de Forenede Arabiske Emirater"
                ),
                Currency(
                        "AFN",
                        "AFN",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "afghansk afghani"
                ),
                Currency(
                        "ALL",
                        "Lek",
                        ".",
                        ",",
                        false,
                        false,
                        2,
                        "albansk lek"
                ),
                Currency(
                        "AMD",
                        "\u0564\u0580.",
                        ",",
                        ".",
                        false,
                        true,
                        2,
                        "armensk dram"
                ),
                Currency(
                        "ANG",
                        "NAf.",
                        ".",
                        ",",
                        true,
                        false,
                        2,
                        "Nederlandske Antiller-gylden"
                ),
                Currency(
                        "AOA",
                        "Kz",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "angolansk kwanza"
                ),
                Currency(
                        "ARS",
                        "$",
                        ".",
                        ",",
                        true,
                        true,
                        2,
                        "argentinsk peso"
                ),
                Currency(
                        "AUD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "australsk dollar"
                ),
                Currency(
                        "AWG",
                        "Afl.",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "arubansk florin"
                ),
                Currency(
                        "AZN",
                        "\u20bc",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "aserbajdsjansk manat"
                ),
                Currency(
                        "BAM",
                        "\u041a\u041c",
                        ".",
                        ",",
                        false,
                        true,
                        2,
                        "bosnien-hercegovinsk konvertibel mark"
                ),
                Currency(
                        "BBD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "barbadisk dollar"
                ),
                Currency(
                        "BDT",
                        "BDT",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "bangladeshisk taka"
                ),
                Currency(
                        "BGN",
                        "\u043b\u0432.",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "bulgarsk lev"
                ),
                Currency(
                        "BHD",
                        "\u062f.\u0628.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        3,
                        "bahrainsk dinar"
                ),
                Currency(
                        "BIF",
                        "FBu",
                        ",",
                        ".",
                        false,
                        false,
                        0,
                        "burundisk franc"
                ),
                Currency(
                        "BMD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "bermudansk dollar"
                ),
                Currency(
                        "BND",
                        "$",
                        ".",
                        ",",
                        true,
                        false,
                        2,
                        "bruneisk dollar"
                ),
                Currency(
                        "BOB",
                        "Bs",
                        ".",
                        ",",
                        true,
                        true,
                        2,
                        "boliviansk boliviano"
                ),
                Currency(
                        "BRL",
                        "R$",
                        ".",
                        ",",
                        true,
                        true,
                        2,
                        "brasiliansk real"
                ),
                Currency(
                        "BSD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "bahamansk dollar"
                ),
                Currency(
                        "BTN",
                        "Nu.",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "bhutansk ngultrum"
                ),
                Currency(
                        "BWP",
                        "P",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "botswansk pula"
                ),
                Currency(
                        "BYN",
                        "Br",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "hviderussisk rubel"
                ),
                Currency(
                        "BZD",
                        "BZ$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "belizisk dollar"
                ),
                Currency(
                        "CAD",
                        "C$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "canadisk dollar"
                ),
                Currency(
                        "CDF",
                        "FC",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "congolesisk franc"
                ),
                Currency(
                        "CHF",
                        "CHF",
                        "'",
                        ".",
                        true,
                        true,
                        2,
                        "schweizerfranc"
                ),
                Currency(
                        "CLP",
                        "$",
                        ".",
                        ",",
                        true,
                        true,
                        2,
                        "chilensk peso"
                ),
                Currency(
                        "CNY",
                        "\u00a5",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "kinesisk yuan"
                ),
                Currency(
                        "COP",
                        "$",
                        ".",
                        ",",
                        true,
                        true,
                        2,
                        "colombiansk peso"
                ),
                Currency(
                        "CRC",
                        "\u20a1",
                        ".",
                        ",",
                        true,
                        false,
                        2,
                        "costaricansk colón"
                ),
                Currency(
                        "CUC",
                        "CUC",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "cubansk konvertibel peso"
                ),
                Currency(
                        "CUP",
                        "\$MN",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "cubansk peso"
                ),
                Currency(
                        "CVE",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "kapverdisk escudo"
                ),
                Currency(
                        "CZK",
                        "K\u010d",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "tjekkisk koruna"
                ),
                Currency(
                        "DJF",
                        "Fdj",
                        ",",
                        ".",
                        false,
                        false,
                        0,
                        "djiboutisk franc"
                ),
                Currency(
                        "DKK",
                        "kr.",
                        ".",
                        ",",
                        true,
                        true,
                        2,
                        "dansk krone"
                ),
                Currency(
                        "DOP",
                        "RD$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "dominikansk peso"
                ),
                Currency(
                        "DZD",
                        "\u062f.\u062c.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "algerisk dinar"
                ),
                Currency(
                        "EGP",
                        "\u062c.\u0645.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "egyptisk pund"
                ),
                Currency(
                        "ERN",
                        "Nfk",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "eritreisk nakfa"
                ),
                Currency(
                        "ETB",
                        "Br",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "etiopisk birr"
                ),
                Currency(
                        "EUR",
                        "\u20ac",
                        ".",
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
                        "fijiansk dollar"
                ),
                Currency(
                        "GBP",
                        "\u00a3",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "britisk pund"
                ),
                Currency(
                        "GEL",
                        "\u20be",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "georgisk lari"
                ),
                Currency(
                        "GHS",
                        "GH\u00a2",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "ghanesisk cedi"
                ),
                Currency(
                        "GIP",
                        "\u00a3",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "gibraltarisk pund"
                ),
                Currency(
                        "GMD",
                        "D",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "gambisk dalasi"
                ),
                Currency(
                        "GNF",
                        "FG",
                        ",",
                        ".",
                        false,
                        false,
                        0,
                        "guineansk franc"
                ),
                Currency(
                        "GTQ",
                        "Q",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "guatemalansk quetzal"
                ),
                Currency(
                        "GYD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "guyansk dollar"
                ),
                Currency(
                        "HKD",
                        "HK$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "Hongkong dollar"
                ),
                Currency(
                        "HNL",
                        "L.",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "honduransk lempira"
                ),
                Currency(
                        "HRK",
                        "kn",
                        ".",
                        ",",
                        false,
                        true,
                        2,
                        "kroatisk kuna"
                ),
                Currency(
                        "HTG",
                        "G",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "haitisk gourde"
                ),
                Currency(
                        "HUF",
                        "Ft",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "ungarsk forint"
                ),
                Currency(
                        "IDR",
                        "Rp",
                        ".",
                        ",",
                        true,
                        false,
                        2,
                        "indonesisk rupiah"
                ),
                Currency(
                        "ILS",
                        "\u20aa",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "ny israelsk shekel"
                ),
                Currency(
                        "INR",
                        "\u20b9",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "indisk rupee"
                ),
                Currency(
                        "IQD",
                        "\u062f.\u0639.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "irakisk dinar"
                ),
                Currency(
                        "IRR",
                        "\u0631\u064a\u0627\u0644",
                        ",",
                        "/",
                        true,
                        true,
                        2,
                        "iransk rial"
                ),
                Currency(
                        "ISK",
                        "kr.",
                        ".",
                        ",",
                        false,
                        true,
                        0,
                        "islandsk krone"
                ),
                Currency(
                        "JMD",
                        "J$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "jamaicansk dollar"
                ),
                Currency(
                        "JOD",
                        "\u062f.\u0627.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        3,
                        "jordansk dinar"
                ),
                Currency(
                        "JPY",
                        "\u00a5",
                        ",",
                        ".",
                        true,
                        false,
                        0,
                        "japansk yen"
                ),
                Currency(
                        "KES",
                        "S",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "kenyansk shilling"
                ),
                Currency(
                        "KGS",
                        "\u0441\u043e\u043c",
                        "\u00A0",
                        "-",
                        false,
                        true,
                        2,
                        "kirgisisk som"
                ),
                Currency(
                        "KHR",
                        "KHR",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "cambodjansk riel"
                ),
                Currency(
                        "KMF",
                        "CF",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "comorisk franc"
                ),
                Currency(
                        "KPW",
                        "\u20a9",
                        ",",
                        ".",
                        true,
                        false,
                        0,
                        "nordkoreansk won"
                ),
                Currency(
                        "KRW",
                        "\u20a9",
                        ",",
                        ".",
                        true,
                        false,
                        0,
                        "sydkoreansk won"
                ),
                Currency(
                        "KWD",
                        "\u062f.\u0643.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        3,
                        "kuwaitisk dinar"
                ),
                Currency(
                        "KYD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "caymansk dollar"
                ),
                Currency(
                        "KZT",
                        "\u0422",
                        "\u00A0",
                        "-",
                        true,
                        false,
                        2,
                        "kasakhisk tenge"
                ),
                Currency(
                        "LAK",
                        "\u20ad",
                        ",",
                        ".",
                        false,
                        false,
                        0,
                        "laotisk kip"
                ),
                Currency(
                        "LBP",
                        "\u0644.\u0644.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "libanesisk pund"
                ),
                Currency(
                        "LKR",
                        "Rp",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "srilankansk rupee"
                ),
                Currency(
                        "LRD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "liberisk dollar"
                ),
                Currency(
                        "LSL",
                        "M",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "Lesothisk loti"
                ),
                Currency(
                        "LYD",
                        "\u062f.\u0644.\u200f",
                        ",",
                        ".",
                        true,
                        false,
                        3,
                        "libysk dinar"
                ),
                Currency(
                        "MAD",
                        "\u062f.\u0645.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "marokkansk dirham"
                ),
                Currency(
                        "MDL",
                        "lei",
                        ",",
                        ".",
                        false,
                        true,
                        2,
                        "moldovisk leu"
                ),
                Currency(
                        "MGA",
                        "Ar",
                        ",",
                        ".",
                        true,
                        false,
                        0,
                        "madagaskisk ariary"
                ),
                Currency(
                        "MKD",
                        "\u0434\u0435\u043d.",
                        ".",
                        ",",
                        false,
                        true,
                        2,
                        "makedonsk denar"
                ),
                Currency(
                        "MMK",
                        "K",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "myanmarsk kyat"
                ),
                Currency(
                        "MNT",
                        "\u20ae",
                        "\u00A0",
                        ",",
                        true,
                        false,
                        2,
                        "mongolsk tugrik"
                ),
                Currency(
                        "MOP",
                        "MOP$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "macaosk pataca"
                ),
                Currency(
                        "MRO",
                        "UM",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "mauritansk ouguiya"
                ),
                Currency(
                        "MUR",
                        "Rs",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "mauritisk rupee"
                ),
                Currency(
                        "MVR",
                        "MVR",
                        ",",
                        ".",
                        false,
                        true,
                        2,
                        "maldivisk rufiyaa"
                ),
                Currency(
                        "MWK",
                        "MK",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "malawisk kwacha"
                ),
                Currency(
                        "MXN",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "mexicansk peso"
                ),
                Currency(
                        "MYR",
                        "RM",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "malaysisk ringgit"
                ),
                Currency(
                        "MZN",
                        "MT",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "mozambiquisk metical"
                ),
                Currency(
                        "NAD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "namibisk dollar"
                ),
                Currency(
                        "NGN",
                        "\u20a6",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "nigeriansk naira"
                ),
                Currency(
                        "NIO",
                        "C$",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "nicaraguansk cordoba"
                ),
                Currency(
                        "NOK",
                        "kr",
                        "\u00A0",
                        ",",
                        true,
                        true,
                        2,
                        "norsk krone"
                ),
                Currency(
                        "NPR",
                        "\u0930\u0941",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "nepalesisk rupee"
                ),
                Currency(
                        "NZD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "newzealandsk dollar"
                ),
                Currency(
                        "OMR",
                        "\u0631.\u0639.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        3,
                        "omansk rial"
                ),
                Currency(
                        "PAB",
                        "B/.",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "panamansk balboa"
                ),
                Currency(
                        "PEN",
                        "S/.",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "peruviansk sol"
                ),
                Currency(
                        "PGK",
                        "K",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "papuansk kina"
                ),
                Currency(
                        "PHP",
                        "P",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "filippinsk peso"
                ),
                Currency(
                        "PKR",
                        "Rs",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "pakistansk rupee"
                ),
                Currency(
                        "PLN",
                        "z\u0142",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "polsk zloty"
                ),
                Currency(
                        "PYG",
                        "Gs",
                        ".",
                        ",",
                        true,
                        true,
                        2,
                        "paraguaysk guarani"
                ),
                Currency(
                        "QAR",
                        "\u0631.\u0642.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "qatarsk rial"
                ),
                Currency(
                        "RON",
                        "lei",
                        ".",
                        ",",
                        false,
                        true,
                        2,
                        "rumænsk leu"
                ),
                Currency(
                        "RSD",
                        "\u0414\u0438\u043d.",
                        ".",
                        ",",
                        false,
                        true,
                        2,
                        "serbisk dinar"
                ),
                Currency(
                        "RUB",
                        "\u20bd",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "russisk rubel"
                ),
                Currency(
                        "RWF",
                        "RWF",
                        "\u00A0",
                        ",",
                        true,
                        true,
                        2,
                        "rwandisk franc"
                ),
                Currency(
                        "SAR",
                        "SAR",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "saudiarabisk riyal"
                ),
                Currency(
                        "SBD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "salomonsk dollar"
                ),
                Currency(
                        "SCR",
                        "Rs",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "seychellisk rupee"
                ),
                Currency(
                        "SDG",
                        "\u062c.\u0633.\u200f",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "sudansk pund"
                ),
                Currency(
                        "SEK",
                        "SEK",
                        ".",
                        ",",
                        false,
                        true,
                        2,
                        "svensk krone"
                ),
                Currency(
                        "SGD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "singaporeansk dollar"
                ),
                Currency(
                        "SHP",
                        "\u00a3",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "pund fra Saint Helena"
                ),
                Currency(
                        "SLL",
                        "Le",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "sierraleonsk leone"
                ),
                Currency(
                        "SOS",
                        "S",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "somalisk shilling"
                ),
                Currency(
                        "SRD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "surinamsk dollar"
                ),
                Currency(
                        "STD",
                        "Db",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "dobra fra Sao Tome og Principe"
                ),
                Currency(
                        "SYP",
                        "\u0644.\u0633.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "syrisk pund"
                ),
                Currency(
                        "SZL",
                        "E",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "swazilandsk lilangeni"
                ),
                Currency(
                        "THB",
                        "\u0e3f",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "thailandsk baht"
                ),
                Currency(
                        "TJS",
                        "TJS",
                        ",",
                        ".",
                        false,
                        true,
                        2,
                        "tadsjikisk somoni"
                ),
                Currency(
                        "TMT",
                        "m",
                        "\u00A0",
                        ",",
                        false,
                        false,
                        2,
                        "turkmensk manat"
                ),
                Currency(
                        "TND",
                        "\u062f.\u062a.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        3,
                        "tunesisk dinar"
                ),
                Currency(
                        "TOP",
                        "T$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "tongansk pa\u02bbanga"
                ),
                Currency(
                        "TRY",
                        "TL",
                        ".",
                        ",",
                        false,
                        true,
                        2,
                        "tyrkisk lira"
                ),
                Currency(
                        "TTD",
                        "TT$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "dollar fra Trinidad og Tobago"
                ),
                Currency(
                        "TWD",
                        "NT$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "ny taiwansk dollar"
                ),
                Currency(
                        "TZS",
                        "TSh",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "tanzanisk shilling"
                ),
                Currency(
                        "UAH",
                        "\u0433\u0440\u043d.",
                        "\u00A0",
                        ",",
                        false,
                        false,
                        2,
                        "ukrainsk grynia"
                ),
                Currency(
                        "UGX",
                        "USh",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "ugandisk shilling"
                ),
                Currency(
                        "USD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "amerikansk dollar"
                ),
                Currency(
                        "UYU",
                        "\$U",
                        ".",
                        ",",
                        true,
                        true,
                        2,
                        "uruguayansk peso"
                ),
                Currency(
                        "UZS",
                        "\u0441\u045e\u043c",
                        "\u00A0",
                        ",",
                        false,
                        true,
                        2,
                        "usbekisk sum"
                ),
                Currency(
                        "VND",
                        "\u20ab",
                        ".",
                        ",",
                        false,
                        true,
                        0,
                        "vietnamesisk dong"
                ),
                Currency(
                        "VUV",
                        "VT",
                        ",",
                        ".",
                        false,
                        false,
                        0,
                        "vanuaisk vatu"
                ),
                Currency(
                        "WST",
                        "WS$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "samoansk tala"
                ),
                Currency(
                        "XAF",
                        "F",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "CFA-franc (BEAC)"
                ),
                Currency(
                        "XCD",
                        "$",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "østkaribisk dollar"
                ),
                Currency(
                        "XOF",
                        "F",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "CFA-franc BCEAO"
                ),
                Currency(
                        "XPF",
                        "F",
                        ",",
                        ".",
                        false,
                        false,
                        2,
                        "CFP-franc"
                ),
                Currency(
                        "YER",
                        "\u0631.\u064a.\u200f",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "yemenitisk rial"
                ),
                Currency(
                        "ZAR",
                        "R",
                        ",",
                        ".",
                        true,
                        true,
                        2,
                        "sydafrikansk rand"
                ),
                Currency(
                        "ZMW",
                        "ZK",
                        ",",
                        ".",
                        true,
                        false,
                        2,
                        "zambisk kwacha"
                )
        )
    }

    /**
     * Holds the only instance the private constructor allows outside the class. It is created when
     * the companion is first initialized, which happens at the latest when CurrencyCatalog reads
     * it. Sharing one instance is enough because the supplier has no fields, and each set it
     * returns is separate anyway.
     */
    companion object {
        @JvmField
        val instance = CurrencySetSupplier()
    }
}
