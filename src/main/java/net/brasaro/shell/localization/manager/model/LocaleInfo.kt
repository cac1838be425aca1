/*
 * Holds one immutable combination of language, market, currency and distance unit; each
 * createChanged overload returns a copy with one field swapped and leaves the receiver unchanged,
 * so callers must keep the result.
 */
package net.brasaro.shell.localization.manager.model

import kotlinx.serialization.Serializable

@Serializable
data class LocaleInfo(val language: Language, val market: Market, val currency: Currency, val distanceUnit: DistanceUnit) {

    /**
     * True when language, market and currency each carry a code.
     */
    fun isValid(): Boolean =
        language.languageCode.isNotEmpty() && market.code.isNotEmpty() && currency.code.isNotEmpty()

    fun createChanged(language: Language): LocaleInfo = copy(language = language)

    /**
     * With [updateDistanceUnit], the distance unit follows the new market.
     */
    fun createChanged(market: Market, updateDistanceUnit: Boolean): LocaleInfo = copy(
        market = market,
        distanceUnit = if (!updateDistanceUnit) distanceUnit
        else if (market.isDistanceUnitMiles) DistanceUnit.MILE else DistanceUnit.KM
    )

    /**
     * Only the market overload can also change distanceUnit.
     */
    fun createChanged(currency: Currency): LocaleInfo = copy(currency = currency)

    fun createChanged(distanceUnit: DistanceUnit): LocaleInfo = copy(distanceUnit = distanceUnit)
}
