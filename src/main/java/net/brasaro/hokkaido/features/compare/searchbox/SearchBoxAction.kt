/*
 * Defines one action that carries new search params for the box.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class SearchBoxAction {
    data class UpdateWith(val searchParams: SearchParams) : SearchBoxAction()
}
