/*
 * Supplies the built-in currency table as a function object: each call constructs every Currency
 * entry again and returns the entries in a new mutable HashSet. The private constructor means the
 * companion's instance is the only object of this class, and CurrencyRegistry7 exposes that
 * instance under the plain type () -> Set<Currency>. Calls share no state, because each invocation
 * allocates a fresh set and fresh Currency objects. A caller that adds or removes entries
 * therefore changes only its own copy, never what later callers receive. Iterating the result does
 * not follow the order of the listing, because a HashSet does not keep insertion order.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

/**
 * Implementing the function type () -> HashSet<Currency> lets this object be invoked like a
 * lambda. Because function return types are covariant, it can also be stored wherever a () ->
 * Set<Currency> is expected, which is how the registry holds it. The class is internal, so other
 * modules cannot name it, but they still reach the same object through the registry's public
 * field. The private constructor leaves the companion's instance as the only way to obtain one.
 */
internal class DefaultCurrencies private constructor() : () -> HashSet<Currency> {
    /**
     * The result is produced by evaluating the set literal below on every call, with no caching.
     * Each call therefore costs one allocation per entry plus the hashing needed to insert them
     * all. Callers that read the table often, or that depend on getting the same set object back
     * each time, must keep the returned set themselves rather than calling again.
     */
    override fun invoke(): HashSet<Currency> {
        // Each entry passes eight positional arguments in a fixed order: a three-letter code
        // string, a symbol string, two short punctuation strings, two booleans, an integer and a
        // display name. None of the arguments are named, so the compiler catches nothing if the
        // two punctuation strings or the two booleans are swapped, since their types match. In
        // this table the integer is always 0, 2 or 3; for example the "JPY" entry passes 0 and the
        // "BHD" entry passes 3. Entries that compare equal under Currency's equality collapse into
        // one set element.
        return hashSetOf(
                             Currency(
                                     "USD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Amerikaanse dollar"
                             ),
                             Currency(
                                     "EUR",
                                     "\u20AC",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Euro"
                             ),
                             Currency(
                                     "JPY",
                                     "\u00A5",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     0,
                                     "Japanse yen"
                             ),
                             Currency(
                                     "BGN",
                                     "\u043B\u0432.",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Bulgaarse lev"
                             ),
                             Currency(
                                     "CZK",
                                     "K\u010D",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Tsjechische kroon"
                             ),
                             Currency(
                                     "DKK",
                                     "kr.",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Deense kroon"
                             ),
                             Currency(
                                     "GBP",
                                     "\u00A3",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Brits pond"
                             ),
                             Currency(
                                     "HUF",
                                     "Ft",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Hongaarse forint"
                             ),
                             Currency(
                                     "PLN",
                                     "z\u0142",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Poolse zloty"
                             ),
                             Currency(
                                     "RON",
                                     "lei",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Roemeense leu"
                             ),
                             Currency(
                                     "SEK",
                                     "SEK",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Zweedse kroon"
                             ),
                             Currency(
                                     "CHF",
                                     "CHF",
                                     "\u0027",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Zwitserse frank"
                             ),
                             Currency(
                                     "NOK",
                                     "kr",
                                     "\u00A0",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Noorse kroon"
                             ),
                             Currency(
                                     "TRY",
                                     "TL",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Turkse lira"
                             ),
                             Currency(
                                     "AUD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Australische dollar"
                             ),
                             Currency(
                                     "BRL",
                                     "R$",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Braziliaanse real"
                             ),
                             Currency(
                                     "CAD",
                                     "C$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Canadese dollar"
                             ),
                             Currency(
                                     "CNY",
                                     "\u00A5",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Chinese Yuan"
                             ),
                             Currency(
                                     "HKD",
                                     "HK$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Hongkongse dollar"
                             ),
                             Currency(
                                     "IDR",
                                     "Rp",
                                     ".",
                                     ",",
                                     true,
                                     false,
                                     2,
                                     "Indonesische roepia"
                             ),
                             Currency(
                                     "ILS",
                                     "\u20AA",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Isra\u00EBlische nieuwe shekel"
                             ),
                             Currency(
                                     "INR",
                                     "\u20B9",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Indiase roepie"
                             ),
                             Currency(
                                     "ISK",
                                     "kr.",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     0,
                                     "IJslandse kroon"
                             ),
                             Currency(
                                     "KRW",
                                     "\u20A9",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     0,
                                     "Zuid-Koreaanse won"
                             ),
                             Currency(
                                     "MXN",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Mexicaanse peso"
                             ),
                             Currency(
                                     "MYR",
                                     "RM",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Maleisische ringgit"
                             ),
                             Currency(
                                     "NZD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Nieuw-Zeelandse dollar"
                             ),
                             Currency(
                                     "PHP",
                                     "P",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Filipijnse peso"
                             ),
                             Currency(
                                     "SGD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Singaporese dollar"
                             ),
                             Currency(
                                     "THB",
                                     "\u0E3F",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Thaise baht"
                             ),
                             Currency(
                                     "ZAR",
                                     "R",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Zuid-Afrikaanse rand"
                             ),
                             Currency(
                                     "RUB",
                                     "\u20BD",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Russische roebel"
                             ),
                             Currency(
                                     "AED",
                                     "AED",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Verenigde Arabische Emiraten-dirham"
                             ),
                             Currency(
                                     "AFN",
                                     "AFN",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Afghaanse afghani"
                             ),
                             Currency(
                                     "ALL",
                                     "Lek",
                                     ".",
                                     ",",
                                     false,
                                     false,
                                     2,
                                     "Albanese lek"
                             ),
                             Currency(
                                     "AMD",
                                     "\u0564\u0580.",
                                     ",",
                                     ".",
                                     false,
                                     true,
                                     2,
                                     "Armeense dram"
                             ),
                             Currency(
                                     "ANG",
                                     "NAf.",
                                     ".",
                                     ",",
                                     true,
                                     false,
                                     2,
                                     "Nederlands-Antilliaanse gulden"
                             ),
                             Currency(
                                     "AOA",
                                     "Kz",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Angolese kwanza"
                             ),
                             Currency(
                                     "ARS",
                                     "$",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Argentijnse peso"
                             ),
                             Currency(
                                     "AWG",
                                     "Afl.",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Arubaanse gulden"
                             ),
                             Currency(
                                     "AZN",
                                     "\u20BC",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Azerbeidzjaanse manat"
                             ),
                             Currency(
                                     "BAM",
                                     "\u041A\u041C",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Bosnische convertibele mark"
                             ),
                             Currency(
                                     "BBD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Barbadaanse dollar"
                             ),
                             Currency(
                                     "BDT",
                                     "BDT",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Bengalese taka"
                             ),
                             Currency(
                                     "BHD",
                                     "\u062F.\u0628.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     3,
                                     "Bahreinse dinar"
                             ),
                             Currency(
                                     "BIF",
                                     "FBu",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     0,
                                     "Burundese frank"
                             ),
                             Currency(
                                     "BMD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Bermuda-dollar"
                             ),
                             Currency(
                                     "BND",
                                     "$",
                                     ".",
                                     ",",
                                     true,
                                     false,
                                     2,
                                     "Bruneise dollar"
                             ),
                             Currency(
                                     "BOB",
                                     "Bs",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Boliviaanse boliviano"
                             ),
                             Currency(
                                     "BSD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Bahamaanse dollar"
                             ),
                             Currency(
                                     "BTN",
                                     "Nu.",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Bhutaanse ngultrum"
                             ),
                             Currency(
                                     "BWP",
                                     "P",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Botswaanse pula"
                             ),
                             Currency(
                                     "BYN",
                                     "Br",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Wit-Russische roebel"
                             ),
                             Currency(
                                     "BZD",
                                     "BZ$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Belizaanse dollar"
                             ),
                             Currency(
                                     "CDF",
                                     "FC",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     2,
                                     "Congolese frank"
                             ),
                             Currency(
                                     "CLP",
                                     "$",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Chileense peso"
                             ),
                             Currency(
                                     "COP",
                                     "$",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Colombiaanse peso"
                             ),
                             Currency(
                                     "CRC",
                                     "\u20A1",
                                     ".",
                                     ",",
                                     true,
                                     false,
                                     2,
                                     "Costa Ricaanse colon"
                             ),
                             Currency(
                                     "CUC",
                                     "CUC",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Cubaanse convertibele peso"
                             ),
                             Currency(
                                     "CUP",
                                     "\$MN",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Cubaanse peso"
                             ),
                             Currency(
                                     "CVE",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Kaapverdische escudo"
                             ),
                             Currency(
                                     "DJF",
                                     "Fdj",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     0,
                                     "Djiboutiaanse frank"
                             ),
                             Currency(
                                     "DOP",
                                     "RD$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Dominicaanse peso"
                             ),
                             Currency(
                                     "DZD",
                                     "\u062F.\u062C.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Algerijnse dinar"
                             ),
                             Currency(
                                     "EGP",
                                     "\u062C.\u0645.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Egyptisch pond"
                             ),
                             Currency(
                                     "ERN",
                                     "Nfk",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     2,
                                     "Eritrese nakfa"
                             ),
                             Currency(
                                     "ETB",
                                     "Br",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Ethiopische birr"
                             ),
                             Currency(
                                     "FJD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Fiji-dollar"
                             ),
                             Currency(
                                     "GEL",
                                     "\u20BE",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Georgische lari"
                             ),
                             Currency(
                                     "GHS",
                                     "GH\u00A2",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Ghanese cedi"
                             ),
                             Currency(
                                     "GIP",
                                     "\u00A3",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Gibraltarees pond"
                             ),
                             Currency(
                                     "GMD",
                                     "D",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     2,
                                     "Gambiaanse dalasi"
                             ),
                             Currency(
                                     "GNF",
                                     "FG",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     0,
                                     "Guinese frank"
                             ),
                             Currency(
                                     "GTQ",
                                     "Q",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Guatemalteekse quetzal"
                             ),
                             Currency(
                                     "GYD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Guyaanse dollar"
                             ),
                             Currency(
                                     "HNL",
                                     "L.",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Hondurese lempira"
                             ),
                             Currency(
                                     "HRK",
                                     "kn",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Kroatische kuna"
                             ),
                             Currency(
                                     "HTG",
                                     "G",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Ha\u00EFtiaanse gourde"
                             ),
                             Currency(
                                     "IQD",
                                     "\u062F.\u0639.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Iraakse dinar"
                             ),
                             Currency(
                                     "IRR",
                                     "\u0631\u064A\u0627\u0644",
                                     ",",
                                     "/",
                                     true,
                                     true,
                                     2,
                                     "Iraanse rial"
                             ),
                             Currency(
                                     "JMD",
                                     "J$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Jamaicaanse dollar"
                             ),
                             Currency(
                                     "JOD",
                                     "\u062F.\u0627.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     3,
                                     "Jordaanse dinar"
                             ),
                             Currency(
                                     "KES",
                                     "S",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Keniaanse shilling"
                             ),
                             Currency(
                                     "KGS",
                                     "\u0441\u043E\u043C",
                                     "\u00A0",
                                     "-",
                                     false,
                                     true,
                                     2,
                                     "Kirgizische som"
                             ),
                             Currency(
                                     "KHR",
                                     "KHR",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     2,
                                     "Cambodjaanse riel"
                             ),
                             Currency(
                                     "KMF",
                                     "CF",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     2,
                                     "Comorese frank"
                             ),
                             Currency(
                                     "KPW",
                                     "\u20A9",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     0,
                                     "Noord-Koreaanse won"
                             ),
                             Currency(
                                     "KWD",
                                     "\u062F.\u0643.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     3,
                                     "Koeweitse dinar"
                             ),
                             Currency(
                                     "KYD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Kaaimaneilandse dollar"
                             ),
                             Currency(
                                     "KZT",
                                     "\u0422",
                                     "\u00A0",
                                     "-",
                                     true,
                                     false,
                                     2,
                                     "Kazachse tenge"
                             ),
                             Currency(
                                     "LAK",
                                     "\u20AD",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     0,
                                     "Laotiaanse kip"
                             ),
                             Currency(
                                     "LBP",
                                     "\u0644.\u0644.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Libanees pond"
                             ),
                             Currency(
                                     "LKR",
                                     "Rp",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Sri Lankaanse roepie"
                             ),
                             Currency(
                                     "LRD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Liberiaanse dollar"
                             ),
                             Currency(
                                     "LSL",
                                     "M",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     2,
                                     "Lesothaanse loti"
                             ),
                             Currency(
                                     "LYD",
                                     "\u062F.\u0644.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     3,
                                     "Libische dinar"
                             ),
                             Currency(
                                     "MAD",
                                     "\u062F.\u0645.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Marokkaanse dirham"
                             ),
                             Currency(
                                     "MDL",
                                     "lei",
                                     ",",
                                     ".",
                                     false,
                                     true,
                                     2,
                                     "Moldavische leu"
                             ),
                             Currency(
                                     "MGA",
                                     "Ar",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     0,
                                     "Malagassische ariary"
                             ),
                             Currency(
                                     "MKD",
                                     "\u0434\u0435\u043D.",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Macedonische denar"
                             ),
                             Currency(
                                     "MMK",
                                     "K",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Myanmarese kyat"
                             ),
                             Currency(
                                     "MNT",
                                     "\u20AE",
                                     "\u00A0",
                                     ",",
                                     true,
                                     false,
                                     2,
                                     "Mongoolse tugrik"
                             ),
                             Currency(
                                     "MOP",
                                     "MOP$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Macause pataca"
                             ),
                             Currency(
                                     "MRO",
                                     "UM",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     2,
                                     "Mauritaanse ouguiya"
                             ),
                             Currency(
                                     "MUR",
                                     "Rs",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Mauritiaanse roepie"
                             ),
                             Currency(
                                     "MVR",
                                     "MVR",
                                     ",",
                                     ".",
                                     false,
                                     true,
                                     2,
                                     "Maldivische rufiyaa"
                             ),
                             Currency(
                                     "MWK",
                                     "MK",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Malawische kwacha"
                             ),
                             Currency(
                                     "MZN",
                                     "MT",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Mozambikaanse metical"
                             ),
                             Currency(
                                     "NAD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Namibische dollar"
                             ),
                             Currency(
                                     "NGN",
                                     "\u20A6",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Nigeriaanse naira"
                             ),
                             Currency(
                                     "NIO",
                                     "C$",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Nicaraguaanse c\u00F3rdoba"
                             ),
                             Currency(
                                     "NPR",
                                     "\u0930\u0941",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Nepalese roepie"
                             ),
                             Currency(
                                     "OMR",
                                     "\u0631.\u0639.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     3,
                                     "Omaanse rial"
                             ),
                             Currency(
                                     "PAB",
                                     "B/.",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Panamese balboa"
                             ),
                             Currency(
                                     "PEN",
                                     "S/.",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Peruaanse sol"
                             ),
                             Currency(
                                     "PGK",
                                     "K",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Papoea-Nieuw-Guinese kina"
                             ),
                             Currency(
                                     "PKR",
                                     "Rs",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Pakistaanse roepie"
                             ),
                             Currency(
                                     "PYG",
                                     "Gs",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Paraguayaanse guarani"
                             ),
                             Currency(
                                     "QAR",
                                     "\u0631.\u0642.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Qatarese rial"
                             ),
                             Currency(
                                     "RSD",
                                     "\u0414\u0438\u043D.",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Servische dinar"
                             ),
                             Currency(
                                     "RWF",
                                     "RWF",
                                     "\u00A0",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Rwandese frank"
                             ),
                             Currency(
                                     "SAR",
                                     "SAR",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Saoedi-Arabische riyal"
                             ),
                             Currency(
                                     "SBD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Salomon-dollar"
                             ),
                             Currency(
                                     "SCR",
                                     "Rs",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Seychelse roepie"
                             ),
                             Currency(
                                     "SDG",
                                     "\u062C.\u0633.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Soedanees pond"
                             ),
                             Currency(
                                     "SHP",
                                     "\u00A3",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Sint-Heleens pond"
                             ),
                             Currency(
                                     "SLL",
                                     "Le",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Sierraleoonse leone"
                             ),
                             Currency(
                                     "SOS",
                                     "S",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Somalische shilling"
                             ),
                             Currency(
                                     "SRD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Surinaamse dollar"
                             ),
                             Currency(
                                     "STD",
                                     "Db",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Santomese dobra"
                             ),
                             Currency(
                                     "SYP",
                                     "\u0644.\u0633.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Syrisch pond"
                             ),
                             Currency(
                                     "SZL",
                                     "E",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Swazische lilangeni"
                             ),
                             Currency(
                                     "TJS",
                                     "TJS",
                                     ",",
                                     ".",
                                     false,
                                     true,
                                     2,
                                     "Tadzjiekse somoni"
                             ),
                             Currency(
                                     "TMT",
                                     "m",
                                     "\u00A0",
                                     ",",
                                     false,
                                     false,
                                     2,
                                     "Turkmeense manat"
                             ),
                             Currency(
                                     "TND",
                                     "\u062F.\u062A.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     3,
                                     "Tunesische dinar"
                             ),
                             Currency(
                                     "TOP",
                                     "T$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Tongaanse pa\u02BBanga"
                             ),
                             Currency(
                                     "TTD",
                                     "TT$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Trinidad en Tobago-dollar"
                             ),
                             Currency(
                                     "TWD",
                                     "NT$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Nieuwe Taiwanese dollar"
                             ),
                             Currency(
                                     "TZS",
                                     "TSh",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Tanzaniaanse shilling"
                             ),
                             Currency(
                                     "UAH",
                                     "\u0433\u0440\u043D.",
                                     "\u00A0",
                                     ",",
                                     false,
                                     false,
                                     2,
                                     "Oekra\u00EFense hryvnia"
                             ),
                             Currency(
                                     "UGX",
                                     "USh",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Oegandese shilling"
                             ),
                             Currency(
                                     "UYU",
                                     "\$U",
                                     ".",
                                     ",",
                                     true,
                                     true,
                                     2,
                                     "Uruguayaanse peso"
                             ),
                             Currency(
                                     "UZS",
                                     "\u0441\u045E\u043C",
                                     "\u00A0",
                                     ",",
                                     false,
                                     true,
                                     2,
                                     "Oezbeekse sum"
                             ),
                             Currency(
                                     "VND",
                                     "\u20AB",
                                     ".",
                                     ",",
                                     false,
                                     true,
                                     0,
                                     "Vietnamese dong"
                             ),
                             Currency(
                                     "VUV",
                                     "VT",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     0,
                                     "Vanuatuaanse vatu"
                             ),
                             Currency(
                                     "WST",
                                     "WS$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Samoaanse tala"
                             ),
                             Currency(
                                     "XAF",
                                     "F",
                                     ",",
                                     ".",
                                     false,
                                     false,
                                     2,
                                     "CFA-frank"
                             ),
                             Currency(
                                     "XCD",
                                     "$",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Oost-Caribische dollar"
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
                                     "CFP-frank"
                             ),
                             Currency(
                                     "YER",
                                     "\u0631.\u064A.\u200F",
                                     ",",
                                     ".",
                                     true,
                                     true,
                                     2,
                                     "Jemenitische rial"
                             ),
                             Currency(
                                     "ZMW",
                                     "ZK",
                                     ",",
                                     ".",
                                     true,
                                     false,
                                     2,
                                     "Zambiaanse kwacha"
                             )

        )
    }

    /**
     * The companion is initialised together with DefaultCurrencies, so the single instance exists
     * from the first time the class is touched. That happens, for example, when CurrencyRegistry7
     * initialises its currencies field.
     */
    companion object {
        @JvmField
        val instance = DefaultCurrencies()
    }
}
