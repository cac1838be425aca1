/*
 * Contract for paged lists of nearby restaurants or attractions as Topics, by default page 1 with
 * 20 items.
 */
package net.brasaro.app.domain.topicmetasearch.repository

import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.entity.topicmetasearch.NearbySearchParam
import rx.Single

interface TopicMetaSearchRepository {
    fun getNearbyRestaurantMetaSearchList(nearbySearchParam: NearbySearchParam, page: Int = 1, perPage: Int = 20): Single<List<Topic>>
    fun getNearbyAttractionMetaSearchList(nearbySearchParam: NearbySearchParam, page: Int = 1, perPage: Int = 20): Single<List<Topic>>
}
