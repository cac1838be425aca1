/*
 * Pairs a place with an optional local image resource and URL.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.local.model

import net.brasaro.go.sdk.flightssdk.model.Place

data class PlaceWithImage(val place: Place, val resourceId: Int?, val resourceUrl: String?)
