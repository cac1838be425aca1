/*
 * Defines the map presenter's contract: view attach and detach, search parameter input, and marker
 * selection from either the map or a list.
 */
package net.brasaro.app.map.presenter

import net.brasaro.app.map.MapView

interface MapPresenter {

    fun attachView(
        view: MapView
    )

    fun detachView(
        view: MapView
    )

    fun setSearchParams(
        searchParams: SearchParams
    )

    fun onMarkerSelected(
        markerId: String,
        selectedFromList: Boolean
    )
}
