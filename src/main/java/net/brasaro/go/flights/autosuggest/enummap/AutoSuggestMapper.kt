/*
 * Turns the result handed back from the autosuggest screen into the contract's simple result,
 * picking the origin or destination place from the result's config and converting its legacy place
 * type to the autosuggest place type.
 */
package net.brasaro.go.flights.autosuggest.enummap

import net.brasaro.autosuggestcontract.AutoSuggestSimpleResult as AutoSuggestItem2
import net.brasaro.autosuggestcontract.AutoSuggestPlaceType
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult

class AutoSuggestMapper : Function1<AutoSuggestFragmentResult, AutoSuggestItem2> {

    /**
     * A null type, or any value not listed, becomes UNKNOWN.
     */
    private fun toSuggestPlaceType(placeType: PlaceType?) = when (placeType) {
        PlaceType.AIRPORT -> AutoSuggestPlaceType.AIRPORT
        PlaceType.CITY -> AutoSuggestPlaceType.CITY
        PlaceType.COUNTRY -> AutoSuggestPlaceType.COUNTRY
        PlaceType.ANYWHERE -> AutoSuggestPlaceType.ANYWHERE
        else -> AutoSuggestPlaceType.UNKNOWN
    }

    override fun invoke(from: AutoSuggestFragmentResult): AutoSuggestItem2 {
        // Only DESTINATION reads the destination place; every other type falls back to the origin
        // place, and a null place gives a null id and name with an UNKNOWN type.
        val place =
                when (from.type) {
                    AutoSuggestType.DESTINATION -> from.config.destinationPlace
                    else -> from.config.originPlace
                }
        return AutoSuggestItem2(
                place?.id,
                place?.name,
                toSuggestPlaceType(place?.type),
                from.type)
    }
}
