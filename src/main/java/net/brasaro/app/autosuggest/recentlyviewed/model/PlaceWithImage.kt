package net.brasaro.app.autosuggest.recentlyviewed.model

import net.brasaro.flights.dayviewlegacy.contract.models.Place

/**
 * Place with optional image
 */
data class PlaceWithImage(val place: Place, val resourceId: Int? = null, val resourceUrl: String? = null)
