/*
 * Lists the click events a search screen reports: search, each selector field, and back.
 */
package net.brasaro.hokkaido.contract.search.fragment

interface SearchCallbacks {

    fun onSearchClicked()

    fun onOriginSelectorClicked()

    fun onDateSelectorClicked()

    fun onCabinClassSelectorClicked()

    fun onDestinationSelectorClicked()

    fun onTravellersSelectorClicked()

    fun onBackClicked()
}
