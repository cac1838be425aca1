/*
 * Maps each search cabin class to its lowercase string form, such as PREMIUM_ECONOMY to
 * "premium_economy".
 */
package net.brasaro.hokkaido.compare.radar.support

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as SearchCabinClass

class CabinClassMapper: Function1<SearchCabinClass, String> {

    /**
     * With no else branch, this when must cover every cabin class value to compile.
     */
    override fun invoke(from: SearchCabinClass) =
        when (from) {
            SearchCabinClass.ECONOMY -> "economy"
            SearchCabinClass.PREMIUM_ECONOMY -> "premium_economy"
            SearchCabinClass.BUSINESS -> "business"
            SearchCabinClass.FIRST -> "first"
        }
}
