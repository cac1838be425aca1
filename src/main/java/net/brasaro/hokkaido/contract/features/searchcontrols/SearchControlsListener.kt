/*
 * Callback contract receiving updated SearchParams and a close signal.
 */
package net.brasaro.hokkaido.contract.features.searchcontrols

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface SearchControlsListener {

    fun onSearchParamsChanged(searchParams: SearchParams)

    fun onClose()

}
