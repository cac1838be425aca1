/*
 * Holds a table of supported currencies, with each currency's code, symbol, thousands and decimal
 * separators, symbol placement, spacing flag, fraction digit count and display name. The registry
 * object stores this table as a lambda rather than as a set, so callers must invoke it to get any
 * data. Each invocation allocates a new HashSet filled with newly constructed Currency values, so
 * changes one caller makes to its result never reach another call's result. A top-level property
 * with the same name and function type sits beside the object but is bound to CurrencySetLoader,
 * so the two lookups need not return the same data.
 */
package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField

import net.brasaro.shell.localization.manager.model.Currency

internal object CurrencyRegistry {

    /**
     * Builds a new set of the supported currencies on every call.
     */
    @JvmField
    val currencies: () -> Set<Currency> = {
        hashSetOf(
            Currency(
                code = "AED",
                symbol = "AED",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062F\u0631\u0647\u0645" + " " + "\u0625\u0645\u0627\u0631\u0627\u062A\u064A"
            ),
            Currency(
                code = "AFN",
                symbol = "AFN",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0623\u0641\u063A\u0627\u0646\u064A"
            ),
            Currency(
                code = "ALL",
                symbol = "Lek",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0644\u064A\u0643" + " " + "\u0623\u0644\u0628\u0627\u0646\u064A"
            ),
            Currency(
                code = "AMD",
                symbol = "\u0564\u0580.",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062F\u0631\u0627\u0645" + " " + "\u0623\u0631\u0645\u064A\u0646\u064A"
            ),
            Currency(
                code = "ANG",
                symbol = "NAf.",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u063A\u064A\u0644\u062F\u0631" + " " + "\u0623\u0646\u062A\u064A\u0644\u064A" + " " + "\u0647\u0648\u0644\u0646\u062F\u064A"
            ),
            Currency(
                code = "AOA",
                symbol = "Kz",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0643\u0648\u0627\u0646\u0632\u0627" + " " + "\u0623\u0646\u063A\u0648\u0644\u064A"
            ),
            Currency(
                code = "ARS",
                symbol = "$",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u0623\u0631\u062C\u0646\u062A\u064A\u0646\u064A"
            ),
            Currency(
                code = "AUD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0623\u0633\u062A\u0631\u0627\u0644\u064A"
            ),
            Currency(
                code = "AWG",
                symbol = "Afl.",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0641\u0644\u0648\u0631\u0646" + " " + "\u0623\u0631\u0648\u0628\u064A"
            ),
            Currency(
                code = "AZN",
                symbol = "\u20BC",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0645\u0627\u0646\u0627\u062A" + " " + "\u0623\u0630\u0631\u0628\u064A\u062C\u0627\u0646"
            ),
            Currency(
                code = "BAM",
                symbol = "\u041A\u041C",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0645\u0627\u0631\u0643" + " " + "\u0627\u0644\u0628\u0648\u0633\u0646\u0629" + " " + "\u0648\u0627\u0644\u0647\u0631\u0633\u0643" + " " + "\u0642\u0627\u0628\u0644" + " " + "\u0644\u0644\u062A\u062D\u0648\u064A\u0644"
            ),
            Currency(
                code = "BBD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0628\u0631\u0628\u0627\u062F\u0648\u0633\u064A"
            ),
            Currency(
                code = "BDT",
                symbol = "BDT",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062A\u0627\u0643\u0627" + " " + "\u0628\u0646\u063A\u0644\u0627\u062F\u064A\u0634\u064A"
            ),
            Currency(
                code = "BGN",
                symbol = "\u043B\u0432.",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0644\u064A\u0641" + " " + "\u0628\u0644\u063A\u0627\u0631\u064A"
            ),
            Currency(
                code = "BHD",
                symbol = "\u062F.\u0628.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 3,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u0628\u062D\u0631\u064A\u0646\u064A"
            ),
            Currency(
                code = "BIF",
                symbol = "FBu",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u0628\u0631\u0648\u0646\u062F\u064A"
            ),
            Currency(
                code = "BMD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0628\u0631\u0645\u0648\u062F\u064A"
            ),
            Currency(
                code = "BND",
                symbol = "$",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0628\u0631\u0648\u0646\u0627\u064A"
            ),
            Currency(
                code = "BOB",
                symbol = "Bs",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0628\u0648\u0644\u064A\u0641\u064A\u0627\u0646\u0648" + " " + "\u0628\u0648\u0644\u064A\u0641\u064A"
            ),
            Currency(
                code = "BRL",
                symbol = "R$",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u064A\u0627\u0644" + " " + "\u0628\u0631\u0627\u0632\u064A\u0644\u064A"
            ),
            Currency(
                code = "BSD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0628\u0627\u0647\u0627\u0645\u064A"
            ),
            Currency(
                code = "BTN",
                symbol = "Nu.",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0646\u0648\u0644\u062A\u0648\u0645" + " " + "\u0628\u0648\u062A\u0627\u0646\u064A"
            ),
            Currency(
                code = "BWP",
                symbol = "P",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u0648\u0644\u0627" + " " + "\u0628\u062A\u0633\u0648\u0627\u0646\u064A"
            ),
            Currency(
                code = "BYN",
                symbol = "Br",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u0644" + " " + "\u0628\u064A\u0644\u0627\u0631\u0648\u0633\u064A"
            ),
            Currency(
                code = "BZD",
                symbol = "BZ$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0628\u0644\u064A\u0632\u064A"
            ),
            Currency(
                code = "CAD",
                symbol = "C$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0643\u0646\u062F\u064A"
            ),
            Currency(
                code = "CDF",
                symbol = "FC",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u0643\u0648\u0646\u063A\u0648\u0644\u064A"
            ),
            Currency(
                code = "CHF",
                symbol = "CHF",
                thousandsSeparator = "'",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u0633\u0648\u064A\u0633\u0631\u064A"
            ),
            Currency(
                code = "CLP",
                symbol = "$",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u062A\u0634\u064A\u0644\u064A"
            ),
            Currency(
                code = "CNY",
                symbol = "\u00A5",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u064A\u0648\u0627\u0646" + " " + "\u0635\u064A\u0646\u064A"
            ),
            Currency(
                code = "COP",
                symbol = "$",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u0643\u0648\u0644\u0648\u0645\u0628\u064A"
            ),
            Currency(
                code = "CRC",
                symbol = "\u20A1",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0643\u0648\u0644\u0646" + " " + "\u0643\u0648\u0633\u062A\u0627\u0631\u064A\u0643\u064A"
            ),
            Currency(
                code = "CUC",
                symbol = "CUC",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u0643\u0648\u0628\u064A" + " " + "\u0642\u0627\u0628\u0644" + " " + "\u0644\u0644\u062A\u062D\u0648\u064A\u0644"
            ),
            Currency(
                code = "CUP",
                symbol = "\$MN",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u0643\u0648\u0628\u064A"
            ),
            Currency(
                code = "CVE",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0627\u0633\u0643\u0648\u062F\u0648" + " " + "\u0627\u0644\u0631\u0623\u0633" + " " + "\u0627\u0644\u062E\u0636\u0631\u0627\u0621"
            ),
            Currency(
                code = "CZK",
                symbol = "K\u010D",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0643\u0631\u0648\u0646\u0629" + " " + "\u062A\u0634\u064A\u0643\u064A\u0629"
            ),
            Currency(
                code = "DJF",
                symbol = "Fdj",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u062C\u064A\u0628\u0648\u062A\u064A"
            ),
            Currency(
                code = "DKK",
                symbol = "kr.",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0643\u0631\u0648\u0646\u0629" + " " + "\u062F\u0646\u0645\u0627\u0631\u0643\u064A\u0629"
            ),
            Currency(
                code = "DOP",
                symbol = "RD$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u0627\u0644\u062F\u0648\u0645\u0646\u064A\u0643\u0627\u0646"
            ),
            Currency(
                code = "DZD",
                symbol = "\u062F.\u062C.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u062C\u0632\u0627\u0626\u0631\u064A"
            ),
            Currency(
                code = "EGP",
                symbol = "\u062C.\u0645.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062C\u0646\u064A\u0647" + " " + "\u0645\u0635\u0631\u064A"
            ),
            Currency(
                code = "ERN",
                symbol = "Nfk",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0646\u0627\u0643\u0641\u0627" + " " + "\u0623\u0631\u064A\u062A\u0631\u064A"
            ),
            Currency(
                code = "ETB",
                symbol = "Br",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u064A\u0631" + " " + "\u0623\u062B\u064A\u0648\u0628\u064A"
            ),
            Currency(
                code = "EUR",
                symbol = "\u20AC",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u064A\u0648\u0631\u0648"
            ),
            Currency(
                code = "FJD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0641\u064A\u062C\u064A"
            ),
            Currency(
                code = "GBP",
                symbol = "\u00A3",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062C\u0646\u064A\u0647" + " " + "\u0625\u0633\u062A\u0631\u0644\u064A\u0646\u064A"
            ),
            Currency(
                code = "GEL",
                symbol = "\u20BE",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0644\u0627\u0631\u0649" + " " + "\u062C\u0648\u0631\u062C\u064A"
            ),
            Currency(
                code = "GHS",
                symbol = "GH\u00A2",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0633\u064A\u062F\u064A" + " " + "\u063A\u0627\u0646\u0627"
            ),
            Currency(
                code = "GIP",
                symbol = "\u00A3",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062C\u0646\u064A\u0647" + " " + "\u062C\u0628\u0644" + " " + "\u0637\u0627\u0631\u0642"
            ),
            Currency(
                code = "GMD",
                symbol = "D",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0644\u0627\u0633\u064A" + " " + "\u063A\u0627\u0645\u0628\u064A"
            ),
            Currency(
                code = "GNF",
                symbol = "FG",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u063A\u064A\u0646\u064A\u0627"
            ),
            Currency(
                code = "GTQ",
                symbol = "Q",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0643\u0648\u062A\u0632\u0627\u0644" + " " + "\u063A\u0648\u0627\u062A\u064A\u0645\u0627\u0644\u0627"
            ),
            Currency(
                code = "GYD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u063A\u064A\u0627\u0646\u0627"
            ),
            Currency(
                code = "HKD",
                symbol = "HK$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0647\u0648\u0646\u063A" + " " + "\u0643\u0648\u0646\u063A"
            ),
            Currency(
                code = "HNL",
                symbol = "L.",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0644\u064A\u0645\u0628\u064A\u0631\u0627" + " " + "\u0647\u0646\u062F\u0627\u0631\u0648\u0633"
            ),
            Currency(
                code = "HRK",
                symbol = "kn",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0643\u0648\u0646\u0627" + " " + "\u0643\u0631\u0648\u0627\u062A\u064A"
            ),
            Currency(
                code = "HTG",
                symbol = "G",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062C\u0648\u0631\u062F\u0649" + " " + "\u0647\u0627\u064A\u062A\u064A"
            ),
            Currency(
                code = "HUF",
                symbol = "Ft",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0641\u0648\u0631\u064A\u0646\u062A" + " " + "\u0647\u0646\u063A\u0627\u0631\u064A"
            ),
            Currency(
                code = "IDR",
                symbol = "Rp",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u064A\u0629" + " " + "\u0625\u0646\u062F\u0648\u0646\u064A\u0633\u064A\u0629"
            ),
            Currency(
                code = "ILS",
                symbol = "\u20AA",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0634\u064A\u0643\u0644" + " " + "\u0625\u0633\u0631\u0627\u0626\u064A\u0644\u064A" + " " + "\u062C\u062F\u064A\u062F"
            ),
            Currency(
                code = "INR",
                symbol = "\u20B9",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u064A\u0629" + " " + "\u0647\u0646\u062F\u064A"
            ),
            Currency(
                code = "IQD",
                symbol = "\u062F.\u0639.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u0639\u0631\u0627\u0642\u064A"
            ),
            Currency(
                code = "IRR",
                symbol = "\u0631\u064A\u0627\u0644",
                thousandsSeparator = ",",
                decimalSeparator = "/",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u064A\u0627\u0644" + " " + "\u0625\u064A\u0631\u0627\u0646\u064A"
            ),
            Currency(
                code = "ISK",
                symbol = "kr.",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 0,
                name = "\u0643\u0631\u0648\u0646\u0629" + " " + "\u0623\u064A\u0633\u0644\u0646\u062F\u064A\u0629"
            ),
            Currency(
                code = "JMD",
                symbol = "J$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u062C\u0627\u0645\u0627\u064A\u0643\u064A"
            ),
            Currency(
                code = "JOD",
                symbol = "\u062F.\u0627.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 3,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u0623\u0631\u062F\u0646\u064A"
            ),
            Currency(
                code = "JPY",
                symbol = "\u00A5",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u064A\u0646" + " " + "\u064A\u0627\u0628\u0627\u0646\u064A"
            ),
            Currency(
                code = "KES",
                symbol = "S",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0634\u0644\u0646" + " " + "\u0643\u064A\u0646\u064A\u064A"
            ),
            Currency(
                code = "KGS",
                symbol = "\u0441\u043E\u043C",
                thousandsSeparator = "\u00A0",
                decimalSeparator = "-",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0633\u0648\u0645" + " " + "\u0642\u064A\u0631\u063A\u0633\u062A\u0627\u0646\u064A"
            ),
            Currency(
                code = "KHR",
                symbol = "KHR",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0631\u064A\u064A\u0627\u0644" + " " + "\u0643\u0645\u0628\u0648\u062F\u064A"
            ),
            Currency(
                code = "KMF",
                symbol = "CF",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u062C\u0632\u0631" + " " + "\u0627\u0644\u0642\u0645\u0631"
            ),
            Currency(
                code = "KPW",
                symbol = "\u20A9",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u0648\u0648\u0646" + " " + "\u0643\u0648\u0631\u064A\u0627" + " " + "\u0627\u0644\u0634\u0645\u0627\u0644\u064A\u0629"
            ),
            Currency(
                code = "KRW",
                symbol = "\u20A9",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u0648\u0648\u0646" + " " + "\u0643\u0648\u0631\u064A\u0627" + " " + "\u0627\u0644\u062C\u0646\u0648\u0628\u064A\u0629"
            ),
            Currency(
                code = "KWD",
                symbol = "\u062F.\u0643.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 3,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u0643\u0648\u064A\u062A\u064A"
            ),
            Currency(
                code = "KYD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u062C\u0632\u0631" + " " + "\u0643\u064A\u0645\u0646"
            ),
            Currency(
                code = "KZT",
                symbol = "\u0422",
                thousandsSeparator = "\u00A0",
                decimalSeparator = "-",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062A\u064A\u0646\u063A" + " " + "\u0643\u0627\u0632\u0627\u062E\u0633\u062A\u0627\u0646\u064A"
            ),
            Currency(
                code = "LAK",
                symbol = "\u20AD",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u0643\u064A\u0628" + " " + "\u0644\u0627\u0648\u0633\u064A"
            ),
            Currency(
                code = "LBP",
                symbol = "\u0644.\u0644.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062C\u0646\u064A\u0647" + " " + "\u0644\u0628\u0646\u0627\u0646\u064A"
            ),
            Currency(
                code = "LKR",
                symbol = "Rp",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u064A\u0629" + " " + "\u0633\u0631\u064A\u0644\u0627\u0646\u0643\u064A\u0629"
            ),
            Currency(
                code = "LRD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0644\u064A\u0628\u064A\u0631\u064A"
            ),
            Currency(
                code = "LSL",
                symbol = "M",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0644\u0648\u062A\u064A" + " " + "\u0644\u064A\u0633\u0648\u062A\u0648"
            ),
            Currency(
                code = "LYD",
                symbol = "\u062F.\u0644.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 3,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u0644\u064A\u0628\u064A"
            ),
            Currency(
                code = "MAD",
                symbol = "\u062F.\u0645.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062F\u0631\u0647\u0645" + " " + "\u0645\u063A\u0631\u0628\u064A"
            ),
            Currency(
                code = "MDL",
                symbol = "lei",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0644\u064A\u0648" + " " + "\u0645\u0648\u0644\u062F\u0648\u0641\u064A"
            ),
            Currency(
                code = "MGA",
                symbol = "Ar",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u0623\u0631\u064A\u0627\u0631\u064A" + " " + "\u0645\u062F\u063A\u0634\u0642\u0631"
            ),
            Currency(
                code = "MKD",
                symbol = "\u0434\u0435\u043D.",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u0645\u0642\u062F\u0648\u0646\u064A"
            ),
            Currency(
                code = "MMK",
                symbol = "K",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0643\u064A\u0627\u062A" + " " + "\u0645\u064A\u0627\u0646\u0645\u0627\u0631"
            ),
            Currency(
                code = "MNT",
                symbol = "\u20AE",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062A\u0648\u063A\u0631\u0648\u063A" + " " + "\u0645\u0646\u063A\u0648\u0644\u064A"
            ),
            Currency(
                code = "MOP",
                symbol = "MOP$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u0627\u062A\u0627\u0643\u0627" + " " + "\u0645\u0627\u0643\u0627\u0648\u064A"
            ),
            Currency(
                code = "MRO",
                symbol = "UM",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0623\u0648\u0642\u064A\u0629" + " " + "\u0645\u0648\u0631\u064A\u062A\u0627\u0646\u064A\u0629"
            ),
            Currency(
                code = "MUR",
                symbol = "Rs",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u064A\u0629" + " " + "\u0645\u0648\u0631\u064A\u0634\u064A\u0648\u0633\u064A\u0629"
            ),
            Currency(
                code = "MVR",
                symbol = "MVR",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u0648\u0641\u064A\u0647" + " " + "\u062C\u0632\u0631" + " " + "\u0627\u0644\u0645\u0627\u0644\u062F\u064A\u0641"
            ),
            Currency(
                code = "MWK",
                symbol = "MK",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0643\u0648\u0627\u0634\u0627" + " " + "\u0645\u0627\u0644\u0627\u0648\u064A"
            ),
            Currency(
                code = "MXN",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u0645\u0643\u0633\u064A\u0643\u064A"
            ),
            Currency(
                code = "MYR",
                symbol = "RM",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0631\u064A\u0646\u063A\u064A\u062A" + " " + "\u0645\u0627\u0644\u064A\u0632\u064A"
            ),
            Currency(
                code = "MZN",
                symbol = "MT",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0645\u062A\u0643\u0627\u0644" + " " + "\u0645\u0648\u0632\u0645\u0628\u064A\u0642\u064A"
            ),
            Currency(
                code = "NAD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0646\u0627\u0645\u064A\u0628\u064A"
            ),
            Currency(
                code = "NGN",
                symbol = "\u20A6",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0646\u0627\u064A\u0631\u0627" + " " + "\u0646\u064A\u062C\u064A\u0631\u064A"
            ),
            Currency(
                code = "NIO",
                symbol = "C$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0642\u0631\u0637\u0628\u0629" + " " + "\u0646\u064A\u0643\u0627\u0631\u0627\u063A\u0648\u0627"
            ),
            Currency(
                code = "NOK",
                symbol = "kr",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0643\u0631\u0648\u0646\u0629" + " " + "\u0646\u0631\u0648\u064A\u062C\u064A\u0629"
            ),
            Currency(
                code = "NPR",
                symbol = "\u0930\u0941",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u064A\u0629" + " " + "\u0646\u064A\u0628\u0627\u0644\u064A"
            ),
            Currency(
                code = "NZD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0646\u064A\u0648\u0632\u064A\u0644\u0646\u062F\u064A"
            ),
            Currency(
                code = "OMR",
                symbol = "\u0631.\u0639.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 3,
                name = "\u0631\u064A\u0627\u0644" + " " + "\u0639\u0645\u0627\u0646\u064A"
            ),
            Currency(
                code = "PAB",
                symbol = "B/.",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0628\u0627\u0644\u0628\u0648\u0627" + " " + "\u0628\u0646\u0645\u064A"
            ),
            Currency(
                code = "PEN",
                symbol = "S/.",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0633\u0648\u0644" + " " + "\u0628\u064A\u0631\u0648\u0641\u064A"
            ),
            Currency(
                code = "PGK",
                symbol = "K",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0643\u064A\u0646\u0627" + " " + "\u0628\u0627\u0628\u0648\u0627" + " " + "\u063A\u064A\u0646\u064A\u0627" + " " + "\u0627\u0644\u062C\u062F\u064A\u062F\u0629"
            ),
            Currency(
                code = "PHP",
                symbol = "P",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u0641\u0644\u0628\u064A\u0646\u064A"
            ),
            Currency(
                code = "PKR",
                symbol = "Rs",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u064A\u0629" + " " + "\u0628\u0627\u0643\u0633\u062A\u0627\u0646\u064A"
            ),
            Currency(
                code = "PLN",
                symbol = "z\u0142",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0632\u0644\u0648\u062A\u064A" + " " + "\u0628\u0648\u0644\u0646\u062F\u064A"
            ),
            Currency(
                code = "PYG",
                symbol = "Gs",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u063A\u0648\u0627\u0631\u0627\u0646\u064A" + " " + "\u0628\u0627\u0631\u0627\u063A\u0648\u0627\u064A"
            ),
            Currency(
                code = "QAR",
                symbol = "\u0631.\u0642.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u064A\u0627\u0644" + " " + "\u0642\u0637\u0631\u064A"
            ),
            Currency(
                code = "RON",
                symbol = "lei",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0644\u064A\u0648" + " " + "\u0631\u0648\u0645\u0627\u0646\u064A"
            ),
            Currency(
                code = "RSD",
                symbol = "\u0414\u0438\u043D.",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u0635\u0631\u0628\u064A"
            ),
            Currency(
                code = "RUB",
                symbol = "\u20BD",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u0644" + " " + "\u0631\u0648\u0633\u064A"
            ),
            Currency(
                code = "RWF",
                symbol = "RWF",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u0631\u0648\u0627\u0646\u062F\u064A"
            ),
            Currency(
                code = "SAR",
                symbol = "SAR",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u064A\u0627\u0644" + " " + "\u0633\u0639\u0648\u062F\u064A"
            ),
            Currency(
                code = "SBD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u062C\u0632\u0631" + " " + "\u0633\u0644\u064A\u0645\u0627\u0646"
            ),
            Currency(
                code = "SCR",
                symbol = "Rs",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0631\u0648\u0628\u064A\u0629" + " " + "\u0633\u064A\u0634\u064A\u0644\u064A\u0629"
            ),
            Currency(
                code = "SDG",
                symbol = "\u062C.\u0633.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062C\u0646\u064A\u0647" + " " + "\u0633\u0648\u062F\u0627\u0646\u064A"
            ),
            Currency(
                code = "SEK",
                symbol = "SEK",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0643\u0631\u0648\u0646\u0629" + " " + "\u0633\u0648\u064A\u062F\u064A\u0629"
            ),
            Currency(
                code = "SGD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0633\u0646\u063A\u0627\u0641\u0648\u0631\u064A"
            ),
            Currency(
                code = "SHP",
                symbol = "\u00A3",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062C\u0646\u064A\u0647" + " " + "\u0633\u0627\u0646\u062A" + " " + "\u0647\u064A\u0644\u064A\u0646"
            ),
            Currency(
                code = "SLL",
                symbol = "Le",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0644\u064A\u0648\u0646" + " " + "\u0633\u064A\u0631\u0627\u0644\u064A\u0648\u0646\u064A"
            ),
            Currency(
                code = "SOS",
                symbol = "S",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0634\u0644\u0646" + " " + "\u0635\u0648\u0645\u0627\u0644\u064A"
            ),
            Currency(
                code = "SRD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0633\u0648\u0631\u064A\u0646\u0627\u0645\u064A"
            ),
            Currency(
                code = "STD",
                symbol = "Db",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0628\u0631\u0627" + " " + "\u0633\u0627\u0648" + " " + "\u062A\u0648\u0645\u064A" + " " + "\u0648\u0628\u0631\u064A\u0646\u0633\u064A\u0628\u064A"
            ),
            Currency(
                code = "SYP",
                symbol = "\u0644.\u0633.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0644\u064A\u0631\u0629" + " " + "\u0633\u0648\u0631\u064A\u0629"
            ),
            Currency(
                code = "SZL",
                symbol = "E",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0644\u064A\u0644\u0627\u0646\u062C\u064A\u0646\u064A" + " " + "\u0633\u0648\u0627\u0632\u064A\u0644\u0646\u062F\u064A"
            ),
            Currency(
                code = "THB",
                symbol = "\u0E3F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u0627\u062E\u062A" + " " + "\u062A\u0627\u064A\u0644\u0627\u0646\u062F\u064A"
            ),
            Currency(
                code = "TJS",
                symbol = "TJS",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0633\u0648\u0645\u0648\u0646\u064A" + " " + "\u0637\u0627\u062C\u064A\u0643\u0633\u062A\u0627\u0646\u064A"
            ),
            Currency(
                code = "TMT",
                symbol = "m",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0645\u0627\u0646\u0627\u062A" + " " + "\u062A\u0631\u0643\u0645\u0627\u0646\u0633\u062A\u0627\u0646"
            ),
            Currency(
                code = "TND",
                symbol = "\u062F.\u062A.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 3,
                name = "\u062F\u064A\u0646\u0627\u0631" + " " + "\u062A\u0648\u0646\u0633\u064A"
            ),
            Currency(
                code = "TOP",
                symbol = "T$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0628\u0627\u0646\u063A\u0627" + " " + "\u062A\u0648\u0646\u063A\u0627"
            ),
            Currency(
                code = "TRY",
                symbol = "TL",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0644\u064A\u0631\u0629" + " " + "\u062A\u0631\u0643\u064A\u0629"
            ),
            Currency(
                code = "TTD",
                symbol = "TT$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u062A\u0631\u064A\u0646\u062F\u0627\u062F" + " " + "\u0648\u062A\u0648\u0628\u0627\u063A\u0648"
            ),
            Currency(
                code = "TWD",
                symbol = "NT$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u062A\u0627\u064A\u0648\u0627\u0646\u064A"
            ),
            Currency(
                code = "TZS",
                symbol = "TSh",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0634\u0644\u0646" + " " + "\u062A\u0646\u0632\u0627\u0646\u064A"
            ),
            Currency(
                code = "UAH",
                symbol = "\u0433\u0440\u043D.",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0647\u0631\u064A\u0641\u0646\u064A\u0627" + " " + "\u0623\u0648\u0643\u0631\u0627\u0646\u064A"
            ),
            Currency(
                code = "UGX",
                symbol = "USh",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0634\u0644\u0646" + " " + "\u0623\u0648\u063A\u0646\u062F\u064A"
            ),
            Currency(
                code = "USD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0623\u0645\u0631\u064A\u0643\u064A"
            ),
            Currency(
                code = "UYU",
                symbol = "\$U",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0628\u064A\u0632\u0648" + " " + "\u0627\u0648\u0631\u0648\u063A\u0648\u0627\u064A"
            ),
            Currency(
                code = "UZS",
                symbol = "\u0441\u045E\u043C",
                thousandsSeparator = "\u00A0",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0633\u0648\u0645" + " " + "\u0623\u0648\u0632\u0628\u0643\u0633\u062A\u0627\u0646\u064A"
            ),
            Currency(
                code = "VND",
                symbol = "\u20AB",
                thousandsSeparator = ".",
                decimalSeparator = ",",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 0,
                name = "\u062F\u0648\u0646\u062C" + " " + "\u0641\u064A\u062A\u0646\u0627\u0645\u064A"
            ),
            Currency(
                code = "VUV",
                symbol = "VT",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 0,
                name = "\u0641\u0627\u062A\u0648" + " " + "\u0641\u0627\u0646\u0648\u0627\u062A\u0648"
            ),
            Currency(
                code = "WST",
                symbol = "WS$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062A\u0627\u0644\u0627" + " " + "\u0633\u0627\u0645\u0648\u0627"
            ),
            Currency(
                code = "XAF",
                symbol = "F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u0648\u0633\u0637" + " " + "\u0623\u0641\u0631\u064A\u0642\u064A"
            ),
            Currency(
                code = "XCD",
                symbol = "$",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u062F\u0648\u0644\u0627\u0631" + " " + "\u0634\u0631\u0642" + " " + "\u0627\u0644\u0643\u0627\u0631\u064A\u0628\u064A"
            ),
            Currency(
                code = "XOF",
                symbol = "F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u063A\u0631\u0628" + " " + "\u0623\u0641\u0631\u064A\u0642\u064A"
            ),
            Currency(
                code = "XPF",
                symbol = "F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = false,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0641\u0631\u0646\u0643" + " " + "\u0633\u064A" + " " + "\u0625\u0641" + " " + "\u0628\u064A"
            ),
            Currency(
                code = "YER",
                symbol = "\u0631.\u064A.\u200F",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u064A\u0627\u0644" + " " + "\u064A\u0645\u0646\u064A"
            ),
            Currency(
                code = "ZAR",
                symbol = "R",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = true,
                decimalDigits = 2,
                name = "\u0631\u0627\u0646\u062F" + " " + "\u062C\u0646\u0648\u0628" + " " + "\u0623\u0641\u0631\u064A\u0642\u064A\u0627"
            ),
            Currency(
                code = "ZMW",
                symbol = "ZK",
                thousandsSeparator = ",",
                decimalSeparator = ".",
                isSymbolOnLeft = true,
                isSpaceBetweenAmountAndSymbol = false,
                decimalDigits = 2,
                name = "\u0643\u0648\u0627\u0634\u0627" + " " + "\u0632\u0627\u0645\u0628\u064A"
            )
        )
    }

}

/**
 * This top-level property has the same name and type as the registry's field, but it takes its
 * value from CurrencySetLoader instead of the lambda above. Code that calls currencies() without
 * the CurrencyRegistry qualifier resolves to this property. Code that writes
 * CurrencyRegistry.currencies() gets the hard-coded table, so the qualifier decides which source a
 * caller reads.
 */
@JvmField
val currencies: () -> Set<Currency> = CurrencySetLoader
