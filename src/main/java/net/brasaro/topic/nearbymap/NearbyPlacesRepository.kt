/*
 * Contract for loading places near a given coordinate, returned as one RxJava Single list.
 */
package net.brasaro.topic.nearbymap

import io.reactivex.Single

interface NearbyPlacesRepository {
    fun fetchNearbyPlaces(placeLat: Double, placeLng: Double, placeIconResourceId: Int): Single<List<TopicNearbyMapPlace>>
}
