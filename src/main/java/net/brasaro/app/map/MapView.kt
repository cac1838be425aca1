/*
 * Lists what a map screen must render: result markers, one standalone marker, selection changes
 * from one id to another, and whether the carousel is visible.
 */
package net.brasaro.app.map

import net.brasaro.app.searchmap.model.SearchMapMarkerViewModel

interface MapView {

    fun showMarkers(
        markers: List<SearchMapMarkerViewModel>
    )

    fun showSelectedMarker(
        marker: MapMarkerViewModel
    )

    fun showMarkersWithSelection(
        markers: Map<String, SearchMapMarkerViewModel>,
        selectedMarkerId: String?
    )

    fun updateSelectedMarker(
        selectedMarkerId: String,
        previouslySelectedMarkerId: String?
    )

    fun setCarouselVisible(
        isVisible: Boolean
    )
}
