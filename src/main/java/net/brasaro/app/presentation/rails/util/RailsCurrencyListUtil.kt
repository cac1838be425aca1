package net.brasaro.app.presentation.rails.util

/**
 * The currencies the rails search is offered in. The older homes show rails only for the UK market in English with
 * such a currency; UK rail fares are priced in pounds sterling, the one currency listed.
 */
class RailsCurrencyListUtil {

    fun currencySupported(currencyCode: String?): Boolean = currencyCode in SUPPORTED

    private companion object {
        val SUPPORTED = setOf("GBP")
    }
}
