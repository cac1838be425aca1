/*
 * Declares nearby meta-search lookups that emit topic lists as a Single. Callers may omit paging
 * and sort, which then default to page 1, 20 per page and popular_near_me_sort.
 * JsonProcessingException is declared as thrown by the call itself.
 */
package net.brasaro.app.repository.nearby.metasearch

import com.fasterxml.jackson.core.JsonProcessingException
import io.reactivex.Single
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.params.search.NearbySearchParam

interface NearbyMetaSearchRepository {
    @Throws(JsonProcessingException::class)
    fun getNearbyAttractionMetaSearchList(nearbySearchParam: NearbySearchParam, page: Int = 1, perPage: Int = 20, sortType: String = "popular_near_me_sort"): Single<List<Topic>>

    @Throws(JsonProcessingException::class)
    fun getNearbyMetaSearchList(nearbySearchParam: NearbySearchParam, page: Int = 1, perPage: Int = 20, sortType: String = "popular_near_me_sort"): Single<List<Topic>>
}
