/*
 * Searches for nearby restaurants or attractions by building a JSON request body and sending it
 * through TopicMetaSearchService. The two public methods differ only in poi type. Each wraps its
 * input in a TopicMetaSearchParam with the popular_near_me_sort sort and passes it to one shared
 * builder. That builder turns paging and location into two filters, serialises them with Jackson,
 * and returns a Single that maps the response to Topics.
 */
package net.brasaro.app.domain.topicmetasearch.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchFilterDto
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchLatLngMetadataDto
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchPageMetadataDto
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchRequestDto
import net.brasaro.app.data.topicmetasearch.mapper.TopicMetaSearchMapper
import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.entity.topicmetasearch.NearbySearchParam
import net.brasaro.app.entity.topicmetasearch.TopicMetaSearchParam
import rx.Scheduler
import rx.Single

class TopicMetaSearchRepositoryImpl(private val service: TopicMetaSearchService,
                                    private val mapper: TopicMetaSearchMapper,
                                    private val networkScheduler: Scheduler,
                                    private val computationScheduler: Scheduler) : TopicMetaSearchRepository {

    /**
     * POI_TYPE_* values go into the poi_type parameter, FILTER_TYPE_PAGINATE names the paging
     * filter, and QUERY fills the request's second list.
     */
    companion object {
        const val QUERY = "bar_query"
        const val FILTER_TYPE_PAGINATE = "paginate"
        const val POI_TYPE_RESTAURANT = "Restaurant"
        const val POI_TYPE_ATTRACTION = "Attraction"
    }

    override fun getNearbyRestaurantMetaSearchList(nearbySearchParam: NearbySearchParam, page: Int, perPage: Int): Single<List<Topic>> {
        return getTopicMetaSearchList(TopicMetaSearchParam(nearbySearchParam, "popular_near_me_sort",
                POI_TYPE_RESTAURANT, page, perPage))
    }

    override fun getNearbyAttractionMetaSearchList(nearbySearchParam: NearbySearchParam, page: Int, perPage: Int): Single<List<Topic>> {
        return getTopicMetaSearchList(TopicMetaSearchParam(nearbySearchParam, "popular_near_me_sort",
                POI_TYPE_ATTRACTION, page, perPage))
    }

    /**
     * The request holds two filters in this order: paging first, then sort. Each filter has an
     * empty list and its own metadata object.
     */
    private fun getTopicMetaSearchList(metaSearchParam: TopicMetaSearchParam): Single<List<Topic>> {
        val paginationMeta = TopicMetaSearchPageMetadataDto(metaSearchParam.page, metaSearchParam.perPage)
        val paginationFilter = TopicMetaSearchFilterDto(FILTER_TYPE_PAGINATE, emptyList(), paginationMeta)
        val latLngMeta = TopicMetaSearchLatLngMetadataDto(metaSearchParam.nearbySearchParam.locationSearchParam.lat,
                metaSearchParam.nearbySearchParam.locationSearchParam.lng)
        // The sort type also serves as this filter's type, and the caller's lat and lng are its
        // metadata.
        val sortFilter = TopicMetaSearchFilterDto(metaSearchParam.sortType, emptyList(), latLngMeta)
        val topicMetaSearchRequestDto = TopicMetaSearchRequestDto(listOf(paginationFilter, sortFilter), listOf(QUERY))


        // With FAIL_ON_EMPTY_BEANS off, a DTO with no visible properties is written as {} instead
        // of throwing. A new mapper is built on every call.
        val objectMapper = ObjectMapper().configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        // Serialisation runs right away, when the method is called. A Jackson failure is therefore
        // thrown from this method and does not arrive through the Single.
        val body = objectMapper.writeValueAsString(topicMetaSearchRequestDto)
        // The poi type travels in a separate params map, not in the body, for example
        // poi_type=Restaurant.
        val params = mapOf("poi_type" to metaSearchParam.poiType)

        // Only the blocking service call waits for subscription. It runs on the network scheduler,
        // and mapping runs on the computation scheduler.
        return Single.fromCallable { service.getMetaSearchList(params, body).blockingGet() }
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map { mapper.map(it) }
    }
}
