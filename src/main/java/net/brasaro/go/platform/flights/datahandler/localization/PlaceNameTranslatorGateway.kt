/*
 * Contract for turning places into localized names keyed by place id.
 */
package net.brasaro.go.platform.flights.datahandler.localization

import net.brasaro.go.sdk.flightssdk.model.Place
import rx.Single

interface PlaceNameTranslatorGateway {

    fun getLocalizedPlaceNames(places: List<Place>): Single<Map<String, String>>

}
