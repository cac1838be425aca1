/*
 * Converts search parameters into passenger info for display: the adult, child and infant counts
 * become strings, and the cabin class becomes a string resource id.
 */
package net.brasaro.hokkaido.flights.searchbox.mapping

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.search.model.PassengerInfo
import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as CabinClass
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class CabinClassMapper : (SearchParams) -> PassengerInfo {

    override operator fun invoke(from: SearchParams): PassengerInfo =
        PassengerInfo(
            from.adults.toString(),
            from.childCount().toString(),
            from.infantCount().toString(),
            cabinClassLabelRes(from)
        )

    /**
     * Returns a resource id rather than text, and as a when expression it fails to compile if a
     * cabin class value has no branch here.
     */
    private fun cabinClassLabelRes(from: SearchParams): Int =
        when (from.cabinClass) {
            CabinClass.ECONOMY -> R.string.key_common_cabinclasseconomy
            CabinClass.PREMIUM_ECONOMY -> R.string.key_common_cabinclasspremiumeconomy
            CabinClass.BUSINESS -> R.string.key_common_cabinclassbusiness
            CabinClass.FIRST -> R.string.key_common_cabinclassfirst
        }

}
